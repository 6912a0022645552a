/*
 * Binds a ConstraintLayout-rooted layout to two text views named textView35 and textView38,
 * obtained either by inflate, which ends in bind, or by bind on a view inflated elsewhere. bind
 * resolves both by id in that order and builds the object only when both exist.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemServiceSearchProfessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView38;

  private ItemServiceSearchProfessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView35, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.textView35 = textView35;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSearchProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSearchProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and no attachment.
    View root = inflater.inflate(R.layout.item_service_search_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSearchProfessionBinding bind(@NonNull View rootView) {
    int id;
    // textView35 is looked up first, so when both are absent the message names textView35. When
    // only textView38 is absent, id has been reassigned and names it instead.
    missingId: {
      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even with both
      // text views present.
      return new ItemServiceSearchProfessionBinding((ConstraintLayout) rootView, textView35,
          textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
