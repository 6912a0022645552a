/*
 * Holds typed references to the job filter bottom sheet's views: its action buttons, a checkbox
 * with its container, and two radio groups with their buttons. inflate creates the tree from the
 * layout resource and hands the root to bind. bind finds each child by id in a fixed order and
 * only then calls the private constructor, so a constructed binding never holds a null view.
 * Callers read the public final fields and getRoot. The binding keeps no state beyond these
 * references and adds no listeners or selection logic of its own.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentJobBottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * btnCancel and btnReset are typed as TextView, not Button, so only TextView members are
   * reachable without a cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatCheckBox cbIncludeIgnoredLeads;

  @NonNull
  public final RelativeLayout containerIncludeIgnoredLeads;

  /**
   * divider1 is held as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RadioGroup radioGroupFilterBy;

  @NonNull
  public final RadioGroup radioGroupSortBy;

  /**
   * The radio buttons are bound as separate fields, not reached through their groups, so callers
   * can read or set each one directly. The binding itself records no link between a button and a
   * group.
   */
  @NonNull
  public final RadioButton rbAllLeads;

  @NonNull
  public final RadioButton rbDrafts;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbIgnored;

  @NonNull
  public final RadioButton rbLatestLeads;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final TextView textViewFilterBy;

  @NonNull
  public final TextView textViewSortBy;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes seventeen child views plus the root, in the same order bind finds them. It is private,
   * so only bind can build an instance, after checking every lookup.
   */
  private FragmentJobBottomSheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull TextView btnCancel, @NonNull TextView btnReset,
      @NonNull AppCompatCheckBox cbIncludeIgnoredLeads,
      @NonNull RelativeLayout containerIncludeIgnoredLeads, @NonNull View divider1,
      @NonNull RadioGroup radioGroupFilterBy, @NonNull RadioGroup radioGroupSortBy,
      @NonNull RadioButton rbAllLeads, @NonNull RadioButton rbDrafts,
      @NonNull RadioButton rbHighToLow, @NonNull RadioButton rbIgnored,
      @NonNull RadioButton rbLatestLeads, @NonNull RadioButton rbLowToHigh,
      @NonNull TextView textViewFilterBy, @NonNull TextView textViewSortBy,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.cbIncludeIgnoredLeads = cbIncludeIgnoredLeads;
    this.containerIncludeIgnoredLeads = containerIncludeIgnoredLeads;
    this.divider1 = divider1;
    this.radioGroupFilterBy = radioGroupFilterBy;
    this.radioGroupSortBy = radioGroupSortBy;
    this.rbAllLeads = rbAllLeads;
    this.rbDrafts = rbDrafts;
    this.rbHighToLow = rbHighToLow;
    this.rbIgnored = rbIgnored;
    this.rbLatestLeads = rbLatestLeads;
    this.rbLowToHigh = rbLowToHigh;
    this.textViewFilterBy = textViewFilterBy;
    this.textViewSortBy = textViewSortBy;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View declared by the ViewBinding
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout_ attributes have no parent to
    // resolve against, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so this call returns
    // the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_job_bottom_sheet_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobBottomSheetFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first absent view ends the search. For example,
      // with rbDrafts and textViewTitle both missing, id holds R.id.rbDrafts at the break, so the
      // error names rbDrafts and textViewTitle is never checked.
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cbIncludeIgnoredLeads;
      AppCompatCheckBox cbIncludeIgnoredLeads = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludeIgnoredLeads == null) {
        break missingId;
      }

      id = R.id.container_include_ignored_leads;
      RelativeLayout containerIncludeIgnoredLeads = ViewBindings.findChildViewById(rootView, id);
      if (containerIncludeIgnoredLeads == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.radio_group_filter_by;
      RadioGroup radioGroupFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilterBy == null) {
        break missingId;
      }

      id = R.id.radio_group_sort_by;
      RadioGroup radioGroupSortBy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSortBy == null) {
        break missingId;
      }

      id = R.id.rbAllLeads;
      RadioButton rbAllLeads = ViewBindings.findChildViewById(rootView, id);
      if (rbAllLeads == null) {
        break missingId;
      }

      id = R.id.rbDrafts;
      RadioButton rbDrafts = ViewBindings.findChildViewById(rootView, id);
      if (rbDrafts == null) {
        break missingId;
      }

      id = R.id.rbHighToLow;
      RadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (rbHighToLow == null) {
        break missingId;
      }

      id = R.id.rbIgnored;
      RadioButton rbIgnored = ViewBindings.findChildViewById(rootView, id);
      if (rbIgnored == null) {
        break missingId;
      }

      id = R.id.rbLatestLeads;
      RadioButton rbLatestLeads = ViewBindings.findChildViewById(rootView, id);
      if (rbLatestLeads == null) {
        break missingId;
      }

      id = R.id.rbLowToHigh;
      RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }

      id = R.id.text_view_filter_by;
      TextView textViewFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterBy == null) {
        break missingId;
      }

      id = R.id.text_view_sort_by;
      TextView textViewSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortBy == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast happens only after all seventeen lookups succeed. A root of another class fails
      // here with a ClassCastException, not the missing-view message.
      return new FragmentJobBottomSheetFilterBinding((ConstraintLayout) rootView, btnApply,
          btnCancel, btnReset, cbIncludeIgnoredLeads, containerIncludeIgnoredLeads, divider1,
          radioGroupFilterBy, radioGroupSortBy, rbAllLeads, rbDrafts, rbHighToLow, rbIgnored,
          rbLatestLeads, rbLowToHigh, textViewFilterBy, textViewSortBy, textViewTitle);
    }
    // getResourceName turns the numeric id held at the break into a readable package-qualified
    // name ending in id/ and the entry name, such as id/rbDrafts. This makes the failure point to
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means callers never receive a binding with a null field, which the
    // @NonNull field annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
