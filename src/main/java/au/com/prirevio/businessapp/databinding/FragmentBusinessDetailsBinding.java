/*
 * Binds the business-details layout to typed view references. inflate builds the view tree from
 * fragment_business_details, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up twelve child views by id and returns an instance that holds them. Every public field is
 * final and set once in the private constructor, so a binding either carries all twelve views or
 * is never created. The first id that cannot be found ends bind with an exception that names it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentBusinessDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so a root of any other type fails with ClassCastException, but
   * only after all twelve lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClearBusinessAbn;

  @NonNull
  public final ImageView btnClearBusinessAddress;

  @NonNull
  public final ImageView btnClearBusinessName;

  @NonNull
  public final ImageView btnClearBusinessWebsite;

  @NonNull
  public final EditText businessAbn;

  @NonNull
  public final EditText businessAddress;

  @NonNull
  public final EditText businessName;

  @NonNull
  public final EditText businessSuburb;

  @NonNull
  public final EditText businessWebsite;

  @NonNull
  public final EditText description;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topDivider;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. It stores
   * the references and does no checks of its own.
   */
  private FragmentBusinessDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClearBusinessAbn, @NonNull ImageView btnClearBusinessAddress,
      @NonNull ImageView btnClearBusinessName, @NonNull ImageView btnClearBusinessWebsite,
      @NonNull EditText businessAbn, @NonNull EditText businessAddress, @NonNull EditText businessName,
      @NonNull EditText businessSuburb, @NonNull EditText businessWebsite,
      @NonNull EditText description, @NonNull ScrollView scrollView,
      @NonNull LinearLayout topDivider) {
    this.rootView = rootView;
    this.btnClearBusinessAbn = btnClearBusinessAbn;
    this.btnClearBusinessAddress = btnClearBusinessAddress;
    this.btnClearBusinessName = btnClearBusinessName;
    this.btnClearBusinessWebsite = btnClearBusinessWebsite;
    this.businessAbn = businessAbn;
    this.businessAddress = businessAddress;
    this.businessName = businessName;
    this.businessSuburb = businessSuburb;
    this.businessWebsite = businessWebsite;
    this.description = description;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while attaching is left to the next step. When attachToParent is true,
    // parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is left either by the return at its end or by a break. id always holds
    // the last id tried, so after a break it names the view that was missing. For example, if the
    // four image views are found but businessAbn is not, id is R.id.businessAbn and the four views
    // already found are dropped.
    missingId: {
      id = R.id.btnClearBusinessAbn;
      ImageView btnClearBusinessAbn = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBusinessAbn == null) {
        break missingId;
      }

      id = R.id.btnClearBusinessAddress;
      ImageView btnClearBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBusinessAddress == null) {
        break missingId;
      }

      id = R.id.btnClearBusinessName;
      ImageView btnClearBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBusinessName == null) {
        break missingId;
      }

      id = R.id.btnClearBusinessWebsite;
      ImageView btnClearBusinessWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBusinessWebsite == null) {
        break missingId;
      }

      id = R.id.businessAbn;
      EditText businessAbn = ViewBindings.findChildViewById(rootView, id);
      if (businessAbn == null) {
        break missingId;
      }

      id = R.id.businessAddress;
      EditText businessAddress = ViewBindings.findChildViewById(rootView, id);
      if (businessAddress == null) {
        break missingId;
      }

      id = R.id.businessName;
      EditText businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.businessSuburb;
      EditText businessSuburb = ViewBindings.findChildViewById(rootView, id);
      if (businessSuburb == null) {
        break missingId;
      }

      id = R.id.businessWebsite;
      EditText businessWebsite = ViewBindings.findChildViewById(rootView, id);
      if (businessWebsite == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of rootView to RelativeLayout is
      // the one step here that can still fail.
      return new FragmentBusinessDetailsBinding((RelativeLayout) rootView, btnClearBusinessAbn,
          btnClearBusinessAddress, btnClearBusinessName, btnClearBusinessWebsite, businessAbn,
          businessAddress, businessName, businessSuburb, businessWebsite, description, scrollView,
          topDivider);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable resource name rather than a number. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
