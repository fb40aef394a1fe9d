/*
 * Gives typed access to the fragment_new_employees_template layout: a FrameLayout root containing
 * a SwipeRefreshLayout and a RecyclerView. Both inflate overloads finish in bind. bind returns an
 * instance only when both child ids are found; otherwise it throws with the missing id's resource
 * name.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_new_employees_impl.R;

public final class FragmentNewEmployeesTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentRefresher;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewEmployeesTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentRefresher, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentRefresher = contentRefresher;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEmployeesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; it never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEmployeesTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and the view is added by hand afterwards, so the binding
    // always wraps the inflated root while the parent still supplies layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_employees_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEmployeesTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order contentRefresher, then recyclerView. If both are absent, the error
    // names contentRefresher because the block breaks at the first miss with id already set.
    missingId: {
      id = R.id.contentRefresher;
      SwipeRefreshLayout contentRefresher = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresher == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here.
      return new FragmentNewEmployeesTemplateBinding((FrameLayout) rootView, contentRefresher,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
