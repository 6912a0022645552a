/*
 * Binds the image-description editing layout, rooted at a ConstraintLayout, to an ImageView, a
 * caption EditText and a word-counter TextView. inflate builds the tree from
 * R.layout.fragment_edit_image_description and passes it to bind. bind looks up the three children
 * by ID in order and throws on the first missing one, so a returned binding always has all three
 * set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentEditImageDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGalleryImg;

  @NonNull
  public final EditText photoCaption;

  @NonNull
  public final TextView wordCounter;

  private FragmentEditImageDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGalleryImg, @NonNull EditText photoCaption,
      @NonNull TextView wordCounter) {
    this.rootView = rootView;
    this.imageGalleryImg = imageGalleryImg;
    this.photoCaption = photoCaption;
    this.wordCounter = wordCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds getRoot() to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout itself, then attaches by hand only if
    // requested.
    View root = inflater.inflate(R.layout.fragment_edit_image_description, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // The image is checked first, then the caption, then the counter. The first null skips the
    // remaining lookups.
    missingId: {
      id = R.id.image_gallery_img;
      ImageView imageGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryImg == null) {
        break missingId;
      }

      id = R.id.photo_caption;
      EditText photoCaption = ViewBindings.findChildViewById(rootView, id);
      if (photoCaption == null) {
        break missingId;
      }

      id = R.id.word_counter;
      TextView wordCounter = ViewBindings.findChildViewById(rootView, id);
      if (wordCounter == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout for
      // this cast to pass.
      return new FragmentEditImageDescriptionBinding((ConstraintLayout) rootView, imageGalleryImg,
          photoCaption, wordCounter);
    }
    // Builds the message from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
