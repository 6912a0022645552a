/*
 * Binds a ConstraintLayout banner that shows a title, an area and an action text, exposing them as
 * non-null final fields. inflate creates the view tree from the layout resource and delegates to
 * bind. bind checks the three text views in a fixed order and builds the binding only when all of
 * them exist. changeLeadsAreaLayout is not a child; it is the root itself, held under a second
 * name.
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

public final class JobsLeadsAreaBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeLeadsAreaLayout;

  @NonNull
  public final TextView leadsActionText;

  @NonNull
  public final TextView leadsAreaText;

  @NonNull
  public final TextView leadsTitleText;

  private JobsLeadsAreaBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeLeadsAreaLayout, @NonNull TextView leadsActionText,
      @NonNull TextView leadsAreaText, @NonNull TextView leadsTitleText) {
    this.rootView = rootView;
    this.changeLeadsAreaLayout = changeLeadsAreaLayout;
    this.leadsActionText = leadsActionText;
    this.leadsAreaText = leadsAreaText;
    this.leadsTitleText = leadsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsLeadsAreaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsLeadsAreaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive the root's layout params from
    // parent. Attaching happens only through addView, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.jobs_leads_area_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsLeadsAreaBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported. The result and getRoot() return
      // the same object.
      ConstraintLayout changeLeadsAreaLayout = (ConstraintLayout) rootView;

      // Lookups run action, then area, then title. If several are missing, only the first in this
      // order is reported: for example, absent action and title texts yield a message naming
      // leads_action_text.
      id = R.id.leads_action_text;
      TextView leadsActionText = ViewBindings.findChildViewById(rootView, id);
      if (leadsActionText == null) {
        break missingId;
      }

      id = R.id.leads_area_text;
      TextView leadsAreaText = ViewBindings.findChildViewById(rootView, id);
      if (leadsAreaText == null) {
        break missingId;
      }

      id = R.id.leads_title_text;
      TextView leadsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leadsTitleText == null) {
        break missingId;
      }

      return new JobsLeadsAreaBannerBinding((ConstraintLayout) rootView, changeLeadsAreaLayout,
          leadsActionText, leadsAreaText, leadsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
