/*
 * Binds a team-learning row: a ConstraintLayout root with a divider, a FrameLayout container, left
 * and right guidelines and an included section whose binding is built by
 * LayTeamLearningBinding.bind. bind resolves the four plain children first and the include last,
 * so the first absent one in that order is the one reported. It constructs the holder only after
 * the included section has been bound, so every field, including the nested binding, is set when
 * the holder is returned.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class ItemTeamLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Holds the binding object for the included section rather than the view itself; the view it was
   * built from is not stored in this class.
   */
  @NonNull
  public final LayTeamLearningBinding layTeamLearning;

  private ItemTeamLearningBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frameLayout3, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull LayTeamLearningBinding layTeamLearning) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout3 = frameLayout3;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layTeamLearning = layTeamLearning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLearningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any view class is accepted for the divider; only its presence is
      // checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      // The description item declares a LinearLayout under this same id name, but here the result
      // is assigned to FrameLayout, so a view of another class fails with ClassCastException.
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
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

      id = R.id.layTeamLearning;
      View layTeamLearning = ViewBindings.findChildViewById(rootView, id);
      if (layTeamLearning == null) {
        break missingId;
      }
      // Any exception raised while binding the nested section propagates out of this method
      // unchanged, and no ItemTeamLearningBinding is created.
      LayTeamLearningBinding binding_layTeamLearning = LayTeamLearningBinding.bind(layTeamLearning);

      return new ItemTeamLearningBinding((ConstraintLayout) rootView, divider, frameLayout3,
          guidelineLeft, guidelineRight, binding_layTeamLearning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
