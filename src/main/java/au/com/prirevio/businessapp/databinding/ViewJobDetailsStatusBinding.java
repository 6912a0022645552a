/*
 * Binds view_job_details_status, whose LinearLayout root is exposed both through getRoot and
 * through linJobStatusContainer, plus two required TextViews. inflate builds the tree and calls
 * bind. bind casts the root, then looks up the label and then the title, and throws naming the
 * first one it cannot find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewJobDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the root here instead of looking it up by
   * ID.
   */
  @NonNull
  public final LinearLayout linJobStatusContainer;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewTitle;

  private ViewJobDetailsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linJobStatusContainer, @NonNull TextView textViewLabel,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linJobStatusContainer = linJobStatusContainer;
    this.textViewLabel = textViewLabel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_job_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailsStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before either child is looked up.
      LinearLayout linJobStatusContainer = (LinearLayout) rootView;

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Lookups only search the children of rootView, so a view with the same textViewTitle ID
      // elsewhere in the window is not matched.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewJobDetailsStatusBinding((LinearLayout) rootView, linJobStatusContainer,
          textViewLabel, textViewTitle);
    }
    // id holds whichever of the two TextView IDs was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
