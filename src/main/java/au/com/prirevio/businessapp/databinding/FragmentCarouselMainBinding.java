/*
 * Binds the carousel layout. inflate builds the tree from fragment_carousel_main, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the view pager, the dots container
 * and the skip text by id. The resulting instance holds all three plus the ConstraintLayout root
 * in final fields. If any id is absent, bind throws instead of returning a partial binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

public final class FragmentCarouselMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager carouselViewPager;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView txtSkip;

  private FragmentCarouselMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager carouselViewPager, @NonNull LinearLayout layoutDots,
      @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.carouselViewPager = carouselViewPager;
    this.layoutDots = layoutDots;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated against parent for its
   * layout params and is then added by addView.
   */
  @NonNull
  public static FragmentCarouselMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carousel_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, on a break, it names the view not found. With
    // layout_dots absent, the message names layout_dots even though the pager was found.
    missingId: {
      id = R.id.carouselViewPager;
      ViewPager carouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentCarouselMainBinding((ConstraintLayout) rootView, carouselViewPager,
          layoutDots, txtSkip);
    }
    // Builds the message from the resource name of the id held at the break, never from an id that
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
