/*
 * Holds typed references to the terms-changed screen: an accept button, a link and a title laid
 * out under a ConstraintLayout root, plus the two Guidelines that position them. inflate builds
 * R.layout.fragment_terms_of_use_changed and passes it to bind. bind looks up five children by ID
 * in a fixed order and creates the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.torleno.islearn.feature_terms_of_use.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_terms_of_use.R;

public final class FragmentTermsOfUseChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * Guidelines are invisible layout anchors, yet bind still requires both to be present.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentTermsOfUseChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView link, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfUseChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation and is added manually afterwards, so bind always
    // receives the layout root. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_terms_of_use_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfUseChangedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any missing view breaks out of this block to the exception; only a complete set reaches the
    // return.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // The left and right guidelines are checked separately; losing either one fails the bind.
      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTermsOfUseChangedBinding((ConstraintLayout) rootView, acceptButton,
          guidelineLeft, guidelineRight, link, title);
    }
    // Converts the int ID to its full resource name; for example, a missing accept button yields a
    // name ending in id/acceptButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
