/*
 * Inflates or adopts the lay_team_learning layout and collects six required children of its
 * ConstraintLayout root into final fields for callers to configure. The inflate overloads only
 * create the view tree and optionally attach it; bind does the id lookups in the order
 * clickableArea, guidelineLeft, guidelineRight, linearLayout2, teamLearningImage,
 * teamLearningTitle. The first id not found stops the lookup and is reported by resource name in a
 * NullPointerException, so no instance exists with a missing view.
 */
package com.torleno.islearn.corecontentui.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class LayTeamLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView teamLearningImage;

  @NonNull
  public final TextView teamLearningTitle;

  private LayTeamLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableArea, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView teamLearningImage, @NonNull TextView teamLearningTitle) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.linearLayout2 = linearLayout2;
    this.teamLearningImage = teamLearningImage;
    this.teamLearningTitle = teamLearningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTeamLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment, leaving the caller to
    // add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTeamLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, because the inflater would otherwise
    // return parent rather than this layout's root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.lay_team_learning, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the view is appended as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTeamLearningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.teamLearningImage;
      ImageView teamLearningImage = ViewBindings.findChildViewById(rootView, id);
      if (teamLearningImage == null) {
        break missingId;
      }

      id = R.id.teamLearningTitle;
      TextView teamLearningTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamLearningTitle == null) {
        break missingId;
      }

      // Every lookup found its view; the root must still be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayTeamLearningBinding((ConstraintLayout) rootView, clickableArea, guidelineLeft,
          guidelineRight, linearLayout2, teamLearningImage, teamLearningTitle);
    }
    // For a missing teamLearningImage, id equals R.id.teamLearningImage here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
