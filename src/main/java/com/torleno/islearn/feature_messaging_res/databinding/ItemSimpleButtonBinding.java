/*
 * Binds the R.layout.item_simple_button layout, a ConstraintLayout root with seven required child
 * views, into public final fields. These include two Guideline helpers and a ShapeableImageView.
 * inflate creates the view detached, optionally adds it to parent, and delegates to bind, which
 * checks each ID in order and throws on the first that is missing.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.feature_messaging_res.R;

public final class ItemSimpleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the Material ShapeableImageView, so the view under R.id.imageView must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView text;

  private ItemSimpleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableArea, @NonNull View divider, @NonNull Guideline end,
      @NonNull ImageView icon, @NonNull ShapeableImageView imageView, @NonNull Guideline start,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.divider = divider;
    this.end = end;
    this.icon = icon;
    this.imageView = imageView;
    this.start = start;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ItemSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Example: with clickableArea and divider present but end absent, the third check breaks with
    // id equal to R.id.end, and the thrown message carries that resource name.
    missingId: {
      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the cast requires a ConstraintLayout root.
      return new ItemSimpleButtonBinding((ConstraintLayout) rootView, clickableArea, divider, end,
          icon, imageView, start, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
