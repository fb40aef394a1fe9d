/*
 * Wraps an inflated field row so callers reach its five child views as typed fields instead of
 * looking each one up. Both inflate overloads load the row layout and pass it to bind, which is
 * the one place the fields are resolved. bind also works on an existing row view, looks the
 * children up in a fixed order, and only builds an instance once every child is found.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.view.WrapTextView;
import com.torleno.islearn.coreui.ui.view.blurView.BlurView;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class ItemNewEmployeeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BlurView blur;

  @NonNull
  public final TextView fieldTitle;

  @NonNull
  public final WrapTextView fieldValue;

  @NonNull
  public final ImageView openInOrgChartButton;

  private ItemNewEmployeeFieldBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull BlurView blur, @NonNull TextView fieldTitle, @NonNull WrapTextView fieldValue,
      @NonNull ImageView openInOrgChartButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.blur = blur;
    this.fieldTitle = fieldTitle;
    this.fieldValue = fieldValue;
    this.openInOrgChartButton = openInOrgChartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEmployeeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEmployeeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attaching is done below, so this call returns the inflated row
    // itself rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_employee_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEmployeeFieldBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of the view that was not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first child not found; if blur
    // is absent, for example, the block stops right after barrier with id equal to R.id.blur.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.blur;
      BlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.fieldTitle;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.fieldValue;
      WrapTextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      id = R.id.openInOrgChartButton;
      ImageView openInOrgChartButton = ViewBindings.findChildViewById(rootView, id);
      if (openInOrgChartButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemNewEmployeeFieldBinding((ConstraintLayout) rootView, barrier, blur, fieldTitle,
          fieldValue, openInOrgChartButton);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
