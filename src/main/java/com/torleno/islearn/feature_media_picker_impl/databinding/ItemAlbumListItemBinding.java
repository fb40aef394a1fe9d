/*
 * Gives typed access to the item_album_list_item layout, a ConstraintLayout root with a selection
 * image and a title text. inflate builds the tree and hands the root to bind, which resolves both
 * children or throws naming the first missing id.
 */
package com.torleno.islearn.feature_media_picker_impl.databinding;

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

import com.torleno.islearn.feature_media_picker_impl.R;

public final class ItemAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after both lookups returned views.
   */
  private ItemAlbumListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedImageView = selectedImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not the parent. The parent,
    // if any, only supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // id is reassigned before each search. If selectedImageView is found and title is not, id
      // holds R.id.title when the break runs.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException.
      return new ItemAlbumListItemBinding((ConstraintLayout) rootView, selectedImageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
