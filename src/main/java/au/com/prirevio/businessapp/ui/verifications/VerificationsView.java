/*
 * Wraps a vertical RecyclerView of verification rows backed by an injected VerificationsAdapter.
 * init inflates the layout, binds the list, injects the adapter, and then wires the layout
 * manager, divider and adapter. setVerifications passes data through and refreshes the list.
 * setHiddenVerifications also stores a listener and switches the adapter to masked mobile and
 * email values.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.verification.Verification;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.views.VerificationDividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class VerificationsView extends LinearLayout {

    @BindView(R.id.rcv_verifications)
    RecyclerView mRcvVerifications;

    @Inject
    VerificationsAdapter mVerificationAdapter;

    VerificationsViewListener mListener;

    public VerificationsView(Context context) {
        super(context);
        init();
    }

    public VerificationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_verifications_layout, this, true);
        ButterKnife.bind(this, view);
        ((BaseActivity)getContext()).activityComponent().inject(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        VerificationDividerItemDecoration dividerItemDecoration = new VerificationDividerItemDecoration(mRcvVerifications.getContext());

        mRcvVerifications.setLayoutManager(linearLayoutManager);
        mRcvVerifications.addItemDecoration(dividerItemDecoration);
        mRcvVerifications.setAdapter(mVerificationAdapter);

    }

    public void setVerifications(List<Verification> verifications, boolean clickable) {
        // mListener is set only by setHiddenVerifications, so a plain call passes either null or
        // the listener from an earlier hidden call.
        mVerificationAdapter.setVerifications(getContext(), verifications, mListener, clickable);
        mVerificationAdapter.notifyDataSetChanged();
    }

    public void setHiddenVerifications(List<Verification> verifications, VerificationsViewListener listener, boolean clickable) {
        mListener = listener;
        setVerifications(verifications, clickable);
        // Masking then applies to every mobile and email row until a tap or a setter reveals it
        // again.
        mVerificationAdapter.setMobileRevealed(false);
        mVerificationAdapter.setEmailRevealed(false);
    }

    public interface  VerificationsViewListener {
        /**
         * mobile is true when the revealed value was a phone number and false when it was an email
         * address.
         */
        void onContactDetailsRevealed(boolean mobile);
    }
}
