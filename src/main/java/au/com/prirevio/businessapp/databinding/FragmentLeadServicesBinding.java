/*
 * Binds the lead services layout to typed fields: a list, a delete control and the layout around
 * that control. inflate creates the tree from the layout resource and passes the root to bind.
 * bind resolves each child by id before calling the private constructor, so every field is
 * non-null on a returned binding. getRoot returns the ConstraintLayout root, and the binding holds
 * no other state.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentLeadServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * deleteServiceBtn is a TextView, not a Button, so only TextView members are reachable without a
   * cast.
   */
  @NonNull
  public final TextView deleteServiceBtn;

  @NonNull
  public final ConstraintLayout deleteServiceLayout;

  /**
   * The binding only finds the RecyclerView. Setting its adapter and layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView leadServicesRecycler;

  /**
   * Private, so every instance has passed bind's three lookups.
   */
  private FragmentLeadServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteServiceBtn, @NonNull ConstraintLayout deleteServiceLayout,
      @NonNull RecyclerView leadServicesRecycler) {
    this.rootView = rootView;
    this.deleteServiceBtn = deleteServiceBtn;
    this.deleteServiceLayout = deleteServiceLayout;
    this.leadServicesRecycler = leadServicesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that this returns the
    // layout root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_lead_services, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadServicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The delete button is checked first. If both it and the recycler are missing, the error
      // names R.id.delete_service_btn.
      id = R.id.delete_service_btn;
      TextView deleteServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteServiceBtn == null) {
        break missingId;
      }

      id = R.id.delete_service_layout;
      // deleteServiceLayout is a nested ConstraintLayout found by id like any other child,
      // separate from the root cast below.
      ConstraintLayout deleteServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteServiceLayout == null) {
        break missingId;
      }

      id = R.id.leadServicesRecycler;
      RecyclerView leadServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leadServicesRecycler == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A root of another class throws
      // ClassCastException here.
      return new FragmentLeadServicesBinding((ConstraintLayout) rootView, deleteServiceBtn,
          deleteServiceLayout, leadServicesRecycler);
    }
    // Turns the numeric id into its readable resource name so the failure names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
