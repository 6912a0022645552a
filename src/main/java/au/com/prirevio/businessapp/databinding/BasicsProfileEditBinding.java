/*
 * Inflates or wraps the basics_profile_edit layout and exposes thirteen child views, mostly text
 * views for business name, address, ABN and description plus their edit labels, along with two
 * container layouts, an avatar image and a nested scroll view, under a CoordinatorLayout root.
 * Both inflate overloads end in bind. bind checks every child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. Only when all are present does it cast the
 * root and build the holder, so no field is ever null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class BasicsProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView businessAddress;

  @NonNull
  public final RelativeLayout businessInfo;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView expandedAvatar;

  @NonNull
  public final LinearLayout linContactDetails;

  @NonNull
  public final LinearLayout linLiabilityContainer;

  @NonNull
  public final TextView newToPrirevioText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtAboutUsTitle;

  @NonNull
  public final TextView txtBusinessAbn;

  @NonNull
  public final TextView txtBusinessDescription;

  @NonNull
  public final TextView txtEditBusinessDescription;

  @NonNull
  public final TextView txtEditBusinessDetails;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private BasicsProfileEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView businessAddress, @NonNull RelativeLayout businessInfo,
      @NonNull TextView businessName, @NonNull ImageView expandedAvatar,
      @NonNull LinearLayout linContactDetails, @NonNull LinearLayout linLiabilityContainer,
      @NonNull TextView newToPrirevioText, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtAboutUsTitle, @NonNull TextView txtBusinessAbn,
      @NonNull TextView txtBusinessDescription, @NonNull TextView txtEditBusinessDescription,
      @NonNull TextView txtEditBusinessDetails) {
    this.rootView = rootView;
    this.businessAddress = businessAddress;
    this.businessInfo = businessInfo;
    this.businessName = businessName;
    this.expandedAvatar = expandedAvatar;
    this.linContactDetails = linContactDetails;
    this.linLiabilityContainer = linLiabilityContainer;
    this.newToPrirevioText = newToPrirevioText;
    this.scrollView = scrollView;
    this.txtAboutUsTitle = txtAboutUsTitle;
    this.txtBusinessAbn = txtBusinessAbn;
    this.txtBusinessDescription = txtBusinessDescription;
    this.txtEditBusinessDescription = txtEditBusinessDescription;
    this.txtEditBusinessDetails = txtEditBusinessDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicsProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicsProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the inflated root; when attachToParent is
    // true, addView attaches it and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.basics_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicsProfileEditBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failed ID survives the break.
    int id;
    missingId: {
      // Lookups follow alphabetical field order; if both expandedAvatar and scrollView are absent,
      // the block exits at expandedAvatar and only that ID is reported.
      id = R.id.businessAddress;
      TextView businessAddress = ViewBindings.findChildViewById(rootView, id);
      if (businessAddress == null) {
        break missingId;
      }

      id = R.id.businessInfo;
      RelativeLayout businessInfo = ViewBindings.findChildViewById(rootView, id);
      if (businessInfo == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.expandedAvatar;
      ImageView expandedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (expandedAvatar == null) {
        break missingId;
      }

      // Snake-case resource IDs such as this one map to camel-case fields; the lookup depends only
      // on the ID.
      id = R.id.lin_contact_details;
      LinearLayout linContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (linContactDetails == null) {
        break missingId;
      }

      id = R.id.lin_liability_container;
      LinearLayout linLiabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (linLiabilityContainer == null) {
        break missingId;
      }

      id = R.id.newToPrirevioText;
      TextView newToPrirevioText = ViewBindings.findChildViewById(rootView, id);
      if (newToPrirevioText == null) {
        break missingId;
      }

      // The same R.id.scrollView constant appears in BasicsProfileBinding; each lookup searches
      // only the rootView passed in, so each binding finds the scroll view in its own hierarchy.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_about_us_title;
      TextView txtAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUsTitle == null) {
        break missingId;
      }

      id = R.id.txt_business_abn;
      TextView txtBusinessAbn = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessAbn == null) {
        break missingId;
      }

      id = R.id.txt_business_description;
      TextView txtBusinessDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessDescription == null) {
        break missingId;
      }

      // A view under this ID with another type fails with ClassCastException at the assignment
      // rather than taking the missing-ID path.
      id = R.id.txt_edit_business_description;
      TextView txtEditBusinessDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBusinessDescription == null) {
        break missingId;
      }

      id = R.id.txt_edit_business_details;
      TextView txtEditBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBusinessDetails == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the CoordinatorLayout cast comes
      // last, so a missing child is always reported before a wrong root type.
      return new BasicsProfileEditBinding((CoordinatorLayout) rootView, businessAddress,
          businessInfo, businessName, expandedAvatar, linContactDetails, linLiabilityContainer,
          newToPrirevioText, scrollView, txtAboutUsTitle, txtBusinessAbn, txtBusinessDescription,
          txtEditBusinessDescription, txtEditBusinessDetails);
    }
    // id holds the ID of the lookup that returned null; getResourceName converts it to the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
