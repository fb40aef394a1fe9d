/*
 * Binds the twenty child views of the item_dashboard_department layout, whose root is a
 * MaterialCardView, to typed final fields. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an existing root to bind. bind looks up
 * each view by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Only a complete set of views reaches the private constructor, so every
 * public field of a returned instance is non-null and final.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemDashboardDepartmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final RecyclerView attentions;

  /**
   * Guidelines and barriers are ConstraintLayout helpers that draw nothing, but they are bound and
   * required like any visible child.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final TextView completedCount;

  @NonNull
  public final TextView contentStatus;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView employeeCount;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final TextView learningPercent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView messagingButton;

  @NonNull
  public final ImageView messagingWithSupervisorButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Barrier statusBarrier;

  @NonNull
  public final TextView supervisorInfo;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so the only way to build an instance is bind, which has already checked each argument
   * for null.
   */
  private ItemDashboardDepartmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView actionButton, @NonNull RecyclerView attentions,
      @NonNull Guideline bottomGuideline, @NonNull Barrier buttonsBarrier,
      @NonNull FrameLayout clickableArea, @NonNull TextView completedCount,
      @NonNull TextView contentStatus, @NonNull TextView departmentName, @NonNull View divider,
      @NonNull TextView employeeCount, @NonNull ShapeableImageView icon,
      @NonNull Barrier infoBarrier, @NonNull TextView learningPercent,
      @NonNull Guideline leftGuideline, @NonNull ImageView messagingButton,
      @NonNull ImageView messagingWithSupervisorButton, @NonNull Guideline rightGuideline,
      @NonNull Barrier statusBarrier, @NonNull TextView supervisorInfo,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.attentions = attentions;
    this.bottomGuideline = bottomGuideline;
    this.buttonsBarrier = buttonsBarrier;
    this.clickableArea = clickableArea;
    this.completedCount = completedCount;
    this.contentStatus = contentStatus;
    this.departmentName = departmentName;
    this.divider = divider;
    this.employeeCount = employeeCount;
    this.icon = icon;
    this.infoBarrier = infoBarrier;
    this.learningPercent = learningPercent;
    this.leftGuideline = leftGuideline;
    this.messagingButton = messagingButton;
    this.messagingWithSupervisorButton = messagingWithSupervisorButton;
    this.rightGuideline = rightGuideline;
    this.statusBarrier = statusBarrier;
    this.supervisorInfo = supervisorInfo;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, not a child; this is the view to add to a hierarchy or hand to a
    // list holder.
    return rootView;
  }

  @NonNull
  public static ItemDashboardDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams; attach stays false so inflate returns the
    // card itself, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.item_dashboard_department, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.actionButton;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out.
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.attentions;
      RecyclerView attentions = ViewBindings.findChildViewById(rootView, id);
      if (attentions == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      // Removing a guideline from the layout makes bind throw even though the guideline is never
      // visible.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.completedCount;
      TextView completedCount = ViewBindings.findChildViewById(rootView, id);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.contentStatus;
      TextView contentStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentStatus == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class found under this id is accepted, since the local is typed as View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.employeeCount;
      TextView employeeCount = ViewBindings.findChildViewById(rootView, id);
      if (employeeCount == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.learningPercent;
      TextView learningPercent = ViewBindings.findChildViewById(rootView, id);
      if (learningPercent == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.messagingButton;
      ImageView messagingButton = ViewBindings.findChildViewById(rootView, id);
      if (messagingButton == null) {
        break missingId;
      }

      id = R.id.messagingWithSupervisorButton;
      ImageView messagingWithSupervisorButton = ViewBindings.findChildViewById(rootView, id);
      if (messagingWithSupervisorButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.statusBarrier;
      Barrier statusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusBarrier == null) {
        break missingId;
      }

      id = R.id.supervisorInfo;
      TextView supervisorInfo = ViewBindings.findChildViewById(rootView, id);
      if (supervisorInfo == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        // This is the last check; reaching the return below means all twenty lookups found a view.
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a MaterialCardView.
      return new ItemDashboardDepartmentBinding((MaterialCardView) rootView, actionButton,
          attentions, bottomGuideline, buttonsBarrier, clickableArea, completedCount,
          contentStatus, departmentName, divider, employeeCount, icon, infoBarrier, learningPercent,
          leftGuideline, messagingButton, messagingWithSupervisorButton, rightGuideline,
          statusBarrier, supervisorInfo, topGuideline);
    }
    // Reached only through a break; with every view present except statusBarrier, id is
    // R.id.statusBarrier here, supervisorInfo and topGuideline are never looked up, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
