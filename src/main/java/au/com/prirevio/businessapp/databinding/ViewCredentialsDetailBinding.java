/*
 * Binds the view_credentials_detail layout, a ConstraintLayout root holding three tick images, a
 * button, a RecyclerView and three text views. Callers get an instance from inflate or bind. bind
 * finds each child by id in field order and throws a NullPointerException naming the first one
 * absent, so all fields of a returned binding are non-null. The private constructor only stores
 * the views it is given.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewCredentialsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certificateTick;

  @NonNull
  public final Button credentialsButton;

  @NonNull
  public final RecyclerView credentialsRecycler;

  @NonNull
  public final TextView credentialsTitle;

  /**
   * Bound as a TextView; a Button under this id would also pass, since Button extends TextView.
   */
  @NonNull
  public final TextView editCredentialsBtn;

  @NonNull
  public final TextView emptyCredentialsText;

  @NonNull
  public final ImageView insuranceTick;

  @NonNull
  public final ImageView tradeTick;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ViewCredentialsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certificateTick, @NonNull Button credentialsButton,
      @NonNull RecyclerView credentialsRecycler, @NonNull TextView credentialsTitle,
      @NonNull TextView editCredentialsBtn, @NonNull TextView emptyCredentialsText,
      @NonNull ImageView insuranceTick, @NonNull ImageView tradeTick) {
    this.rootView = rootView;
    this.certificateTick = certificateTick;
    this.credentialsButton = credentialsButton;
    this.credentialsRecycler = credentialsRecycler;
    this.credentialsTitle = credentialsTitle;
    this.editCredentialsBtn = editCredentialsBtn;
    this.emptyCredentialsText = emptyCredentialsText;
    this.insuranceTick = insuranceTick;
    this.tradeTick = tradeTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCredentialsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCredentialsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that the returned view is this layout's root and not
    // the parent; addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_credentials_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCredentialsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from certificate_tick through trade_tick. If both credentials_title and
    // trade_tick are absent, id stops at credentials_title, and only that name appears in the
    // error.
    missingId: {
      id = R.id.certificate_tick;
      ImageView certificateTick = ViewBindings.findChildViewById(rootView, id);
      if (certificateTick == null) {
        break missingId;
      }

      id = R.id.credentialsButton;
      Button credentialsButton = ViewBindings.findChildViewById(rootView, id);
      if (credentialsButton == null) {
        break missingId;
      }

      id = R.id.credentialsRecycler;
      RecyclerView credentialsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (credentialsRecycler == null) {
        break missingId;
      }

      id = R.id.credentials_title;
      TextView credentialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (credentialsTitle == null) {
        break missingId;
      }

      id = R.id.editCredentialsBtn;
      TextView editCredentialsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editCredentialsBtn == null) {
        break missingId;
      }

      id = R.id.emptyCredentialsText;
      TextView emptyCredentialsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCredentialsText == null) {
        break missingId;
      }

      id = R.id.insurance_tick;
      ImageView insuranceTick = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTick == null) {
        break missingId;
      }

      id = R.id.trade_tick;
      ImageView tradeTick = ViewBindings.findChildViewById(rootView, id);
      if (tradeTick == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ViewCredentialsDetailBinding((ConstraintLayout) rootView, certificateTick,
          credentialsButton, credentialsRecycler, credentialsTitle, editCredentialsBtn,
          emptyCredentialsText, insuranceTick, tradeTick);
    }
    // getResourceName yields package:type/entry text, for example
    // <package>:id/emptyCredentialsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
