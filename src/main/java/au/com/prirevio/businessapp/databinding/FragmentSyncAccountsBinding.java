/*
 * Binds the sync accounts layout to typed fields. Its root ConstraintLayout is also exposed as
 * frameLayout14. inflate builds the tree from R.layout.fragment_sync_accounts, and bind fetches
 * seven children by id, including two SyncAccountsView instances and a LottieAnimationView, then
 * hands them to a private constructor. Lookups stop at the first missing id, which is reported by
 * name in a NullPointerException.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.SyncAccountsView;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSyncAccountsBinding implements ViewBinding {
    public final TextView descTextView;
    public final RecyclerView emptyRecyclerView;
    public final Button findOutMoreButton;
    /**
     * Same object as rootView. bind assigns both from the one view it receives, so either field
     * reaches the same root.
     */
    public final ConstraintLayout frameLayout14;
    public final LottieAnimationView loadingAnimation;
    /**
     * Both sync entries are typed as SyncAccountsView. The layout must place that class, or a
     * subclass, at these ids, or the cast in bind fails.
     */
    public final SyncAccountsView syncAccountFacebook;
    public final SyncAccountsView syncAccountGoogle;
    public final TextView syncSupportText;
    /**
     * Kept private and returned by getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentSyncAccountsBinding(ConstraintLayout rootView, TextView descTextView, RecyclerView emptyRecyclerView, Button findOutMoreButton, ConstraintLayout frameLayout14, LottieAnimationView loadingAnimation, SyncAccountsView syncAccountFacebook, SyncAccountsView syncAccountGoogle, TextView syncSupportText) {
        this.rootView = rootView;
        this.descTextView = descTextView;
        this.emptyRecyclerView = emptyRecyclerView;
        this.findOutMoreButton = findOutMoreButton;
        this.frameLayout14 = frameLayout14;
        this.loadingAnimation = loadingAnimation;
        this.syncAccountFacebook = syncAccountFacebook;
        this.syncAccountGoogle = syncAccountGoogle;
        this.syncSupportText = syncSupportText;
    }

    public static FragmentSyncAccountsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSyncAccountsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_sync_accounts, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true. The view is added before bind,
        // so it stays attached even if bind throws.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks descTextView, emptyRecyclerView and findOutMoreButton before taking the root.
     * frameLayout14 cannot be missing, because it is the root, so no id is recorded for it.
     */
    public static FragmentSyncAccountsBinding bind(View view) {
        int id = R.id.descTextView;
        TextView descTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descTextView);
        if (descTextView != null) {
            id = R.id.emptyRecyclerView;
            RecyclerView emptyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.emptyRecyclerView);
            if (emptyRecyclerView != null) {
                id = R.id.findOutMoreButton;
                Button findOutMoreButton = (Button) ViewBindings.findChildViewById(view, R.id.findOutMoreButton);
                if (findOutMoreButton != null) {
                    // The root layout itself is the frameLayout14 view
                    ConstraintLayout frameLayout14 = (ConstraintLayout) view;
                    // id moves on only after the root cast, so any later failure names
                    // loadingAnimation or a view after it.
                    id = R.id.loadingAnimation;
                    LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loadingAnimation);
                    if (loadingAnimation != null) {
                        id = R.id.sync_account_facebook;
                        SyncAccountsView syncAccountFacebook = (SyncAccountsView) ViewBindings.findChildViewById(view, R.id.sync_account_facebook);
                        if (syncAccountFacebook != null) {
                            id = R.id.sync_account_google;
                            SyncAccountsView syncAccountGoogle = (SyncAccountsView) ViewBindings.findChildViewById(view, R.id.sync_account_google);
                            if (syncAccountGoogle != null) {
                                id = R.id.sync_support_text;
                                TextView syncSupportText = (TextView) ViewBindings.findChildViewById(view, R.id.sync_support_text);
                                if (syncSupportText != null) {
                                    // frameLayout14 is passed twice because the root fills both
                                    // the rootView parameter and the frameLayout14 field.
                                    return new FragmentSyncAccountsBinding(frameLayout14, descTextView, emptyRecyclerView, findOutMoreButton, frameLayout14, loadingAnimation, syncAccountFacebook, syncAccountGoogle, syncSupportText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If sync_account_google is missing, id was last set to R.id.sync_account_google. That
        // name appears in the message even though sync_account_facebook was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
