/*
 * Inflates or adopts the lay_learning_track_status_widget layout and gathers ten child views of
 * its ConstraintLayout root into final fields, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which is the only shown caller of the private constructor.
 * bind resolves the ids in a fixed order, stops at the first one not found under the root, and
 * reports it by resource name in a NullPointerException. No instance is built with a missing view.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class LayLearningTrackStatusWidgetBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressDescription;

  @NonNull
  public final TextView restrictionDescription;

  @NonNull
  public final ImageView restrictionIcon;

  @NonNull
  public final Barrier restrictionTopBarrier;

  @NonNull
  public final ConstraintLayout statusChip;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  private LayLearningTrackStatusWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ProgressBar progressBar, @NonNull TextView progressDescription,
      @NonNull TextView restrictionDescription, @NonNull ImageView restrictionIcon,
      @NonNull Barrier restrictionTopBarrier, @NonNull ConstraintLayout statusChip,
      @NonNull ImageView statusIcon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.progressBar = progressBar;
    this.progressDescription = progressDescription;
    this.restrictionDescription = restrictionDescription;
    this.restrictionIcon = restrictionIcon;
    this.restrictionTopBarrier = restrictionTopBarrier;
    this.statusChip = statusChip;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLearningTrackStatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLearningTrackStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params suit that container, but attachToParent is
    // false here so the inflater returns this layout's root rather than parent; attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.lay_learning_track_status_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up among rootView's descendants with
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static LayLearningTrackStatusWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in this fixed order; if both progressBar and statusText are absent,
      // the error names progressBar because the block is left at the first failure.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDescription;
      TextView progressDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressDescription == null) {
        break missingId;
      }

      id = R.id.restrictionDescription;
      TextView restrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (restrictionDescription == null) {
        break missingId;
      }

      id = R.id.restrictionIcon;
      ImageView restrictionIcon = ViewBindings.findChildViewById(rootView, id);
      if (restrictionIcon == null) {
        break missingId;
      }

      id = R.id.restrictionTopBarrier;
      Barrier restrictionTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (restrictionTopBarrier == null) {
        break missingId;
      }

      id = R.id.statusChip;
      ConstraintLayout statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // All ten lookups succeeded, but the cast still throws ClassCastException if the passed view
      // is not a ConstraintLayout.
      return new LayLearningTrackStatusWidgetBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, progressBar, progressDescription, restrictionDescription,
          restrictionIcon, restrictionTopBarrier, statusChip, statusIcon, statusText);
    }
    // id still holds the value set just before the failing lookup, so a missing statusIcon yields
    // a name of the form package:id/statusIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
