/*
 * Binds the fragment_intro_prirevio_now layout: a Button, two ImageViews and a LinearLayout under
 * a ConstraintLayout root. inflate produces the view tree and bind resolves the four children in
 * order, building the binding only when each one is found.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Binding for R.layout.fragment_intro_prirevio_now. getRoot and the four view fields are non-null
 * once bind returns.
 */
public final class FragmentIntroPrirevioNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExplore;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linContainer;

  private FragmentIntroPrirevioNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExplore, @NonNull ImageView icClose, @NonNull ImageView imgPhone,
      @NonNull LinearLayout linContainer) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.icClose = icClose;
    this.imgPhone = imgPhone;
    this.linContainer = linContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroPrirevioNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes produce no layout params; a caller
    // attaching the root elsewhere provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroPrirevioNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than the parent, which is
    // the view bind must receive; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_prirevio_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroPrirevioNowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if btn_explore and ic_close resolve but img_phone does not, id is R.id.img_phone at
    // the break and lin_container is never searched.
    missingId: {
      id = R.id.btn_explore;
      Button btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // lin_container is the same id constant used in the inbox tab tutorial layout; because the
      // search starts at this root, only this layout's view can match.
      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      return new FragmentIntroPrirevioNowBinding((ConstraintLayout) rootView, btnExplore, icClose,
          imgPhone, linContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
