/*
 * Wraps the item_catalog_event_filter_divider layout, whose root is a FrameLayout and whose
 * binding exposes no child views. inflate builds the tree from the layout, optionally adds it to
 * parent, and passes it to bind, which only checks and casts the root.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_events_impl.R;

public final class ItemCatalogEventFilterDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCatalogEventFilterDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogEventFilterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogEventFilterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_event_filter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogEventFilterDividerBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is the only case rejected, and
    // the exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemCatalogEventFilterDividerBinding((FrameLayout) rootView);
  }
}
