/*
 * Holds a typed reference to the single title text view inside a ConstraintLayout banner. Both
 * inflate methods funnel into bind, which looks the title up among the root's children. When the
 * title is absent, bind fails at once with a NullPointerException naming the id, so any binding
 * that is built has a non-null title.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class JobsLeadManagementBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leadManagementBannerTitle;

  private JobsLeadManagementBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leadManagementBannerTitle) {
    this.rootView = rootView;
    this.leadManagementBannerTitle = leadManagementBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLeadManagementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLeadManagementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobs_lead_management_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLeadManagementBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lead_management_banner_title;
      TextView leadManagementBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadManagementBannerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type would
      // throw ClassCastException here instead of the missing-view error.
      return new JobsLeadManagementBannerBinding((ConstraintLayout) rootView,
          leadManagementBannerTitle);
    }
    // With only one lookup, id can only be lead_management_banner_title here, so the message ends
    // in ":id/lead_management_banner_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
