/*
 * Binds the fragment_finished_sessions_list layout, whose root is a FrameLayout, and three of its
 * child views into final typed fields. inflate produces the tree and defers to bind, which looks
 * up the three children by id and throws a NullPointerException naming the first that is absent.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class FragmentFinishedSessionsListBinding implements ViewBinding {
  /**
   * A FrameLayout because bind casts the passed root to that type; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final ScrollView emptyScrollView;

  @NonNull
  public final RecyclerView finishedSessionsList;

  private FragmentFinishedSessionsListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyScreenView emptyScreen, @NonNull ScrollView emptyScrollView,
      @NonNull RecyclerView finishedSessionsList) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.emptyScrollView = emptyScrollView;
    this.finishedSessionsList = finishedSessionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedSessionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedSessionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's own root; a requested
    // attach happens afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_finished_sessions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedSessionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The three lookups run in order, and a null from any of them breaks to the throw after the
    // block.
    missingId: {
      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.emptyScrollView;
      ScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.finishedSessionsList;
      RecyclerView finishedSessionsList = ViewBindings.findChildViewById(rootView, id);
      if (finishedSessionsList == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new FragmentFinishedSessionsListBinding((FrameLayout) rootView, emptyScreen,
          emptyScrollView, finishedSessionsList);
    }
    // id still holds the failed lookup's id, which getResourceName expands into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
