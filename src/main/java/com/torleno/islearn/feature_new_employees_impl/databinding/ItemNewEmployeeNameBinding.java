/*
 * Binds a row whose root is itself the name text view, so name and getRoot return the same object.
 * inflate loads the layout and hands the view to bind, which only checks for null and casts.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.core_ui_kit.view.WrapTextView;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class ItemNewEmployeeNameBinding implements ViewBinding {
  @NonNull
  private final WrapTextView rootView;

  @NonNull
  public final WrapTextView name;

  private ItemNewEmployeeNameBinding(@NonNull WrapTextView rootView, @NonNull WrapTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public WrapTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEmployeeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEmployeeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_employee_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEmployeeNameBinding bind(@NonNull View rootView) {
    // With no child lookup, null is the only case given its own message; a view of another type
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row has no children, so the root doubles as the name field.
    WrapTextView name = (WrapTextView) rootView;

    return new ItemNewEmployeeNameBinding((WrapTextView) rootView, name);
  }
}
