/*
 * Holds typed references to the views of the group chat info screen, so callers reach the toolbar,
 * the list, the empty state and the save button without doing their own lookups. A caller either
 * uses one of the two inflate methods, both of which end in bind, or calls bind on a view it
 * inflated itself. bind checks all nine required child ids in a fixed order. It builds an instance
 * only when every id is found, so each public field is non-null once constructed.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_messaging_group_chat.R;

public final class FragmentGroupChatInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout to match the cast done in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EmptyScreenView emptyScreenView;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ButtonComponent saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout touchInterceptor;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup succeeded;
   * that is what keeps the NonNull fields from ever holding null.
   */
  private FragmentGroupChatInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout content, @NonNull EmptyScreenView emptyScreenView,
      @NonNull NestedScrollView emptyScrollView, @NonNull RecyclerView items,
      @NonNull ButtonComponent saveButton, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout touchInterceptor) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.content = content;
    this.emptyScreenView = emptyScreenView;
    this.emptyScrollView = emptyScrollView;
    this.items = items;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.touchInterceptor = touchInterceptor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the inflated root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout
    // parameters are built for it. Attaching happens in the next step instead, so calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first missing view in this order and later views are never looked up.
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonComponent saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchInterceptor;
      FrameLayout touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // every child was found.
      return new FragmentGroupChatInfoBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonLayout, content, emptyScreenView, emptyScrollView, items, saveButton, toolbar,
          touchInterceptor);
    }
    // Example: if the layout lacks emptyScreenView, the lookups for appBarLayout, buttonLayout and
    // content pass, id is left at R.id.emptyScreenView, and the message ends with that id's full
    // resource name in package:id/emptyScreenView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
