/*
 * Binds a PrepareQuoteFragment's view fields and event handlers to the widgets of an inflated
 * layout, and later undoes that. The constructor looks up each widget by resource id under the
 * given root view and casts it to the field's type. For the interactive widgets it also attaches a
 * listener that forwards to a handler method on the fragment. Each widget given a listener is also
 * kept in a view-named field, so that unbind can detach exactly those listeners. unbind may run
 * once, after the constructor, and clears every bound field and listener.
 */
package au.com.prirevio.businessapp.ui.jobs.prepare_quote;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrepareQuoteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a later unbind call uses that null to
   * detect that bindings were already cleared.
   */
  private PrepareQuoteFragment target;

  /**
   * This field and the other view-named fields hold only the widgets that got a listener, so that
   * unbind can remove that listener again.
   */
  private View view7f0a0317;

  private View view7f0a0366;

  private View view7f0a01b7;

  /**
   * Kept because removeTextChangedListener needs the same watcher object that was added. The click
   * and checked listeners are simply replaced with null instead.
   */
  private TextWatcher view7f0a01b7TextWatcher;

  private View view7f0a01f5;

  private View view7f0a06ad;

  private View view7f0a04f8;

  private View view7f0a0076;

  private View view7f0a0643;

  /**
   * source is the root view to search. Every lookup is required, so a missing id or a widget of
   * another class makes binding throw, with the quoted description in the message. Fields are
   * assigned in the order shown, so a failure partway leaves the earlier ones set.
   */
  public PrepareQuoteFragment_ViewBinding(final PrepareQuoteFragment target, View source) {
    this.target = target;

    View view;
    target.estimateLayout = Utils.findRequiredViewAsType(source, R.id.estimateLayout, "field 'estimateLayout'", LinearLayout.class);
    target.materialsDivider = Utils.findRequiredViewAsType(source, R.id.materialsDivider, "field 'materialsDivider'", LinearLayout.class);
    target.hourLayout = Utils.findRequiredViewAsType(source, R.id.hourLayout, "field 'hourLayout'", RelativeLayout.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerNameText'", TextView.class);
    // The lookup and the cast are two steps because the raw View is also needed to attach the
    // click listener and to be stored in view7f0a0317.
    view = Utils.findRequiredView(source, R.id.flatButton, "field 'flatButton' and method 'handleFlatButton'");
    target.flatButton = Utils.castView(view, R.id.flatButton, "field 'flatButton'", TextView.class);
    view7f0a0317 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap calls handleFlatButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleFlatButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.hourlyButton, "field 'hourlyButton' and method 'handleHourlyButton'");
    target.hourlyButton = Utils.castView(view, R.id.hourlyButton, "field 'hourlyButton'", TextView.class);
    view7f0a0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleHourlyButton();
      }
    });
    target.GSTText = Utils.findRequiredViewAsType(source, R.id.GSTText, "field 'GSTText'", TextView.class);
    target.gstSubText = Utils.findRequiredViewAsType(source, R.id.gstSubText, "field 'gstSubText'", TextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.noteTextView, "field 'noteTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentsText, "field 'commentsText' and method 'validateCommentsText'");
    target.commentsText = Utils.castView(view, R.id.commentsText, "field 'commentsText'", EditText.class);
    view7f0a01b7 = view;
    // Only onTextChanged forwards anything; the before and after hooks are empty.
    // validateCommentsText receives the new text plus the start, replaced length and inserted
    // length of the change.
    view7f0a01b7TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.validateCommentsText(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01b7TextWatcher);
    target.characterCountText = Utils.findRequiredViewAsType(source, R.id.characterCountText, "field 'characterCountText'", TextView.class);
    target.costText = Utils.findRequiredViewAsType(source, R.id.costText, "field 'costText'", EditText.class);
    target.hoursText = Utils.findRequiredViewAsType(source, R.id.hoursText, "field 'hoursText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.costEstimateSwitch, "field 'costEstimateSwitch' and method 'handleCostEstimateSwitch'");
    target.costEstimateSwitch = Utils.castView(view, R.id.costEstimateSwitch, "field 'costEstimateSwitch'", SwitchCompat.class);
    view7f0a01f5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the callback's button is a SwitchCompat before passing it on. The
        // checked flag p1 is not forwarded, so the handler must read the state from the switch
        // itself.
        target.handleCostEstimateSwitch(Utils.castParam(p0, "onCheckedChanged", 0, "handleCostEstimateSwitch", 0, SwitchCompat.class));
      }
    });
    // Bound without a listener, so unbind only nulls this field and keeps no view reference for
    // it.
    target.materialsSwitch = Utils.findRequiredViewAsType(source, R.id.materialsSwitch, "field 'materialsSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.siteInspectionSwitch, "field 'siteInspectionSwitch' and method 'handleSiteInspectionSwitch'");
    target.siteInspectionSwitch = Utils.castView(view, R.id.siteInspectionSwitch, "field 'siteInspectionSwitch'", SwitchCompat.class);
    view7f0a06ad = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleSiteInspectionSwitch(Utils.castParam(p0, "onCheckedChanged", 0, "handleSiteInspectionSwitch", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.moreInfoSwitch, "field 'moreInfoSwitch' and method 'handleMoreInfoSwitch'");
    target.moreInfoSwitch = Utils.castView(view, R.id.moreInfoSwitch, "field 'moreInfoSwitch'", SwitchCompat.class);
    view7f0a04f8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleMoreInfoSwitch(Utils.castParam(p0, "onCheckedChanged", 0, "handleMoreInfoSwitch", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.additionalCommentsSwitch, "field 'additionalCommentsSwitch' and method 'handleAdditionalCommentsSwitch'");
    target.additionalCommentsSwitch = Utils.castView(view, R.id.additionalCommentsSwitch, "field 'additionalCommentsSwitch'", SwitchCompat.class);
    view7f0a0076 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleAdditionalCommentsSwitch(Utils.castParam(p0, "onCheckedChanged", 0, "handleAdditionalCommentsSwitch", 0, SwitchCompat.class));
      }
    });
    target.siteInspectionNote = Utils.findRequiredViewAsType(source, R.id.siteInspectionNote, "field 'siteInspectionNote'", TextView.class);
    target.moreInfoNeededNote = Utils.findRequiredViewAsType(source, R.id.moreInfoNeededNote, "field 'moreInfoNeededNote'", TextView.class);
    target.saveForNextCheckBox = Utils.findRequiredViewAsType(source, R.id.saveForNextCheckBox, "field 'saveForNextCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'saveButton' and method 'handleSaveButton'");
    target.saveButton = Utils.castView(view, R.id.save, "field 'saveButton'", Button.class);
    view7f0a0643 = view;
    // Also debounced, so a double tap on save reaches handleSaveButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSaveButton();
      }
    });
    target.subscriptionComment = Utils.findRequiredViewAsType(source, R.id.subscriptionComment, "field 'subscriptionComment'", TextView.class);
    target.creditsComment = Utils.findRequiredViewAsType(source, R.id.creditsComment, "field 'creditsComment'", TextView.class);
    target.mTxtNumberAvailabilityMessage = Utils.findRequiredViewAsType(source, R.id.txt_number_availability, "field 'mTxtNumberAvailabilityMessage'", TextView.class);
    target.quoteCost = Utils.findRequiredViewAsType(source, R.id.quoteCost, "field 'quoteCost'", TextView.class);
    target.quoteCostLayout = Utils.findRequiredViewAsType(source, R.id.quoteCostLayout, "field 'quoteCostLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrepareQuoteFragment target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referencing the widgets. Fragment code that
    // reads these fields after unbind will see null.
    target.estimateLayout = null;
    target.materialsDivider = null;
    target.hourLayout = null;
    target.customerNameText = null;
    target.flatButton = null;
    target.hourlyButton = null;
    target.GSTText = null;
    target.gstSubText = null;
    target.noteTextView = null;
    target.commentsText = null;
    target.characterCountText = null;
    target.costText = null;
    target.hoursText = null;
    target.costEstimateSwitch = null;
    target.materialsSwitch = null;
    target.siteInspectionSwitch = null;
    target.moreInfoSwitch = null;
    target.additionalCommentsSwitch = null;
    target.siteInspectionNote = null;
    target.moreInfoNeededNote = null;
    target.saveForNextCheckBox = null;
    target.saveButton = null;
    target.subscriptionComment = null;
    target.creditsComment = null;
    target.mTxtNumberAvailabilityMessage = null;
    target.quoteCost = null;
    target.quoteCostLayout = null;

    // Each listener captures target, so it is detached from its widget before the stored reference
    // is dropped; otherwise the widget could keep calling into the fragment.
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    ((TextView) view7f0a01b7).removeTextChangedListener(view7f0a01b7TextWatcher);
    view7f0a01b7TextWatcher = null;
    view7f0a01b7 = null;
    ((CompoundButton) view7f0a01f5).setOnCheckedChangeListener(null);
    view7f0a01f5 = null;
    ((CompoundButton) view7f0a06ad).setOnCheckedChangeListener(null);
    view7f0a06ad = null;
    ((CompoundButton) view7f0a04f8).setOnCheckedChangeListener(null);
    view7f0a04f8 = null;
    ((CompoundButton) view7f0a0076).setOnCheckedChangeListener(null);
    view7f0a0076 = null;
    view7f0a0643.setOnClickListener(null);
    view7f0a0643 = null;
  }
}
