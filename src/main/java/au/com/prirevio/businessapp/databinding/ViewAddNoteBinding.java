/*
 * Binds the view_add_note layout, whose LinearLayout root holds eleven required children: a
 * Button, an ImageView, four LinearLayouts and five TextViews. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks the children up in ID order and
 * stops at the first one absent. The private constructor is reached only when all eleven are
 * found, so no public field of an instance is ever null.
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

public final class ViewAddNoteBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNote;

  @NonNull
  public final ImageView imgNote;

  /**
   * One of four LinearLayout children looked up by their own IDs; none of them is the root.
   */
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

  private ViewAddNoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddNote,
      @NonNull ImageView imgNote, @NonNull LinearLayout linAddNote,
      @NonNull LinearLayout linEditDelete, @NonNull LinearLayout linNote,
      @NonNull LinearLayout linNoteTitle, @NonNull TextView textContent, @NonNull TextView textDate,
      @NonNull TextView textDelete, @NonNull TextView textEdit, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. addView then attaches it and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddNoteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Eleven lookups run in order. For example, if lin_note is missing, the lookups for
    // btn_add_note, img_note, lin_add_note and lin_edit_delete succeed first. id is then left at
    // R.id.lin_note, and lin_note_title and the text_* views are never searched.
    missingId: {
      id = R.id.btn_add_note;
      Button btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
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

      // The LinearLayout cast is reached only after all eleven children are found.
      return new ViewAddNoteBinding((LinearLayout) rootView, btnAddNote, imgNote, linAddNote,
          linEditDelete, linNote, linNoteTitle, textContent, textDate, textDelete, textEdit,
          textNote);
    }
    // The message names the first missing ID, e.g. ending in :id/text_date when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
