/*
 * View binding for lay_certificate: bind looks up four required children in order (a divider view,
 * two guidelines and an ImageView) and wraps them with the ConstraintLayout root. inflate creates
 * the tree and hands it to bind.
 */
package com.torleno.islearn.feature_info_learning_track_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_info_learning_track_impl.R;

public final class LayCertificateBinding implements ViewBinding {
    public final View bottomDivider;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final ImageView imageView2;
    private final ConstraintLayout rootView;

    private LayCertificateBinding(ConstraintLayout rootView, View bottomDivider, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView2) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageView2 = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attaching and adds the root to parent manually, so parent must be
     * non-null when attachToParent is true.
     */
    public static LayCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayCertificateBinding bind(View rootView) {
        int id2 = R.id.bottomDivider;
        // The divider is kept as a plain View, so no cast is applied to it.
        View findChildViewById = ViewBindings.findChildViewById(rootView, id2);
        if (findChildViewById != null) {
            int id3 = R.id.guidelineLeft;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id3);
            if (guideline != null) {
                int id4 = R.id.guidelineRight;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id4);
                if (guideline2 != null) {
                    // id4 is reused here for the image lookup, so from this point it no longer
                    // holds the guidelineRight id.
                    id4 = R.id.imageView2;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (imageView != null) {
                        return new LayCertificateBinding((ConstraintLayout) rootView, findChildViewById, guideline, guideline2, imageView);
                    }
                    // Both branches copy id4 into id2, but it names different views. Here it is
                    // imageView2; in the branch below, guidelineRight was missing, id4 was never
                    // reassigned, and it still names guidelineRight.
                    id2 = id4;
                } else {
                    id2 = id4;
                }
            } else {
                id2 = id3;
            }
        }
        // If bottomDivider itself was missing, none of the branches ran and id2 still holds its
        // id, so the message names bottomDivider.
        String resourceName = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
