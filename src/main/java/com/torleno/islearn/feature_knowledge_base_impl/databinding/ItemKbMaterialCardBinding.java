/*
 * Gives typed access to the item_kb_material_card layout: a ConstraintLayout root with a
 * DownloadStateView, three images, two texts, a FrameLayout with id stopDownloadClickableArea and
 * two Guidelines. inflate inflates detached, optionally adds the root to the parent, and hands it
 * to bind. bind looks up all nine children in a fixed order, continuing only while each is found,
 * and otherwise throws a NullPointerException naming the first absent id. The returned binding
 * holds final non-null references to every child.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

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
import com.torleno.islearn.feature_knowledge_base_impl.R;
import com.torleno.islearn.feature_knowledge_base_impl.ui.view.DownloadStateView;

public final class ItemKbMaterialCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DownloadStateView is a view class from this feature's ui.view package; the binding only
   * locates and stores it.
   */
  @NonNull
  public final DownloadStateView downloadStateView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ShapeableImageView imageBackground;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageSquare;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout stopDownloadClickableArea;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemKbMaterialCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadStateView downloadStateView, @NonNull Guideline end,
      @NonNull ShapeableImageView imageBackground, @NonNull ImageView imageIcon,
      @NonNull ImageView imageSquare, @NonNull Guideline start,
      @NonNull FrameLayout stopDownloadClickableArea, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadStateView = downloadStateView;
    this.end = end;
    this.imageBackground = imageBackground;
    this.imageIcon = imageIcon;
    this.imageSquare = imageSquare;
    this.start = start;
    this.stopDownloadClickableArea = stopDownloadClickableArea;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kb_material_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbMaterialCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Checks run in this order: downloadStateView, end, imageBackground, imageIcon, imageSquare,
    // start, stopDownloadClickableArea, subtitle, title. With imageIcon and title both absent, id
    // holds R.id.imageIcon when the block breaks, so only imageIcon is reported.
    missingId: {
      id = R.id.downloadStateView;
      DownloadStateView downloadStateView = ViewBindings.findChildViewById(rootView, id);
      if (downloadStateView == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      // The lookup's generic result is assigned straight to ShapeableImageView; if the view with
      // this id in the layout is some other class, this line throws ClassCastException rather than
      // yielding null.
      ShapeableImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageSquare;
      ImageView imageSquare = ViewBindings.findChildViewById(rootView, id);
      if (imageSquare == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stopDownloadClickableArea;
      // Required like the other children: a layout variant without this FrameLayout makes bind
      // fail.
      FrameLayout stopDownloadClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (stopDownloadClickableArea == null) {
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

      return new ItemKbMaterialCardBinding((ConstraintLayout) rootView, downloadStateView, end,
          imageBackground, imageIcon, imageSquare, start, stopDownloadClickableArea, subtitle,
          title);
    }
    // Reached only by break; getResourceName resolves the kept id, so the message ends with the
    // entry name, such as id/imageIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
