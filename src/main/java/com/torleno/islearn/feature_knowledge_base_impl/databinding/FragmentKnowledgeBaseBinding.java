/*
 * Gives typed access to the views of the fragment_knowledge_base layout. The inflate overloads
 * inflate that layout, add it to a parent only on request, and hand the root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The expandedToolbar child is wrapped in its own
 * LayExpandedToolbarBinding, and rootContent is not looked up at all: it is the root view itself.
 * Every reference is final and non-null once built, so callers read the fields without checks.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class FragmentKnowledgeBaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public rootContent field refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar collapsedToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * One of two separate SwipeRefreshLayout children, the other being refresher; bind requires
   * both, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final SwipeRefreshLayout emptyRefresher;

  /**
   * Holds a nested binding built from the child with id expandedToolbar, not a view; the views
   * inside that part are reached through its fields.
   */
  @NonNull
  public final LayExpandedToolbarBinding expandedToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final CoordinatorLayout rootContent;

  @NonNull
  public final CardView searchStub;

  @NonNull
  public final StubScreenComponent stubScreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarContent;

  private FragmentKnowledgeBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar collapsedToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SwipeRefreshLayout emptyRefresher,
      @NonNull LayExpandedToolbarBinding expandedToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresher, @NonNull CoordinatorLayout rootContent,
      @NonNull CardView searchStub, @NonNull StubScreenComponent stubScreen,
      @NonNull TextView title, @NonNull LinearLayout toolbarContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedToolbar = collapsedToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyRefresher = emptyRefresher;
    this.expandedToolbar = expandedToolbar;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.rootContent = rootContent;
    this.searchStub = searchStub;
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
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has nothing to build layout params from and the
    // layout root's own layout_ attributes are dropped; use the three-argument form when the
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means the parent only
    // supplies layout params here; when attachToParent is true, parent must be non-null or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_knowledge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each step assigns id before its lookup, so the check that breaks first leaves id naming that
    // view; if several children are missing, only the first in this order is reported
    // (appBarLayout is checked first, toolbarContent last).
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

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.expandedToolbar;
      // Typed as plain View because only its presence is checked here; the views inside it are
      // resolved by LayExpandedToolbarBinding.bind on the next line.
      View expandedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbar == null) {
        break missingId;
      }
      LayExpandedToolbarBinding binding_expandedToolbar = LayExpandedToolbarBinding.bind(expandedToolbar);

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

      // No lookup here: the root itself serves as rootContent, and the cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout. It sits between lookups
      // but can never cause a break.
      CoordinatorLayout rootContent = (CoordinatorLayout) rootView;

      id = R.id.searchStub;
      CardView searchStub = ViewBindings.findChildViewById(rootView, id);
      if (searchStub == null) {
        break missingId;
      }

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

      return new FragmentKnowledgeBaseBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsedToolbar, collapsingToolbar, emptyRefresher, binding_expandedToolbar, recyclerView,
          refresher, rootContent, searchStub, stubScreen, title, toolbarContent);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example one
    // ending in id/searchStub, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
