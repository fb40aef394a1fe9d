/*
 * Binds fragment_kb_downloads, a collapsing-toolbar screen with a list, an empty-state scroll
 * view, a stub screen and a title area. inflate builds the tree and hands its root to bind. bind
 * resolves nine children in declared order, wraps expandedToolbar in its own
 * LayExpandedToolbarBinding, and reuses the CoordinatorLayout root as rootContent. If any required
 * child is missing, bind aborts with an exception naming that id.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class FragmentKbDownloadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as MaterialToolbar, so the view found under this id must be one; assigning a different
   * view type throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar collapsedToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView emptyScrollView;

  /**
   * Nested binding for the expandedToolbar child; its inner views are reached through it.
   */
  @NonNull
  public final LayExpandedToolbarBinding expandedToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootContent;

  @NonNull
  public final StubScreenComponent stubScreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarContent;

  /**
   * Private, so instances come only from bind, once all nine lookups succeeded.
   */
  private FragmentKbDownloadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar collapsedToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView emptyScrollView, @NonNull LayExpandedToolbarBinding expandedToolbar,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootContent,
      @NonNull StubScreenComponent stubScreen, @NonNull TextView title,
      @NonNull LinearLayout toolbarContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedToolbar = collapsedToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyScrollView = emptyScrollView;
    this.expandedToolbar = expandedToolbar;
    this.recyclerView = recyclerView;
    this.rootContent = rootContent;
    this.stubScreen = stubScreen;
    this.title = title;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching happens
    // below, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_kb_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // For example, with emptyScrollView missing, three views are found first and the message names
    // emptyScrollView.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsedToolbar;
      MaterialToolbar collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyScrollView;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.expandedToolbar;
      // Fetched as a plain View and then wrapped by LayExpandedToolbarBinding, which binds its
      // inner views.
      View expandedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbar == null) {
        break missingId;
      }
      // Not inside any catch, so an exception from the nested bind propagates directly. The
      // lookups of recyclerView and later views run only after it returns.
      LayExpandedToolbarBinding binding_expandedToolbar = LayExpandedToolbarBinding.bind(expandedToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root. A non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout rootContent = (CoordinatorLayout) rootView;

      id = R.id.stubScreen;
      StubScreenComponent stubScreen = ViewBindings.findChildViewById(rootView, id);
      if (stubScreen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // rootView and rootContent are both the same cast root.
      return new FragmentKbDownloadsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsedToolbar, collapsingToolbar, emptyScrollView, binding_expandedToolbar,
          recyclerView, rootContent, stubScreen, title, toolbarContent);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
