/*
 * Holds typed references to the fourteen required child views of the news-and-banners fragment
 * layout, whose root is a CoordinatorLayout. Both inflate overloads build the view tree from
 * R.layout.fragment_news_and_banners and hand its root to bind. bind looks up each child by ID and
 * fails fast with the resource name of the first one it can't find. Callers reach the views
 * through the public final fields, and getRoot returns the root.
 */
package com.torleno.islearn.feature_news_and_banners_impl.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.coreui.ui.view.CommonCollapsingToolbar;
import com.torleno.islearn.feature_news_and_banners_impl.R;

public final class FragmentNewsAndBannersBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonCollapsingToolbar collapsingToolbar;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final RecyclerView newsAndBanners;

  @NonNull
  public final TextView onlyBannerInfo;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final MaterialButton tryAgainButton;

  private FragmentNewsAndBannersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonCollapsingToolbar collapsingToolbar,
      @NonNull ImageView emptyListImage, @NonNull LinearLayout emptyListLayout,
      @NonNull NestedScrollView emptyView, @NonNull LinearLayout errorGroup,
      @NonNull ImageView errorImage, @NonNull TextView errorText, @NonNull FrameLayout fab,
      @NonNull RecyclerView newsAndBanners, @NonNull TextView onlyBannerInfo,
      @NonNull CircularProgressIndicator progressBar, @NonNull SwipeRefreshLayout refresher,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyListImage = emptyListImage;
    this.emptyListLayout = emptyListLayout;
    this.emptyView = emptyView;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.fab = fab;
    this.newsAndBanners = newsAndBanners;
    this.onlyBannerInfo = onlyBannerInfo;
    this.progressBar = progressBar;
    this.refresher = refresher;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsAndBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsAndBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here. With true, LayoutInflater would return the parent instead of the
    // inflated root, so attaching is done separately below and bind receives the real root.
    View root = inflater.inflate(R.layout.fragment_news_and_banners, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsAndBannersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing and the labeled
    // block is left by break, id still names that view. Lookups run in field order, so only the
    // first missing view is reported: if both emptyView and fab are absent, the message names
    // emptyView.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null, rather than throwing, when
      // nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.emptyListLayout;
      LinearLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // The field errorImage is bound from the layout ID error_image.
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.newsAndBanners;
      RecyclerView newsAndBanners = ViewBindings.findChildViewById(rootView, id);
      if (newsAndBanners == null) {
        break missingId;
      }

      id = R.id.onlyBannerInfo;
      TextView onlyBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (onlyBannerInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout. Any other root type fails
      // here with ClassCastException, even when all children were found.
      return new FragmentNewsAndBannersBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, emptyListImage, emptyListLayout, emptyView, errorGroup, errorImage,
          errorText, fab, newsAndBanners, onlyBannerInfo, progressBar, refresher, tryAgainButton);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
