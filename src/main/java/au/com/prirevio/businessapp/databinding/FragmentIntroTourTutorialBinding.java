/*
 * Binds the intro tour tutorial layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id and only then
 * calls the private constructor, so a constructed binding never holds a null view. getRoot returns
 * the top-level ConstraintLayout. The fields are final and set once, so if the tree is replaced, a
 * fresh call to bind is needed.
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

public final class FragmentIntroTourTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExplore;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linContainer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentIntroTourTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExplore, @NonNull ImageView icClose, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linContainer) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.icClose = icClose;
    this.imgLogo = imgLogo;
    this.linContainer = linContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroTourTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroTourTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root. Attaching is
    // left to the next step so that inflate returns the layout's own root, not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_intro_tour_tutorial, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroTourTutorialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnExplore;
      Button btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException, not the missing-view error.
      return new FragmentIntroTourTutorialBinding((ConstraintLayout) rootView, btnExplore, icClose,
          imgLogo, linContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind, since every field must hold a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
