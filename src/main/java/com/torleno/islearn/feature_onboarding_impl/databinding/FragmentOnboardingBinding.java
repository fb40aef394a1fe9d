/*
 * Holds typed references into the view tree of the fragment_onboarding layout: a start button, a
 * button row, three guidelines, a dot page indicator and a ViewPager2. Both inflate overloads end
 * in bind, which looks up each required child by ID and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The root view
 * must be a ConstraintLayout, since bind casts it.
 */
package com.torleno.islearn.feature_onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_onboarding_impl.R;
import com.torleno.islearn.feature_onboarding_impl.ui.DotViewPagerIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartLogin;

  @NonNull
  public final LinearLayout buttons;

  /**
   * This is the same object as the root view; bind fills it by casting rootView rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final Guideline guidelineGalleryTop;

  @NonNull
  public final Guideline guidelineIndicatorTop;

  @NonNull
  public final Guideline guidelineLayoutBottom;

  @NonNull
  public final DotViewPagerIndicator pageIndicator;

  @NonNull
  public final ViewPager2 vpGallery;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartLogin, @NonNull LinearLayout buttons,
      @NonNull ConstraintLayout fragmentRoot, @NonNull Guideline guidelineGalleryTop,
      @NonNull Guideline guidelineIndicatorTop, @NonNull Guideline guidelineLayoutBottom,
      @NonNull DotViewPagerIndicator pageIndicator, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.btnStartLogin = btnStartLogin;
    this.buttons = buttons;
    this.fragmentRoot = fragmentRoot;
    this.guidelineGalleryTop = guidelineGalleryTop;
    this.guidelineIndicatorTop = guidelineIndicatorTop;
    this.guidelineLayoutBottom = guidelineLayoutBottom;
    this.pageIndicator = pageIndicator;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and the call returns the layout's own root, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was looking for.
    // Falling through to the return means all seven children were found.
    missingId: {
      id = R.id.btnStartLogin;
      MaterialButton btnStartLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLogin == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup. A root of any other type
      // fails here with a ClassCastException.
      ConstraintLayout fragmentRoot = (ConstraintLayout) rootView;

      id = R.id.guidelineGalleryTop;
      Guideline guidelineGalleryTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGalleryTop == null) {
        break missingId;
      }

      id = R.id.guidelineIndicatorTop;
      Guideline guidelineIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIndicatorTop == null) {
        break missingId;
      }

      id = R.id.guidelineLayoutBottom;
      Guideline guidelineLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLayoutBottom == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      DotViewPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnStartLogin, buttons,
          fragmentRoot, guidelineGalleryTop, guidelineIndicatorTop, guidelineLayoutBottom,
          pageIndicator, vpGallery);
    }
    // Turns the ID left by the failed lookup into its resource name. For example, a layout lacking
    // the indicator passes the first five checks and reports the name of R.id.pageIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
