/*
 * Wraps one row of the item_department_summary layout: a card icon, a name, a separator line and
 * two guidelines, laid out in a ConstraintLayout. The inflate methods inflate the row and pass its
 * root to bind, which fills the fields or throws. The root itself doubles as clickableArea, so the
 * click target and getRoot are the same view. Each child is looked up by id in a fixed order, and
 * the first one that is missing is named in a NullPointerException.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_org_chart_impl.R;

public final class ItemDepartmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child, so listeners set on it apply
   * to the whole row.
   */
  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final Guideline departmentGuidelineLeft;

  @NonNull
  public final Guideline departmentGuidelineRight;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final TextView name;

  /**
   * A plain View, so any view type carrying the separator id is accepted.
   */
  @NonNull
  public final View separator;

  private ItemDepartmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickableArea, @NonNull Guideline departmentGuidelineLeft,
      @NonNull Guideline departmentGuidelineRight, @NonNull MaterialCardView icon,
      @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.departmentGuidelineLeft = departmentGuidelineLeft;
    this.departmentGuidelineRight = departmentGuidelineRight;
    this.icon = icon;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_department_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so after a break it names the view that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException rather than a missing-id message. It sets no id, so it is never
      // the one reported missing.
      ConstraintLayout clickableArea = (ConstraintLayout) rootView;

      id = R.id.departmentGuidelineLeft;
      Guideline departmentGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (departmentGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.departmentGuidelineRight;
      Guideline departmentGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (departmentGuidelineRight == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon is a MaterialCardView rather than an ImageView, so any image it shows comes from
      // its own children, which this class does not expose.
      MaterialCardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemDepartmentSummaryBinding((ConstraintLayout) rootView, clickableArea,
          departmentGuidelineLeft, departmentGuidelineRight, icon, name, separator);
    }
    // Reached only by a break; turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
