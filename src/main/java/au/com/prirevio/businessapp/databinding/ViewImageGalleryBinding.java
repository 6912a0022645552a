/*
 * Binds the view_image_gallery layout: a ConstraintLayout root exposed under two fields, plus five
 * required children of three view types. Both inflate overloads end in bind. bind takes the root
 * as the container, then looks up each child in field order and stops at the first missing one. It
 * passes all of them to the private constructor only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by ID. bind assigns the root itself here, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout containerBusinessProfilePortfolio;

  @NonNull
  public final TextView editImageGallery;

  @NonNull
  public final Button imageGalleryAdd;

  @NonNull
  public final TextView imageGalleryDesc;

  @NonNull
  public final RecyclerView recyclerViewPortfolio;

  @NonNull
  public final TextView textPortfolioTitle;

  private ViewImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBusinessProfilePortfolio,
      @NonNull TextView editImageGallery, @NonNull Button imageGalleryAdd,
      @NonNull TextView imageGalleryDesc, @NonNull RecyclerView recyclerViewPortfolio,
      @NonNull TextView textPortfolioTitle) {
    this.rootView = rootView;
    this.containerBusinessProfilePortfolio = containerBusinessProfilePortfolio;
    this.editImageGallery = editImageGallery;
    this.imageGalleryAdd = imageGalleryAdd;
    this.imageGalleryDesc = imageGalleryDesc;
    this.recyclerViewPortfolio = recyclerViewPortfolio;
    this.textPortfolioTitle = textPortfolioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. In that case no missing child is ever reported.
      ConstraintLayout containerBusinessProfilePortfolio = (ConstraintLayout) rootView;

      id = R.id.editImageGallery;
      TextView editImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (editImageGallery == null) {
        break missingId;
      }

      id = R.id.imageGalleryAdd;
      Button imageGalleryAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryAdd == null) {
        break missingId;
      }

      id = R.id.imageGalleryDesc;
      TextView imageGalleryDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryDesc == null) {
        break missingId;
      }

      id = R.id.recyclerViewPortfolio;
      RecyclerView recyclerViewPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPortfolio == null) {
        break missingId;
      }

      // This is the last check. If only this view is absent, four lookups succeed first, and the
      // exception then names text_portfolio_title, the ID behind textPortfolioTitle.
      id = R.id.text_portfolio_title;
      TextView textPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPortfolioTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside containerBusinessProfilePortfolio, and both
      // arguments are the same root view.
      return new ViewImageGalleryBinding((ConstraintLayout) rootView,
          containerBusinessProfilePortfolio, editImageGallery, imageGalleryAdd, imageGalleryDesc,
          recyclerViewPortfolio, textPortfolioTitle);
    }
    // Reached only through break; id holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
