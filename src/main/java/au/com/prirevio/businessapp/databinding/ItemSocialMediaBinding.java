/*
 * Binds a ConstraintLayout-rooted layout holding one image view to a typed field. inflate loads
 * the layout and hands the root to bind, which can also take a view inflated elsewhere. A root
 * without the image view yields an exception rather than an object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialMediaImage;

  private ItemSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialMediaImage) {
    this.rootView = rootView;
    this.socialMediaImage = socialMediaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after the break, the error can report
    // social_media_image by resource name.
    missingId: {
      id = R.id.social_media_image;
      ImageView socialMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaImage == null) {
        break missingId;
      }

      // This line is reached only when the image was found; the root must also be a
      // ConstraintLayout or the cast throws.
      return new ItemSocialMediaBinding((ConstraintLayout) rootView, socialMediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
