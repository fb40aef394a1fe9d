/*
 * Holds typed references to the views of the item_kb_material_list layout, so callers do not
 * repeat id lookups. Either inflate overload inflates that layout and passes the root to bind.
 * bind finds ten required child views by id in a fixed order and passes them, with the root, to
 * the private constructor. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so an instance exists only when every field is filled.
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

import com.torleno.islearn.feature_knowledge_base_impl.R;
import com.torleno.islearn.feature_knowledge_base_impl.ui.view.DownloadStateView;

public final class ItemKbMaterialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are bound like any other child, so removing one from the layout
   * makes bind throw, even if no caller reads it.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final DownloadStateView downloadStateView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout stopDownloadClickableArea;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  /**
   * Private, so bind is the only way to get an instance; it stores the views as given and checks
   * nothing itself.
   */
  private ItemKbMaterialListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
      @NonNull DownloadStateView downloadStateView, @NonNull Guideline end,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageIcon, @NonNull Guideline start,
      @NonNull FrameLayout stopDownloadClickableArea, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Guideline top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.downloadStateView = downloadStateView;
    this.end = end;
    this.frameLayout = frameLayout;
    this.imageIcon = imageIcon;
    this.start = start;
    this.stopDownloadClickableArea = stopDownloadClickableArea;
    this.subtitle = subtitle;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_kb_material_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbMaterialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all ten views were found.
    missingId: {
      // id is set before every lookup, so after a break it holds the missing id; for example, it
      // is R.id.end if bottom and downloadStateView were found but end was not.
      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stopDownloadClickableArea;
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

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemKbMaterialListBinding((ConstraintLayout) rootView, bottom, downloadStateView,
          end, frameLayout, imageIcon, start, stopDownloadClickableArea, subtitle, title, top);
    }
    // Only the first missing id in lookup order is reported, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
