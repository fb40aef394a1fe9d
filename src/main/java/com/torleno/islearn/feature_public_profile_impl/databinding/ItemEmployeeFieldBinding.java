/*
 * Gives typed access to one employee field row from item_employee_field: title and value text, an
 * icon, a menu image, a click indicator, a clickable area, an inner content group and two
 * Guidelines. inflate creates the row and calls bind. bind checks all nine children by ID in a
 * fixed order and returns the binding, or throws a NullPointerException naming the first one
 * absent. getRoot returns the row's ConstraintLayout root.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_public_profile_impl.R;

public final class ItemEmployeeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickIndicator;

  /**
   * Typed as plain View, so any view class in the layout with this ID is accepted.
   */
  @NonNull
  public final View clickableArea;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailValue;

  /**
   * Guidelines only position other views inside a ConstraintLayout. Both are still required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView menu;

  private ItemEmployeeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickIndicator, @NonNull View clickableArea,
      @NonNull ConstraintLayout contentGroup, @NonNull TextView detailTitle,
      @NonNull TextView detailValue, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView icon, @NonNull ImageView menu) {
    this.rootView = rootView;
    this.clickIndicator = clickIndicator;
    this.clickableArea = clickableArea;
    this.contentGroup = contentGroup;
    this.detailTitle = detailTitle;
    this.detailValue = detailValue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.menu = menu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row without a parent, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the row's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_employee_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, from clickIndicator to menu. A failure at detailValue, for
    // example, means the four earlier views were found and id equals R.id.detailValue.
    missingId: {
      id = R.id.clickIndicator;
      ImageView clickIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clickIndicator == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // This is a nested ConstraintLayout, so the lookup searches the root's subtree and not only
      // its direct children.
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detailValue;
      TextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new ItemEmployeeFieldBinding((ConstraintLayout) rootView, clickIndicator, clickableArea,
          contentGroup, detailTitle, detailValue, guidelineLeft, guidelineRight, icon, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
