/*
 * Binds the item_kb_workspace_card layout: three texts, a FrameLayout and two ShapeableImageView
 * children under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind looks up the six children by id in field order and constructs the binding only if
 * every one is found. The first missing id produces a NullPointerException carrying that id's
 * resource name.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ItemKbWorkspaceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstChar;

  @NonNull
  public final TextView materialsCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout spaceDefaultBackground;

  /**
   * The generic lookup returns the ShapeableImageView type directly; a view with this id but of
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView spaceThumbnail;

  @NonNull
  public final ShapeableImageView spaceThumbnailOverlay;

  /**
   * Private; bind is the only caller, after every child has been found.
   */
  private ItemKbWorkspaceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstChar, @NonNull TextView materialsCount, @NonNull TextView name,
      @NonNull FrameLayout spaceDefaultBackground,
      @NonNull ShapeableImageView spaceThumbnail,
      @NonNull ShapeableImageView spaceThumbnailOverlay) {
    this.rootView = rootView;
    this.firstChar = firstChar;
    this.materialsCount = materialsCount;
    this.name = name;
    this.spaceDefaultBackground = spaceDefaultBackground;
    this.spaceThumbnail = spaceThumbnail;
    this.spaceThumbnailOverlay = spaceThumbnailOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbWorkspaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbWorkspaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the card layout; attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kb_workspace_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbWorkspaceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the error code after this block.
    missingId: {
      id = R.id.firstChar;
      TextView firstChar = ViewBindings.findChildViewById(rootView, id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.materialsCount;
      TextView materialsCount = ViewBindings.findChildViewById(rootView, id);
      if (materialsCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spaceDefaultBackground;
      FrameLayout spaceDefaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (spaceDefaultBackground == null) {
        break missingId;
      }

      // If the first four are found but spaceThumbnail is not, id is R.id.spaceThumbnail at the
      // break, and spaceThumbnailOverlay is never looked up.
      id = R.id.spaceThumbnail;
      ShapeableImageView spaceThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (spaceThumbnail == null) {
        break missingId;
      }

      id = R.id.spaceThumbnailOverlay;
      ShapeableImageView spaceThumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spaceThumbnailOverlay == null) {
        break missingId;
      }

      return new ItemKbWorkspaceCardBinding((ConstraintLayout) rootView, firstChar, materialsCount,
          name, spaceDefaultBackground, spaceThumbnail, spaceThumbnailOverlay);
    }
    // The message carries the resource name of the one id that failed, not a list of every missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
