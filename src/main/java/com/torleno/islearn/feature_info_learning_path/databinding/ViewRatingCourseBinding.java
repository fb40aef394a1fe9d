/*
 * Holds references to the views of the course rating layout, so callers can reach them without
 * repeated lookups. inflate inflates R.layout.view_rating_course and passes it to bind. bind looks
 * up five child views by id and throws, naming the first one it cannot find. rateCourseView is not
 * looked up: it is the root itself, so that field and getRoot return the same ConstraintLayout.
 */
package com.torleno.islearn.feature_info_learning_path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.view.SimpleRatingBar;
import com.torleno.islearn.feature_info_learning_path.R;

public final class ViewRatingCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rateCourseView;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView ratingWidgetText;

  @NonNull
  public final View view;

  private ViewRatingCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ConstraintLayout rateCourseView, @NonNull SimpleRatingBar ratingBar,
      @NonNull TextView ratingWidgetText, @NonNull View view) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.rateCourseView = rateCourseView;
    this.ratingBar = ratingBar;
    this.ratingWidgetText = ratingWidgetText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root that bind requires. The parent
    // still supplies layout params, and the root is added by hand afterwards when asked.
    View root = inflater.inflate(R.layout.view_rating_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Taken from the root because ViewBindings.findChildViewById searches only the root's
      // descendants and would not match the root's own id. The cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout rateCourseView = (ConstraintLayout) rootView;

      // Order matters for errors: if both ratingBar and view were absent, only ratingBar would be
      // reported.
      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingWidgetText;
      TextView ratingWidgetText = ViewBindings.findChildViewById(rootView, id);
      if (ratingWidgetText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewRatingCourseBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          rateCourseView, ratingBar, ratingWidgetText, view);
    }
    // Reached only after a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
