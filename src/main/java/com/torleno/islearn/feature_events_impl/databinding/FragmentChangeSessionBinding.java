/*
 * Binds the views of fragment_change_session to typed fields. inflate builds the layout and hands
 * it to bind, which finds six children under the root ConstraintLayout, including the sessions
 * RecyclerView and the emptySessionsView LinearLayout. bind returns a binding only when all six
 * are found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_events_impl.R;

public final class FragmentChangeSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout emptySessionsView;

  @NonNull
  public final TextView info;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView sessions;

  /**
   * This field is a FrameLayout, not a toolbar widget, so toolbar-specific calls do not apply.
   */
  @NonNull
  public final FrameLayout toolbar;

  private FragmentChangeSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout emptySessionsView,
      @NonNull TextView info, @NonNull View separator, @NonNull RecyclerView sessions,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptySessionsView = emptySessionsView;
    this.info = info;
    this.separator = separator;
    this.sessions = sessions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, since addView runs on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_change_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, with closeButton, emptySessionsView and info found
    // but separator absent, id is R.id.separator at the break and sessions and toolbar are never
    // searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptySessionsView;
      LinearLayout emptySessionsView = ViewBindings.findChildViewById(rootView, id);
      if (emptySessionsView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sessions;
      RecyclerView sessions = ViewBindings.findChildViewById(rootView, id);
      if (sessions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is unchecked, so the layout's top view must be a ConstraintLayout.
      return new FragmentChangeSessionBinding((ConstraintLayout) rootView, closeButton,
          emptySessionsView, info, separator, sessions, toolbar);
    }
    // This is reached only after a break, when id is the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
