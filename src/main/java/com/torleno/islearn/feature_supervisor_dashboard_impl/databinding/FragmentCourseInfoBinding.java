/*
 * Gives typed access to the views of the course info layout so callers need no repeated lookups. A
 * caller either inflates the layout through an inflate method or passes an already inflated root
 * to bind. Both paths end in bind, which resolves each child by ID, stops at the first one absent,
 * and only then calls the private constructor. The learner info section is held as its own nested
 * binding rather than as a plain view, and getRoot returns the layout's top ConstraintLayout.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

/**
 * Each field is final and set once from views that bind has already found, so a held binding keeps
 * pointing at the same view objects for its whole life.
 */
public final class FragmentCourseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView completeBefore;

  @NonNull
  public final LinearLayout completeBeforeContainer;

  @NonNull
  public final TextView completionStatus;

  @NonNull
  public final LinearLayout enrolledDateContainer;

  @NonNull
  public final TextView enrollmentType;

  @NonNull
  public final LinearLayout enrollmentTypeContainer;

  @NonNull
  public final ImageView invisibleButton;

  /**
   * Nested binding over the included learner info view; its inner views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final LayLearnerInfoBinding layoutLearnerInfo;

  @NonNull
  public final TextView mainDate;

  @NonNull
  public final TextView mainDateTitle;

  @NonNull
  public final TextView overdueInfo;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView textViewExportReport;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentCourseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView completeBefore,
      @NonNull LinearLayout completeBeforeContainer, @NonNull TextView completionStatus,
      @NonNull LinearLayout enrolledDateContainer, @NonNull TextView enrollmentType,
      @NonNull LinearLayout enrollmentTypeContainer, @NonNull ImageView invisibleButton,
      @NonNull LayLearnerInfoBinding layoutLearnerInfo, @NonNull TextView mainDate,
      @NonNull TextView mainDateTitle, @NonNull TextView overdueInfo,
      @NonNull LinearLayout statusContainer, @NonNull TextView textViewExportReport,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completeBefore = completeBefore;
    this.completeBeforeContainer = completeBeforeContainer;
    this.completionStatus = completionStatus;
    this.enrolledDateContainer = enrolledDateContainer;
    this.enrollmentType = enrollmentType;
    this.enrollmentTypeContainer = enrollmentTypeContainer;
    this.invisibleButton = invisibleButton;
    this.layoutLearnerInfo = layoutLearnerInfo;
    this.mainDate = mainDate;
    this.mainDateTitle = mainDateTitle;
    this.overdueInfo = overdueInfo;
    this.statusContainer = statusContainer;
    this.textViewExportReport = textViewExportReport;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout parameters are not resolved against any
    // container; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself; a
    // given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_course_info, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check fails, this value survives the break
    // and names the missing view in the error below.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw; reaching the return means all fifteen children were found.
    missingId: {
      id = R.id.closeButton;
      // The lookup result takes the declared type through the generic return, so a view of another
      // class under this ID would fail with a ClassCastException here, not at the null check.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.completeBefore;
      TextView completeBefore = ViewBindings.findChildViewById(rootView, id);
      if (completeBefore == null) {
        break missingId;
      }

      id = R.id.completeBeforeContainer;
      LinearLayout completeBeforeContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeBeforeContainer == null) {
        break missingId;
      }

      id = R.id.completionStatus;
      TextView completionStatus = ViewBindings.findChildViewById(rootView, id);
      if (completionStatus == null) {
        break missingId;
      }

      id = R.id.enrolledDateContainer;
      LinearLayout enrolledDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDateContainer == null) {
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
      // Runs only after the included view is known to exist, so the nested bind never receives
      // null.
      LayLearnerInfoBinding binding_layoutLearnerInfo = LayLearnerInfoBinding.bind(layoutLearnerInfo);

      id = R.id.mainDate;
      TextView mainDate = ViewBindings.findChildViewById(rootView, id);
      if (mainDate == null) {
        break missingId;
      }

      id = R.id.mainDateTitle;
      TextView mainDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainDateTitle == null) {
        break missingId;
      }

      id = R.id.overdueInfo;
      TextView overdueInfo = ViewBindings.findChildViewById(rootView, id);
      if (overdueInfo == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.textViewExportReport;
      TextView textViewExportReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportReport == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root would
      // throw here even after every child lookup succeeded.
      return new FragmentCourseInfoBinding((ConstraintLayout) rootView, closeButton, completeBefore,
          completeBeforeContainer, completionStatus, enrolledDateContainer, enrollmentType,
          enrollmentTypeContainer, invisibleButton, binding_layoutLearnerInfo, mainDate,
          mainDateTitle, overdueInfo, statusContainer, textViewExportReport, textViewTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so a missing close
    // button is reported by its entry name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping bind's @NonNull promise; lookups run in the order
    // written, so if both closeButton and mainDate are absent only closeButton is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
