/*
 * Binds the learner certificates preview layout, a FrameLayout root, to twelve typed fields named
 * for a content view, a certificates list, two show-more views, an empty view with its title and
 * description, a title, and four guidelines. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks up every view in alphabetical id order and builds the binding only
 * when all are found. Both contentView and emptyView are required, so the layout must hold both
 * for any binding to exist. A failed lookup ends in a NullPointerException naming the first absent
 * id.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ViewLearnerCertificatesPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout certificatesList;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView descriptionEmpty;

  /**
   * emptyView and contentView are separate fields. This class never changes their visibility; that
   * is left to whoever holds the binding.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Four fields share the Guideline type, two of them suffixed Empty, and bind requires all four
   * to be present.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftEmpty;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightEmpty;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final FrameLayout showMoreClickableArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEmpty;

  /**
   * Same-typed parameters (four Guidelines, two ConstraintLayouts and four TextViews) can be
   * swapped without a compile error, so their order must match the call in bind.
   */
  private ViewLearnerCertificatesPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout certificatesList, @NonNull ConstraintLayout contentView,
      @NonNull TextView descriptionEmpty, @NonNull ConstraintLayout emptyView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeftEmpty,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRightEmpty,
      @NonNull TextView showMore, @NonNull FrameLayout showMoreClickableArea,
      @NonNull TextView title, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.certificatesList = certificatesList;
    this.contentView = contentView;
    this.descriptionEmpty = descriptionEmpty;
    this.emptyView = emptyView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftEmpty = guidelineLeftEmpty;
    this.guidelineRight = guidelineRight;
    this.guidelineRightEmpty = guidelineRightEmpty;
    this.showMore = showMore;
    this.showMoreClickableArea = showMoreClickableArea;
    this.title = title;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLearnerCertificatesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearnerCertificatesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_learner_certificates_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearnerCertificatesPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.certificatesList;
      // The result is cast to the declared type. A view found under this id but of another class
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout certificatesList = ViewBindings.findChildViewById(rootView, id);
      if (certificatesList == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.descriptionEmpty;
      TextView descriptionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmpty == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLeftEmpty;
      Guideline guidelineLeftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftEmpty == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineRightEmpty;
      Guideline guidelineRightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightEmpty == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showMoreClickableArea;
      FrameLayout showMoreClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (showMoreClickableArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      TextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The root must itself be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ViewLearnerCertificatesPreviewBinding((FrameLayout) rootView, certificatesList,
          contentView, descriptionEmpty, emptyView, guidelineLeft, guidelineLeftEmpty, guidelineRight,
          guidelineRightEmpty, showMore, showMoreClickableArea, title, titleEmpty);
    }
    // If guidelineRight and titleEmpty are both absent, the break comes at guidelineRight. The
    // message then names package:id/guidelineRight, and titleEmpty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
