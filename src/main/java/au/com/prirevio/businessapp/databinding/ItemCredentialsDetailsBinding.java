/*
 * Gives typed access to the item_credentials_details layout: its ConstraintLayout root plus a
 * ProgressBar, a LinearLayout, two ImageViews and two TextViews. Both inflate overloads end in
 * bind, which looks up all six child views in a fixed order. It either returns a binding in which
 * every field is set or throws naming the first id it could not find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemCredentialsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar credentialLoader;

  @NonNull
  public final LinearLayout credentialsBreakline;

  @NonNull
  public final ImageView documentDeleteBtn;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final TextView documentStatus;

  @NonNull
  public final ImageView imageView10;

  /**
   * Private, so instances come only from bind after all six views were found.
   */
  private ItemCredentialsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar credentialLoader, @NonNull LinearLayout credentialsBreakline,
      @NonNull ImageView documentDeleteBtn, @NonNull TextView documentName,
      @NonNull TextView documentStatus, @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.credentialLoader = credentialLoader;
    this.credentialsBreakline = credentialsBreakline;
    this.documentDeleteBtn = documentDeleteBtn;
    this.documentName = documentName;
    this.documentStatus = documentStatus;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which is
    // what bind casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_credentials_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.credential_loader;
      ProgressBar credentialLoader = ViewBindings.findChildViewById(rootView, id);
      if (credentialLoader == null) {
        break missingId;
      }

      id = R.id.credentials_breakline;
      LinearLayout credentialsBreakline = ViewBindings.findChildViewById(rootView, id);
      if (credentialsBreakline == null) {
        break missingId;
      }

      id = R.id.document_delete_btn;
      ImageView documentDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentDeleteBtn == null) {
        break missingId;
      }

      id = R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.document_status;
      TextView documentStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus == null) {
        break missingId;
      }

      // If every view but imageView10 is present, the first five lookups succeed and id is left at
      // R.id.imageView10 for the message below.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ItemCredentialsDetailsBinding((ConstraintLayout) rootView, credentialLoader,
          credentialsBreakline, documentDeleteBtn, documentName, documentStatus, imageView10);
    }
    // getResourceName turns the failed int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
