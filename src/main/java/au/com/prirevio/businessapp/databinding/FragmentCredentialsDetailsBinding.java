/*
 * Holds the tab strip, view pager and linear layout of the credentials-details layout, found by ID
 * under a ConstraintLayout root. A caller gets an instance from either inflate overload, which
 * funnels into bind, or from bind directly on a view it already has. bind checks the three
 * children in turn and throws on the first one absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCredentialsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout credentialsTablayout;

  @NonNull
  public final ViewPager credentialsViewpager;

  @NonNull
  public final LinearLayout linearLayout10;

  private FragmentCredentialsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout credentialsTablayout, @NonNull ViewPager credentialsViewpager,
      @NonNull LinearLayout linearLayout10) {
    this.rootView = rootView;
    this.credentialsTablayout = credentialsTablayout;
    this.credentialsViewpager = credentialsViewpager;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. This way the method always binds the inflated
    // root, never the parent that the inflater would return if told to attach.
    View root = inflater.inflate(R.layout.fragment_credentials_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // If credentials_tablayout is absent, the later lookups never run. Only one missing ID is
    // reported per call, even when several are absent.
    missingId: {
      id = R.id.credentials_tablayout;
      TabLayout credentialsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsTablayout == null) {
        break missingId;
      }

      id = R.id.credentials_viewpager;
      ViewPager credentialsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (credentialsViewpager == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // Reaching this point means all three lookups returned non-null, which matches the
      // constructor's @NonNull parameters.
      return new FragmentCredentialsDetailsBinding((ConstraintLayout) rootView,
          credentialsTablayout, credentialsViewpager, linearLayout10);
    }
    // The message carries the resource name of whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
