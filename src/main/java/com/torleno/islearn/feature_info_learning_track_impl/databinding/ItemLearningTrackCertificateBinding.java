/*
 * View binding for the item_learning_track_certificate row: bind checks five required children in
 * a fixed order and wraps the ConstraintLayout root together with a FrameLayout, two guidelines,
 * an icon and a title. inflate creates the tree and delegates to bind, so both paths apply the
 * same checks.
 */
package com.torleno.islearn.feature_info_learning_track_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_info_learning_track_impl.R;

public final class ItemLearningTrackCertificateBinding implements ViewBinding {
    public final FrameLayout LickableArea;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final ImageView icon;
    private final ConstraintLayout rootView;
    public final TextView title;

    private ItemLearningTrackCertificateBinding(ConstraintLayout rootView, FrameLayout LickableArea, Guideline guidelineLeft, Guideline guidelineRight, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.LickableArea = LickableArea;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.icon = icon;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLearningTrackCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done manually after inflating with attach set to false, so the returned binding
     * always wraps the inflated root, not parent.
     */
    public static ItemLearningTrackCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_learning_track_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested check runs only if the previous view was found. The first missing child, in the
     * order FrameLayout, guidelineLeft, guidelineRight, icon, title, is the one reported.
     */
    public static ItemLearningTrackCertificateBinding bind(View rootView) {
        int id2 = R.id.сlickableArea;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
        if (frameLayout != null) {
            int id3 = R.id.guidelineLeft;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id3);
            if (guideline != null) {
                int id4 = R.id.guidelineRight;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id4);
                if (guideline2 != null) {
                    int id5 = R.id.icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                    if (imageView != null) {
                        int id6 = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id6);
                        if (textView != null) {
                            return new ItemLearningTrackCertificateBinding((ConstraintLayout) rootView, frameLayout, guideline, guideline2, imageView, textView);
                        }
                        // On each failure branch id2 is overwritten with the id that was just
                        // looked up. For example, a layout with no title leaves id2 equal to
                        // R.id.title, and the exception then carries that id's resource name.
                        id2 = id6;
                    } else {
                        id2 = id5;
                    }
                } else {
                    id2 = id4;
                }
            } else {
                id2 = id3;
            }
        }
        // Reaching here means a lookup failed; if the very first lookup failed, id2 still holds
        // the FrameLayout id. getResourceName turns the numeric id into a readable name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
