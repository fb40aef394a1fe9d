/*
 * Binds the views of fragment_catalog_event_list to typed fields. inflate builds the layout and
 * hands it to bind, which finds an EmptyScreenView, a RecyclerView and two SwipeRefreshLayouts
 * with distinct ids under a root FrameLayout. bind returns a binding only when all four are found,
 * so every public field is non-null.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_events_impl.R;

public final class FragmentCatalogEventListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyScreenView emptyScreen;

  /**
   * This is a separate SwipeRefreshLayout from swipeRefreshLayout below and has its own id, so
   * refresh state set on one is not seen by the other.
   */
  @NonNull
  public final SwipeRefreshLayout emptySwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCatalogEventListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyScreenView emptyScreen,
      @NonNull SwipeRefreshLayout emptySwipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.emptySwipeRefreshLayout = emptySwipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with emptyScreen present
    // but emptySwipeRefreshLayout absent, id is R.id.emptySwipeRefreshLayout at the break and the
    // last two are never searched.
    missingId: {
      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.emptySwipeRefreshLayout;
      SwipeRefreshLayout emptySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast is unchecked, so the layout's top view must be a FrameLayout or a
      // ClassCastException is thrown.
      return new FragmentCatalogEventListBinding((FrameLayout) rootView, emptyScreen,
          emptySwipeRefreshLayout, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
