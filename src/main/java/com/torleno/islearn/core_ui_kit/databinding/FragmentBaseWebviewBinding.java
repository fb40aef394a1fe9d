/*
 * Binds the fragment_base_webview layout, a FrameLayout root holding emptyLayout, emptyScreenView
 * and toolbar, into a typed holder. A caller either inflates through one of the inflate overloads
 * or passes an existing root to bind. Both paths end in bind, which looks up the three views in
 * order. If any is absent, it throws a NullPointerException naming that id, so a returned holder
 * always has all three fields set.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.R;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;

public final class FragmentBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final EmptyScreenView emptyScreenView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBaseWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull EmptyScreenView emptyScreenView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyScreenView = emptyScreenView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, so passing true requires a parent
    // that is not null.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Order is emptyLayout, emptyScreenView, toolbar. Assigning the generic lookup result to a
    // typed local casts it, so a view with the right id but the wrong class throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyScreenView;
      EmptyScreenView emptyScreenView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root must be a FrameLayout for
      // the cast to hold.
      return new FragmentBaseWebviewBinding((FrameLayout) rootView, emptyLayout, emptyScreenView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
