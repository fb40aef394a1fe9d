/*
 * Binds the fragment_message_context_menu layout, a LinearLayout root holding three clickable
 * FrameLayout areas, to typed non-null fields. inflate() builds the tree unattached, adds it to a
 * parent if asked, then calls bind(). bind() looks up the copy, delete and edit areas in that
 * order and throws a NullPointerException naming the first one missing.
 */
package com.torleno.islearn.feature_messaging_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_messaging_impl.R;

public final class FragmentMessageContextMenuBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot() as a LinearLayout, the type bind() casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout copyClickableArea;

  @NonNull
  public final FrameLayout deleteClickableArea;

  @NonNull
  public final FrameLayout editClickableArea;

  private FragmentMessageContextMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout copyClickableArea, @NonNull FrameLayout deleteClickableArea,
      @NonNull FrameLayout editClickableArea) {
    this.rootView = rootView;
    this.copyClickableArea = copyClickableArea;
    this.deleteClickableArea = deleteClickableArea;
    this.editClickableArea = editClickableArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back for bind(); addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_message_context_menu, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageContextMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Order decides the error: with both copyClickableArea and editClickableArea missing, only
    // copyClickableArea is named.
    missingId: {
      id = R.id.copyClickableArea;
      FrameLayout copyClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (copyClickableArea == null) {
        break missingId;
      }

      id = R.id.deleteClickableArea;
      FrameLayout deleteClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (deleteClickableArea == null) {
        break missingId;
      }

      id = R.id.editClickableArea;
      FrameLayout editClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (editClickableArea == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentMessageContextMenuBinding((LinearLayout) rootView, copyClickableArea,
          deleteClickableArea, editClickableArea);
    }
    // The id left from the failed step becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
