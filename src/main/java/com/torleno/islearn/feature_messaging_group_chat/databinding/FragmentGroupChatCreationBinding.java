/*
 * Wraps the group chat creation layout in an object holding typed references to its app bar,
 * toolbar, item list, create button with its container, and touch interceptor. The inflate
 * overloads create the view tree and then call bind on its root. bind can also be used on a root
 * inflated elsewhere. A binding is returned only when all six ids resolve; otherwise bind throws,
 * naming the first id that failed.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.feature_messaging_group_chat.R;

/**
 * The constructor is private, so bind is the only source of instances and every field is non-null
 * once built.
 */
public final class FragmentGroupChatCreationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ButtonComponent createButton;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout touchInterceptor;

  private FragmentGroupChatCreationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout buttonLayout,
      @NonNull ButtonComponent createButton, @NonNull RecyclerView items,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout touchInterceptor) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.createButton = createButton;
    this.items = items;
    this.toolbar = toolbar;
    this.touchInterceptor = touchInterceptor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false so the inflater returns the
    // layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_group_chat_creation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true cannot be attached here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatCreationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.createButton;
      // Example: if createButton is absent, appBarLayout and buttonLayout have already resolved,
      // the break happens with id holding R.id.createButton, and the later lookups are skipped.
      ButtonComponent createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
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

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException after
      // all six children were found.
      return new FragmentGroupChatCreationBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonLayout, createButton, items, toolbar, touchInterceptor);
    }
    // Only reached through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
