/*
 * Binds a certificate-preview item layout made of a title, a description, an image, a clickable
 * frame, a spacer view and a ConstraintLayout barrier. Both inflate overloads inflate the layout
 * and then call bind, which looks up the six views in field order. bind throws a
 * NullPointerException naming the first missing ID, so an instance exists only when all six views
 * are present.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLearnerCertificatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * A Barrier is a layout helper, yet bind still requires it; dropping it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Barrier marginBarrier;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemLearnerCertificatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull FrameLayout clickableArea,
      @NonNull TextView description, @NonNull ImageView image, @NonNull Barrier marginBarrier,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.clickableArea = clickableArea;
    this.description = description;
    this.image = image;
    this.marginBarrier = marginBarrier;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, happens below via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learner_certificate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnerCertificatePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.marginBarrier;
      Barrier marginBarrier = ViewBindings.findChildViewById(rootView, id);
      if (marginBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. It casts the root to ConstraintLayout, so a
      // different root type throws ClassCastException instead of the missing-view error.
      return new ItemLearnerCertificatePreviewBinding((ConstraintLayout) rootView, bottomMargin,
          clickableArea, description, image, marginBarrier, title);
    }
    // Resolves the failing ID to a name such as one ending in id/title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
