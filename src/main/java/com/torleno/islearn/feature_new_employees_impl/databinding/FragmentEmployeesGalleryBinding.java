/*
 * Holds typed references to the views of the fragment_employees_gallery layout so callers look
 * each view up only once. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind returns an instance only when all six required child ids are
 * found under the root and the root is a FrameLayout. Once built, every public field is non-null
 * for the life of the object.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class FragmentEmployeesGalleryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to FrameLayout
   * so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RecyclerView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View stopTapArea;

  private FragmentEmployeesGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialCardView content,
      @NonNull ImageView menuButton, @NonNull RecyclerView progressView,
      @NonNull RecyclerView recyclerView, @NonNull View stopTapArea) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.menuButton = menuButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.stopTapArea = stopTapArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so no layout params come from a container and nothing can be
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies matching layout params, and the root
    // is added by hand afterwards, so bind always gets the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_employees_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeesGalleryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order. A root lacking both closeButton and content reports closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      RecyclerView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stopTapArea;
      View stopTapArea = ViewBindings.findChildViewById(rootView, id);
      if (stopTapArea == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEmployeesGalleryBinding((FrameLayout) rootView, closeButton, content,
          menuButton, progressView, recyclerView, stopTapArea);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
