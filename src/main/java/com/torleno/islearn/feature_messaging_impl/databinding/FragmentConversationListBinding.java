/*
 * Binds the views of the fragment_conversation_list layout, whose root is a CoordinatorLayout, to
 * typed non-null fields. inflate() builds the tree unattached, adds it to a parent if asked, and
 * passes the root to bind(). bind() looks up eleven children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding through the
 * private constructor.
 */
package com.torleno.islearn.feature_messaging_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torleno.islearn.core_ui_kit.designSystem.BaseCollapsingToolbar;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.core_ui_kit.view.SelectOverlayView;
import com.torleno.islearn.feature_messaging_impl.R;

public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot() as a CoordinatorLayout; bind() casts the root to that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseCollapsingToolbar collapsingToolbar;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyScreenView emptyScreenView;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ButtonComponent newMessageButton;

  @NonNull
  public final SelectOverlayView overlay;

  @NonNull
  public final ButtonComponent searchButton;

  @NonNull
  public final TextFieldComponent searchView;

  /**
   * Private, so instances come only from bind() once all eleven lookups have succeeded.
   */
  private FragmentConversationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseCollapsingToolbar collapsingToolbar,
      @NonNull RecyclerView conversationList, @NonNull View divider,
      @NonNull EmptyScreenView emptyScreenView, @NonNull NestedScrollView emptyScrollView,
      @NonNull LinearLayout menuLayout, @NonNull ButtonComponent newMessageButton,
      @NonNull SelectOverlayView overlay, @NonNull ButtonComponent searchButton,
      @NonNull TextFieldComponent searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.conversationList = conversationList;
    this.divider = divider;
    this.emptyScreenView = emptyScreenView;
    this.emptyScrollView = emptyScrollView;
    this.menuLayout = menuLayout;
    this.newMessageButton = newMessageButton;
    this.overlay = overlay;
    this.searchButton = searchButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind() expects,
    // with layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout; the cast at the end throws ClassCastException for any
   * other type.
   */
  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so if both appBarLayout and searchView are missing, only
    // appBarLayout is named; the return at the block's end is its only normal exit.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only the root's descendants, and the result is cast to the
      // declared type at assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      BaseCollapsingToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.conversationList;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any view class carrying this id passes the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyScreenView;
      EmptyScreenView emptyScreenView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenView == null) {
        break missingId;
      }

      id = R.id.emptyScrollView;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newMessageButton;
      ButtonComponent newMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (newMessageButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      SelectOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ButtonComponent searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextFieldComponent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new FragmentConversationListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, conversationList, divider, emptyScreenView, emptyScrollView,
          menuLayout, newMessageButton, overlay, searchButton, searchView);
    }
    // The id left from the failed step is turned into its resource name, e.g. one ending in
    // id/searchView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
