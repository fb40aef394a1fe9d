/*
 * Gives typed access to the seven child views of the lay_floating_buttons layout under a
 * ConstraintLayout root. These are three MaterialCardView containers, a filter count text, a
 * BlurView, and two text views named for grouping by departments and by learners. inflate creates
 * the tree and delegates to bind, which resolves the children in declaration order and throws a
 * NullPointerException naming the first missing id. A binding is produced only when all seven are
 * present. The BlurView comes from a separate UI module and is located here without any setup.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.coreui.ui.view.blurView.BlurView;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class LayFloatingButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView animatedCard;

  @NonNull
  public final MaterialCardView buttons;

  @NonNull
  public final MaterialCardView filterCounter;

  @NonNull
  public final TextView filtersCount;

  @NonNull
  public final BlurView floatingButtonsBlur;

  @NonNull
  public final TextView groupTypeByDepartments;

  @NonNull
  public final TextView groupTypeByLearners;

  private LayFloatingButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView animatedCard, @NonNull MaterialCardView buttons,
      @NonNull MaterialCardView filterCounter, @NonNull TextView filtersCount,
      @NonNull BlurView floatingButtonsBlur, @NonNull TextView groupTypeByDepartments,
      @NonNull TextView groupTypeByLearners) {
    this.rootView = rootView;
    this.animatedCard = animatedCard;
    this.buttons = buttons;
    this.filterCounter = filterCounter;
    this.filtersCount = filtersCount;
    this.floatingButtonsBlur = floatingButtonsBlur;
    this.groupTypeByDepartments = groupTypeByDepartments;
    this.groupTypeByLearners = groupTypeByLearners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFloatingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFloatingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attachment happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_floating_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFloatingButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup is in progress, so a break carries the failing view's id to the
    // message built after the block. For example, a missing filtersCount after the three cards are
    // found reports filtersCount.
    missingId: {
      id = R.id.animatedCard;
      MaterialCardView animatedCard = ViewBindings.findChildViewById(rootView, id);
      if (animatedCard == null) {
        break missingId;
      }

      id = R.id.buttons;
      MaterialCardView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.filterCounter;
      MaterialCardView filterCounter = ViewBindings.findChildViewById(rootView, id);
      if (filterCounter == null) {
        break missingId;
      }

      id = R.id.filtersCount;
      TextView filtersCount = ViewBindings.findChildViewById(rootView, id);
      if (filtersCount == null) {
        break missingId;
      }

      id = R.id.floatingButtonsBlur;
      // findChildViewById returns its result through a generic type, so if the view with this id
      // is not a BlurView the failure is a ClassCastException at this assignment, not the
      // missing-id exception.
      BlurView floatingButtonsBlur = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonsBlur == null) {
        break missingId;
      }

      id = R.id.groupTypeByDepartments;
      TextView groupTypeByDepartments = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeByDepartments == null) {
        break missingId;
      }

      id = R.id.groupTypeByLearners;
      TextView groupTypeByLearners = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeByLearners == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast requires a
      // ConstraintLayout.
      return new LayFloatingButtonsBinding((ConstraintLayout) rootView, animatedCard, buttons,
          filterCounter, filtersCount, floatingButtonsBlur, groupTypeByDepartments,
          groupTypeByLearners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
