/*
 * Binds the fragment_transactions_history layout, whose root is a RelativeLayout, to three typed
 * fields: a ProgressBar, a RecyclerView and a TextView. inflate creates the tree and, if asked,
 * adds it to a parent. bind finds each child by id in that order, and the private constructor
 * stores them.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentTransactionsHistoryBinding implements ViewBinding {
    public final ProgressBar prgLoading;
    public final RecyclerView rcvQuoteHistory;
    /**
     * Returned by getRoot as a RelativeLayout. It is the view bind received, cast, not a looked-up
     * child.
     */
    private final RelativeLayout rootView;
    public final TextView txtNoActivity;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentTransactionsHistoryBinding(RelativeLayout rootView, ProgressBar prgLoading, RecyclerView rcvQuoteHistory, TextView txtNoActivity) {
        this.rootView = rootView;
        this.prgLoading = prgLoading;
        this.rcvQuoteHistory = rcvQuoteHistory;
        this.txtNoActivity = txtNoActivity;
    }

    public static FragmentTransactionsHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null. The view is added before bind runs,
     * so it stays attached even if bind then throws.
     */
    public static FragmentTransactionsHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_transactions_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Stops at the first null lookup. For example, with prgLoading present but rcvQuoteHistory
     * absent, id holds R.id.rcvQuoteHistory and txtNoActivity is never looked up.
     */
    public static FragmentTransactionsHistoryBinding bind(View view) {
        int id = R.id.prgLoading;
        ProgressBar prgLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.prgLoading);
        if (prgLoading != null) {
            id = R.id.rcvQuoteHistory;
            RecyclerView rcvQuoteHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvQuoteHistory);
            if (rcvQuoteHistory != null) {
                id = R.id.txtNoActivity;
                TextView txtNoActivity = (TextView) ViewBindings.findChildViewById(view, R.id.txtNoActivity);
                if (txtNoActivity != null) {
                    return new FragmentTransactionsHistoryBinding((RelativeLayout) view, prgLoading, rcvQuoteHistory, txtNoActivity);
                }
            }
        }
        // getResourceName converts the recorded int id into its resource name, so the message
        // shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
