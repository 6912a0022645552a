/*
 * Binds the credits-history layout, rooted at a RelativeLayout, to a loading ProgressBar, a
 * RecyclerView and two TextViews. inflate builds the tree from R.layout.fragment_credits_history
 * and hands it to bind. bind finds each child by ID, stopping and throwing at the first missing
 * one. Otherwise it returns a binding whose getRoot gives back the same root view it was given.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentCreditsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final RecyclerView rcvQuoteHistory;

  @NonNull
  public final TextView txtCreditJoinDateBottom;

  @NonNull
  public final TextView txtNoActivity;

  private FragmentCreditsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar prgLoading, @NonNull RecyclerView rcvQuoteHistory,
      @NonNull TextView txtCreditJoinDateBottom, @NonNull TextView txtNoActivity) {
    this.rootView = rootView;
    this.prgLoading = prgLoading;
    this.rcvQuoteHistory = rcvQuoteHistory;
    this.txtCreditJoinDateBottom = txtCreditJoinDateBottom;
    this.txtNoActivity = txtNoActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the inflated RelativeLayout. Adding it
    // to parent happens only below, and only on request.
    View root = inflater.inflate(R.layout.fragment_credits_history, parent, false);
    // A true flag with a null parent fails inside addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // The four lookups run in declaration order: loading bar, list, join-date text, then
    // no-activity text. The first null stops the rest.
    missingId: {
      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.rcv_quote_history;
      RecyclerView rcvQuoteHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuoteHistory == null) {
        break missingId;
      }

      id = R.id.txt_credit_join_date_bottom;
      TextView txtCreditJoinDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditJoinDateBottom == null) {
        break missingId;
      }

      id = R.id.txt_no_activity;
      TextView txtNoActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtNoActivity == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one needs the layout's root element to
      // be a RelativeLayout. Any other root type throws ClassCastException here.
      return new FragmentCreditsHistoryBinding((RelativeLayout) rootView, prgLoading,
          rcvQuoteHistory, txtCreditJoinDateBottom, txtNoActivity);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
