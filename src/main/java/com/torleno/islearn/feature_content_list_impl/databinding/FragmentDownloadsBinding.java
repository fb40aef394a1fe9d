/*
 * Binds the fragment_downloads layout. Its FrameLayout root holds an app bar with a toolbar, a
 * RecyclerView inside a ConstraintLayout, an empty-list group, a ProgressBar, menu and cancel
 * controls, and a nested LayActionCounterButtonBinding. Callers either use inflate, which creates
 * the tree and passes its root to bind, or call bind directly on an existing view. bind resolves
 * twelve ids in a fixed order. The first id that is absent aborts the whole bind with a
 * NullPointerException naming it, so a partly filled holder is never returned.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.coreui.databinding.LayActionCounterButtonBinding;
import com.torleno.islearn.feature_content_list_impl.R;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout buttonBackground;

  /**
   * Wraps the view found under buttonGroup in its own binding from another module, so that view's
   * children are used through this object.
   */
  @NonNull
  public final LayActionCounterButtonBinding buttonGroup;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: only bind builds instances, and only after all twelve lookups have returned views.
   */
  private FragmentDownloadsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout buttonBackground,
      @NonNull LayActionCounterButtonBinding buttonGroup, @NonNull TextView cancel,
      @NonNull RecyclerView content, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView emptyListImage, @NonNull LinearLayout emptyListLayout,
      @NonNull TextView emptyViewText, @NonNull ImageView menu, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBackground = buttonBackground;
    this.buttonGroup = buttonGroup;
    this.cancel = cancel;
    this.content = content;
    this.contentRoot = contentRoot;
    this.emptyListImage = emptyListImage;
    this.emptyListLayout = emptyListLayout;
    this.emptyViewText = emptyViewText;
    this.menu = menu;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, which is the view bind
    // must receive; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run from appbar to toolbar. A break on any one skips the remaining ones and the
    // return, so only the first absent id is ever reported. For example, with both menu and
    // toolbar absent, the message names menu.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      FrameLayout buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      // Looked up as a plain View, because its typed children are exposed by the nested binding
      // created next.
      View buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a view. Anything it
      // throws propagates directly instead of going through the missingId message.
      LayActionCounterButtonBinding binding_buttonGroup = LayActionCounterButtonBinding.bind(buttonGroup);

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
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

      id = R.id.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new FragmentDownloadsBinding((FrameLayout) rootView, appbar, buttonBackground,
          binding_buttonGroup, cancel, content, contentRoot, emptyListImage, emptyListLayout,
          emptyViewText, menu, progress, toolbar);
    }
    // getResourceName turns the int id into the full resource name, in package:type/entry form, so
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
