/*
 * Binds the map layout, whose root is a FrameLayout, to four typed child views: a MapView, a
 * ProgressBar and two TextViews. inflate builds the view tree and passes it to bind, which finds
 * each child by id in a fixed order and either returns a binding or throws, naming the first
 * missing id. Instances only come from bind, since the constructor is private.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.gms.maps.MapView;

public final class MapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar prgMapLoading;

  @NonNull
  public final TextView txtMapLocation;

  @NonNull
  public final TextView txtProfileInitials;

  private MapLayoutBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
      @NonNull ProgressBar prgMapLoading, @NonNull TextView txtMapLocation,
      @NonNull TextView txtProfileInitials) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.prgMapLoading = prgMapLoading;
    this.txtMapLocation = txtMapLocation;
    this.txtProfileInitials = txtProfileInitials;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done manually below, so attachToParent
    // true with a null parent leads to addView being called on null.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go map_view, prg_map_loading, txt_map_location, txt_profile_initials. The first null
    // breaks out with id set to that view's id, skipping the return.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.prg_map_loading;
      ProgressBar prgMapLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgMapLoading == null) {
        break missingId;
      }

      id = R.id.txt_map_location;
      TextView txtMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtMapLocation == null) {
        break missingId;
      }

      id = R.id.txt_profile_initials;
      TextView txtProfileInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileInitials == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a FrameLayout throws a
      // ClassCastException here even though all four children were found.
      return new MapLayoutBinding((FrameLayout) rootView, mapView, prgMapLoading, txtMapLocation,
          txtProfileInitials);
    }
    // getResourceName gives the full name, for example package:id/prg_map_loading, which is
    // appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
