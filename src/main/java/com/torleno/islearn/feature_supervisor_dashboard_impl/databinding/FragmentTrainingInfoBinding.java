/*
 * Wraps a single inflated training-info screen layout and gives typed, non-null access to its
 * twenty views. Callers either hand an already-inflated root to bind, or call an inflate overload,
 * which inflates the layout resource and then delegates to bind. bind looks up each view by ID
 * inside the root, in field order, and stops at the first one that is absent by throwing a
 * NullPointerException that names that ID. The child identified as layoutLearnerInfo is not stored
 * as a raw view; it is wrapped in its own LayLearnerInfoBinding. The root and all views are fixed
 * once construction succeeds.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class FragmentTrainingInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming root to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException
   * before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout asCoursePartContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView completionStatus;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView enrollmentType;

  @NonNull
  public final LinearLayout enrollmentTypeContainer;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView invisibleButton;

  /**
   * Holds a nested binding rather than a view, so the learner-info children are reached as
   * layoutLearnerInfo.someField instead of by further lookups.
   */
  @NonNull
  public final LayLearnerInfoBinding layoutLearnerInfo;

  @NonNull
  public final TextView parentCourseTitle;

  @NonNull
  public final FrameLayout preloader;

  @NonNull
  public final TextView session;

  @NonNull
  public final LinearLayout sessionContainer;

  @NonNull
  public final TextView startedDate;

  @NonNull
  public final LinearLayout startedDateContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton tryAgainButton;

  private FragmentTrainingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout asCoursePartContainer, @NonNull ImageView closeButton,
      @NonNull TextView completionStatus, @NonNull LinearLayout contentLayout,
      @NonNull TextView enrollmentType, @NonNull LinearLayout enrollmentTypeContainer,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView invisibleButton, @NonNull LayLearnerInfoBinding layoutLearnerInfo,
      @NonNull TextView parentCourseTitle, @NonNull FrameLayout preloader, @NonNull TextView session,
      @NonNull LinearLayout sessionContainer, @NonNull TextView startedDate,
      @NonNull LinearLayout startedDateContainer, @NonNull LinearLayout statusContainer,
      @NonNull TextView title, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.asCoursePartContainer = asCoursePartContainer;
    this.closeButton = closeButton;
    this.completionStatus = completionStatus;
    this.contentLayout = contentLayout;
    this.enrollmentType = enrollmentType;
    this.enrollmentTypeContainer = enrollmentTypeContainer;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.invisibleButton = invisibleButton;
    this.layoutLearnerInfo = layoutLearnerInfo;
    this.parentCourseTitle = parentCourseTitle;
    this.preloader = preloader;
    this.session = session;
    this.sessionContainer = sessionContainer;
    this.startedDate = startedDate;
    this.startedDateContainer = startedDateContainer;
    this.statusContainer = statusContainer;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no layout
   * params from a container.
   */
  @NonNull
  public static FragmentTrainingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // forced off here and done explicitly below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_training_info, parent, false);
    // If attachToParent is true, parent must be non-null, since it is dereferenced directly; with
    // attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks straight to the throw after the block, skipping
    // construction, so a partial binding is never returned.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the ID of the
      // view that was not found; the error message depends on this order of assignment.
      id = R.id.asCoursePartContainer;
      LinearLayout asCoursePartContainer = ViewBindings.findChildViewById(rootView, id);
      if (asCoursePartContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.completionStatus;
      TextView completionStatus = ViewBindings.findChildViewById(rootView, id);
      if (completionStatus == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentType;
      TextView enrollmentType = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentType == null) {
        break missingId;
      }

      id = R.id.enrollmentTypeContainer;
      LinearLayout enrollmentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentTypeContainer == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.invisibleButton;
      ImageView invisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleButton == null) {
        break missingId;
      }

      id = R.id.layoutLearnerInfo;
      View layoutLearnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnerInfo == null) {
        break missingId;
      }
      // The nested bind performs its own lookups on the learner-info subtree and can itself throw
      // if one of that subtree's views is missing, even though the include view was found here.
      LayLearnerInfoBinding binding_layoutLearnerInfo = LayLearnerInfoBinding.bind(layoutLearnerInfo);

      id = R.id.parentCourseTitle;
      TextView parentCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentCourseTitle == null) {
        break missingId;
      }

      id = R.id.preloader;
      FrameLayout preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      LinearLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.startedDate;
      TextView startedDate = ViewBindings.findChildViewById(rootView, id);
      if (startedDate == null) {
        break missingId;
      }

      id = R.id.startedDateContainer;
      LinearLayout startedDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startedDateContainer == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; argument order must match the
      // constructor's parameter order, since several parameters share the same type and a swap
      // would still compile.
      return new FragmentTrainingInfoBinding((ConstraintLayout) rootView, asCoursePartContainer,
          closeButton, completionStatus, contentLayout, enrollmentType, enrollmentTypeContainer,
          errorLayout, errorText, invisibleButton, binding_layoutLearnerInfo, parentCourseTitle,
          preloader, session, sessionContainer, startedDate, startedDateContainer, statusContainer,
          title, tryAgainButton);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/closeButton when the close button was the first view missing, which is
    // then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
