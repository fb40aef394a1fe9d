/*
 * Wraps the fragment_profile_form layout, which is rooted in a CoordinatorLayout. Its fields cover
 * an avatar picker container, a bottom sheet container, a button area with a send button and a
 * circular progress indicator, and a nested profile form. Callers get an instance from an inflate
 * overload or by passing an existing root to bind. Every path goes through bind, which checks each
 * required id in the order listed and throws on the first one absent. The profileForm entry is an
 * included layout whose views are reached through a LayProfileFormBinding built inside bind.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class FragmentProfileFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout avatarPickerFragmentContainer;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final CircularProgressIndicator buttonProgress;

  /**
   * Nested binding for the included form, created in bind from the include's root view.
   */
  @NonNull
  public final LayProfileFormBinding profileForm;

  @NonNull
  public final Button sendButton;

  private FragmentProfileFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout avatarPickerFragmentContainer,
      @NonNull LinearLayout bottomSheetContainer, @NonNull FrameLayout buttonLayout,
      @NonNull CircularProgressIndicator buttonProgress,
      @NonNull LayProfileFormBinding profileForm, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.avatarPickerFragmentContainer = avatarPickerFragmentContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonLayout = buttonLayout;
    this.buttonProgress = buttonProgress;
    this.profileForm = profileForm;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards only when asked, which
    // keeps bind working on the layout's own root. attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFormBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // When several views are missing, only the first in this order is reported, since each miss
    // breaks out at once with id already set.
    missingId: {
      id = R.id.avatarPickerFragmentContainer;
      FrameLayout avatarPickerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarPickerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonProgress;
      CircularProgressIndicator buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.profileForm;
      // Fetched as a plain View because its concrete type comes from the included layout.
      // LayProfileFormBinding.bind resolves the views inside it.
      View profileForm = ViewBindings.findChildViewById(rootView, id);
      if (profileForm == null) {
        break missingId;
      }
      // Created before sendButton is checked. A missing sendButton therefore throws after this
      // nested binding already exists, and the nested binding is dropped.
      LayProfileFormBinding binding_profileForm = LayProfileFormBinding.bind(profileForm);

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new FragmentProfileFormBinding((CoordinatorLayout) rootView,
          avatarPickerFragmentContainer, bottomSheetContainer, buttonLayout, buttonProgress,
          binding_profileForm, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
