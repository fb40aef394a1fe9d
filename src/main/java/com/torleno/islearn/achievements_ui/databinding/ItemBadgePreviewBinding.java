/*
 * Holds direct references to the three child views of the badge preview item layout: a clickable
 * FrameLayout, a ShapeableImageView and a TextView. A caller gets an instance either from inflate,
 * which creates the view tree and passes it to bind, or by calling bind on a view it already has.
 * bind finds each child by id and then either returns the holder or throws.
 */
package com.torleno.islearn.achievements_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.achievements_ui.R;

public final class ItemBadgePreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView title;

  private ItemBadgePreviewBinding(@NonNull View rootView, @NonNull FrameLayout clickableArea,
      @NonNull ShapeableImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false gives the new view layout parameters from parent
    // without adding it. It is added only when attachToParent is true, so parent must be non-null
    // in that case.
    View view = inflater.inflate(R.layout.item_badge_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemBadgePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child not
    // found. For example, if icon is absent, the message names icon and title is never searched.
    missingId: {
      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBadgePreviewBinding(rootView, clickableArea, icon, title);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
