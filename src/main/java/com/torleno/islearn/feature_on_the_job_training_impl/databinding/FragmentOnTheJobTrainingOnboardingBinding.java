/*
 * Binds the fragment_on_the_job_training_onboarding layout, whose root is a LinearLayout, to nine
 * typed child views. inflate builds the tree and passes it to bind, while bind alone can wrap a
 * tree inflated elsewhere. bind looks each child up by id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

/**
 * Created only through bind; fields are final, so a binding keeps pointing at the same views for
 * its lifetime.
 */
public final class FragmentOnTheJobTrainingOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain Button while openVideo is a MaterialButton; the lookup in bind casts to
   * whichever type the field declares.
   */
  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final MaterialButton openVideo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textChip;

  @NonNull
  public final TextView textLearnMore;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOnTheJobTrainingOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView image, @NonNull Button okButton,
      @NonNull TextView onboardingText, @NonNull MaterialButton openVideo,
      @NonNull NestedScrollView scrollView, @NonNull TextView textChip,
      @NonNull TextView textLearnMore, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.image = image;
    this.okButton = okButton;
    this.onboardingText = onboardingText;
    this.openVideo = openVideo;
    this.scrollView = scrollView;
    this.textChip = textChip;
    this.textLearnMore = textLearnMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnTheJobTrainingOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnTheJobTrainingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, comes back; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_on_the_job_training_onboarding, parent, false);
    // Manual attach; requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnTheJobTrainingOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups go from buttonLayout to toolbar; if image and toolbar were both missing, the break
    // at image fires first and only image is reported.
    missingId: {
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.openVideo;
      MaterialButton openVideo = ViewBindings.findChildViewById(rootView, id);
      if (openVideo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textChip;
      TextView textChip = ViewBindings.findChildViewById(rootView, id);
      if (textChip == null) {
        break missingId;
      }

      id = R.id.textLearnMore;
      TextView textLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textLearnMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot; any other root class raises ClassCastException at
      // this point, after all nine lookups succeeded.
      return new FragmentOnTheJobTrainingOnboardingBinding((LinearLayout) rootView, buttonLayout,
          image, okButton, onboardingText, openVideo, scrollView, textChip, textLearnMore, toolbar);
    }
    // id was last set by the lookup that failed, and getResourceName converts it to the name in
    // the message; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
