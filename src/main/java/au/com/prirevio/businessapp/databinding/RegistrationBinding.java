/*
 * Wraps the registration layout, a LinearLayout root with a toolbar, a progress bar and a content
 * frame, in typed fields. The inflate overloads build the tree and pass it to bind, which looks up
 * the three children and builds the binding only if all are present. A missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar prgLoading;

  /**
   * This is the androidx appcompat Toolbar, not the platform class, so the view with id toolbar
   * must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private RegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ProgressBar prgLoading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.prgLoading = prgLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for LayoutParams here; the view is attached
    // below, and only when requested.
    View root = inflater.inflate(R.layout.registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id is content_frame; the field is contentFrame.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws a
      // ClassCastException here, after all three lookups have passed.
      return new RegistrationBinding((LinearLayout) rootView, contentFrame, prgLoading, toolbar);
    }
    // id still holds the failing lookup. For example, a missing prgLoading gives
    // package:id/prgLoading in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
