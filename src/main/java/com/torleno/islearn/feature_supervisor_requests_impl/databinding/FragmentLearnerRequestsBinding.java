/*
 * Wraps the fragment_learner_requests layout by inflating it, or taking a tree already inflated,
 * and holding 24 of its child views in public final fields next to the root CoordinatorLayout.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * an instance exists only when every lookup found its view. If any view is absent, bind throws a
 * NullPointerException naming the first id it could not find. Every field is final, so one
 * instance describes exactly one inflated tree.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

/**
 * A new tree, for example one from inflating the layout again, needs a new binding: no field can
 * be pointed at another view after construction.
 */
public final class FragmentLearnerRequestsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower CoordinatorLayout type, which the
   * cast in bind guarantees.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout appBarContentLayout;

  @NonNull
  public final Guideline appBarGuidelineLeft;

  @NonNull
  public final Guideline appBarGuidelineRight;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentTitle;

  @NonNull
  public final SwipeRefreshLayout emptyRefresher;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final ImageView filtersButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView learningTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView webinarToolbarBackground;

  /**
   * Private so that only bind, after every lookup has returned non-null, can build an instance;
   * arguments follow field order and are stored as given.
   */
  private FragmentLearnerRequestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout appBarContentLayout, @NonNull Guideline appBarGuidelineLeft,
      @NonNull Guideline appBarGuidelineRight, @NonNull AppBarLayout appBarLayout,
      @NonNull AvatarView avatar, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout contentTitle, @NonNull SwipeRefreshLayout emptyRefresher,
      @NonNull TextView emptyText, @NonNull FrameLayout filter, @NonNull ImageView filtersButton,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull RecyclerView itemsList, @NonNull TextView jobTitle, @NonNull TextView learningTitle,
      @NonNull TextView name, @NonNull SwipeRefreshLayout refresher, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull AvatarView toolbarAvatar,
      @NonNull TextView toolbarTitle, @NonNull ImageView webinarToolbarBackground) {
    this.rootView = rootView;
    this.appBarContentLayout = appBarContentLayout;
    this.appBarGuidelineLeft = appBarGuidelineLeft;
    this.appBarGuidelineRight = appBarGuidelineRight;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.contentTitle = contentTitle;
    this.emptyRefresher = emptyRefresher;
    this.emptyText = emptyText;
    this.filter = filter;
    this.filtersButton = filtersButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.itemsList = itemsList;
    this.jobTitle = jobTitle;
    this.learningTitle = learningTitle;
    this.name = name;
    this.refresher = refresher;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarTitle = toolbarTitle;
    this.webinarToolbarBackground = webinarToolbarBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the very object given to bind, so attaching or detaching it moves the whole tree
    // that the public fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentLearnerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's own layout params are not resolved against any
    // container and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; passing true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentLearnerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_learner_requests, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the partly usable tree is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 24 ids; checks run in a fixed order, so if both
   * emptyText and title are absent the message names emptyText, whose check comes first.
   */
  @NonNull
  public static FragmentLearnerRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    // The block is only left normally through the return at its end, so reaching the code after it
    // means some lookup gave null.
    missingId: {
      id = R.id.appBarContentLayout;
      // findChildViewById searches below rootView and returns null on no match; the typed local
      // adds a cast, so a view of another class under this id throws ClassCastException here
      // instead.
      ConstraintLayout appBarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentLayout == null) {
        break missingId;
      }

      id = R.id.appBarGuidelineLeft;
      Guideline appBarGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (appBarGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.appBarGuidelineRight;
      Guideline appBarGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (appBarGuidelineRight == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      ConstraintLayout contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.emptyRefresher;
      SwipeRefreshLayout emptyRefresher = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefresher == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter;
      FrameLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      ImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.learningTitle;
      TextView learningTitle = ViewBindings.findChildViewById(rootView, id);
      if (learningTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAvatar;
      AvatarView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webinarToolbarBackground;
      ImageView webinarToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (webinarToolbarBackground == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a CoordinatorLayout
      // throws ClassCastException rather than the missing-view message.
      return new FragmentLearnerRequestsBinding((CoordinatorLayout) rootView, appBarContentLayout,
          appBarGuidelineLeft, appBarGuidelineRight, appBarLayout, avatar, background,
          collapsingToolbar, contentTitle, emptyRefresher, emptyText, filter, filtersButton,
          guidelineLeft, guidelineRight, itemsList, jobTitle, learningTitle, name, refresher, title,
          toolbar, toolbarAvatar, toolbarTitle, webinarToolbarBackground);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException, since that
    // is the only failure this path raises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
