/*
 * Holds typed references to the views of the quotes_swipe_row_item layout, whose root is a
 * SwipeLayout, so a caller reads each child from a final field instead of looking up ids itself.
 * Both inflate overloads build the view tree and pass its root to bind, and bind can also be
 * called on a row view that was inflated elsewhere. bind looks up every required child id below
 * the root and hands the results to the private constructor, so an instance exists only when each
 * lookup succeeded. If any child is absent, bind throws a NullPointerException naming that child's
 * resource. After construction the object keeps only these references and has no other state.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class QuotesSwipeRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for both this and the public swipe field,
   * so the two always refer to one object.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Every public field below is final, is assigned once in the constructor and is non-null,
   * because bind breaks out before construction whenever a lookup returns null.
   */
  @NonNull
  public final TextView additionalComments;

  @NonNull
  public final LinearLayout amountsLayout;

  @NonNull
  public final ImageButton archiveImage;

  @NonNull
  public final RelativeLayout archiveLayout;

  /**
   * Bound from the layout id archive_wrapper; field names are the ids with underscores removed and
   * camel-cased, so renaming an id in the layout renames the field its callers use.
   */
  @NonNull
  public final LinearLayout archiveWrapper;

  @NonNull
  public final RelativeLayout clickArchiveLayout;

  @NonNull
  public final RelativeLayout clickWonLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView moreInfoNeededText;

  @NonNull
  public final TextView priceAmountText;

  @NonNull
  public final TextView priceDescText;

  /**
   * Bound from the layout id rel_location, although the field is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout relLocation;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView siteInspectionNeedText;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the swipe container
   * for the whole row.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final RelativeLayout swipeInfoLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView timeAmountText;

  @NonNull
  public final TextView timeDescText;

  @NonNull
  public final TextView txtStatusLabel;

  /**
   * An app-defined view class; the view with id verifications_list must be of this type, or the
   * assignment in bind fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final VerificationsHorizontalList verificationsList;

  @NonNull
  public final RelativeLayout wonLayout;

  @NonNull
  public final LinearLayout wonWrapper;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, such as the
   * TextViews, so swapping two arguments in the call in bind would still compile but bind the
   * wrong views.
   */
  private QuotesSwipeRowItemBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView additionalComments, @NonNull LinearLayout amountsLayout,
      @NonNull ImageButton archiveImage, @NonNull RelativeLayout archiveLayout,
      @NonNull LinearLayout archiveWrapper, @NonNull RelativeLayout clickArchiveLayout,
      @NonNull RelativeLayout clickWonLayout, @NonNull ImageView closeButton,
      @NonNull TextView createdDateText, @NonNull TextView customerName,
      @NonNull LinearLayout descLayout, @NonNull ImageView imageView2,
      @NonNull RelativeLayout itemLayout, @NonNull TextView jobTitle,
      @NonNull LinearLayout linearLayout1, @NonNull TextView location,
      @NonNull TextView moreInfoNeededText, @NonNull TextView priceAmountText,
      @NonNull TextView priceDescText, @NonNull LinearLayout relLocation,
      @NonNull LinearLayout rightLayout, @NonNull TextView siteInspectionNeedText,
      @NonNull SwipeLayout swipe, @NonNull RelativeLayout swipeInfoLayout,
      @NonNull TextView textView1, @NonNull TextView textView8, @NonNull TextView timeAmountText,
      @NonNull TextView timeDescText, @NonNull TextView txtStatusLabel,
      @NonNull VerificationsHorizontalList verificationsList, @NonNull RelativeLayout wonLayout,
      @NonNull LinearLayout wonWrapper) {
    this.rootView = rootView;
    this.additionalComments = additionalComments;
    this.amountsLayout = amountsLayout;
    this.archiveImage = archiveImage;
    this.archiveLayout = archiveLayout;
    this.archiveWrapper = archiveWrapper;
    this.clickArchiveLayout = clickArchiveLayout;
    this.clickWonLayout = clickWonLayout;
    this.closeButton = closeButton;
    this.createdDateText = createdDateText;
    this.customerName = customerName;
    this.descLayout = descLayout;
    this.imageView2 = imageView2;
    this.itemLayout = itemLayout;
    this.jobTitle = jobTitle;
    this.linearLayout1 = linearLayout1;
    this.location = location;
    this.moreInfoNeededText = moreInfoNeededText;
    this.priceAmountText = priceAmountText;
    this.priceDescText = priceDescText;
    this.relLocation = relLocation;
    this.rightLayout = rightLayout;
    this.siteInspectionNeedText = siteInspectionNeedText;
    this.swipe = swipe;
    this.swipeInfoLayout = swipeInfoLayout;
    this.textView1 = textView1;
    this.textView8 = textView8;
    this.timeAmountText = timeAmountText;
    this.timeDescText = timeDescText;
    this.txtStatusLabel = txtStatusLabel;
    this.verificationsList = verificationsList;
    this.wonLayout = wonLayout;
    this.wonWrapper = wonWrapper;
  }

  @NonNull
  @Override
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesSwipeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesSwipeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams that
    // suit the parent; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.quotes_swipe_row_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this throws a
      // NullPointerException. The view is added before bind runs, so a bind failure leaves the
      // root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesSwipeRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. The lookups run in this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.additionalComments;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // generic result is cast to the declared type, so a view of another class fails with a
      // ClassCastException.
      TextView additionalComments = ViewBindings.findChildViewById(rootView, id);
      if (additionalComments == null) {
        break missingId;
      }

      id = R.id.amountsLayout;
      LinearLayout amountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountsLayout == null) {
        break missingId;
      }

      id = R.id.archiveImage;
      ImageButton archiveImage = ViewBindings.findChildViewById(rootView, id);
      if (archiveImage == null) {
        break missingId;
      }

      id = R.id.archiveLayout;
      RelativeLayout archiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveLayout == null) {
        break missingId;
      }

      id = R.id.archive_wrapper;
      LinearLayout archiveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (archiveWrapper == null) {
        break missingId;
      }

      id = R.id.clickArchiveLayout;
      RelativeLayout clickArchiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickArchiveLayout == null) {
        break missingId;
      }

      id = R.id.clickWonLayout;
      RelativeLayout clickWonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickWonLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.createdDateText;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.descLayout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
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

      id = R.id.moreInfoNeededText;
      TextView moreInfoNeededText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoNeededText == null) {
        break missingId;
      }

      id = R.id.priceAmountText;
      TextView priceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountText == null) {
        break missingId;
      }

      id = R.id.priceDescText;
      TextView priceDescText = ViewBindings.findChildViewById(rootView, id);
      if (priceDescText == null) {
        break missingId;
      }

      id = R.id.rel_location;
      LinearLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.siteInspectionNeedText;
      TextView siteInspectionNeedText = ViewBindings.findChildViewById(rootView, id);
      if (siteInspectionNeedText == null) {
        break missingId;
      }

      // The root becomes the swipe field directly. If rootView is not a SwipeLayout, this cast
      // throws a ClassCastException, but only after every earlier lookup has passed.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.swipeInfoLayout;
      RelativeLayout swipeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeInfoLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timeAmountText;
      TextView timeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (timeAmountText == null) {
        break missingId;
      }

      id = R.id.timeDescText;
      TextView timeDescText = ViewBindings.findChildViewById(rootView, id);
      if (timeDescText == null) {
        break missingId;
      }

      id = R.id.txt_status_label;
      TextView txtStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLabel == null) {
        break missingId;
      }

      id = R.id.verifications_list;
      VerificationsHorizontalList verificationsList = ViewBindings.findChildViewById(rootView, id);
      if (verificationsList == null) {
        break missingId;
      }

      id = R.id.wonLayout;
      RelativeLayout wonLayout = ViewBindings.findChildViewById(rootView, id);
      if (wonLayout == null) {
        break missingId;
      }

      id = R.id.won_wrapper;
      LinearLayout wonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (wonWrapper == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly;
      // rootView is cast again here, and that cast cannot fail once the cast above has succeeded.
      return new QuotesSwipeRowItemBinding((SwipeLayout) rootView, additionalComments,
          amountsLayout, archiveImage, archiveLayout, archiveWrapper, clickArchiveLayout,
          clickWonLayout, closeButton, createdDateText, customerName, descLayout, imageView2,
          itemLayout, jobTitle, linearLayout1, location, moreInfoNeededText, priceAmountText,
          priceDescText, relLocation, rightLayout, siteInspectionNeedText, swipe,
          swipeInfoLayout, textView1, textView8, timeAmountText, timeDescText, txtStatusLabel,
          verificationsList, wonLayout, wonWrapper);
    }
    // Only reached through a break. For example, if won_wrapper is absent, id equals
    // R.id.won_wrapper and this yields a name of the form package:id/won_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resolved resource name
    // appended, for example Missing required view with ID: package:id/won_wrapper.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
