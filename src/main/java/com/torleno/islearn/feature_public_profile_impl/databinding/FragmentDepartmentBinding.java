/*
 * Holds typed references to the views of the fragment_department layout, so callers avoid repeated
 * lookups. inflate builds the view tree from the layout and passes its root to bind. bind finds
 * each required child by ID, wraps the included error and no-access groups in their own binding
 * classes, and returns an instance. A missing child ends in a NullPointerException that names the
 * ID. getRoot returns the root ConstraintLayout, and the public fields expose the list, the button
 * container, the error and no-access holders and the org chart button.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_public_profile_impl.R;

public final class FragmentDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final LayErrorBinding errorGroup;

  @NonNull
  public final FrameLayout errorLayout;

  /**
   * Wraps the included layout found under R.id.noAccessGroup, so its inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final LayFppNoAccessBinding noAccessGroup;

  @NonNull
  public final FrameLayout noAccessLayout;

  @NonNull
  public final MaterialButton openOrgChartButton;

  private FragmentDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonsContainer, @NonNull RecyclerView container,
      @NonNull LayErrorBinding errorGroup, @NonNull FrameLayout errorLayout,
      @NonNull LayFppNoAccessBinding noAccessGroup, @NonNull FrameLayout noAccessLayout,
      @NonNull MaterialButton openOrgChartButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.container = container;
    this.errorGroup = errorGroup;
    this.errorLayout = errorLayout;
    this.noAccessGroup = noAccessGroup;
    this.noAccessLayout = noAccessLayout;
    this.openOrgChartButton = openOrgChartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind then casts, while
    // the parent is still used to create layout params. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // holding the first missing view in check order.
    missingId: {
      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      LayErrorBinding binding_errorGroup = LayErrorBinding.bind(errorGroup);

      id = R.id.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.noAccessGroup;
      View noAccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (noAccessGroup == null) {
        break missingId;
      }
      LayFppNoAccessBinding binding_noAccessGroup = LayFppNoAccessBinding.bind(noAccessGroup);

      id = R.id.noAccessLayout;
      FrameLayout noAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAccessLayout == null) {
        break missingId;
      }

      id = R.id.openOrgChartButton;
      MaterialButton openOrgChartButton = ViewBindings.findChildViewById(rootView, id);
      if (openOrgChartButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentDepartmentBinding((ConstraintLayout) rootView, buttonsContainer, container,
          binding_errorGroup, errorLayout, binding_noAccessGroup, noAccessLayout,
          openOrgChartButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
