/*
 * Gives typed access to the item_kb_folder_placeholder layout, a ConstraintLayout root with a
 * FrameLayout card, a Group list and two plain Views. inflate inflates detached, adds the root to
 * the parent if asked, and hands it to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ItemKbFolderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout card;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references, so setting visibility on this field changes all of them together.
   */
  @NonNull
  public final Group list;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id; callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemKbFolderPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout card, @NonNull Group list, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.card = card;
    this.list = list;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbFolderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbFolderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kb_folder_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbFolderPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.list;
      // Group is itself a child view of the ConstraintLayout, so findChildViewById finds it like
      // any other child.
      Group list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemKbFolderPlaceholderBinding((ConstraintLayout) rootView, card, list, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
