/*
 * Gives typed, non-null access to every named view in one swipeable job row, whose root is a
 * SwipeLayout. inflate builds the row from its layout resource and hands the root to bind. bind
 * resolves 33 children by id in a fixed order, takes the root itself as swipe, and only then calls
 * the private constructor, which stores the root and all 34 views in final fields. A row is
 * therefore either fully bound or not built at all: the first absent id aborts with a
 * NullPointerException naming it, and no partial binding is returned.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.verifications.VerificationsHorizontalList;

import com.daimajia.swipe.SwipeLayout;

public final class JobsSwipeRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public swipe field, so either reference can
   * be used for SwipeLayout calls.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout clickIgnoreLayout;

  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView customerName;

  /**
   * Declared as a plain View, so a widget of any class with the divider id satisfies the lookup,
   * and no cast can fail for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout ignoreLayout;

  @NonNull
  public final RelativeLayout ignoreReasonLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * The lookup's generic result is cast to ImageButton, so the layout must use ImageButton or a
   * subclass for this id. Any other widget class throws ClassCastException inside bind rather than
   * the missing-view error.
   */
  @NonNull
  public final ImageButton imageViewSwipe;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView jobAnswerSummaryTextLine1;

  @NonNull
  public final TextView jobAnswerSummaryTextLine2;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout labelBeTheFirst;

  @NonNull
  public final LinearLayout labelFreeToConnect;

  @NonNull
  public final LinearLayout labelGetInQuick;

  @NonNull
  public final LinearLayout labelMoreQuotesRequested;

  @NonNull
  public final LinearLayout layoutCreditsDivider;

  @NonNull
  public final LinearLayout linCreditsCost;

  @NonNull
  public final LinearLayout linDraft;

  @NonNull
  public final LinearLayout linHourPosted;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView location;

  /**
   * Typed as TextView, while continueButton is a Button, so the two row actions are reached
   * through different widget types.
   */
  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final TextView postedAt;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Not found by id: bind assigns the root cast to SwipeLayout, so swipe and getRoot() are the
   * same instance.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSwipe;

  @NonNull
  public final TextView txtCreditsCost;

  @NonNull
  public final TextView txtCreditsDiscount;

  @NonNull
  public final TextView urgentFlag;

  /**
   * An app view class. As with every typed field, the layout's widget for verifications_list must
   * be this class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VerificationsHorizontalList verificationsList;

  private JobsSwipeRowItemBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout clickIgnoreLayout, @NonNull RelativeLayout containerItem,
      @NonNull Button continueButton, @NonNull TextView customerName, @NonNull View divider,
      @NonNull RelativeLayout ignoreLayout, @NonNull RelativeLayout ignoreReasonLayout,
      @NonNull ImageView imageView2, @NonNull ImageButton imageViewSwipe,
      @NonNull RelativeLayout itemLayout, @NonNull TextView jobAnswerSummaryTextLine1,
      @NonNull TextView jobAnswerSummaryTextLine2, @NonNull TextView jobTitle,
      @NonNull LinearLayout labelBeTheFirst, @NonNull LinearLayout labelFreeToConnect,
      @NonNull LinearLayout labelGetInQuick, @NonNull LinearLayout labelMoreQuotesRequested,
      @NonNull LinearLayout layoutCreditsDivider, @NonNull LinearLayout linCreditsCost,
      @NonNull LinearLayout linDraft, @NonNull LinearLayout linHourPosted,
      @NonNull LinearLayout linearLayout1, @NonNull TextView location,
      @NonNull TextView noThanksButton, @NonNull TextView postedAt,
      @NonNull RelativeLayout relLocation, @NonNull LinearLayout rightLayout,
      @NonNull SwipeLayout swipe, @NonNull TextView textView, @NonNull TextView textViewSwipe,
      @NonNull TextView txtCreditsCost, @NonNull TextView txtCreditsDiscount,
      @NonNull TextView urgentFlag, @NonNull VerificationsHorizontalList verificationsList) {
    this.rootView = rootView;
    this.clickIgnoreLayout = clickIgnoreLayout;
    this.containerItem = containerItem;
    this.continueButton = continueButton;
    this.customerName = customerName;
    this.divider = divider;
    this.ignoreLayout = ignoreLayout;
    this.ignoreReasonLayout = ignoreReasonLayout;
    this.imageView2 = imageView2;
    this.imageViewSwipe = imageViewSwipe;
    this.itemLayout = itemLayout;
    this.jobAnswerSummaryTextLine1 = jobAnswerSummaryTextLine1;
    this.jobAnswerSummaryTextLine2 = jobAnswerSummaryTextLine2;
    this.jobTitle = jobTitle;
    this.labelBeTheFirst = labelBeTheFirst;
    this.labelFreeToConnect = labelFreeToConnect;
    this.labelGetInQuick = labelGetInQuick;
    this.labelMoreQuotesRequested = labelMoreQuotesRequested;
    this.layoutCreditsDivider = layoutCreditsDivider;
    this.linCreditsCost = linCreditsCost;
    this.linDraft = linDraft;
    this.linHourPosted = linHourPosted;
    this.linearLayout1 = linearLayout1;
    this.location = location;
    this.noThanksButton = noThanksButton;
    this.postedAt = postedAt;
    this.relLocation = relLocation;
    this.rightLayout = rightLayout;
    this.swipe = swipe;
    this.textView = textView;
    this.textViewSwipe = textViewSwipe;
    this.txtCreditsCost = txtCreditsCost;
    this.txtCreditsDiscount = txtCreditsDiscount;
    this.urgentFlag = urgentFlag;
    this.verificationsList = verificationsList;
  }

  /**
   * Returns the SwipeLayout that bind received. The field is final and nothing is looked up again,
   * so it stays the row's root for the binding's lifetime.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row. With a null parent, the inflater has no parent to turn the root's XML
   * layout attributes into layout params, so those attributes are dropped; the three-argument form
   * with a parent keeps them.
   */
  @NonNull
  public static JobsSwipeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsSwipeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still makes the
    // inflater generate layout params from it, and attaching is left to addView below, which
    // appends the row as the parent's last child. A true attachToParent with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.jobs_swipe_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the row has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. id is reassigned before each lookup, so after a break
   * it still holds the id that failed.
   */
  @NonNull
  public static JobsSwipeRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting. When several ids are missing, the first in this sequence
      // is the one named: for example, absent divider and urgentFlag give a message about divider.
      id = R.id.clickIgnoreLayout;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and takes the first match in child order. If an id is duplicated, the earlier
      // occurrence is the one bound.
      RelativeLayout clickIgnoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickIgnoreLayout == null) {
        break missingId;
      }

      id = R.id.container_item;
      RelativeLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ignoreLayout;
      RelativeLayout ignoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (ignoreLayout == null) {
        break missingId;
      }

      id = R.id.ignoreReasonLayout;
      RelativeLayout ignoreReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ignoreReasonLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewSwipe;
      ImageButton imageViewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSwipe == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.jobAnswerSummaryTextLine1;
      TextView jobAnswerSummaryTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (jobAnswerSummaryTextLine1 == null) {
        break missingId;
      }

      id = R.id.jobAnswerSummaryTextLine2;
      TextView jobAnswerSummaryTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (jobAnswerSummaryTextLine2 == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.label_be_the_first;
      LinearLayout labelBeTheFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelBeTheFirst == null) {
        break missingId;
      }

      id = R.id.label_free_to_connect;
      LinearLayout labelFreeToConnect = ViewBindings.findChildViewById(rootView, id);
      if (labelFreeToConnect == null) {
        break missingId;
      }

      id = R.id.label_get_in_quick;
      LinearLayout labelGetInQuick = ViewBindings.findChildViewById(rootView, id);
      if (labelGetInQuick == null) {
        break missingId;
      }

      id = R.id.label_more_quotes_requested;
      LinearLayout labelMoreQuotesRequested = ViewBindings.findChildViewById(rootView, id);
      if (labelMoreQuotesRequested == null) {
        break missingId;
      }

      id = R.id.layout_credits_divider;
      LinearLayout layoutCreditsDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditsDivider == null) {
        break missingId;
      }

      id = R.id.lin_credits_cost;
      LinearLayout linCreditsCost = ViewBindings.findChildViewById(rootView, id);
      if (linCreditsCost == null) {
        break missingId;
      }

      id = R.id.linDraft;
      LinearLayout linDraft = ViewBindings.findChildViewById(rootView, id);
      if (linDraft == null) {
        break missingId;
      }

      id = R.id.lin_hour_posted;
      LinearLayout linHourPosted = ViewBindings.findChildViewById(rootView, id);
      if (linHourPosted == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.postedAt;
      TextView postedAt = ViewBindings.findChildViewById(rootView, id);
      if (postedAt == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The root needs no lookup and no break. The cast runs after 27 successful lookups, so a
      // root of another class reaches this line and throws ClassCastException rather than a
      // missing-view error.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewSwipe;
      TextView textViewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwipe == null) {
        break missingId;
      }

      id = R.id.txt_credits_cost;
      TextView txtCreditsCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsCost == null) {
        break missingId;
      }

      id = R.id.txt_credits_discount;
      TextView txtCreditsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsDiscount == null) {
        break missingId;
      }

      id = R.id.urgentFlag;
      TextView urgentFlag = ViewBindings.findChildViewById(rootView, id);
      if (urgentFlag == null) {
        break missingId;
      }

      id = R.id.verifications_list;
      // This is the last lookup; reaching the return below means all 33 ids were found.
      VerificationsHorizontalList verificationsList = ViewBindings.findChildViewById(rootView, id);
      if (verificationsList == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; it is the same instance already
      // held in swipe.
      return new JobsSwipeRowItemBinding((SwipeLayout) rootView, clickIgnoreLayout, containerItem,
          continueButton, customerName, divider, ignoreLayout, ignoreReasonLayout, imageView2,
          imageViewSwipe, itemLayout, jobAnswerSummaryTextLine1, jobAnswerSummaryTextLine2, jobTitle,
          labelBeTheFirst, labelFreeToConnect, labelGetInQuick, labelMoreQuotesRequested,
          layoutCreditsDivider, linCreditsCost, linDraft, linHourPosted, linearLayout1, location,
          noThanksButton, postedAt, relLocation, rightLayout, swipe, textView, textViewSwipe,
          txtCreditsCost, txtCreditsDiscount, urgentFlag, verificationsList);
    }
    // getResourceName turns the failing int id into a full name. For example, a missing urgentFlag
    // gives "Missing required view with ID: au.com.prirevio.businessapp:id/urgentFlag".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of bind and inflate to whoever requested
    // the row, with no throws clause needed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
