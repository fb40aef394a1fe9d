/*
 * Binds the employee fragment layout: a RecyclerView for content, an included error group with its
 * FrameLayout holder, and a LinearLayout named noInfoLayout. inflate turns fragment_employee into
 * views and forwards the root to bind. bind resolves the four children by ID, wraps the error
 * group in LayErrorBinding and returns the binding, or throws a NullPointerException naming the
 * first absent ID.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_public_profile_impl.R;

public final class FragmentEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView container;

  /**
   * Nested binding for the included error layout, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayErrorBinding errorGroup;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final LinearLayout noInfoLayout;

  private FragmentEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView container, @NonNull LayErrorBinding errorGroup,
      @NonNull FrameLayout errorLayout, @NonNull LinearLayout noInfoLayout) {
    this.rootView = rootView;
    this.container = container;
    this.errorGroup = errorGroup;
    this.errorLayout = errorLayout;
    this.noInfoLayout = noInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // casts to ConstraintLayout. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The include's root is found as a plain View and then bound, so this step only checks that
      // it exists before LayErrorBinding.bind takes over.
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

      id = R.id.noInfoLayout;
      LinearLayout noInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInfoLayout == null) {
        break missingId;
      }

      return new FragmentEmployeeBinding((ConstraintLayout) rootView, container, binding_errorGroup,
          errorLayout, noInfoLayout);
    }
    // Reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
