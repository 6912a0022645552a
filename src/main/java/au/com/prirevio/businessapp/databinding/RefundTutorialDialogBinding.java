/*
 * Binds the views of the refund_tutorial_dialog layout, a RelativeLayout holding an image, a start
 * button and three texts, to final fields. The inflate overloads create the tree and call bind,
 * and bind also accepts a root that was inflated elsewhere. bind resolves each child id in turn
 * and constructs the object only when all five children exist. If one is missing, it throws a
 * NullPointerException naming the first id that was not found.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RefundTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Bound from the id start_tutorial_button; the view must be a Button, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final Button startTutorialButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Bound from the id tutorial_desc.
   */
  @NonNull
  public final TextView tutorialDesc;

  /**
   * Three TextView parameters sit next to each other, so their order in the call in bind must
   * match this list; a swap would compile but fill the wrong fields.
   */
  private RefundTutorialDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView3, @NonNull Button startTutorialButton,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tutorialDesc) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.startTutorialButton = startTutorialButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tutorialDesc = tutorialDesc;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the LayoutParams; with attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.refund_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundTutorialDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so after a break, id names the child that failed. For
    // example, a missing tutorial_desc reports package:id/tutorial_desc.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.start_tutorial_button;
      Button startTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (startTutorialButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tutorial_desc;
      TextView tutorialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDesc == null) {
        break missingId;
      }

      return new RefundTutorialDialogBinding((RelativeLayout) rootView, imageView3,
          startTutorialButton, textView2, textView3, tutorialDesc);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
