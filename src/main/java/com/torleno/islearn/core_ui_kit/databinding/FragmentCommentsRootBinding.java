/*
 * Gives typed access to the fragment_comments_root layout: a CoordinatorLayout root with an
 * AppBarLayout, a MaterialToolbar, a ViewPager2, a FrameLayout named messageInputLayout, a
 * MessageInputView and a separator view. The inflate overloads inflate that layout and pass the
 * root to bind; bind also accepts an existing root. bind resolves the six children one after
 * another and builds the holder only when every lookup succeeds. The first failure throws a
 * NullPointerException with that view's resource name, so a returned holder never has a null
 * field.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.R;
import com.torleno.islearn.core_ui_kit.view.MessageInputView;

public final class FragmentCommentsRootBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * messageInputLayout and messageInputView are bound separately, so each can be reached directly
   * without walking the hierarchy from one to the other.
   */
  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final MessageInputView messageInputView;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses under this
   * id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCommentsRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout messageInputLayout,
      @NonNull MessageInputView messageInputView, @NonNull View separator,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.messageInputLayout = messageInputLayout;
    this.messageInputView = messageInputView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is done by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comments_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsRootBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is appBarLayout, messageInputLayout, messageInputView, separator, toolbar,
    // viewPager. For example, if the first three are found but separator is not, id equals
    // R.id.separator at the break, and toolbar and viewPager are never looked up. Each typed local
    // also casts the found view, so a wrong class under a matching id throws ClassCastException
    // rather than the missing-view error.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.messageInputLayout;
      FrameLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.messageInputView;
      MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a CoordinatorLayout for this
      // cast.
      return new FragmentCommentsRootBinding((CoordinatorLayout) rootView, appBarLayout,
          messageInputLayout, messageInputView, separator, toolbar, viewPager);
    }
    // The id saved before the break becomes a full resource name so the thrown message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
