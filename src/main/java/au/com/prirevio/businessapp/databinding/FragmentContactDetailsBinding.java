/*
 * Binds the fragment_contact_details layout: a RelativeLayout root plus thirty-four views inside
 * it. These are nine EditText inputs, seven ImageView controls, eight TextView labels, eight views
 * held only as plain View, one ScrollView and one LinearLayout. inflate builds the view tree and
 * hands its root to bind. bind searches each id in the same order the fields are declared and
 * stops at the first one missing, throwing with its resource name. Otherwise it passes all
 * thirty-four views to the private constructor, after which callers reach every view as a final
 * public field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentContactDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout before storing it, so the
   * layout's outermost element has to be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressError;

  /**
   * Declared as plain View, like the other seven fields of that type; bind accepts any widget
   * class under these ids, so changing such an element's tag in the layout cannot cause a cast
   * failure here.
   */
  @NonNull
  public final View addressLine;

  /**
   * ImageView fields get a checked cast in bind, so the element under each btnClear id must be an
   * ImageView or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final ImageView btnClearAddress;

  @NonNull
  public final ImageView btnClearBusinessLandline;

  @NonNull
  public final ImageView btnClearUserEmail;

  @NonNull
  public final ImageView btnClearUserMobile;

  @NonNull
  public final ImageView btnClearUserName;

  @NonNull
  public final ImageView btnClearWebsite;

  @NonNull
  public final ImageView btnClearYearFounded;

  /**
   * The EditText fields follow the same rule: the element under each id must be an EditText or a
   * subclass, otherwise bind fails on the cast before its null check.
   */
  @NonNull
  public final EditText businessContactAddress;

  @NonNull
  public final EditText businessContactWebsite;

  @NonNull
  public final EditText businessLandline;

  @NonNull
  public final EditText businessYearFounded;

  @NonNull
  public final TextView contactError;

  @NonNull
  public final View contactLine;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final View emailLine;

  @NonNull
  public final TextView landlineError;

  @NonNull
  public final View landlineLine;

  @NonNull
  public final TextView mobileError;

  @NonNull
  public final View mobileLine;

  @NonNull
  public final TextView mobileVerified;

  @NonNull
  public final EditText organizationSize;

  @NonNull
  public final EditText organizationType;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed LinearLayout, so the element under topDivider must be a LinearLayout or a subclass;
   * unlike the fields typed as plain View, its class matters to bind.
   */
  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final View typeLine;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userMobile;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView websiteError;

  @NonNull
  public final View websiteLine;

  @NonNull
  public final TextView yearError;

  @NonNull
  public final View yearLine;

  /**
   * Takes thirty-five arguments, many sharing a type, so the compiler cannot catch two swapped
   * View or TextView arguments; the call in bind must list them in exactly this order. It does no
   * checks and relies on bind having rejected every null.
   */
  private FragmentContactDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressError, @NonNull View addressLine, @NonNull ImageView btnClearAddress,
      @NonNull ImageView btnClearBusinessLandline, @NonNull ImageView btnClearUserEmail,
      @NonNull ImageView btnClearUserMobile, @NonNull ImageView btnClearUserName,
      @NonNull ImageView btnClearWebsite, @NonNull ImageView btnClearYearFounded,
      @NonNull EditText businessContactAddress, @NonNull EditText businessContactWebsite,
      @NonNull EditText businessLandline, @NonNull EditText businessYearFounded,
      @NonNull TextView contactError, @NonNull View contactLine, @NonNull TextView emailError,
      @NonNull View emailLine, @NonNull TextView landlineError, @NonNull View landlineLine,
      @NonNull TextView mobileError, @NonNull View mobileLine, @NonNull TextView mobileVerified,
      @NonNull EditText organizationSize, @NonNull EditText organizationType,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topDivider, @NonNull View typeLine,
      @NonNull EditText userEmail, @NonNull EditText userMobile, @NonNull EditText userName,
      @NonNull TextView websiteError, @NonNull View websiteLine, @NonNull TextView yearError,
      @NonNull View yearLine) {
    this.rootView = rootView;
    this.addressError = addressError;
    this.addressLine = addressLine;
    this.btnClearAddress = btnClearAddress;
    this.btnClearBusinessLandline = btnClearBusinessLandline;
    this.btnClearUserEmail = btnClearUserEmail;
    this.btnClearUserMobile = btnClearUserMobile;
    this.btnClearUserName = btnClearUserName;
    this.btnClearWebsite = btnClearWebsite;
    this.btnClearYearFounded = btnClearYearFounded;
    this.businessContactAddress = businessContactAddress;
    this.businessContactWebsite = businessContactWebsite;
    this.businessLandline = businessLandline;
    this.businessYearFounded = businessYearFounded;
    this.contactError = contactError;
    this.contactLine = contactLine;
    this.emailError = emailError;
    this.emailLine = emailLine;
    this.landlineError = landlineError;
    this.landlineLine = landlineLine;
    this.mobileError = mobileError;
    this.mobileLine = mobileLine;
    this.mobileVerified = mobileVerified;
    this.organizationSize = organizationSize;
    this.organizationType = organizationType;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.typeLine = typeLine;
    this.userEmail = userEmail;
    this.userMobile = userMobile;
    this.userName = userName;
    this.websiteError = websiteError;
    this.websiteLine = websiteLine;
    this.yearError = yearError;
    this.yearLine = yearLine;
  }

  /**
   * Covariant override: callers get the RelativeLayout type directly, without casting the View
   * that the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root carries no LayoutParams until a
   * container adds it.
   */
  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build LayoutParams for the root;
    // attachToRoot false makes the call return the layout root rather than the parent, which bind
    // needs as its argument.
    View root = inflater.inflate(R.layout.fragment_contact_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; every lookup must succeed, and the first
   * failure ends the method with an exception, so callers never receive a binding with a missing
   * view.
   */
  @NonNull
  public static FragmentContactDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id holding the id that failed, skipping the
    // constructor. Example: if userEmail and year_line are both absent, the search stops at
    // userEmail, the twenty-eighth lookup, and never reaches year_line, so the message names
    // userEmail only.
    missingId: {
      id = R.id.address_error;
      // This assignment casts the generic result of findChildViewById to TextView; a view of
      // another class under address_error throws ClassCastException here, before the null check.
      TextView addressError = ViewBindings.findChildViewById(rootView, id);
      if (addressError == null) {
        break missingId;
      }

      id = R.id.address_line;
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.btnClearAddress;
      ImageView btnClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddress == null) {
        break missingId;
      }

      id = R.id.btnClearBusinessLandline;
      ImageView btnClearBusinessLandline = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBusinessLandline == null) {
        break missingId;
      }

      id = R.id.btnClearUserEmail;
      ImageView btnClearUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnClearUserEmail == null) {
        break missingId;
      }

      id = R.id.btnClearUserMobile;
      ImageView btnClearUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnClearUserMobile == null) {
        break missingId;
      }

      id = R.id.btnClearUserName;
      ImageView btnClearUserName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearUserName == null) {
        break missingId;
      }

      id = R.id.btnClearWebsite;
      ImageView btnClearWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnClearWebsite == null) {
        break missingId;
      }

      id = R.id.btnClearYearFounded;
      ImageView btnClearYearFounded = ViewBindings.findChildViewById(rootView, id);
      if (btnClearYearFounded == null) {
        break missingId;
      }

      id = R.id.businessContactAddress;
      // The EditText lookups check only presence and class; no text, listener or input setting is
      // applied to any field during binding.
      EditText businessContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (businessContactAddress == null) {
        break missingId;
      }

      id = R.id.businessContactWebsite;
      EditText businessContactWebsite = ViewBindings.findChildViewById(rootView, id);
      if (businessContactWebsite == null) {
        break missingId;
      }

      id = R.id.businessLandline;
      EditText businessLandline = ViewBindings.findChildViewById(rootView, id);
      if (businessLandline == null) {
        break missingId;
      }

      id = R.id.businessYearFounded;
      EditText businessYearFounded = ViewBindings.findChildViewById(rootView, id);
      if (businessYearFounded == null) {
        break missingId;
      }

      id = R.id.contactError;
      TextView contactError = ViewBindings.findChildViewById(rootView, id);
      if (contactError == null) {
        break missingId;
      }

      id = R.id.contactLine;
      View contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailLine;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      // Resource ids mix naming styles, so landline_error fills landlineError; renaming an id in
      // the layout requires renaming it here as well.
      id = R.id.landline_error;
      TextView landlineError = ViewBindings.findChildViewById(rootView, id);
      if (landlineError == null) {
        break missingId;
      }

      id = R.id.landline_line;
      View landlineLine = ViewBindings.findChildViewById(rootView, id);
      if (landlineLine == null) {
        break missingId;
      }

      id = R.id.mobileError;
      TextView mobileError = ViewBindings.findChildViewById(rootView, id);
      if (mobileError == null) {
        break missingId;
      }

      id = R.id.mobileLine;
      View mobileLine = ViewBindings.findChildViewById(rootView, id);
      if (mobileLine == null) {
        break missingId;
      }

      id = R.id.mobile_verified;
      TextView mobileVerified = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerified == null) {
        break missingId;
      }

      id = R.id.organizationSize;
      EditText organizationSize = ViewBindings.findChildViewById(rootView, id);
      if (organizationSize == null) {
        break missingId;
      }

      id = R.id.organizationType;
      EditText organizationType = ViewBindings.findChildViewById(rootView, id);
      if (organizationType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is one of the root's descendants; the root itself stays the RelativeLayout
      // stored in rootView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.type_line;
      View typeLine = ViewBindings.findChildViewById(rootView, id);
      if (typeLine == null) {
        break missingId;
      }

      id = R.id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userMobile;
      EditText userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.website_error;
      TextView websiteError = ViewBindings.findChildViewById(rootView, id);
      if (websiteError == null) {
        break missingId;
      }

      id = R.id.website_line;
      View websiteLine = ViewBindings.findChildViewById(rootView, id);
      if (websiteLine == null) {
        break missingId;
      }

      id = R.id.year_error;
      TextView yearError = ViewBindings.findChildViewById(rootView, id);
      if (yearError == null) {
        break missingId;
      }

      id = R.id.year_line;
      View yearLine = ViewBindings.findChildViewById(rootView, id);
      if (yearLine == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups have passed; the argument order must match the
      // constructor exactly, and the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new FragmentContactDetailsBinding((RelativeLayout) rootView, addressError, addressLine,
          btnClearAddress, btnClearBusinessLandline, btnClearUserEmail, btnClearUserMobile,
          btnClearUserName, btnClearWebsite, btnClearYearFounded, businessContactAddress,
          businessContactWebsite, businessLandline, businessYearFounded, contactError, contactLine,
          emailError, emailLine, landlineError, landlineLine, mobileError, mobileLine,
          mobileVerified, organizationSize, organizationType, scrollView, topDivider, typeLine,
          userEmail, userMobile, userName, websiteError, websiteLine, yearError, yearLine);
    }
    // getResourceName yields the full id name, of the form package:id/entry, for the message; the
    // exception is a NullPointerException even though nothing null was dereferenced, and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
