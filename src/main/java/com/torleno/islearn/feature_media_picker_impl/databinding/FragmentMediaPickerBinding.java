/*
 * Gives typed access to the fragment_media_picker layout, whose root is a CoordinatorLayout
 * holding a MediaPickerBottomSheet. inflate builds the tree and hands its root to bind. bind finds
 * the bottom sheet and reuses the root as parentLayout, or throws naming the id if the sheet is
 * absent.
 */
package com.torleno.islearn.feature_media_picker_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_media_picker_impl.R;
import com.torleno.islearn.feature_media_picker_impl.ui.view.MediaPickerBottomSheet;

public final class FragmentMediaPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MediaPickerBottomSheet bottomSheetView;

  @NonNull
  public final CoordinatorLayout parentLayout;

  /**
   * bind passes the same root object for rootView and parentLayout, so both fields point at one
   * view.
   */
  private FragmentMediaPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MediaPickerBottomSheet bottomSheetView, @NonNull CoordinatorLayout parentLayout) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. Attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomSheetView;
      MediaPickerBottomSheet bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      // The root carries the parentLayout id itself. findChildViewById searches only below the
      // root, so the root is cast rather than looked up.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      return new FragmentMediaPickerBinding((CoordinatorLayout) rootView, bottomSheetView,
          parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
