/*
 * Connects the notification settings layout to NotificationSettingsFragment. The constructor looks
 * up eight toggle buttons, stores each one in a fragment field and routes its clicks to
 * saveNotificationOption. The timezone row calls setTimezone, and the troubleshooting row calls
 * goToTroubleshootingPushNotifications. The selected-timezone label is optional. Every clickable
 * view is also kept privately, so unbind can detach its listener after clearing the fragment's
 * fields.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NotificationSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private NotificationSettingsFragment target;

  /**
   * These references exist only so unbind can remove the click listeners; the fragment never sees
   * them.
   */
  private View newLeadsPhoneClick;
  private View newLeadsEmailClick;
  private View everyMessageAndroidClick;
  private View everyMessageEmailClick;
  private View everyQuoteSeenAndroidClick;
  private View everyQuoteSeenEmailClick;
  private View quoteSeenDailySummaryEmailClick;
  private View offersEmailClick;
  private View relTimezoneClick;
  private View relTroubleshootingClick;

  public NotificationSettingsFragment_ViewBinding(
      final NotificationSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup is required: if the layout lacks newLeadsPhone, construction throws
    // IllegalStateException instead of leaving a null field.
    view = Utils.findRequiredView(
        source, R.id.newLeadsPhone, "method 'saveNotificationOption'");
    // castView checks that the view really is a ToggleButton and throws if the layout uses another
    // type.
    target.newLeadsPhone = Utils.castView(
        view, R.id.newLeadsPhone, "field 'newLeadsPhone'", ToggleButton.class);
    newLeadsPhoneClick = view;
    // The debouncing listener ignores clicks that arrive before its pending re-enable runs on the
    // main thread, so a rapid double tap calls saveNotificationOption only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view on as a ToggleButton, so the fragment receives the
        // same object that is stored in the matching field.
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });

    view = Utils.findRequiredView(
        source, R.id.newLeadsEmail, "method 'saveNotificationOption'");
    // Uses the same pattern as newLeadsPhone. Adding another toggle means repeating this block and
    // adding matching lines to unbind.
    target.newLeadsEmail = Utils.castView(
        view, R.id.newLeadsEmail, "field 'newLeadsEmail'", ToggleButton.class);
    newLeadsEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });

    // The Android and email toggles for messages and for seen quotes follow. Their field names
    // differ from the view ids, e.g. tog_every_message_android is stored in
    // mTogEveryMessageAndroid.
    view = Utils.findRequiredView(
        source, R.id.tog_every_message_android, "method 'saveNotificationOption'");
    target.mTogEveryMessageAndroid = Utils.castView(
        view, R.id.tog_every_message_android, "field 'mTogEveryMessageAndroid'", ToggleButton.class);
    everyMessageAndroidClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });

    view = Utils.findRequiredView(
        source, R.id.tog_every_message_email, "method 'saveNotificationOption'");
    target.mTogEveryMessageEmail = Utils.castView(
        view, R.id.tog_every_message_email, "field 'mTogEveryMessageEmail'", ToggleButton.class);
    everyMessageEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });

    view = Utils.findRequiredView(
        source, R.id.tog_every_quote_seen_android, "method 'saveNotificationOption'");
    target.mTogEveryQuoteSeenAndroid = Utils.castView(view, R.id.tog_every_quote_seen_android, "field 'mTogEveryQuoteSeenAndroid'", ToggleButton.class);
    everyQuoteSeenAndroidClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });
    view = Utils.findRequiredView(
        source, R.id.tog_every_quote_seen_email, "method 'saveNotificationOption'");
    target.mTogEveryQuoteSeenEmail = Utils.castView(
        view, R.id.tog_every_quote_seen_email, "field 'mTogEveryQuoteSeenEmail'", ToggleButton.class);
    everyQuoteSeenEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });
    view = Utils.findRequiredView(
        source, R.id.tog_quote_seen_daily_summary_email, "method 'saveNotificationOption'");
    target.mTogQuoteSeenDailySummaryEmail = Utils.castView(
        view, R.id.tog_quote_seen_daily_summary_email, "field 'mTogQuoteSeenDailySummaryEmail'", ToggleButton.class);
    quoteSeenDailySummaryEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });
    view = Utils.findRequiredView(
        source, R.id.tog_offers_email, "method 'saveNotificationOption'");
    // The offers toggle is stored in mTogNewsletterEmail, whose name does not follow the id
    // tog_offers_email.
    target.mTogNewsletterEmail = Utils.castView(
        view, R.id.tog_offers_email, "field 'mTogNewsletterEmail'", ToggleButton.class);
    offersEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotificationOption(
            Utils.castParam(p0, "doClick", 0, "saveNotificationOption", 0, ToggleButton.class));
      }
    });
    // The lookup is optional: when txt_selected_timezone is absent, mTxtSelectedTimezone stays
    // null, so fragment code that reads it must allow for null.
    target.mTxtSelectedTimezone = Utils.findOptionalViewAsType(
        source, R.id.txt_selected_timezone, "field 'mTxtSelectedTimezone'", TextView.class);
    // Only a listener is attached to the timezone row, and no fragment field holds it, so
    // relTimezoneClick is its only reference.
    view = Utils.findRequiredView(
        source, R.id.rel_timezone, "method 'setTimezone'");
    relTimezoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimezone();
      }
    });
    view = Utils.findRequiredView(
        source, R.id.rel_troubleshooting, "method 'goToTroubleshootingPushNotifications'");
    relTroubleshootingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTroubleshootingPushNotifications();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    // target is copied to a local and set to null first, so any later call sees the bindings as
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment holds no views after unbind. mTxtSelectedTimezone
    // is cleared even when its optional lookup returned null.
    target.newLeadsPhone = null;
    target.newLeadsEmail = null;
    target.mTogEveryMessageAndroid = null;
    target.mTogEveryMessageEmail = null;
    target.mTogEveryQuoteSeenAndroid = null;
    target.mTogEveryQuoteSeenEmail = null;
    target.mTogQuoteSeenDailySummaryEmail = null;
    target.mTogNewsletterEmail = null;
    target.mTxtSelectedTimezone = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // fragment through target. These calls rely on the constructor having completed, since it set
    // every one of these fields.
    newLeadsPhoneClick.setOnClickListener(null);
    newLeadsPhoneClick = null;
    newLeadsEmailClick.setOnClickListener(null);
    newLeadsEmailClick = null;
    everyMessageAndroidClick.setOnClickListener(null);
    everyMessageAndroidClick = null;
    everyMessageEmailClick.setOnClickListener(null);
    everyMessageEmailClick = null;
    everyQuoteSeenAndroidClick.setOnClickListener(null);
    everyQuoteSeenAndroidClick = null;
    everyQuoteSeenEmailClick.setOnClickListener(null);
    everyQuoteSeenEmailClick = null;
    quoteSeenDailySummaryEmailClick.setOnClickListener(null);
    quoteSeenDailySummaryEmailClick = null;
    offersEmailClick.setOnClickListener(null);
    offersEmailClick = null;
    relTimezoneClick.setOnClickListener(null);
    relTimezoneClick = null;
    relTroubleshootingClick.setOnClickListener(null);
    relTroubleshootingClick = null;
  }
}
