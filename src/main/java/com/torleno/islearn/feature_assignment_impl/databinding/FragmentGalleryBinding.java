/*
 * Binds the gallery layout into typed fields: two RecyclerViews (images and galleryPreviews), a
 * nested top panel, close and download image views, name and counter texts, and three BlurView
 * instances. Both inflate variants inflate fragment_gallery and pass the root to bind. bind looks
 * up ten children in a fixed order and fails fast with the resource name of the first missing one.
 * Once an instance exists, all its fields are non-null.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.blurView.BlurView;
import com.torleno.islearn.feature_assignment_impl.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlurView counterBlur;

  @NonNull
  public final ImageView download;

  @NonNull
  public final RecyclerView galleryPreviews;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final BlurView previewsBlur;

  /**
   * Nested ConstraintLayout; lookups search the whole subtree below the root, so views placed
   * inside it are found as well.
   */
  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final BlurView topPanelBlur;

  /**
   * Private, and bind is its only caller, so each instance holds all ten views.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull BlurView counterBlur, @NonNull ImageView download,
      @NonNull RecyclerView galleryPreviews, @NonNull TextView imageCounter,
      @NonNull TextView imageName, @NonNull RecyclerView images, @NonNull BlurView previewsBlur,
      @NonNull ConstraintLayout topPanel, @NonNull BlurView topPanelBlur) {
    this.rootView = rootView;
    this.close = close;
    this.counterBlur = counterBlur;
    this.download = download;
    this.galleryPreviews = galleryPreviews;
    this.imageCounter = imageCounter;
    this.imageName = imageName;
    this.images = images;
    this.previewsBlur = previewsBlur;
    this.topPanel = topPanel;
    this.topPanelBlur = topPanelBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // The order follows the field list; if images and topPanel are both missing, images is
    // reported, because it is checked seventh and topPanel ninth.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.counterBlur;
      BlurView counterBlur = ViewBindings.findChildViewById(rootView, id);
      if (counterBlur == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.galleryPreviews;
      RecyclerView galleryPreviews = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreviews == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.imageName;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.previewsBlur;
      BlurView previewsBlur = ViewBindings.findChildViewById(rootView, id);
      if (previewsBlur == null) {
        break missingId;
      }

      id = R.id.topPanel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.topPanelBlur;
      BlurView topPanelBlur = ViewBindings.findChildViewById(rootView, id);
      if (topPanelBlur == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, close, counterBlur, download,
          galleryPreviews, imageCounter, imageName, images, previewsBlur, topPanel, topPanelBlur);
    }
    // getResourceName resolves the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
