/*
 * Holds typed references to the views of fragment_prirevio_now_timeframe, whose root is a
 * ScrollView. inflate creates the view tree and calls bind, bind resolves nine child ids one after
 * another, and the private constructor stores the root and the nine views in final fields. Because
 * construction happens only after every lookup succeeds, each public field is non-null for the
 * life of an instance.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * A view binding class for the layout file R.layout.fragment_prirevio_now_timeframe.
 */
public final class FragmentPrirevioNowTimeframeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callAvailabilityTimeframe;

  /**
   * Typed as AppCompatCheckBox, so the view found under cb_scheduled must be that class or a
   * subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbScheduled;

  @NonNull
  public final LinearLayout changeEndTime;

  @NonNull
  public final LinearLayout changeStartTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout layoutDnd;

  @NonNull
  public final LinearLayout layoutScheduled;

  @NonNull
  public final LinearLayout layoutStartEndHolder;

  @NonNull
  public final TextView startTime;

  /**
   * Only bind calls this; the arguments are stored as given.
   */
  private FragmentPrirevioNowTimeframeBinding(@NonNull ScrollView rootView,
      @NonNull TextView callAvailabilityTimeframe, @NonNull AppCompatCheckBox cbScheduled,
      @NonNull LinearLayout changeEndTime, @NonNull LinearLayout changeStartTime,
      @NonNull TextView endTime, @NonNull LinearLayout layoutDnd,
      @NonNull LinearLayout layoutScheduled, @NonNull LinearLayout layoutStartEndHolder,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.callAvailabilityTimeframe = callAvailabilityTimeframe;
    this.cbScheduled = cbScheduled;
    this.changeEndTime = changeEndTime;
    this.changeStartTime = changeStartTime;
    this.endTime = endTime;
    this.layoutDnd = layoutDnd;
    this.layoutScheduled = layoutScheduled;
    this.layoutStartEndHolder = layoutStartEndHolder;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same ScrollView object is returned on every call.
    return rootView;
  }

  @NonNull
  public static FragmentPrirevioNowTimeframeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrirevioNowTimeframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added after
    // inflation, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prirevio_now_timeframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_prirevio_now_timeframe, which must be a ScrollView. The first
   * child id that cannot be found aborts binding.
   */
  @NonNull
  public static FragmentPrirevioNowTimeframeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it identifies the missing
      // view.
      id = R.id.call_availability_timeframe;
      TextView callAvailabilityTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (callAvailabilityTimeframe == null) {
        break missingId;
      }

      id = R.id.cb_scheduled;
      // The check is only for null; a view of the wrong class fails at this assignment with
      // ClassCastException instead of producing the missing-id message.
      AppCompatCheckBox cbScheduled = ViewBindings.findChildViewById(rootView, id);
      if (cbScheduled == null) {
        break missingId;
      }

      id = R.id.change_end_time;
      LinearLayout changeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (changeEndTime == null) {
        break missingId;
      }

      id = R.id.change_start_time;
      LinearLayout changeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.layout_dnd;
      LinearLayout layoutDnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDnd == null) {
        break missingId;
      }

      id = R.id.layout_scheduled;
      LinearLayout layoutScheduled = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduled == null) {
        break missingId;
      }

      id = R.id.layout_start_end_holder;
      LinearLayout layoutStartEndHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartEndHolder == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the ScrollView cast here is the last
      // step that can fail.
      return new FragmentPrirevioNowTimeframeBinding((ScrollView) rootView,
          callAvailabilityTimeframe, cbScheduled, changeEndTime, changeStartTime, endTime,
          layoutDnd, layoutScheduled, layoutStartEndHolder, startTime);
    }
    // Example: if start_time is the only missing id, all eight earlier lookups pass, id is
    // R.id.start_time at the break, and its resource name goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
