/*
 * Holds typed, non-null references to the views of the fragment_new_setting_activity layout, whose
 * root is a ConstraintLayout. Callers get an instance from either inflate overload, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a view they already have.
 * bind looks up each child id in a fixed order and hands the results to the private constructor,
 * so every public field is set once and never changes. If any id is absent, binding stops at that
 * id and throws, so a partly filled binding is never returned.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.settings.plandetails.AmountDueView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot.
 */
public final class FragmentNewSettingActivityBinding implements ViewBinding {
  /**
   * The inflated root view; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to this app-defined type, so a view of another class under
   * amountDueView fails with ClassCastException during binding instead of reaching the missing-id
   * path.
   */
  @NonNull
  public final AmountDueView amountDueView;

  @NonNull
  public final ConstraintLayout creditHistoryLayout;

  @NonNull
  public final TextView creditLastUpdate;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView currentPlanLastUpdate;

  @NonNull
  public final ConstraintLayout currentPlanLayout;

  @NonNull
  public final TextView currentPlanTag;

  @NonNull
  public final TextView currentPlanTitle;

  /**
   * Not filled by a child lookup: bind casts the root into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final ImageView imageCredithistoryArrow;

  @NonNull
  public final ImageView imageTransactionArrow;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout scrollViewConstraint;

  @NonNull
  public final ScrollView scrollViewSettings;

  @NonNull
  public final TextView textViewTransactionDesc;

  @NonNull
  public final TextView textViewTransactions;

  @NonNull
  public final TextView textviewCreditHistory;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final ConstraintLayout transactionLayout;

  @NonNull
  public final View viewCarddetailsDivider;

  @NonNull
  public final View viewCreditHistoryDivider;

  @NonNull
  public final View viewCurrentPlanDivider;

  @NonNull
  public final View viewTransactionsDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentNewSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountDueView amountDueView, @NonNull ConstraintLayout creditHistoryLayout,
      @NonNull TextView creditLastUpdate, @NonNull TextView currentBalance,
      @NonNull TextView currentPlanLastUpdate, @NonNull ConstraintLayout currentPlanLayout,
      @NonNull TextView currentPlanTag, @NonNull TextView currentPlanTitle,
      @NonNull ConstraintLayout frameLayout5, @NonNull ImageView imageCredithistoryArrow,
      @NonNull ImageView imageTransactionArrow, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout scrollViewConstraint, @NonNull ScrollView scrollViewSettings,
      @NonNull TextView textViewTransactionDesc, @NonNull TextView textViewTransactions,
      @NonNull TextView textviewCreditHistory, @NonNull View topDivider,
      @NonNull TextView transactionDate, @NonNull ConstraintLayout transactionLayout,
      @NonNull View viewCarddetailsDivider, @NonNull View viewCreditHistoryDivider,
      @NonNull View viewCurrentPlanDivider, @NonNull View viewTransactionsDivider) {
    this.rootView = rootView;
    this.amountDueView = amountDueView;
    this.creditHistoryLayout = creditHistoryLayout;
    this.creditLastUpdate = creditLastUpdate;
    this.currentBalance = currentBalance;
    this.currentPlanLastUpdate = currentPlanLastUpdate;
    this.currentPlanLayout = currentPlanLayout;
    this.currentPlanTag = currentPlanTag;
    this.currentPlanTitle = currentPlanTitle;
    this.frameLayout5 = frameLayout5;
    this.imageCredithistoryArrow = imageCredithistoryArrow;
    this.imageTransactionArrow = imageTransactionArrow;
    this.imageView7 = imageView7;
    this.scrollViewConstraint = scrollViewConstraint;
    this.scrollViewSettings = scrollViewSettings;
    this.textViewTransactionDesc = textViewTransactionDesc;
    this.textViewTransactions = textViewTransactions;
    this.textviewCreditHistory = textviewCreditHistory;
    this.topDivider = topDivider;
    this.transactionDate = transactionDate;
    this.transactionLayout = transactionLayout;
    this.viewCarddetailsDivider = viewCarddetailsDivider;
    this.viewCreditHistoryDivider = viewCreditHistoryDivider;
    this.viewCurrentPlanDivider = viewCurrentPlanDivider;
    this.viewTransactionsDivider = viewTransactionsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout for the life of this binding, typed more narrowly than the
    // View the interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentNewSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params
    // for the root. Attaching happens separately below, so bind sees a root built the same way in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_new_setting_activity, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentNewSettingActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // Labelled block: every failed lookup breaks out to the error path that follows it, and only
    // the success path returns from inside.
    missingId: {
      id = R.id.amountDueView;
      // findChildViewById searches below rootView and returns null when the id is absent; each
      // result is checked before moving on to the next id.
      AmountDueView amountDueView = ViewBindings.findChildViewById(rootView, id);
      if (amountDueView == null) {
        break missingId;
      }

      id = R.id.credit_history_layout;
      ConstraintLayout creditHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryLayout == null) {
        break missingId;
      }

      id = R.id.credit_last_update;
      TextView creditLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (creditLastUpdate == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.current_plan_last_update;
      TextView currentPlanLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanLastUpdate == null) {
        break missingId;
      }

      id = R.id.current_plan_layout;
      ConstraintLayout currentPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanLayout == null) {
        break missingId;
      }

      id = R.id.current_plan_tag;
      TextView currentPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanTag == null) {
        break missingId;
      }

      id = R.id.current_plan_title;
      TextView currentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanTitle == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the eight lookups above have passed
      // and before the ones below run.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      id = R.id.image_credithistory_arrow;
      ImageView imageCredithistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageCredithistoryArrow == null) {
        break missingId;
      }

      id = R.id.image_transaction_arrow;
      ImageView imageTransactionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageTransactionArrow == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.scrollViewConstraint;
      ConstraintLayout scrollViewConstraint = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewConstraint == null) {
        break missingId;
      }

      id = R.id.scroll_view_settings;
      ScrollView scrollViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSettings == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_desc;
      TextView textViewTransactionDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDesc == null) {
        break missingId;
      }

      id = R.id.text_view_transactions;
      TextView textViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactions == null) {
        break missingId;
      }

      id = R.id.textview_credit_history;
      TextView textviewCreditHistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditHistory == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_layout;
      ConstraintLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.view_carddetails_divider;
      View viewCarddetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCarddetailsDivider == null) {
        break missingId;
      }

      id = R.id.view_credit_history_divider;
      View viewCreditHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditHistoryDivider == null) {
        break missingId;
      }

      id = R.id.view_current_plan_divider;
      View viewCurrentPlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentPlanDivider == null) {
        break missingId;
      }

      id = R.id.view_transactions_divider;
      View viewTransactionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionsDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed both as the root and, through
      // frameLayout5, as a named field, so both refer to one object.
      return new FragmentNewSettingActivityBinding((ConstraintLayout) rootView, amountDueView,
          creditHistoryLayout, creditLastUpdate, currentBalance, currentPlanLastUpdate,
          currentPlanLayout, currentPlanTag, currentPlanTitle, frameLayout5,
          imageCredithistoryArrow, imageTransactionArrow, imageView7, scrollViewConstraint,
          scrollViewSettings, textViewTransactionDesc, textViewTransactions, textviewCreditHistory,
          topDivider, transactionDate, transactionLayout, viewCarddetailsDivider,
          viewCreditHistoryDivider, viewCurrentPlanDivider, viewTransactionsDivider);
    }
    // Worked case: if current_balance were absent, the block breaks right after its lookup with id
    // equal to R.id.current_balance, and getResourceName turns that into the full
    // package:id/current_balance name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; the lookups after it never run, so
    // other absent ids stay hidden until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
