/*
 * Gives typed access to the fragment_change_user_avatar_bottom_sheet layout: a ConstraintLayout
 * root with a title, the closeButton and invisibleButton image views, and the makePhoto,
 * downloadFromDevice and deletePhoto text views inside menuLayout. inflate creates the tree, and
 * bind resolves the seven children by id, throwing on the first one that is absent.
 */
package com.torleno.islearn.feature_avatar_change_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_avatar_change_impl.R;

public final class FragmentChangeUserAvatarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deletePhoto;

  @NonNull
  public final TextView downloadFromDevice;

  @NonNull
  public final ImageView invisibleButton;

  @NonNull
  public final TextView makePhoto;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView title;

  private FragmentChangeUserAvatarBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView deletePhoto,
      @NonNull TextView downloadFromDevice, @NonNull ImageView invisibleButton,
      @NonNull TextView makePhoto, @NonNull LinearLayout menuLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deletePhoto = deletePhoto;
    this.downloadFromDevice = downloadFromDevice;
    this.invisibleButton = invisibleButton;
    this.makePhoto = makePhoto;
    this.menuLayout = menuLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeUserAvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeUserAvatarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing parent lets the inflater give the root the parent's layout
    // params, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_change_user_avatar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeUserAvatarBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null skips the rest, and id still holds that view's id
    // for the message below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deletePhoto;
      TextView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.downloadFromDevice;
      TextView downloadFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (downloadFromDevice == null) {
        break missingId;
      }

      id = R.id.invisibleButton;
      ImageView invisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleButton == null) {
        break missingId;
      }

      id = R.id.makePhoto;
      TextView makePhoto = ViewBindings.findChildViewById(rootView, id);
      if (makePhoto == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById searches only this root's tree, so the title id matches the view in this
      // layout even though other layouts declare the same id.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout only after all lookups succeed; a layout with a different
      // root type throws ClassCastException here.
      return new FragmentChangeUserAvatarBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          deletePhoto, downloadFromDevice, invisibleButton, makePhoto, menuLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view instead of showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
