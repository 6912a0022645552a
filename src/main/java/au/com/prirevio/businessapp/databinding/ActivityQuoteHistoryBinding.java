/*
 * Wraps the activity_quote_history layout, exposing its pager and tabs children. The only route to
 * an instance is bind, reached either directly or through the inflate overloads. Bind looks the
 * two views up in a fixed order and refuses to build the binding if either is missing. This class
 * only holds the pager and tabs side by side; any link between them is made by whoever uses the
 * binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.servicearea.OFViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityQuoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OFViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityQuoteHistoryBinding(@NonNull LinearLayout rootView, @NonNull OFViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root rather than parent, while
    // parent still shapes its layout params. The manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pager;
      OFViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The lookups run in order, so when both views are absent the error names pager, because the
      // method stops at the first miss.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The casts require the root to be a LinearLayout.
      return new ActivityQuoteHistoryBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
