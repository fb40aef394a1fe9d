/*
 * Holds the views of the fragment_courses_list_template layout: a FrameLayout root with two
 * SwipeRefreshLayout containers, a RecyclerView, an EmptyScreenView and a nested
 * LayEmptyTodoComplimentBinding. inflate builds the view tree and hands its root to bind. bind
 * resolves the five ids in a fixed order and stops at the first one it cannot find. The nested
 * binding is built from the found emptyTodoCompliment view, so callers reach that sub-layout's
 * fields through it rather than through a plain View.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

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

import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_content_list_impl.R;

public final class FragmentCoursesListTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentContainer;

  @NonNull
  public final RecyclerView contentListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout emptyContainer;

  @NonNull
  public final EmptyScreenView emptyScreenView;

  /**
   * Held as a binding object instead of a view; the included layout's root is reached through it.
   */
  @NonNull
  public final LayEmptyTodoComplimentBinding emptyTodoCompliment;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentCoursesListTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentContainer,
      @NonNull RecyclerView contentListRecyclerView,
      @NonNull SwipeRefreshLayout emptyContainer, @NonNull EmptyScreenView emptyScreenView,
      @NonNull LayEmptyTodoComplimentBinding emptyTodoCompliment) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentListRecyclerView = contentListRecyclerView;
    this.emptyContainer = emptyContainer;
    this.emptyScreenView = emptyScreenView;
    this.emptyTodoCompliment = emptyTodoCompliment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, not parent, so bind receives the right
    // view; parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_courses_list_template, parent, false);
    // Attaching by hand needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesListTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookup order decides which id is reported. If both emptyContainer and emptyScreenView
    // are absent, the error names emptyContainer, because the block exits at the first null.
    missingId: {
      id = R.id.contentContainer;
      SwipeRefreshLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentListRecyclerView;
      RecyclerView contentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentListRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      SwipeRefreshLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyScreenView;
      EmptyScreenView emptyScreenView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenView == null) {
        break missingId;
      }

      id = R.id.emptyTodoCompliment;
      // The included layout is first found as a plain View under its own id, then wrapped below.
      View emptyTodoCompliment = ViewBindings.findChildViewById(rootView, id);
      if (emptyTodoCompliment == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a real view.
      LayEmptyTodoComplimentBinding binding_emptyTodoCompliment = LayEmptyTodoComplimentBinding.bind(emptyTodoCompliment);

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new FragmentCoursesListTemplateBinding((FrameLayout) rootView, contentContainer,
          contentListRecyclerView, emptyContainer, emptyScreenView, binding_emptyTodoCompliment);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
