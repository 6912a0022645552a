/*
 * Binds the view_business_details layout, which combines seven sections: two sections are custom
 * view classes found by id, four are further custom views, and three are nested layouts. For each
 * nested layout, bind finds its root view by id and passes it to that layout's own binding class,
 * so the returned object exposes nested bindings rather than raw views. Lookups and nested binds
 * run in one fixed order, and the first failure throws. The root must be a ConstraintLayout.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.businesshub.AcceptedPaymentMethodsView;
import au.com.prirevio.businessapp.ui.profile.businesshub.AdditionalBusinessDetailsView;
import au.com.prirevio.businessapp.ui.profile.businesshub.SocialMediaView;
import au.com.prirevio.businessapp.ui.profile.businesshub.UniqueSellingPointsView;

public final class ViewBusinessDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBusinessDetails2Binding businessDetails;

  @NonNull
  public final AcceptedPaymentMethodsView viewAcceptedPaymentMethods;

  @NonNull
  public final AdditionalBusinessDetailsView viewAdditionalBusinessDetails;

  @NonNull
  public final ViewContactDetails2Binding viewContactDetails;

  @NonNull
  public final ViewOpeningHoursBinding viewOpeningHours;

  @NonNull
  public final SocialMediaView viewSocialMedia;

  @NonNull
  public final UniqueSellingPointsView viewUniqueSellingPoints;

  private ViewBusinessDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBusinessDetails2Binding businessDetails,
      @NonNull AcceptedPaymentMethodsView viewAcceptedPaymentMethods,
      @NonNull AdditionalBusinessDetailsView viewAdditionalBusinessDetails,
      @NonNull ViewContactDetails2Binding viewContactDetails,
      @NonNull ViewOpeningHoursBinding viewOpeningHours, @NonNull SocialMediaView viewSocialMedia,
      @NonNull UniqueSellingPointsView viewUniqueSellingPoints) {
    this.rootView = rootView;
    this.businessDetails = businessDetails;
    this.viewAcceptedPaymentMethods = viewAcceptedPaymentMethods;
    this.viewAdditionalBusinessDetails = viewAdditionalBusinessDetails;
    this.viewContactDetails = viewContactDetails;
    this.viewOpeningHours = viewOpeningHours;
    this.viewSocialMedia = viewSocialMedia;
    this.viewUniqueSellingPoints = viewUniqueSellingPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent supplies layout params, and attachToParent alone decides
    // whether the root is added.
    View root = inflater.inflate(R.layout.view_business_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup at any step breaks here with id naming the missing view, and the code after
    // the block reports it.
    missingId: {
      id = R.id.business_details;
      // Looked up as a plain View because it is only passed on to
      // ViewBusinessDetails2Binding.bind, which checks its children.
      View businessDetails = ViewBindings.findChildViewById(rootView, id);
      if (businessDetails == null) {
        break missingId;
      }
      // This nested bind runs before the next lookup, so a view missing inside the business
      // details section is reported by that class's own NullPointerException before any missing
      // sibling further down.
      ViewBusinessDetails2Binding binding_businessDetails = ViewBusinessDetails2Binding.bind(businessDetails);

      id = R.id.view_accepted_payment_methods;
      // The view at this id must be an AcceptedPaymentMethodsView, or the assignment throws
      // ClassCastException.
      AcceptedPaymentMethodsView viewAcceptedPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptedPaymentMethods == null) {
        break missingId;
      }

      id = R.id.view_additional_business_details;
      AdditionalBusinessDetailsView viewAdditionalBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditionalBusinessDetails == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      View viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }
      // ViewContactDetails2Binding.bind needs all nine contact views inside this view, and throws
      // naming the first one it cannot find.
      ViewContactDetails2Binding binding_viewContactDetails = ViewContactDetails2Binding.bind(viewContactDetails);

      id = R.id.view_opening_hours;
      View viewOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (viewOpeningHours == null) {
        break missingId;
      }
      // The found view is handed to ViewOpeningHoursBinding.bind, and the resulting binding is
      // stored in place of the raw view.
      ViewOpeningHoursBinding binding_viewOpeningHours = ViewOpeningHoursBinding.bind(viewOpeningHours);

      id = R.id.view_social_media;
      SocialMediaView viewSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialMedia == null) {
        break missingId;
      }

      id = R.id.view_unique_selling_points;
      UniqueSellingPointsView viewUniqueSellingPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewUniqueSellingPoints == null) {
        break missingId;
      }

      // The three nested sections are stored as bindings, and the four custom views are stored as
      // themselves.
      return new ViewBusinessDetailsBinding((ConstraintLayout) rootView, binding_businessDetails,
          viewAcceptedPaymentMethods, viewAdditionalBusinessDetails, binding_viewContactDetails,
          binding_viewOpeningHours, viewSocialMedia, viewUniqueSellingPoints);
    }
    // Names the id from this method's own lookups; failures inside a nested bind throw from that
    // class instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
