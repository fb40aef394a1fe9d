/*
 * Binds an item whose root FrameLayout contains one included expert section, and exposes that
 * section as a LayCourseExpertBinding instead of a plain view. bind finds the included view by id
 * and hands it to LayCourseExpertBinding.bind. That nested bind checks the section's seven
 * children before this holder exists.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class ItemExpertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayCourseExpertBinding courseExpertGroup;

  private ItemExpertBinding(@NonNull FrameLayout rootView,
      @NonNull LayCourseExpertBinding courseExpertGroup) {
    this.rootView = rootView;
    this.courseExpertGroup = courseExpertGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseExpertGroup;
      View courseExpertGroup = ViewBindings.findChildViewById(rootView, id);
      if (courseExpertGroup == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from LayCourseExpertBinding with that layout's
      // missing id, not courseExpertGroup. The nested bind also casts the included view to
      // ConstraintLayout, so the include must resolve to one.
      LayCourseExpertBinding binding_courseExpertGroup = LayCourseExpertBinding.bind(courseExpertGroup);

      return new ItemExpertBinding((FrameLayout) rootView, binding_courseExpertGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
