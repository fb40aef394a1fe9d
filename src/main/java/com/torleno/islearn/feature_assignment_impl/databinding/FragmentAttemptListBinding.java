/*
 * Binds the attempt list layout into one object with typed fields: a FrameLayout root holding a
 * RecyclerView for attempts and a TextView named as the empty view. inflate builds the layout and
 * forwards it to bind, which finds both children or throws, naming the first one absent.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_assignment_impl.R;

public final class FragmentAttemptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attemptsList;

  @NonNull
  public final TextView emptyView;

  private FragmentAttemptListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attemptsList, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.attemptsList = attemptsList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttemptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttemptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is dereferenced when attaching, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_attempt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttemptListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // attemptsList is checked before emptyView, so if both are absent the message names
    // attemptsList.
    missingId: {
      id = R.id.attemptsList;
      RecyclerView attemptsList = ViewBindings.findChildViewById(rootView, id);
      if (attemptsList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a FrameLayout to match getRoot; this cast runs only after both lookups
      // pass.
      return new FragmentAttemptListBinding((FrameLayout) rootView, attemptsList, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
