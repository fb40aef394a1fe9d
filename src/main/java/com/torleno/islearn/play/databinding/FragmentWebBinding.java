/*
 * Typed view holder for the fragment_web layout, exposing a progress container and a title text
 * view under a FrameLayout root. inflate() creates the view tree and delegates to bind(), which
 * resolves both children by id or throws naming the first one missing.
 */
package com.torleno.islearn.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.play.R;

public final class FragmentWebBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout despite its name; bind() fails with a ClassCastException if the view with
   * this id is of another class.
   */
  public final FrameLayout progressBar;

  public final TextView title;

  private FragmentWebBinding(FrameLayout rootView, FrameLayout progressBar, TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; no check precedes it.
      return new FragmentWebBinding((FrameLayout) rootView, progressBar, title);
    }
    // Only reached via break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
