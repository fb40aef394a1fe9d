/*
 * Binds the course expert section: a ConstraintLayout with a contact button and subtitle, an
 * avatar, name and title text views and two guidelines. bind searches for these seven children in
 * declaration order and stops at the first one missing, naming it in a NullPointerException;
 * otherwise it casts the root and builds the holder. ItemExpertBinding.bind calls this bind on its
 * included view. A missing child here therefore also makes binding that item fail, with this
 * layout's id in the message.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.corecontentui.R;
import com.torleno.islearn.coreui.ui.view.AvatarView;

public final class LayCourseExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final TextView contactSubtitle;

  /**
   * A view with this id that is not assignable to AvatarView makes bind throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final AvatarView expertAvatar;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  private LayCourseExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton contactButton, @NonNull TextView contactSubtitle,
      @NonNull AvatarView expertAvatar, @NonNull TextView expertName,
      @NonNull TextView expertTitle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.contactSubtitle = contactSubtitle;
    this.expertAvatar = expertAvatar;
    this.expertName = expertName;
    this.expertTitle = expertTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCourseExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation. When the section is reached through ItemExpertBinding, it is bound
    // from an existing tree instead, and this method is not involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCourseExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_course_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The item layouts above use the same guideline id names, but findChildViewById only searches
   * beneath rootView, so an enclosing layout's guidelines are never matched here.
   */
  @NonNull
  public static LayCourseExpertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactButton;
      MaterialButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contactSubtitle;
      TextView contactSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSubtitle == null) {
        break missingId;
      }

      id = R.id.expertAvatar;
      AvatarView expertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (expertAvatar == null) {
        break missingId;
      }

      id = R.id.expertName;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expertTitle;
      TextView expertTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Eight values go in, the root plus seven children, in the constructor's parameter order;
      // adding a view to the holder means extending both this call and the lookup chain above.
      return new LayCourseExpertBinding((ConstraintLayout) rootView, contactButton, contactSubtitle,
          expertAvatar, expertName, expertTitle, guidelineLeft, guidelineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
