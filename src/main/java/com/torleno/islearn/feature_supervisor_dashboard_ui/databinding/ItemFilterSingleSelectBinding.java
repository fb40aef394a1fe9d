/*
 * Binds the item_filter_single_select layout: a LinearLayout root holding a title, three included
 * rows and a separator. bind wraps each included row in its own ItemSingleSelectableBinding by
 * calling that class's bind on the found view, so the three rows are reached as nested bindings
 * rather than raw views. Lookups run in a fixed order, and the first missing id ends binding with
 * a NullPointerException naming it. The nested bind calls can also throw if a row's inner views
 * are absent.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.databinding.ItemSingleSelectableBinding;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemFilterSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root; bind assigns it by casting rootView instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout enrollmentTypeFilter;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ItemSingleSelectableBinding item1;

  @NonNull
  public final ItemSingleSelectableBinding item2;

  @NonNull
  public final ItemSingleSelectableBinding item3;

  @NonNull
  public final View separator;

  private ItemFilterSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enrollmentTypeFilter, @NonNull TextView filterTitle,
      @NonNull ItemSingleSelectableBinding item1, @NonNull ItemSingleSelectableBinding item2,
      @NonNull ItemSingleSelectableBinding item3, @NonNull View separator) {
    this.rootView = rootView;
    this.enrollmentTypeFilter = enrollmentTypeFilter;
    this.filterTitle = filterTitle;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is explicit below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check, because this view is the root itself. This step cannot take
      // the missing-id path, though the cast fails if the root is not a LinearLayout.
      LinearLayout enrollmentTypeFilter = (LinearLayout) rootView;

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.item1;
      // Found as a plain View first, so the null check and error message work the same as for
      // other ids, then handed to the nested bind.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The row's own children are bound right after its lookup, so a fault inside item1 surfaces
      // before item2 and item3 are searched.
      ItemSingleSelectableBinding binding_item1 = ItemSingleSelectableBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemSingleSelectableBinding binding_item2 = ItemSingleSelectableBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemSingleSelectableBinding binding_item3 = ItemSingleSelectableBinding.bind(item3);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemFilterSingleSelectBinding((LinearLayout) rootView, enrollmentTypeFilter,
          filterTitle, binding_item1, binding_item2, binding_item3, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
