/*
 * Gives typed access to the fragment_create_thumbnail layout: a CoordinatorLayout root with the
 * module's PhotoZoomView and PhotoZoomForegroundView, a save button with its own progress
 * indicator, a separate progress indicator, a toolbar and a title. inflate builds the tree, and
 * bind looks up each child by id, stopping at the first missing one and reporting it by resource
 * name. The layout must declare the two zoom views with these exact classes, or the implicit casts
 * in bind fail.
 */
package com.torleno.islearn.feature_avatar_change_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_avatar_change_impl.R;
import com.torleno.islearn.feature_avatar_change_impl.ui.view.PhotoZoomForegroundView;
import com.torleno.islearn.feature_avatar_change_impl.ui.view.PhotoZoomView;

public final class FragmentCreateThumbnailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final CoordinatorLayout parentLayout;

  /**
   * Custom view class from this module's ui.view package; the layout element must be this type, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final PhotoZoomForegroundView photoZoomForegroundView;

  @NonNull
  public final PhotoZoomView photoZoomView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Distinct id and field from progressBar, so each indicator is looked up and can be controlled
   * on its own.
   */
  @NonNull
  public final CircularProgressIndicator saveButtonProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreateThumbnailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout buttonsContainer, @NonNull CoordinatorLayout parentLayout,
      @NonNull PhotoZoomForegroundView photoZoomForegroundView, @NonNull PhotoZoomView photoZoomView,
      @NonNull CircularProgressIndicator progressBar, @NonNull MaterialButton saveButton,
      @NonNull CircularProgressIndicator saveButtonProgressBar, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.parentLayout = parentLayout;
    this.photoZoomForegroundView = photoZoomForegroundView;
    this.photoZoomView = photoZoomView;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.saveButtonProgressBar = saveButtonProgressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root; with true the inflater would
    // return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateThumbnailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The root doubles as parentLayout without a lookup, so this step leaves id unchanged and
      // cannot break to the error path.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.photoZoomForegroundView;
      // A view with this id but a different class throws ClassCastException on assignment rather
      // than taking the missing-view path.
      PhotoZoomForegroundView photoZoomForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (photoZoomForegroundView == null) {
        break missingId;
      }

      id = R.id.photoZoomView;
      PhotoZoomView photoZoomView = ViewBindings.findChildViewById(rootView, id);
      if (photoZoomView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonProgressBar;
      CircularProgressIndicator saveButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonProgressBar == null) {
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

      // Ten references are handed over; rootView and parentLayout are the same CoordinatorLayout.
      return new FragmentCreateThumbnailBinding((CoordinatorLayout) rootView, buttonsContainer,
          parentLayout, photoZoomForegroundView, photoZoomView, progressBar, saveButton,
          saveButtonProgressBar, title, toolbar);
    }
    // Reached only through a break: the id of the first absent view is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
