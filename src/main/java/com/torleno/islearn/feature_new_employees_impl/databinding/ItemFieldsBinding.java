/*
 * Holds references to the item_fields layout: a MaterialCardView root with an about input and its
 * TextInputLayout, a title, an avatar, a separate clickable FrameLayout, two guidelines and a
 * warning text. Both inflate overloads end in bind, which is also the entry point for an already
 * inflated root. bind requires all eight ids to be present and the root to be a MaterialCardView.
 * Once that holds, every field is non-null.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class ItemFieldsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * about and aboutField are separate required views with their own ids: the TextInputEditText and
   * the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText about;

  @NonNull
  public final TextInputLayout aboutField;

  @NonNull
  public final TextView aboutMeTitle;

  @NonNull
  public final AvatarView avatar;

  /**
   * The clickable area is bound separately from avatar, so click handling and avatar content use
   * different views.
   */
  @NonNull
  public final FrameLayout avatarClickableArea;

  /**
   * The guidelines are bound as well, so code can reposition them at run time. They are required,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView warningInfo;

  private ItemFieldsBinding(@NonNull MaterialCardView rootView, @NonNull TextInputEditText about,
      @NonNull TextInputLayout aboutField, @NonNull TextView aboutMeTitle,
      @NonNull AvatarView avatar, @NonNull FrameLayout avatarClickableArea, @NonNull Guideline end,
      @NonNull Guideline start, @NonNull TextView warningInfo) {
    this.rootView = rootView;
    this.about = about;
    this.aboutField = aboutField;
    this.aboutMeTitle = aboutMeTitle;
    this.avatar = avatar;
    this.avatarClickableArea = avatarClickableArea;
    this.end = end;
    this.start = start;
    this.warningInfo = warningInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the root is added by hand so bind always receives the
    // card itself. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each id is stored before its lookup. If both end and start are missing, end is reported
    // because it is checked first.
    missingId: {
      id = R.id.about;
      TextInputEditText about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.aboutField;
      TextInputLayout aboutField = ViewBindings.findChildViewById(rootView, id);
      if (aboutField == null) {
        break missingId;
      }

      id = R.id.aboutMeTitle;
      TextView aboutMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarClickableArea;
      FrameLayout avatarClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (avatarClickableArea == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.warningInfo;
      TextView warningInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningInfo == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new ItemFieldsBinding((MaterialCardView) rootView, about, aboutField, aboutMeTitle,
          avatar, avatarClickableArea, end, start, warningInfo);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
