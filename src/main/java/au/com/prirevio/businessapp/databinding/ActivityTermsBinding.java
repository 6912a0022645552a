/*
 * Binds the terms layout, which includes two other layouts. bind() finds each include by id and
 * wraps it in its own binding: the toolbar as ToolbarSettingsBinding and the terms content as
 * FragmentTermsAndConditionsBinding. The result exposes both nested bindings, so callers go one
 * level deeper to reach their views.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Binds activity_terms: the included settings toolbar and the included terms page.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  @NonNull
  public final FragmentTermsAndConditionsBinding terms;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarSettingsBinding toolbar,
      @NonNull FragmentTermsAndConditionsBinding terms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is the layout root; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is found and bound before the terms include is searched, so with both absent
      // the message names the toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      id = R.id.terms;
      View terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      // Any failure inside this nested bind is thrown from there and passes straight out of this
      // method, skipping the missing-id message below.
      FragmentTermsAndConditionsBinding binding_terms = FragmentTermsAndConditionsBinding.bind(terms);

      return new ActivityTermsBinding((ConstraintLayout) rootView, binding_toolbar, binding_terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
