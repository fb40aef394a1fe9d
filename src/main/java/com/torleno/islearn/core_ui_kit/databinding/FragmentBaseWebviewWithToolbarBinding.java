/*
 * Provides typed access to the fragment_base_webview_with_toolbar layout: a CoordinatorLayout root
 * with an AppBarLayout, an EmptyScreenView and a MaterialToolbar. inflate builds the view tree and
 * delegates to bind. bind can also wrap an existing root. bind checks each required child in turn
 * and returns the holder only if all are found, so callers can use the public fields without null
 * checks. A missing child ends in a NullPointerException carrying its resource name.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.R;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;

public final class FragmentBaseWebviewWithToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBaseWebviewWithToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyScreenView emptyScreen,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyScreen = emptyScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the explicit addView below performs
    // the attach.
    View root = inflater.inflate(R.layout.fragment_base_webview_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go appBarLayout, emptyScreen, toolbar. Because id is reassigned before each lookup,
    // a missing emptyScreen leaves id equal to R.id.emptyScreen for the message, whatever the
    // state of toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException after
      // all the lookups have passed.
      return new FragmentBaseWebviewWithToolbarBinding((CoordinatorLayout) rootView, appBarLayout,
          emptyScreen, toolbar);
    }
    // The message is built from the id saved before the break, not from any view, because that
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
