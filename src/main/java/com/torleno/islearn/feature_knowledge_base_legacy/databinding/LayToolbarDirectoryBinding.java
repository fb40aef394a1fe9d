/*
 * Binds the lay_toolbar_directory layout, an AppBarLayout root holding one MaterialToolbar, and
 * exposes the toolbar as a field. Both inflate variants inflate the layout and delegate to bind.
 * bind finds appCompatToolbar by ID and throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.torleno.islearn.feature_knowledge_base_legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_knowledge_base_legacy.R;

public final class LayToolbarDirectoryBinding implements ViewBinding {
  public final MaterialToolbar appCompatToolbar;

  private final AppBarLayout rootView;

  private LayToolbarDirectoryBinding(AppBarLayout rootView, MaterialToolbar appCompatToolbar) {
    this.rootView = rootView;
    this.appCompatToolbar = appCompatToolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static LayToolbarDirectoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayToolbarDirectoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_toolbar_directory, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayToolbarDirectoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatToolbar;
      MaterialToolbar appCompatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatToolbar == null) {
        break missingId;
      }

      // The root itself must be an AppBarLayout. findChildViewById searches only the root's
      // descendants, so the toolbar cannot be the root view.
      return new LayToolbarDirectoryBinding((AppBarLayout) rootView, appCompatToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
