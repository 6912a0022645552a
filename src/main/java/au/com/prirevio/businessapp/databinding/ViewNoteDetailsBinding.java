/*
 * Gives typed access to the thirteen named children of the view_note_details layout and to its
 * LinearLayout root. inflate builds the view tree from that layout and delegates to bind; bind can
 * also be called directly on a tree that contains the same IDs. bind checks the thirteen IDs one
 * after another, stops at the first that does not resolve and throws with its resource name, so no
 * partially filled binding is returned. The private constructor only stores what bind found, and
 * the fields are final, so an instance keeps pointing at the same views for its whole lifetime.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNote;

  @NonNull
  public final TextView btnAddNoteTitle;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final LinearLayout linAddNote;

  @NonNull
  public final LinearLayout linEditDelete;

  @NonNull
  public final LinearLayout linNote;

  @NonNull
  public final LinearLayout linNoteTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textNote;

  /**
   * Typed as plain View, so any view class with ID top_divider satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  private ViewNoteDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddNote,
      @NonNull TextView btnAddNoteTitle, @NonNull ImageView imgNote,
      @NonNull LinearLayout linAddNote, @NonNull LinearLayout linEditDelete,
      @NonNull LinearLayout linNote, @NonNull LinearLayout linNoteTitle,
      @NonNull TextView textContent, @NonNull TextView textDate, @NonNull TextView textDelete,
      @NonNull TextView textEdit, @NonNull TextView textNote, @NonNull View topDivider) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.btnAddNoteTitle = btnAddNoteTitle;
    this.imgNote = imgNote;
    this.linAddNote = linAddNote;
    this.linEditDelete = linEditDelete;
    this.linNote = linNote;
    this.linNoteTitle = linNoteTitle;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textNote = textNote;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root are not turned into layout
    // parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually below keeps the inflated root as the
    // value handed to bind. A true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: with lin_note and text_date both absent, the break at lin_note fires first and id
    // still holds R.id.lin_note, so that name is reported and text_date is never looked up.
    missingId: {
      id = R.id.btn_add_note;
      // The lookup's result is cast to the declared type on assignment. A view with this ID but an
      // unrelated class fails with ClassCastException rather than the missing-view message.
      Button btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btn_add_note_title;
      TextView btnAddNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNoteTitle == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.lin_add_note;
      LinearLayout linAddNote = ViewBindings.findChildViewById(rootView, id);
      if (linAddNote == null) {
        break missingId;
      }

      id = R.id.lin_edit_delete;
      LinearLayout linEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (linEditDelete == null) {
        break missingId;
      }

      id = R.id.lin_note;
      LinearLayout linNote = ViewBindings.findChildViewById(rootView, id);
      if (linNote == null) {
        break missingId;
      }

      id = R.id.lin_note_title;
      LinearLayout linNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (linNoteTitle == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // so a swap would still compile and silently bind the wrong views.
      return new ViewNoteDetailsBinding((LinearLayout) rootView, btnAddNote, btnAddNoteTitle,
          imgNote, linAddNote, linEditDelete, linNote, linNoteTitle, textContent, textDate,
          textDelete, textEdit, textNote, topDivider);
    }
    // Reached only through a break from the block above, never after a successful match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
