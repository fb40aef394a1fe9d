/*
 * Binds the views of the fragment_resources_list layout to typed fields: a CoordinatorLayout root
 * holding two SwipeRefreshLayouts, a RecyclerView, a FrameLayout and the emptyList image, text and
 * layout. Both inflate variants end in bind. bind also accepts an already inflated view, looks up
 * each child by ID, and builds the instance only when all seven are found.
 */
package com.torleno.islearn.feature_knowledge_base_legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_knowledge_base_legacy.R;

public final class FragmentResourcesListBinding implements ViewBinding {
  public final ImageView emptyListImage;

  public final ConstraintLayout emptyListLayout;

  public final SwipeRefreshLayout emptyRefresher;

  public final TextView emptyViewText;

  public final FrameLayout loadDirectoryView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refresher;

  private final CoordinatorLayout rootView;

  private FragmentResourcesListBinding(CoordinatorLayout rootView, ImageView emptyListImage,
      ConstraintLayout emptyListLayout, SwipeRefreshLayout emptyRefresher, TextView emptyViewText,
      FrameLayout loadDirectoryView, RecyclerView recyclerView, SwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.emptyListImage = emptyListImage;
    this.emptyListLayout = emptyListLayout;
    this.emptyRefresher = emptyRefresher;
    this.emptyViewText = emptyViewText;
    this.loadDirectoryView = loadDirectoryView;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }

  /**
   * The return type is narrowed from ViewBinding's View to CoordinatorLayout, so callers get the
   * root without casting.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentResourcesListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentResourcesListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it, and attaching is done by
    // the separate addView. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resources_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentResourcesListBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a null breaks out with id naming the
    // first missing view in declaration order. Later views are not checked.
    missingId: {
      id = R.id.emptyListImage;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      ConstraintLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.loadDirectoryView;
      FrameLayout loadDirectoryView = ViewBindings.findChildViewById(rootView, id);
      if (loadDirectoryView == null) {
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

      // Reached only when all seven lookups succeed; a root of any type other than
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentResourcesListBinding((CoordinatorLayout) rootView, emptyListImage,
          emptyListLayout, emptyRefresher, emptyViewText, loadDirectoryView, recyclerView,
          refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry name, so a missing recyclerView yields a
    // message naming that entry rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
