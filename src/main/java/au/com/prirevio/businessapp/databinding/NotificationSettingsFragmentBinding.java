/*
 * Binds the notification settings screen: a RelativeLayout root with toggle buttons that pair
 * leads, message, quote-seen and offer settings with email, phone or Android, plus timezone and
 * troubleshooting rows with their labels, a scroll view and dividers. Either inflate overload, or
 * a tree the caller already has, ends up in bind. Bind resolves nineteen child views in a fixed
 * order and creates the binding only when every one is present. The field references never change
 * after construction, so the binding stays tied to the tree it was built from.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class NotificationSettingsFragmentBinding implements ViewBinding {
  // Kept private and returned by getRoot, which narrows the ViewBinding return type to
  // RelativeLayout.
  @NonNull
  private final RelativeLayout rootView;

  // Typed as a plain View, so any view class under this id is accepted, while the other fields
  // need their declared widget class.
  @NonNull
  public final View jobLeadsDivider;

  @NonNull
  public final RelativeLayout jobLeadsLayout;

  @NonNull
  public final TextView jobLeadsTitle;

  @NonNull
  public final ToggleButton newLeadsEmail;

  @NonNull
  public final ToggleButton newLeadsPhone;

  @NonNull
  public final RelativeLayout relTimezone;

  @NonNull
  public final RelativeLayout relTroubleshooting;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton togEveryMessageAndroid;

  @NonNull
  public final ToggleButton togEveryMessageEmail;

  @NonNull
  public final ToggleButton togEveryQuoteSeenAndroid;

  @NonNull
  public final ToggleButton togEveryQuoteSeenEmail;

  @NonNull
  public final ToggleButton togOffersEmail;

  @NonNull
  public final ToggleButton togQuoteSeenDailySummaryEmail;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView txtSelectedTimezone;

  @NonNull
  public final TextView txtTimezoneTitle;

  @NonNull
  public final TextView txtTroubleshootingSubtitle;

  @NonNull
  public final TextView txtTroubleshootingTitle;

  // Private, so bind is the only way to build an instance, and every instance has passed all
  // nineteen lookups.
  private NotificationSettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View jobLeadsDivider, @NonNull RelativeLayout jobLeadsLayout,
      @NonNull TextView jobLeadsTitle, @NonNull ToggleButton newLeadsEmail,
      @NonNull ToggleButton newLeadsPhone, @NonNull RelativeLayout relTimezone,
      @NonNull RelativeLayout relTroubleshooting, @NonNull ScrollView scrollView,
      @NonNull ToggleButton togEveryMessageAndroid, @NonNull ToggleButton togEveryMessageEmail,
      @NonNull ToggleButton togEveryQuoteSeenAndroid, @NonNull ToggleButton togEveryQuoteSeenEmail,
      @NonNull ToggleButton togOffersEmail, @NonNull ToggleButton togQuoteSeenDailySummaryEmail,
      @NonNull LinearLayout topDivider, @NonNull TextView txtSelectedTimezone,
      @NonNull TextView txtTimezoneTitle, @NonNull TextView txtTroubleshootingSubtitle,
      @NonNull TextView txtTroubleshootingTitle) {
    this.rootView = rootView;
    this.jobLeadsDivider = jobLeadsDivider;
    this.jobLeadsLayout = jobLeadsLayout;
    this.jobLeadsTitle = jobLeadsTitle;
    this.newLeadsEmail = newLeadsEmail;
    this.newLeadsPhone = newLeadsPhone;
    this.relTimezone = relTimezone;
    this.relTroubleshooting = relTroubleshooting;
    this.scrollView = scrollView;
    this.togEveryMessageAndroid = togEveryMessageAndroid;
    this.togEveryMessageEmail = togEveryMessageEmail;
    this.togEveryQuoteSeenAndroid = togEveryQuoteSeenAndroid;
    this.togEveryQuoteSeenEmail = togEveryQuoteSeenEmail;
    this.togOffersEmail = togOffersEmail;
    this.togQuoteSeenDailySummaryEmail = togQuoteSeenDailySummaryEmail;
    this.topDivider = topDivider;
    this.txtSelectedTimezone = txtSelectedTimezone;
    this.txtTimezoneTitle = txtTimezoneTitle;
    this.txtTroubleshootingSubtitle = txtTroubleshootingSubtitle;
    this.txtTroubleshootingTitle = txtTroubleshootingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes;
    // the root gets them only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to work out LayoutParams, so inflate returns the inflated root
    // itself; when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block takes the place of nested ifs: any failed lookup breaks straight to the
    // exception below with id still holding the id of that view.
    missingId: {
      id = R.id.jobLeadsDivider;
      View jobLeadsDivider = ViewBindings.findChildViewById(rootView, id);
      if (jobLeadsDivider == null) {
        break missingId;
      }

      id = R.id.jobLeadsLayout;
      RelativeLayout jobLeadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLeadsLayout == null) {
        break missingId;
      }

      id = R.id.jobLeadsTitle;
      TextView jobLeadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobLeadsTitle == null) {
        break missingId;
      }

      id = R.id.newLeadsEmail;
      ToggleButton newLeadsEmail = ViewBindings.findChildViewById(rootView, id);
      if (newLeadsEmail == null) {
        break missingId;
      }

      id = R.id.newLeadsPhone;
      ToggleButton newLeadsPhone = ViewBindings.findChildViewById(rootView, id);
      if (newLeadsPhone == null) {
        break missingId;
      }

      id = R.id.rel_timezone;
      RelativeLayout relTimezone = ViewBindings.findChildViewById(rootView, id);
      if (relTimezone == null) {
        break missingId;
      }

      id = R.id.rel_troubleshooting;
      RelativeLayout relTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (relTroubleshooting == null) {
        break missingId;
      }

      // This id is read from the com.facebook R class and not the app's own R, but the lookup
      // still searches only this tree, so the layout needs a child with that id value.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tog_every_message_android;
      ToggleButton togEveryMessageAndroid = ViewBindings.findChildViewById(rootView, id);
      if (togEveryMessageAndroid == null) {
        break missingId;
      }

      id = R.id.tog_every_message_email;
      ToggleButton togEveryMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (togEveryMessageEmail == null) {
        break missingId;
      }

      id = R.id.tog_every_quote_seen_android;
      ToggleButton togEveryQuoteSeenAndroid = ViewBindings.findChildViewById(rootView, id);
      if (togEveryQuoteSeenAndroid == null) {
        break missingId;
      }

      id = R.id.tog_every_quote_seen_email;
      ToggleButton togEveryQuoteSeenEmail = ViewBindings.findChildViewById(rootView, id);
      if (togEveryQuoteSeenEmail == null) {
        break missingId;
      }

      id = R.id.tog_offers_email;
      ToggleButton togOffersEmail = ViewBindings.findChildViewById(rootView, id);
      if (togOffersEmail == null) {
        break missingId;
      }

      id = R.id.tog_quote_seen_daily_summary_email;
      ToggleButton togQuoteSeenDailySummaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (togQuoteSeenDailySummaryEmail == null) {
        break missingId;
      }

      // The result is assigned to LinearLayout, so a view of another class under this id fails
      // with ClassCastException here instead of being reported as missing.
      id = R.id.topDivider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_selected_timezone;
      TextView txtSelectedTimezone = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTimezone == null) {
        break missingId;
      }

      id = R.id.txt_timezone_title;
      TextView txtTimezoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimezoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_troubleshooting_subtitle;
      TextView txtTroubleshootingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTroubleshootingSubtitle == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both txt_timezone_title and
      // txt_troubleshooting_title are absent, only the timezone title's id appears in the message.
      id = R.id.txt_troubleshooting_title;
      TextView txtTroubleshootingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTroubleshootingTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root of the tree is not a RelativeLayout.
      return new NotificationSettingsFragmentBinding((RelativeLayout) rootView, jobLeadsDivider,
          jobLeadsLayout, jobLeadsTitle, newLeadsEmail, newLeadsPhone, relTimezone,
          relTroubleshooting, scrollView, togEveryMessageAndroid, togEveryMessageEmail,
          togEveryQuoteSeenAndroid, togEveryQuoteSeenEmail, togOffersEmail,
          togQuoteSeenDailySummaryEmail, topDivider, txtSelectedTimezone, txtTimezoneTitle,
          txtTroubleshootingSubtitle, txtTroubleshootingTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is signalled as a NullPointerException carrying that name; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
