/*
 * Binds the view_abn layout, whose LinearLayout root holds a CustomTextInputLayout, an EditText, a
 * ProgressBar, a LinearLayout details layout and three result TextViews. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds the seven children by ID,
 * stops at the first one missing, and otherwise builds the binding. The root is stored twice, in
 * the private rootView_ returned by getRoot and in the public rootView field. Both always refer to
 * the same view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

public final class ViewAbnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout abnDetailsLayout;

  @NonNull
  public final EditText abnEditText;

  @NonNull
  public final TextView abnGstResultText;

  @NonNull
  public final CustomTextInputLayout abnInput;

  @NonNull
  public final TextView abnLocationResultText;

  @NonNull
  public final TextView abnNameResultText;

  @NonNull
  public final ProgressBar abnProgress;

  /**
   * bind passes the root for this field too, so binding.rootView == binding.getRoot() holds for
   * every instance.
   */
  @NonNull
  public final LinearLayout rootView;

  private ViewAbnBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout abnDetailsLayout,
      @NonNull EditText abnEditText, @NonNull TextView abnGstResultText,
      @NonNull CustomTextInputLayout abnInput, @NonNull TextView abnLocationResultText,
      @NonNull TextView abnNameResultText, @NonNull ProgressBar abnProgress,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.abnDetailsLayout = abnDetailsLayout;
    this.abnEditText = abnEditText;
    this.abnGstResultText = abnGstResultText;
    this.abnInput = abnInput;
    this.abnLocationResultText = abnLocationResultText;
    this.abnNameResultText = abnNameResultText;
    this.abnProgress = abnProgress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewAbnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAbnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, addView needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.view_abn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAbnBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The seven lookups run in ID order. For example, if abn_input and abn_progress are both
    // missing, the search stops at abn_input, and that is the only name reported.
    missingId: {
      id = R.id.abn_details_layout;
      LinearLayout abnDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnDetailsLayout == null) {
        break missingId;
      }

      id = R.id.abn_edit_text;
      EditText abnEditText = ViewBindings.findChildViewById(rootView, id);
      if (abnEditText == null) {
        break missingId;
      }

      id = R.id.abn_gst_result_text;
      TextView abnGstResultText = ViewBindings.findChildViewById(rootView, id);
      if (abnGstResultText == null) {
        break missingId;
      }

      id = R.id.abn_input;
      CustomTextInputLayout abnInput = ViewBindings.findChildViewById(rootView, id);
      if (abnInput == null) {
        break missingId;
      }

      id = R.id.abn_location_result_text;
      TextView abnLocationResultText = ViewBindings.findChildViewById(rootView, id);
      if (abnLocationResultText == null) {
        break missingId;
      }

      id = R.id.abn_name_result_text;
      TextView abnNameResultText = ViewBindings.findChildViewById(rootView, id);
      if (abnNameResultText == null) {
        break missingId;
      }

      id = R.id.abn_progress;
      ProgressBar abnProgress = ViewBindings.findChildViewById(rootView, id);
      if (abnProgress == null) {
        break missingId;
      }

      // Cast only after every child is found; this one reference is passed as both the root and
      // the public rootView field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ViewAbnBinding(rootView_, abnDetailsLayout, abnEditText,
          abnGstResultText, abnInput, abnLocationResultText, abnNameResultText, abnProgress,
          rootView_);
    }
    // getResourceName gives a package:type/entry name, e.g. a missing abn_progress yields a
    // message ending in :id/abn_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
