/*
 * Binds the fragment_create_service_type layout: a ConstraintLayout root, eight views inside it,
 * and one included part wrapped in its own binding. inflate creates the tree and passes its root
 * to bind, which searches the ids in a fixed order and throws naming the first one missing; if
 * none is missing, it builds the binding. For the included part, bind finds the view by id and
 * hands it to ItemCreateServiceTypeBinding.bind, storing that result instead of the raw view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentCreateServiceTypeBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout; constraintLayout4 is a separate ConstraintLayout found inside
   * it, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clusterName;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RecyclerView createServicesRecycler;

  /**
   * Holds a binding object rather than a view, so code reaches the included part through that
   * binding's members instead of through fields of this class.
   */
  @NonNull
  public final ItemCreateServiceTypeBinding include;

  @NonNull
  public final TextView servicesCounterTv;

  @NonNull
  public final TextView servicesEstimateLabel;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView totalServicesCounter;

  @NonNull
  public final View view14;

  private FragmentCreateServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clusterName, @NonNull ConstraintLayout constraintLayout4,
      @NonNull RecyclerView createServicesRecycler, @NonNull ItemCreateServiceTypeBinding include,
      @NonNull TextView servicesCounterTv, @NonNull TextView servicesEstimateLabel,
      @NonNull TextView textView53, @NonNull TextView totalServicesCounter, @NonNull View view14) {
    this.rootView = rootView;
    this.clusterName = clusterName;
    this.constraintLayout4 = constraintLayout4;
    this.createServicesRecycler = createServicesRecycler;
    this.include = include;
    this.servicesCounterTv = servicesCounterTv;
    this.servicesEstimateLabel = servicesEstimateLabel;
    this.textView53 = textView53;
    this.totalServicesCounter = totalServicesCounter;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attachToRoot false keeps the returned view the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to the failing id. Example: if
    // create_services_recycler is absent, clusterName and constraintLayout4 have already been
    // found, the include is never searched, and the message names create_services_recycler.
    missingId: {
      id = R.id.clusterName;
      TextView clusterName = ViewBindings.findChildViewById(rootView, id);
      if (clusterName == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.create_services_recycler;
      RecyclerView createServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createServicesRecycler == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as plain View because the id belongs to the include element; only its presence
      // is checked before the nested bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises ends this
      // method before servicesCounterTv is searched.
      ItemCreateServiceTypeBinding includeBinding = ItemCreateServiceTypeBinding.bind(include);

      id = R.id.servicesCounterTv;
      TextView servicesCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesCounterTv == null) {
        break missingId;
      }

      id = R.id.servicesEstimateLabel;
      TextView servicesEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (servicesEstimateLabel == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.totalServicesCounter;
      TextView totalServicesCounter = ViewBindings.findChildViewById(rootView, id);
      if (totalServicesCounter == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // Passes includeBinding, not the raw include view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCreateServiceTypeBinding((ConstraintLayout) rootView, clusterName,
          constraintLayout4, createServicesRecycler, includeBinding, servicesCounterTv,
          servicesEstimateLabel, textView53, totalServicesCounter, view14);
    }
    // getResourceName gives the full id name for the message; the exception is a
    // NullPointerException although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
