/*
 * Binds the item_dashboard_tab_filter layout, whose root is a MaterialCardView, to typed fields
 * for its two images and two text views. inflate builds the tree and delegates to bind, which
 * looks up the four children in a fixed order. bind either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemDashboardTabFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final ImageView icon;

  private ItemDashboardTabFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowDown, @NonNull TextView filterTitle, @NonNull TextView filterValue,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.filterTitle = filterTitle;
    this.filterValue = filterValue;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params. Attaching happens separately
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_tab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTabFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path after this block can name the specific
    // view that is missing. Lookups search the root's children, not the root itself.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filterValue;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast requires the inflated top view to be a MaterialCardView.
      return new ItemDashboardTabFilterBinding((MaterialCardView) rootView, arrowDown, filterTitle,
          filterValue, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
