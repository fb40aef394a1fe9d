/*
 * Wraps the item_kb_workspace_placeholder layout, whose root is a FrameLayout with no bound
 * children; bind only null-checks and casts the root view.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ItemKbWorkspacePlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemKbWorkspacePlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbWorkspacePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbWorkspacePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, inflation never attaches; addView does when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kb_workspace_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbWorkspacePlaceholderBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, so a null root is caught here, with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemKbWorkspacePlaceholderBinding((FrameLayout) rootView);
  }
}
