/*
 * Gives typed access to the views of fragment_prirevio_now_settings. inflate builds the layout and
 * hands the new root to bind, which resolves ten child ids in order and passes them with the root
 * to the private constructor. Every public field is final and set once, and an instance exists
 * only when all ten views were found, so callers can use each field without null checks.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Typed references for the PrirevioNow settings layout. Its root is a ScrollView, so getRoot()
 * returns that type.
 */
public final class FragmentPrirevioNowSettingsBinding implements ViewBinding {
  /**
   * Held only for getRoot; no public field refers to the root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as plain View, so callers get only View methods from it without casting.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout callAvailability;

  @NonNull
  public final TextView callAvailabilityTimeframe;

  @NonNull
  public final LinearLayout layoutLocationSettings;

  @NonNull
  public final LinearLayout layoutMicSettings;

  @NonNull
  public final LinearLayout layoutTroubleshootPrirevioNow;

  @NonNull
  public final View settingTopDivider;

  @NonNull
  public final TextView tvLocationSubtitle;

  @NonNull
  public final TextView tvMicSettingsSubtitle;

  @NonNull
  public final TextView tvTroubleshootSettingsSubtitle;

  /**
   * Private: only bind creates instances, after all ten lookups have succeeded.
   */
  private FragmentPrirevioNowSettingsBinding(@NonNull ScrollView rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout callAvailability,
      @NonNull TextView callAvailabilityTimeframe, @NonNull LinearLayout layoutLocationSettings,
      @NonNull LinearLayout layoutMicSettings, @NonNull LinearLayout layoutTroubleshootPrirevioNow,
      @NonNull View settingTopDivider, @NonNull TextView tvLocationSubtitle,
      @NonNull TextView tvMicSettingsSubtitle, @NonNull TextView tvTroubleshootSettingsSubtitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.callAvailability = callAvailability;
    this.callAvailabilityTimeframe = callAvailabilityTimeframe;
    this.layoutLocationSettings = layoutLocationSettings;
    this.layoutMicSettings = layoutMicSettings;
    this.layoutTroubleshootPrirevioNow = layoutTroubleshootPrirevioNow;
    this.settingTopDivider = settingTopDivider;
    this.tvLocationSubtitle = tvLocationSubtitle;
    this.tvMicSettingsSubtitle = tvMicSettingsSubtitle;
    this.tvTroubleshootSettingsSubtitle = tvTroubleshootSettingsSubtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrirevioNowSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached, and the inflater cannot build the root's layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrirevioNowSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when requested, happens below through
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_prirevio_now_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView inflated from fragment_prirevio_now_settings. Lookups stop at
   * the first missing child, and the cast fails for any other root class.
   */
  @NonNull
  public static FragmentPrirevioNowSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.callAvailability;
      // The found view is cast to LinearLayout on assignment, so a different view class under this
      // id throws ClassCastException instead of breaking out.
      LinearLayout callAvailability = ViewBindings.findChildViewById(rootView, id);
      if (callAvailability == null) {
        break missingId;
      }

      id = R.id.call_availability_timeframe;
      TextView callAvailabilityTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (callAvailabilityTimeframe == null) {
        break missingId;
      }

      id = R.id.layout_location_settings;
      LinearLayout layoutLocationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationSettings == null) {
        break missingId;
      }

      id = R.id.layout_mic_settings;
      LinearLayout layoutMicSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicSettings == null) {
        break missingId;
      }

      id = R.id.layout_troubleshoot_prirevio_now;
      LinearLayout layoutTroubleshootPrirevioNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTroubleshootPrirevioNow == null) {
        break missingId;
      }

      id = R.id.setting_top_divider;
      View settingTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingTopDivider == null) {
        break missingId;
      }

      id = R.id.tv_location_subtitle;
      TextView tvLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mic_settings_subtitle;
      TextView tvMicSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_troubleshoot_settings_subtitle;
      TextView tvTroubleshootSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleshootSettingsSubtitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after every lookup has passed, so a wrong root type
      // shows up only once all ten children were found.
      return new FragmentPrirevioNowSettingsBinding((ScrollView) rootView, bottomDivider,
          callAvailability, callAvailabilityTimeframe, layoutLocationSettings, layoutMicSettings,
          layoutTroubleshootPrirevioNow, settingTopDivider, tvLocationSubtitle,
          tvMicSettingsSubtitle, tvTroubleshootSettingsSubtitle);
    }
    // Example: if layout_mic_settings is missing, the break follows its lookup with id set to
    // R.id.layout_mic_settings, and the message ends with that resource's full name; the five
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so it also propagates out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
