/*
 * Holds typed references into the fragment_onboarding_lastpage layout: a start button, a button
 * row, three guidelines, a dot page indicator and a pager of the older ViewPager class. inflate
 * builds the view and passes it to bind, which checks each required child by ID in a fixed order.
 * It returns a binding only if all are present and otherwise throws a NullPointerException naming
 * the first missing one. The root must be a ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_onboarding_impl.R;
import com.torleno.islearn.feature_onboarding_impl.ui.DotViewPagerIndicator;

public final class FragmentOnboardingLastpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartLogin;

  @NonNull
  public final LinearLayout buttons;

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

  /**
   * This pager is a ViewPager, not a ViewPager2. The lookup in bind assigns to this type, so a
   * view of another class under this ID fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager vpGallery;

  private FragmentOnboardingLastpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartLogin, @NonNull LinearLayout buttons,
      @NonNull ConstraintLayout fragmentRoot, @NonNull Guideline guidelineGalleryTop,
      @NonNull Guideline guidelineIndicatorTop, @NonNull Guideline guidelineLayoutBottom,
      @NonNull DotViewPagerIndicator pageIndicator, @NonNull ViewPager vpGallery) {
    this.rootView = rootView;
    this.btnStartLogin = btnStartLogin;
    this.buttons = buttons;
    // This holds the root view again under the name fragmentRoot, so it and getRoot return the
    // same object.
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
  public static FragmentOnboardingLastpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLastpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies layout params, and the inflated
    // layout root is what bind searches.
    View root = inflater.inflate(R.layout.fragment_onboarding_lastpage, parent, false);
    if (attachToParent) {
      // Passing true with a null parent makes this call throw, so a caller that attaches must also
      // supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLastpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks here with id set to the missing view's ID, which the code after the
    // block reports. Reaching the return means all seven children were found.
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

      // No lookup is done because the root is this view; a non-ConstraintLayout root throws a
      // ClassCastException at this cast.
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
      ViewPager vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new FragmentOnboardingLastpageBinding((ConstraintLayout) rootView, btnStartLogin,
          buttons, fragmentRoot, guidelineGalleryTop, guidelineIndicatorTop, guidelineLayoutBottom,
          pageIndicator, vpGallery);
    }
    // Resolves the ID of the first failed lookup to its resource name for the message. For
    // example, if only vpGallery is absent, the six earlier checks pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
