/*
 * Binds the credentials layout to typed fields: it inflates R.layout.fragment_credentials, or
 * takes a root that is already inflated, and looks up six required child views by ID. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * holds all six views. If a child is missing, bind throws a NullPointerException that names the
 * first absent ID. It never returns a partly filled binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUploadCredential;

  @NonNull
  public final TextView credentialsDescription;

  @NonNull
  public final RecyclerView credentialsRecycler;

  @NonNull
  public final ConstraintLayout emptyCredentialLayout;

  @NonNull
  public final TextView emptyStateCredentialsDescription;

  @NonNull
  public final ImageView imageView11;

  /**
   * Private, so an instance exists only after bind has found every argument non-null.
   */
  private FragmentCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUploadCredential, @NonNull TextView credentialsDescription,
      @NonNull RecyclerView credentialsRecycler, @NonNull ConstraintLayout emptyCredentialLayout,
      @NonNull TextView emptyStateCredentialsDescription, @NonNull ImageView imageView11) {
    this.rootView = rootView;
    this.btnUploadCredential = btnUploadCredential;
    this.credentialsDescription = credentialsDescription;
    this.credentialsRecycler = credentialsRecycler;
    this.emptyCredentialLayout = emptyCredentialLayout;
    this.emptyStateCredentialsDescription = emptyStateCredentialsDescription;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so no container can supply layout params and the root is
    // left detached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root and not the parent, which is what
    // bind must receive. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_credentials, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // Lookups run in a fixed order and id always holds the last ID tried. For example, if
    // credentials_recycler is absent, id is still R.id.credentials_recycler at the break, so the
    // message names exactly that view.
    missingId: {
      id = R.id.btn_upload_credential;
      TextView btnUploadCredential = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadCredential == null) {
        break missingId;
      }

      id = R.id.credentials_description;
      TextView credentialsDescription = ViewBindings.findChildViewById(rootView, id);
      if (credentialsDescription == null) {
        break missingId;
      }

      id = R.id.credentials_recycler;
      RecyclerView credentialsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (credentialsRecycler == null) {
        break missingId;
      }

      id = R.id.empty_credential_layout;
      ConstraintLayout emptyCredentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCredentialLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_credentials_description;
      TextView emptyStateCredentialsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCredentialsDescription == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A root of any other
      // type fails here with ClassCastException.
      return new FragmentCredentialsBinding((ConstraintLayout) rootView, btnUploadCredential,
          credentialsDescription, credentialsRecycler, emptyCredentialLayout,
          emptyStateCredentialsDescription, imageView11);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message identifies
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
