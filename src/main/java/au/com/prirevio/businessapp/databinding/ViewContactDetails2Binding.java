/*
 * Binds the view_contact_details_2 layout, a contact section of text fields with an edit view and
 * a Button. inflate creates the tree and passes its root to bind, which looks up nine views by id
 * in field order and keeps them with the ConstraintLayout root. ViewBusinessDetailsBinding calls
 * bind on the view it finds at view_contact_details, so that view must hold all nine ids. If any
 * lookup fails, bind throws a NullPointerException naming that id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewContactDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactDetailsTitle;

  @NonNull
  public final TextView contactEditButton;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final Button contactIncompleteButton;

  @NonNull
  public final TextView contactLandline;

  @NonNull
  public final TextView contactMobile;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactWebsite;

  private ViewContactDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAddress, @NonNull TextView contactDetailsTitle,
      @NonNull TextView contactEditButton, @NonNull TextView contactEmail,
      @NonNull Button contactIncompleteButton, @NonNull TextView contactLandline,
      @NonNull TextView contactMobile, @NonNull TextView contactName,
      @NonNull TextView contactWebsite) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactDetailsTitle = contactDetailsTitle;
    this.contactEditButton = contactEditButton;
    this.contactEmail = contactEmail;
    this.contactIncompleteButton = contactIncompleteButton;
    this.contactLandline = contactLandline;
    this.contactMobile = contactMobile;
    this.contactName = contactName;
    this.contactWebsite = contactWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.view_contact_details_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactDetails2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from contact_address to contact_website; the first null result
    // breaks out with id set to that view's id, so later lookups never run.
    missingId: {
      id = R.id.contact_address;
      TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_details_title;
      TextView contactDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsTitle == null) {
        break missingId;
      }

      // Typed as TextView, so this id accepts a TextView or any subclass of it.
      id = R.id.contact_edit_button;
      TextView contactEditButton = ViewBindings.findChildViewById(rootView, id);
      if (contactEditButton == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_incomplete_button;
      // Assigned to a Button, so a view of an unrelated type at this id throws ClassCastException
      // instead of reaching the missing-view error.
      Button contactIncompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (contactIncompleteButton == null) {
        break missingId;
      }

      id = R.id.contact_landline;
      TextView contactLandline = ViewBindings.findChildViewById(rootView, id);
      if (contactLandline == null) {
        break missingId;
      }

      id = R.id.contact_mobile;
      TextView contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_website;
      TextView contactWebsite = ViewBindings.findChildViewById(rootView, id);
      if (contactWebsite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewContactDetails2Binding((ConstraintLayout) rootView, contactAddress,
          contactDetailsTitle, contactEditButton, contactEmail, contactIncompleteButton,
          contactLandline, contactMobile, contactName, contactWebsite);
    }
    // Reached only by a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
