/*
 * Binds the prepare_quote layout, whose RelativeLayout root holds 36 required child views: text
 * fields, switches, a checkbox, a save button, a scroll view and several nested layouts. inflate
 * builds the view tree and hands it to bind. bind looks each child up by id in field order, stops
 * at the first one that is absent and throws with its resource name. On success every public field
 * is non-null. The root is reachable both through getRoot and through the public rootView field,
 * which hold the same object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class PrepareQuoteBinding implements ViewBinding {
  /**
   * Backs getRoot; the underscore keeps this field apart from the public rootView field, which
   * bind fills with the very same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * TextViews make up 16 of the 37 public views. Like every field here they are final and set once
   * in the constructor, so a binding never changes which view it points at.
   */
  @NonNull
  public final TextView GSTText;

  /**
   * One of five SwitchCompat fields, with costEstimate, materials, moreInfo and siteInspection;
   * each is required by bind, so dropping any from the layout makes binding fail rather than leave
   * this field null.
   */
  @NonNull
  public final SwitchCompat additionalCommentsSwitch;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView characterCountText;

  /**
   * One of three EditText fields, with costText and hoursText; only the views are held here, and
   * their contents are neither read nor checked.
   */
  @NonNull
  public final EditText commentsText;

  @NonNull
  public final SwitchCompat costEstimateSwitch;

  @NonNull
  public final EditText costText;

  @NonNull
  public final TextView creditsComment;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final LinearLayout estimateLayout;

  /**
   * Declared as TextView, so callers get only TextView methods for it whatever the name suggests;
   * hourlyButton is typed the same way.
   */
  @NonNull
  public final TextView flatButton;

  @NonNull
  public final RelativeLayout gstLayout;

  @NonNull
  public final TextView gstSubText;

  /**
   * Typed as LinearLayout; bind assigns the found view to that type, so the layout element with
   * this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout hourIcon;

  @NonNull
  public final RelativeLayout hourLayout;

  @NonNull
  public final TextView hourlyButton;

  @NonNull
  public final EditText hoursText;

  @NonNull
  public final LinearLayout materialsDivider;

  @NonNull
  public final SwitchCompat materialsSwitch;

  @NonNull
  public final TextView moreInfoNeededNote;

  @NonNull
  public final SwitchCompat moreInfoSwitch;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView preferredContactTitle;

  @NonNull
  public final TextView priceDescText;

  @NonNull
  public final TextView quoteCost;

  @NonNull
  public final LinearLayout quoteCostLayout;

  /**
   * Same object as rootView_, because bind passes the root it was given for both constructor
   * arguments; it is not looked up among the children.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox saveForNextCheckBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView siteInspectionNote;

  @NonNull
  public final SwitchCompat siteInspectionSwitch;

  @NonNull
  public final TextView subscriptionComment;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView txtNumberAvailability;

  /**
   * Takes the root first and then the 37 views in declaration order. The call in bind must pass
   * them in exactly this order, since many neighbouring parameters share a type and a swap would
   * still compile yet bind the wrong view.
   */
  private PrepareQuoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView GSTText,
      @NonNull SwitchCompat additionalCommentsSwitch, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView characterCountText, @NonNull EditText commentsText,
      @NonNull SwitchCompat costEstimateSwitch, @NonNull EditText costText,
      @NonNull TextView creditsComment, @NonNull TextView customerName,
      @NonNull RelativeLayout descLayout, @NonNull LinearLayout estimateLayout,
      @NonNull TextView flatButton, @NonNull RelativeLayout gstLayout, @NonNull TextView gstSubText,
      @NonNull LinearLayout hourIcon, @NonNull RelativeLayout hourLayout,
      @NonNull TextView hourlyButton, @NonNull EditText hoursText,
      @NonNull LinearLayout materialsDivider, @NonNull SwitchCompat materialsSwitch,
      @NonNull TextView moreInfoNeededNote, @NonNull SwitchCompat moreInfoSwitch,
      @NonNull TextView noteTextView, @NonNull TextView preferredContactTitle,
      @NonNull TextView priceDescText, @NonNull TextView quoteCost,
      @NonNull LinearLayout quoteCostLayout, @NonNull RelativeLayout rootView2,
      @NonNull Button saveButton, @NonNull CheckBox saveForNextCheckBox,
      @NonNull ScrollView scrollView, @NonNull TextView siteInspectionNote,
      @NonNull SwitchCompat siteInspectionSwitch, @NonNull TextView subscriptionComment,
      @NonNull TextView termsText, @NonNull LinearLayout topDivider,
      @NonNull TextView txtNumberAvailability) {
    this.rootView_ = rootView;
    this.GSTText = GSTText;
    this.additionalCommentsSwitch = additionalCommentsSwitch;
    this.buttonsLayout = buttonsLayout;
    this.characterCountText = characterCountText;
    this.commentsText = commentsText;
    this.costEstimateSwitch = costEstimateSwitch;
    this.costText = costText;
    this.creditsComment = creditsComment;
    this.customerName = customerName;
    this.descLayout = descLayout;
    this.estimateLayout = estimateLayout;
    this.flatButton = flatButton;
    this.gstLayout = gstLayout;
    this.gstSubText = gstSubText;
    this.hourIcon = hourIcon;
    this.hourLayout = hourLayout;
    this.hourlyButton = hourlyButton;
    this.hoursText = hoursText;
    this.materialsDivider = materialsDivider;
    this.materialsSwitch = materialsSwitch;
    this.moreInfoNeededNote = moreInfoNeededNote;
    this.moreInfoSwitch = moreInfoSwitch;
    this.noteTextView = noteTextView;
    this.preferredContactTitle = preferredContactTitle;
    this.priceDescText = priceDescText;
    this.quoteCost = quoteCost;
    this.quoteCostLayout = quoteCostLayout;
    this.rootView = rootView2;
    this.saveButton = saveButton;
    this.saveForNextCheckBox = saveForNextCheckBox;
    this.scrollView = scrollView;
    this.siteInspectionNote = siteInspectionNote;
    this.siteInspectionSwitch = siteInspectionSwitch;
    this.subscriptionComment = subscriptionComment;
    this.termsText = termsText;
    this.topDivider = topDivider;
    this.txtNumberAvailability = txtNumberAvailability;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private root rather than the public rootView field; since both are the same
    // object, either gives the whole view tree.
    return rootView_;
  }

  @NonNull
  public static PrepareQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout parameters.
    // Attaching happens in the next step, and attachToParent true with a null parent fails at
    // addView.
    View v = inflater.inflate(R.layout.prepare_quote, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    // bind runs after any attaching, so a missing child throws only once the view is already
    // inside parent.
    return bind(v);
  }

  @NonNull
  public static PrepareQuoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if commentsText is missing, the four earlier lookups succeed and id holds
    // R.id.commentsText at the break. The exception message then ends with that entry's resource
    // name.
    missingId: {
      // findChildViewById searches the children of rootView. Lookups follow field order, so when
      // several views are missing only the first one in this sequence is reported.
      id = R.id.GSTText;
      TextView GSTText = ViewBindings.findChildViewById(rootView, id);
      if (GSTText == null) {
        break missingId;
      }

      id = R.id.additionalCommentsSwitch;
      // Assigning the result to SwitchCompat means the element with this id must be a SwitchCompat
      // or a subclass; an android.widget.Switch there throws ClassCastException instead of the
      // missing-view error.
      SwitchCompat additionalCommentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsSwitch == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.characterCountText;
      TextView characterCountText = ViewBindings.findChildViewById(rootView, id);
      if (characterCountText == null) {
        break missingId;
      }

      id = R.id.commentsText;
      EditText commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.costEstimateSwitch;
      SwitchCompat costEstimateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateSwitch == null) {
        break missingId;
      }

      id = R.id.costText;
      EditText costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.creditsComment;
      TextView creditsComment = ViewBindings.findChildViewById(rootView, id);
      if (creditsComment == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.descLayout;
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.estimateLayout;
      LinearLayout estimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateLayout == null) {
        break missingId;
      }

      id = R.id.flatButton;
      TextView flatButton = ViewBindings.findChildViewById(rootView, id);
      if (flatButton == null) {
        break missingId;
      }

      id = R.id.gstLayout;
      RelativeLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstLayout == null) {
        break missingId;
      }

      id = R.id.gstSubText;
      TextView gstSubText = ViewBindings.findChildViewById(rootView, id);
      if (gstSubText == null) {
        break missingId;
      }

      id = R.id.hourIcon;
      LinearLayout hourIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourIcon == null) {
        break missingId;
      }

      id = R.id.hourLayout;
      RelativeLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.hourlyButton;
      TextView hourlyButton = ViewBindings.findChildViewById(rootView, id);
      if (hourlyButton == null) {
        break missingId;
      }

      id = R.id.hoursText;
      EditText hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.materialsDivider;
      LinearLayout materialsDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialsDivider == null) {
        break missingId;
      }

      id = R.id.materialsSwitch;
      SwitchCompat materialsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (materialsSwitch == null) {
        break missingId;
      }

      id = R.id.moreInfoNeededNote;
      TextView moreInfoNeededNote = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoNeededNote == null) {
        break missingId;
      }

      id = R.id.moreInfoSwitch;
      SwitchCompat moreInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoSwitch == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.preferredContactTitle;
      TextView preferredContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredContactTitle == null) {
        break missingId;
      }

      id = R.id.priceDescText;
      TextView priceDescText = ViewBindings.findChildViewById(rootView, id);
      if (priceDescText == null) {
        break missingId;
      }

      id = R.id.quoteCost;
      TextView quoteCost = ViewBindings.findChildViewById(rootView, id);
      if (quoteCost == null) {
        break missingId;
      }

      id = R.id.quoteCostLayout;
      LinearLayout quoteCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteCostLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, because the search only covers descendants. A
      // root that is not a RelativeLayout fails here, before the remaining lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // The resource id is save_button while the field is saveButton, so a rename of the layout id
      // has to be mirrored here.
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveForNextCheckBox;
      CheckBox saveForNextCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveForNextCheckBox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siteInspectionNote;
      TextView siteInspectionNote = ViewBindings.findChildViewById(rootView, id);
      if (siteInspectionNote == null) {
        break missingId;
      }

      id = R.id.siteInspectionSwitch;
      SwitchCompat siteInspectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (siteInspectionSwitch == null) {
        break missingId;
      }

      id = R.id.subscriptionComment;
      TextView subscriptionComment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionComment == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This is the last lookup, and the binding is built only once it succeeds; a missing
      // txt_number_availability is still reported even when every other view was found.
      id = R.id.txt_number_availability;
      TextView txtNumberAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberAvailability == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root appears twice,
      // first as the cast rootView and again as rootView2.
      return new PrepareQuoteBinding((RelativeLayout) rootView, GSTText, additionalCommentsSwitch,
          buttonsLayout, characterCountText, commentsText, costEstimateSwitch, costText,
          creditsComment, customerName, descLayout, estimateLayout, flatButton, gstLayout,
          gstSubText, hourIcon, hourLayout, hourlyButton, hoursText, materialsDivider,
          materialsSwitch, moreInfoNeededNote, moreInfoSwitch, noteTextView, preferredContactTitle,
          priceDescText, quoteCost, quoteCostLayout, rootView2, saveButton, saveForNextCheckBox,
          scrollView, siteInspectionNote, siteInspectionSwitch, subscriptionComment, termsText,
          topDivider, txtNumberAvailability);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives a
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so a caller that
    // catches it is seeing a missing layout element, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
