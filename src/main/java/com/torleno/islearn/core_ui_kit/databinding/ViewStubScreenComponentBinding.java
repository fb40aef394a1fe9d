/*
 * Holds typed references to the five children of a stub-screen layout rooted in a
 * ConstraintLayout: an action button, an image, a circular progress indicator and two text views.
 * The inflate overloads create the layout from resources and hand it to bind, and bind can also be
 * called on a tree inflated elsewhere. Bind resolves every child before the constructor runs, so a
 * finished instance has all five final fields set.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.R;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;

public final class ViewStubScreenComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewStubScreenComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent actionButton, @NonNull ImageView image,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubScreenComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubScreenComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that suit it. addView below does the
    // attaching when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_stub_screen_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubScreenComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each lookup overwrites id before it runs, so after a break id names the child that was
    // missing. For example, if image is absent, the actionButton lookup passes and the block exits
    // with id equal to R.id.image.
    missingId: {
      id = R.id.actionButton;
      ButtonComponent actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewStubScreenComponentBinding((ConstraintLayout) rootView, actionButton, image,
          progressBar, subtitle, title);
    }
    // The message carries the missing child's full resource name, in package:type/entry form, so
    // the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
