/*
 * Wraps the fragment_requests_list layout, keeping its root CoordinatorLayout and 13 child views
 * in public final fields. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, then passes it to bind. bind looks up each id in turn and builds
 * the binding through the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

/**
 * Final fields make each instance a fixed view of one tree; binding a different tree means calling
 * bind or inflate again.
 */
public final class FragmentRequestsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout emptyListImage;

  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final SwipeRefreshLayout emptyRefresher;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView filtersButton;

  /**
   * Only looked up and typed as FrameLayout here; placing content into it is left to callers.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after checking every argument for null, so the non-null annotations on
   * the fields hold for any instance.
   */
  private FragmentRequestsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyListImage,
      @NonNull TextView emptyListMessage, @NonNull SwipeRefreshLayout emptyRefresher,
      @NonNull ImageView emptyViewImage, @NonNull MaterialButton errorButton,
      @NonNull LinearLayout errorGroup, @NonNull TextView errorText,
      @NonNull ImageView filtersButton, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresher,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyListImage = emptyListImage;
    this.emptyListMessage = emptyListMessage;
    this.emptyRefresher = emptyRefresher;
    this.emptyViewImage = emptyViewImage;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorText = errorText;
    this.filtersButton = filtersButton;
    this.fragmentContainer = fragmentContainer;
    this.list = list;
    this.refresher = refresher;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The object returned is the same root that bind received, so moving it moves every view the
    // fields refer to.
    return rootView;
  }

  @NonNull
  public static FragmentRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is unattached and its root
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, not parent, so
    // bind receives the CoordinatorLayout it casts.
    View root = inflater.inflate(R.layout.fragment_requests_list, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a bind failure still leaves the view inside parent; a null
      // parent with the flag set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding all 13 ids below it; lookups run in the order shown, so if both
   * errorText and list are missing, errorText is reported.
   */
  @NonNull
  public static FragmentRequestsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    // Code after this block runs only when a lookup broke out of it, never after the return.
    missingId: {
      id = R.id.appBarLayout;
      // A null result means no descendant has this id; a view of another class under the id throws
      // ClassCastException at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      LinearLayout emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListMessage;
      TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.emptyViewImage;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.errorButton;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      ImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a CoordinatorLayout
      // raises ClassCastException instead of the missing-view error.
      return new FragmentRequestsListBinding((CoordinatorLayout) rootView, appBarLayout,
          emptyListImage, emptyListMessage, emptyRefresher, emptyViewImage, errorButton, errorGroup,
          errorText, filtersButton, fragmentContainer, list, refresher, toolbar);
    }
    // Resolves the failed id to its package:type/entry name so the message points at the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only error raised for an absent view, so callers that want to
    // handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
