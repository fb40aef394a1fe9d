/*
 * Inflates or adopts the lay_restriction_icons layout and binds its three ImageView children,
 * found by id beneath a ConstraintLayout root, into final fields. inflate always delegates to
 * bind, so every instance has had all three ids located. The first one absent, checked in the
 * order imgFlag, imgFlame, imgRedFlag, ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class LayRestrictionIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgFlame;

  @NonNull
  public final ImageView imgRedFlag;

  private LayRestrictionIconsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFlag,
      @NonNull ImageView imgFlame, @NonNull ImageView imgRedFlag) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgFlame = imgFlame;
    this.imgRedFlag = imgRedFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRestrictionIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRestrictionIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root, which bind needs; attachment
    // is done by addView only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.lay_restriction_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRestrictionIconsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgFlame;
      ImageView imgFlame = ViewBindings.findChildViewById(rootView, id);
      if (imgFlame == null) {
        break missingId;
      }

      id = R.id.imgRedFlag;
      ImageView imgRedFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgRedFlag == null) {
        break missingId;
      }

      // A tree whose top view is not a ConstraintLayout fails this cast with ClassCastException
      // even after all three children were found.
      return new LayRestrictionIconsBinding((ConstraintLayout) rootView, imgFlag, imgFlame,
          imgRedFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
