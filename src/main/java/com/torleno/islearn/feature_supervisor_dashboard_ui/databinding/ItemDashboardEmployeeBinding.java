/*
 * Binds the twenty-one child views of the item_dashboard_employee layout, rooted in a
 * MaterialCardView, to typed final fields. The two inflate methods create the view tree and pass
 * its root to bind, while callers holding an existing root call bind directly. bind fetches each
 * view by id in a fixed order, stops at the first absent one, and throws with that view's resource
 * name. The private constructor runs only after all lookups succeed, so a returned instance never
 * holds a null field.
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
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemDashboardEmployeeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final RecyclerView attentions;

  /**
   * Its type comes from the shared UI module, so the view found under this id must be that class
   * or the assignment in bind fails.
   */
  @NonNull
  public final AvatarView avatar;

  /**
   * The guidelines and barriers in this class position other children and draw nothing, yet bind
   * requires each of them.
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
  public final TextView departmentBreadCrumbs;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView learningPercent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView messagingWithEmployeeButton;

  @NonNull
  public final ImageView messagingWithSupervisorButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Barrier statusBarrier;

  @NonNull
  public final TextView supervisorInfo;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind after all twenty-one arguments have been checked for
   * null.
   */
  private ItemDashboardEmployeeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView actionButton, @NonNull RecyclerView attentions, @NonNull AvatarView avatar,
      @NonNull Guideline bottomGuideline, @NonNull Barrier buttonsBarrier,
      @NonNull FrameLayout clickableArea, @NonNull TextView completedCount,
      @NonNull TextView contentStatus, @NonNull TextView departmentBreadCrumbs,
      @NonNull View divider, @NonNull Barrier infoBarrier, @NonNull TextView jobTitle,
      @NonNull TextView learningPercent, @NonNull Guideline leftGuideline,
      @NonNull ImageView messagingWithEmployeeButton,
      @NonNull ImageView messagingWithSupervisorButton, @NonNull TextView name,
      @NonNull Guideline rightGuideline, @NonNull Barrier statusBarrier,
      @NonNull TextView supervisorInfo, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.attentions = attentions;
    this.avatar = avatar;
    this.bottomGuideline = bottomGuideline;
    this.buttonsBarrier = buttonsBarrier;
    this.clickableArea = clickableArea;
    this.completedCount = completedCount;
    this.contentStatus = contentStatus;
    this.departmentBreadCrumbs = departmentBreadCrumbs;
    this.divider = divider;
    this.infoBarrier = infoBarrier;
    this.jobTitle = jobTitle;
    this.learningPercent = learningPercent;
    this.leftGuideline = leftGuideline;
    this.messagingWithEmployeeButton = messagingWithEmployeeButton;
    this.messagingWithSupervisorButton = messagingWithSupervisorButton;
    this.name = name;
    this.rightGuideline = rightGuideline;
    this.statusBarrier = statusBarrier;
    this.supervisorInfo = supervisorInfo;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that was passed to bind, for attaching to a hierarchy or giving to a list
    // holder.
    return rootView;
  }

  @NonNull
  public static ItemDashboardEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no parent-derived LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the card the parent's LayoutParams while inflate
    // keeps returning the card, not the parent, for bind.
    View root = inflater.inflate(R.layout.item_dashboard_employee, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break id names the first view not found
    // and later views are never searched.
    missingId: {
      id = R.id.actionButton;
      // The generic lookup is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of breaking out.
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.attentions;
      RecyclerView attentions = ViewBindings.findChildViewById(rootView, id);
      if (attentions == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Requires the found view to be an AvatarView; a plain ImageView under this id would fail
      // the cast.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      // Deleting a guideline from the layout makes bind throw even though it is invisible.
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

      id = R.id.departmentBreadCrumbs;
      TextView departmentBreadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (departmentBreadCrumbs == null) {
        break missingId;
      }

      id = R.id.divider;
      // Accepts any view class, since the local is declared as View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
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

      id = R.id.messagingWithEmployeeButton;
      ImageView messagingWithEmployeeButton = ViewBindings.findChildViewById(rootView, id);
      if (messagingWithEmployeeButton == null) {
        break missingId;
      }

      id = R.id.messagingWithSupervisorButton;
      ImageView messagingWithSupervisorButton = ViewBindings.findChildViewById(rootView, id);
      if (messagingWithSupervisorButton == null) {
        break missingId;
      }

      // name is a local TextView here, separate from the field it is later stored in.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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
        // Last check; reaching the return means all twenty-one views were found.
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a MaterialCardView.
      return new ItemDashboardEmployeeBinding((MaterialCardView) rootView, actionButton, attentions,
          avatar, bottomGuideline, buttonsBarrier, clickableArea, completedCount, contentStatus,
          departmentBreadCrumbs, divider, infoBarrier, jobTitle, learningPercent, leftGuideline,
          messagingWithEmployeeButton, messagingWithSupervisorButton, name, rightGuideline,
          statusBarrier, supervisorInfo, topGuideline);
    }
    // Reached only through a break; if jobTitle is the first absent view, id is R.id.jobTitle, no
    // later view such as learningPercent is looked up, and the message carries jobTitle's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
