/*
 * Gives typed, final references to the RelativeLayout root of the fragment_chat_job_details layout
 * and to fourteen views inside it, so callers read fields instead of repeating id searches. Either
 * inflate overload turns the layout resource into a view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and only then calls the private constructor. The first
 * id that cannot be found ends the search with an exception naming it, so no instance is ever
 * built with a null view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.JobDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details.JobStatusDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.note_details.NoteDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.PhotoGridListView;

public final class FragmentChatJobDetailsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, whose return type narrows the interface's View to
   * RelativeLayout; bind casts the view it receives to this type, so the layout's outermost
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout containerBtnAction;

  @NonNull
  public final TextView customerMessageBanner;

  @NonNull
  public final ConstraintLayout directMessageLayout;

  @NonNull
  public final JobDetailsView jobDetails;

  @NonNull
  public final JobStatusDetailsView jobStatusDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoteDetailsView noteDetailsView;

  @NonNull
  public final PhotoGridListView photoGridList;

  @NonNull
  public final TextView textDirectMessages;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ContactVerificationsView verificationsView;

  /**
   * Reached only from bind after every argument has passed its null check; it checks nothing
   * itself and just stores the references, which stay fixed for the binding's lifetime.
   */
  private FragmentChatJobDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull LinearLayout containerBtnAction, @NonNull TextView customerMessageBanner,
      @NonNull ConstraintLayout directMessageLayout, @NonNull JobDetailsView jobDetails,
      @NonNull JobStatusDetailsView jobStatusDetails, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoteDetailsView noteDetailsView, @NonNull PhotoGridListView photoGridList,
      @NonNull TextView textDirectMessages, @NonNull TextView textNew, @NonNull View toolbarDivider,
      @NonNull TextView tvTitle, @NonNull ContactVerificationsView verificationsView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.containerBtnAction = containerBtnAction;
    this.customerMessageBanner = customerMessageBanner;
    this.directMessageLayout = directMessageLayout;
    this.jobDetails = jobDetails;
    this.jobStatusDetails = jobStatusDetails;
    this.nestedScrollView = nestedScrollView;
    this.noteDetailsView = noteDetailsView;
    this.photoGridList = photoGridList;
    this.textDirectMessages = textDirectMessages;
    this.textNew = textNew;
    this.toolbarDivider = toolbarDivider;
    this.tvTitle = tvTitle;
    this.verificationsView = verificationsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams, so whatever later
   * adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentChatJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; with
    // attachToRoot false the call returns the layout's own root rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_chat_job_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatJobDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and landing
    // on the error path with id still set. Example: if btnAction and containerBtnAction are found
    // but customerMessageBanner is not, id equals R.id.customerMessageBanner when the throw runs,
    // and the later ids are never searched.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById returns a generic type, so this assignment casts the found view to
      // Button; a view of another class under this id throws ClassCastException here rather than
      // reaching the null check.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.containerBtnAction;
      LinearLayout containerBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnAction == null) {
        break missingId;
      }

      id = R.id.customerMessageBanner;
      TextView customerMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageBanner == null) {
        break missingId;
      }

      id = R.id.directMessageLayout;
      ConstraintLayout directMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (directMessageLayout == null) {
        break missingId;
      }

      // Some resource ids are snake_case while the fields are camelCase, so job_details fills
      // jobDetails; renaming the id in the layout means renaming this lookup too.
      id = R.id.job_details;
      JobDetailsView jobDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobDetails == null) {
        break missingId;
      }

      id = R.id.job_status_details;
      JobStatusDetailsView jobStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.note_details_view;
      NoteDetailsView noteDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (noteDetailsView == null) {
        break missingId;
      }

      id = R.id.photo_grid_list;
      PhotoGridListView photoGridList = ViewBindings.findChildViewById(rootView, id);
      if (photoGridList == null) {
        break missingId;
      }

      id = R.id.textDirectMessages;
      TextView textDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (textDirectMessages == null) {
        break missingId;
      }

      id = R.id.textNew;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      // Declared as plain View, so any widget class under toolbar_divider passes without a cast
      // failure; only its absence stops binding.
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verificationsView;
      ContactVerificationsView verificationsView = ViewBindings.findChildViewById(rootView, id);
      if (verificationsView == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentChatJobDetailsBinding((RelativeLayout) rootView, btnAction,
          containerBtnAction, customerMessageBanner, directMessageLayout, jobDetails,
          jobStatusDetails, nestedScrollView, noteDetailsView, photoGridList, textDirectMessages,
          textNew, toolbarDivider, tvTitle, verificationsView);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view the layout lacks; the exception type is NullPointerException
    // although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
