/*
 * Gives typed, non-null field access to the views of the dialog_alert layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up fifteen child views by id in a fixed order and builds the binding only
 * when every one is found. The root RelativeLayout is stored twice: in the private rootView_
 * returned by getRoot, and in the public rootView field, so both refer to one object. A binding
 * holds only these final references and is created once per bound view tree.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.MaxHeightScrollView;

public final class DialogAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes this same object for the public
   * rootView field too.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout attributeDialog;

  @NonNull
  public final MaxHeightScrollView attributeScrollView;

  @NonNull
  public final LinearLayout attributesView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final LinearLayout layoutMask;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView leftTriangle;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView rightTriangle;

  @NonNull
  public final LinearLayout rootDialog;

  /**
   * Same object as rootView_: bind passes the cast root for both constructor parameters and never
   * looks this one up by id, since the child search does not cover the root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAttributeTitle;

  private DialogAlertBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout attributeDialog, @NonNull MaxHeightScrollView attributeScrollView,
      @NonNull LinearLayout attributesView, @NonNull View bottomView,
      @NonNull ImageButton btnDialogClose, @NonNull View clickableView,
      @NonNull TextView dialogMessage, @NonNull LinearLayout layoutMask,
      @NonNull RelativeLayout leftLayout, @NonNull ImageView leftTriangle,
      @NonNull RelativeLayout rightLayout, @NonNull ImageView rightTriangle,
      @NonNull LinearLayout rootDialog, @NonNull RelativeLayout rootView, @NonNull View topView,
      @NonNull TextView txtAttributeTitle) {
    this.rootView_ = rootView_;
    this.attributeDialog = attributeDialog;
    this.attributeScrollView = attributeScrollView;
    this.attributesView = attributesView;
    this.bottomView = bottomView;
    this.btnDialogClose = btnDialogClose;
    this.clickableView = clickableView;
    this.dialogMessage = dialogMessage;
    this.layoutMask = layoutMask;
    this.leftLayout = leftLayout;
    this.leftTriangle = leftTriangle;
    this.rightLayout = rightLayout;
    this.rightTriangle = rightTriangle;
    this.rootDialog = rootDialog;
    this.rootView = rootView;
    this.topView = topView;
    this.txtAttributeTitle = txtAttributeTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is dereferenced only when attachToParent is true, so a null parent must come with
   * attachToParent false.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. With attach true, inflate would return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view. A non-null parent
    // here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the return at its end and falling through
    // to the shared throw below.
    missingId: {
      id = R.id.attributeDialog;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The generic result is checked against the local's type, so a view of another class under
      // this id fails with ClassCastException here, not null.
      RelativeLayout attributeDialog = ViewBindings.findChildViewById(rootView, id);
      if (attributeDialog == null) {
        break missingId;
      }

      id = R.id.attributeScrollView;
      MaxHeightScrollView attributeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (attributeScrollView == null) {
        break missingId;
      }

      id = R.id.attributesView;
      LinearLayout attributesView = ViewBindings.findChildViewById(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.layoutMask;
      LinearLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftTriangle;
      ImageView leftTriangle = ViewBindings.findChildViewById(rootView, id);
      if (leftTriangle == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rightTriangle;
      ImageView rightTriangle = ViewBindings.findChildViewById(rootView, id);
      if (rightTriangle == null) {
        break missingId;
      }

      id = R.id.rootDialog;
      LinearLayout rootDialog = ViewBindings.findChildViewById(rootView, id);
      if (rootDialog == null) {
        break missingId;
      }

      // The cast sits after the rootDialog check. A root that is not a RelativeLayout therefore
      // raises ClassCastException only if the first thirteen lookups succeeded; an earlier missing
      // view produces the NullPointerException instead.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtAttributeTitle;
      TextView txtAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAttributeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, with rootView_ given both as the
      // root and as the rootView field.
      return new DialogAlertBinding(rootView_, attributeDialog, attributeScrollView,
          attributesView, bottomView, btnDialogClose, clickableView, dialogMessage, layoutMask,
          leftLayout, leftTriangle, rightLayout, rightTriangle, rootDialog, rootView_, topView,
          txtAttributeTitle);
    }
    // Only the first missing view in lookup order is reported. For example, if layoutMask and
    // topView are both absent, the break at layoutMask leaves id holding R.id.layoutMask.
    // getResourceName then turns it into that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
