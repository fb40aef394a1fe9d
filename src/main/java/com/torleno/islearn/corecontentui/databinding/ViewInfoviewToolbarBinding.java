/*
 * Keeps typed references to the view_infoview_toolbar layout, whose root is a MaterialToolbar with
 * a FrameLayout, a DownloadsStatusIcon and a title TextView found beneath it. inflate builds the
 * layout and passes its root to bind. bind finds the three children by id and takes the toolbar
 * from the root itself, throwing NullPointerException naming the first missing id.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsStatusIcon;
import com.torleno.islearn.corecontentui.R;

public final class ViewInfoviewToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final FrameLayout downloadIconLayout;

  @NonNull
  public final DownloadsStatusIcon downloadStatusIcon;

  /**
   * Same object as rootView and getRoot(); it has no lookup of its own.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ViewInfoviewToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull FrameLayout downloadIconLayout, @NonNull DownloadsStatusIcon downloadStatusIcon,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.downloadIconLayout = downloadIconLayout;
    this.downloadStatusIcon = downloadStatusIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added with addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_infoview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoviewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.downloadIconLayout;
      FrameLayout downloadIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconLayout == null) {
        break missingId;
      }

      id = R.id.downloadStatusIcon;
      DownloadsStatusIcon downloadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusIcon == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the toolbar is the root cast directly.
      // A root that isn't a MaterialToolbar throws ClassCastException here, before toolbarTitle is
      // checked.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and toolbar hold the same
      // reference.
      return new ViewInfoviewToolbarBinding((MaterialToolbar) rootView, downloadIconLayout,
          downloadStatusIcon, toolbar, toolbarTitle);
    }
    // id holds R.id.downloadIconLayout, R.id.downloadStatusIcon or R.id.toolbarTitle, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
