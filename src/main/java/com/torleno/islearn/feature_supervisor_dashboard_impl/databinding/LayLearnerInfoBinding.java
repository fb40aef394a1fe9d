/*
 * Binds the learner info layout, a ConstraintLayout root with an avatar and two text views, to
 * typed final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the three children in alphabetical id order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id. The fields are
 * set once in the private constructor, so a binding keeps pointing at the views of the root it was
 * built from.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class LayLearnerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView learnerName;

  @NonNull
  public final TextView lernerPosition;

  private LayLearnerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView learnerName, @NonNull TextView lernerPosition) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.learnerName = learnerName;
    this.lernerPosition = lernerPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLearnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLearnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_learner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLearnerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.learnerName;
      TextView learnerName = ViewBindings.findChildViewById(rootView, id);
      if (learnerName == null) {
        break missingId;
      }

      id = R.id.lernerPosition;
      TextView lernerPosition = ViewBindings.findChildViewById(rootView, id);
      if (lernerPosition == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayLearnerInfoBinding((ConstraintLayout) rootView, avatar, learnerName,
          lernerPosition);
    }
    // Example: with learnerName absent, id still holds R.id.learnerName, and getResourceName
    // yields a name in package:id/learnerName form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
