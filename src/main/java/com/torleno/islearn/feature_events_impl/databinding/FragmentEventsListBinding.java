/*
 * Wraps the events-list layout and looks up each of its required child views once by ID, exposing
 * them as final fields so callers avoid repeated lookups. Callers either use an inflate overload,
 * which inflates the layout and then hands off to bind, or call bind directly on a view that has
 * already been inflated. bind checks the IDs in a fixed order and stops at the first one that is
 * missing, reporting it by resource name. The layout's root must be a CoordinatorLayout, because
 * bind casts it to that type.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.coreui.ui.view.CommonCollapsingToolbar;
import com.torleno.islearn.feature_events_impl.R;

/**
 * Instances come only from bind, so every field here refers to a view found under the same root.
 */
public final class FragmentEventsListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar calendarSyncMenu;

  @NonNull
  public final CommonCollapsingToolbar collapsingToolbar;

  @NonNull
  public final ImageView emptyListImage;

  /**
   * Separate from refresher below; the two swipe-refresh layouts are bound from different IDs and
   * are distinct instances.
   */
  @NonNull
  public final SwipeRefreshLayout emptyRefresher;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MaterialButton openCatalogButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  private FragmentEventsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar calendarSyncMenu,
      @NonNull CommonCollapsingToolbar collapsingToolbar, @NonNull ImageView emptyListImage,
      @NonNull SwipeRefreshLayout emptyRefresher, @NonNull ScrollView emptyView,
      @NonNull TextView emptyViewText, @NonNull FrameLayout loadingLayout,
      @NonNull MaterialButton openCatalogButton, @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarSyncMenu = calendarSyncMenu;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyListImage = emptyListImage;
    this.emptyRefresher = emptyRefresher;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.loadingLayout = loadingLayout;
    this.openCatalogButton = openCatalogButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout parameters declared on the XML root are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given: the parent is still used to
    // build the root's LayoutParams, and attaching is done by hand below. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the root may already be in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the failure path after the labeled block knows
    // which view was missing.
    int id;
    // Each null result breaks out of this block to the error report; only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the given ID and returns null
      // when none matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendarSyncMenu;
      Toolbar calendarSyncMenu = ViewBindings.findChildViewById(rootView, id);
      if (calendarSyncMenu == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CommonCollapsingToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.openCatalogButton;
      MaterialButton openCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (openCatalogButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEventsListBinding((CoordinatorLayout) rootView, appBarLayout,
          calendarSyncMenu, collapsingToolbar, emptyListImage, emptyRefresher, emptyView,
          emptyViewText, loadingLayout, openCatalogButton, progressBar, recyclerView, refresher);
    }
    // Turns the numeric ID recorded before the break into its full resource name; a missing
    // refresher, for example, gives a name ending in id/refresher.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports failure by throwing rather than returning null, so callers either get a fully bound
    // object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
