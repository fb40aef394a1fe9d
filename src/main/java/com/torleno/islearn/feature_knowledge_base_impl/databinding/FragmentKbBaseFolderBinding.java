/*
 * Binds the fragment_kb_base_folder layout, a collapsing-toolbar screen with a list, two
 * swipe-refresh containers, a stub screen, two images and several frame and text views. inflate
 * produces the tree and forwards its root to bind. bind checks fifteen child ids in declaration
 * order and stops at the first missing one. The expandedToolbar child is not exposed as a plain
 * view: it is wrapped by LayExpandedToolbarBinding, so this binding holds a nested binding.
 * rootContent is the root itself, typed as CoordinatorLayout.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class FragmentKbBaseFolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final Toolbar collapsedToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SwipeRefreshLayout emptyRefresher;

  /**
   * Nested binding for the expandedToolbar child, so its inner views are reached through this
   * object rather than by separate lookups here.
   */
  @NonNull
  public final LayExpandedToolbarBinding expandedToolbar;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final FrameLayout popupMenuAnchor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * Same object as rootView, exposed publicly; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout rootContent;

  @NonNull
  public final StubScreenComponent stubScreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final TextView workspaceDescription;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentKbBaseFolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull FrameLayout backgroundLayout, @NonNull Toolbar collapsedToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SwipeRefreshLayout emptyRefresher, @NonNull LayExpandedToolbarBinding expandedToolbar,
      @NonNull ImageView overlay, @NonNull FrameLayout popupMenuAnchor,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher,
      @NonNull CoordinatorLayout rootContent, @NonNull StubScreenComponent stubScreen,
      @NonNull TextView title, @NonNull LinearLayout toolbarContent,
      @NonNull TextView workspaceDescription) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.backgroundLayout = backgroundLayout;
    this.collapsedToolbar = collapsedToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyRefresher = emptyRefresher;
    this.expandedToolbar = expandedToolbar;
    this.overlay = overlay;
    this.popupMenuAnchor = popupMenuAnchor;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.rootContent = rootContent;
    this.stubScreen = stubScreen;
    this.title = title;
    this.toolbarContent = toolbarContent;
    this.workspaceDescription = workspaceDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbBaseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbBaseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is used only for layout params, and attaching
    // happens below so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_kb_base_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbBaseFolderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and exit at the first failure. If both title and
    // workspaceDescription are missing, only title is reported, because id still holds R.id.title
    // when the block is left.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.collapsedToolbar;
      Toolbar collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.expandedToolbar;
      // Looked up as a plain View because its contents are bound separately by
      // LayExpandedToolbarBinding on the next line.
      View expandedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups and is not inside any catch. An exception thrown by the
      // nested bind propagates directly instead of reaching the throw at the end of this method.
      LayExpandedToolbarBinding binding_expandedToolbar = LayExpandedToolbarBinding.bind(expandedToolbar);

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.popupMenuAnchor;
      FrameLayout popupMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuAnchor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      // No lookup guards this value; findChildViewById searches only below the root, so the root
      // is reused through a cast. A root of another type throws ClassCastException here, before
      // stubScreen is checked.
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

      id = R.id.workspaceDescription;
      TextView workspaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (workspaceDescription == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and rootContent refer to the same
      // CoordinatorLayout.
      return new FragmentKbBaseFolderBinding((CoordinatorLayout) rootView, appBarLayout, background,
          backgroundLayout, collapsedToolbar, collapsingToolbar, emptyRefresher,
          binding_expandedToolbar, overlay, popupMenuAnchor, recyclerView, refresher,
          rootContent, stubScreen, title, toolbarContent, workspaceDescription);
    }
    // Reached only through a break. id holds the first id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
