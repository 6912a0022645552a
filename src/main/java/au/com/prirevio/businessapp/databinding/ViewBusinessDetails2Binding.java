/*
 * Binds the view_business_details_2 layout, a panel of business text fields with two action views.
 * inflate builds the tree and hands its root to bind, which looks up seven views by id in field
 * order and stores them with the ConstraintLayout root. The first lookup that fails ends binding
 * with a NullPointerException that names that id. ViewBusinessDetailsBinding also calls bind on
 * the view it finds at business_details, so that view must carry all seven ids as well.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewBusinessDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessAbn;

  @NonNull
  public final TextView businessDescription;

  @NonNull
  public final Button businessIncompleteButton;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final TextView editBusinessButton;

  @NonNull
  public final TextView textView13;

  private ViewBusinessDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessAbn, @NonNull TextView businessDescription,
      @NonNull Button businessIncompleteButton, @NonNull TextView businessName,
      @NonNull TextView businessTitle, @NonNull TextView editBusinessButton,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.businessAbn = businessAbn;
    this.businessDescription = businessDescription;
    this.businessIncompleteButton = businessIncompleteButton;
    this.businessName = businessName;
    this.businessTitle = businessTitle;
    this.editBusinessButton = editBusinessButton;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but stays detached unless attachToParent
    // asks otherwise.
    View root = inflater.inflate(R.layout.view_business_details_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessDetails2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks to the error code with id naming the view that failed; for example,
    // if business_name is missing, the three lookups before it succeed and the error names
    // business_name.
    missingId: {
      id = R.id.business_abn;
      TextView businessAbn = ViewBindings.findChildViewById(rootView, id);
      if (businessAbn == null) {
        break missingId;
      }

      id = R.id.business_description;
      TextView businessDescription = ViewBindings.findChildViewById(rootView, id);
      if (businessDescription == null) {
        break missingId;
      }

      id = R.id.business_incomplete_button;
      // The found view is assigned to a Button, so a view of an unrelated type at this id throws
      // ClassCastException rather than breaking out.
      Button businessIncompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (businessIncompleteButton == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.edit_business_button;
      // This view is typed as TextView, so a TextView or any subclass found at this id is
      // accepted.
      TextView editBusinessButton = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessButton == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewBusinessDetails2Binding((ConstraintLayout) rootView, businessAbn,
          businessDescription, businessIncompleteButton, businessName, businessTitle,
          editBusinessButton, textView13);
    }
    // Runs only after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
