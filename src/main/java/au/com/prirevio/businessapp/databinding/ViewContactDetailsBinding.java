/*
 * Gives callers typed references to the views of the view_contact_details layout, so they need no
 * id lookups of their own. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind finds
 * each required child by id in a fixed order. It throws on the first one that is absent, so a
 * binding that is returned never holds a null field. The root is reached only through getRoot, and
 * the children through public final fields set once in the private constructor.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class.
 */
public final class ViewContactDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class, so a layout whose
   * top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relContactPerson;

  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final RelativeLayout relLandline;

  @NonNull
  public final RelativeLayout relMobile;

  @NonNull
  public final RelativeLayout relWebsite;

  @NonNull
  public final TextView txtContactPerson;

  @NonNull
  public final TextView txtContactPersonLabel;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailLabel;

  @NonNull
  public final TextView txtLandline;

  @NonNull
  public final TextView txtLandlineLabel;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileLabel;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final TextView txtWebsiteLabel;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it gets here.
   */
  private ViewContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relContactPerson, @NonNull RelativeLayout relEmail,
      @NonNull RelativeLayout relLandline, @NonNull RelativeLayout relMobile,
      @NonNull RelativeLayout relWebsite, @NonNull TextView txtContactPerson,
      @NonNull TextView txtContactPersonLabel, @NonNull TextView txtEdit,
      @NonNull TextView txtEmail, @NonNull TextView txtEmailLabel, @NonNull TextView txtLandline,
      @NonNull TextView txtLandlineLabel, @NonNull TextView txtMobile,
      @NonNull TextView txtMobileLabel, @NonNull TextView txtWebsite,
      @NonNull TextView txtWebsiteLabel) {
    this.rootView = rootView;
    this.relContactPerson = relContactPerson;
    this.relEmail = relEmail;
    this.relLandline = relLandline;
    this.relMobile = relMobile;
    this.relWebsite = relWebsite;
    this.txtContactPerson = txtContactPerson;
    this.txtContactPersonLabel = txtContactPersonLabel;
    this.txtEdit = txtEdit;
    this.txtEmail = txtEmail;
    this.txtEmailLabel = txtEmailLabel;
    this.txtLandline = txtLandline;
    this.txtLandlineLabel = txtLandlineLabel;
    this.txtMobile = txtMobile;
    this.txtMobileLabel = txtMobileLabel;
    this.txtWebsite = txtWebsite;
    this.txtWebsiteLabel = txtWebsiteLabel;
  }

  /**
   * Covariant override that narrows the View return type of ViewBinding.getRoot to LinearLayout,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater turns none of the root's layout_ attributes into
    // LayoutParams and attaches nothing, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ViewContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because inflate with attachToRoot true returns the
    // parent instead of the layout's root, and bind would then search from the wrong view. The
    // parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.view_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewContactDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures. A null lookup breaks out with id still
    // set to that view's id and skips the return, so control reaches the throw below only when a
    // view is absent. Lookups run in field order, so if both rel_email and txt_website are absent,
    // only rel_email is reported.
    missingId: {
      id = R.id.rel_contact_person;
      RelativeLayout relContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (relContactPerson == null) {
        break missingId;
      }

      id = R.id.rel_email;
      RelativeLayout relEmail = ViewBindings.findChildViewById(rootView, id);
      if (relEmail == null) {
        break missingId;
      }

      id = R.id.rel_landline;
      RelativeLayout relLandline = ViewBindings.findChildViewById(rootView, id);
      if (relLandline == null) {
        break missingId;
      }

      id = R.id.rel_mobile;
      RelativeLayout relMobile = ViewBindings.findChildViewById(rootView, id);
      if (relMobile == null) {
        break missingId;
      }

      id = R.id.rel_website;
      RelativeLayout relWebsite = ViewBindings.findChildViewById(rootView, id);
      if (relWebsite == null) {
        break missingId;
      }

      id = R.id.txt_contact_person;
      TextView txtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_contact_person_label;
      TextView txtContactPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPersonLabel == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_label;
      TextView txtEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailLabel == null) {
        break missingId;
      }

      id = R.id.txt_landline;
      TextView txtLandline = ViewBindings.findChildViewById(rootView, id);
      if (txtLandline == null) {
        break missingId;
      }

      id = R.id.txt_landline_label;
      TextView txtLandlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLandlineLabel == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_mobile_label;
      TextView txtMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileLabel == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.txt_website_label;
      TextView txtWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast assumes the layout's top
      // element is a LinearLayout.
      return new ViewContactDetailsBinding((LinearLayout) rootView, relContactPerson, relEmail,
          relLandline, relMobile, relWebsite, txtContactPerson, txtContactPersonLabel, txtEdit,
          txtEmail, txtEmailLabel, txtLandline, txtLandlineLabel, txtMobile, txtMobileLabel,
          txtWebsite, txtWebsiteLabel);
    }
    // getResourceName gives the id in package:type/entry form; for example, an absent rel_email
    // gives a message ending in <package>:id/rel_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
