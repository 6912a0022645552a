/*
 * Wraps the service-area map layout, a ConstraintLayout root with one WebView child, in a holder
 * with a typed mapWebView field. Either inflate overload inflates the layout and calls bind. bind
 * returns the holder when map_web_view is found, and otherwise throws a NullPointerException
 * naming that id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentServiceAreaMapViewBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final WebView mapWebView;

private FragmentServiceAreaMapViewBinding(@NonNull ConstraintLayout rootView,
    @NonNull WebView mapWebView) {
  this.rootView = rootView;
  this.mapWebView = mapWebView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentServiceAreaMapViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentServiceAreaMapViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_service_area_map_view, parent, false);
  // A true attachToParent needs a non-null parent; the inflater itself uses parent only to build
  // LayoutParams.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentServiceAreaMapViewBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which is reported in the exception below.
  int id;
  missingId: {
    id = R.id.map_web_view;
    WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
    if (mapWebView == null) {
      break missingId;
    }

    // The root is cast only once the WebView is found, so a root that is not a ConstraintLayout
    // fails here with ClassCastException.
    return new FragmentServiceAreaMapViewBinding((ConstraintLayout) rootView, mapWebView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
