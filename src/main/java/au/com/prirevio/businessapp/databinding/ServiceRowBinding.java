/*
 * Holds direct references to the views of the service_row layout so callers can reach them without
 * their own lookups. Either inflate overload builds the layout and passes it to bind. bind looks
 * up each required descendant by id and constructs the binding only when all are found; a missing
 * one aborts with an exception naming it. The fields are set once in the private constructor and
 * are never reassigned.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ServiceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Barrier fields are ConstraintLayout helper views. They are checked in bind like any
   * other child, so a layout without them fails to bind even if no caller ever reads them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView serviceDeleteButton;

  @NonNull
  public final Button tickButton;

  @NonNull
  public final TextView title;

  private ServiceRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull TextView header, @NonNull ImageView serviceDeleteButton,
      @NonNull Button tickButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.header = header;
    this.serviceDeleteButton = serviceDeleteButton;
    this.tickButton = tickButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // from the parent without attaching. Attaching is then done by hand, so a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.service_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in field order, and id is set just before each one. When the block is left
      // early, the message therefore names the first missing view; for example, a row lacking only
      // title reports a name ending in id/title.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.service_delete_button;
      ImageView serviceDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceDeleteButton == null) {
        break missingId;
      }

      id = R.id.tick_button;
      Button tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ServiceRowBinding((ConstraintLayout) rootView, barrier, barrier2, header,
          serviceDeleteButton, tickButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
