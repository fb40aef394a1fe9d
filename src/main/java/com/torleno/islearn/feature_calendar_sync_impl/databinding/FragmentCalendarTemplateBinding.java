/*
 * Binds the views of the fragment_calendar_template layout to typed fields, using the same
 * inflate-then-bind path. inflate creates the view tree, optionally adds it to a parent, and hands
 * it to bind. bind resolves twenty children by id before building the binding around the root
 * CoordinatorLayout. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException. One child, layError, is wrapped in a
 * LayErrorBinding, so it is held as a nested binding rather than as a View.
 */
package com.torleno.islearn.feature_calendar_sync_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_calendar_sync_impl.R;

public final class FragmentCalendarTemplateBinding implements ViewBinding {
    /**
     * Root of the inflated tree, private and exposed only through getRoot. bind fills it by
     * casting the view it receives to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final Button copyLinkButton;

    @NonNull
    public final TextView copyLinkText;

    @NonNull
    public final FrameLayout errorLayout;

    @NonNull
    public final ImageView gifInstruction;

    @NonNull
    public final FrameLayout gifPlaceholder;

    @NonNull
    public final TextView instruction1;

    @NonNull
    public final TextView instruction2;

    /**
     * Holds a nested binding, not a View. bind finds the view with the layError id, passes it to
     * LayErrorBinding.bind and stores the result here.
     */
    @NonNull
    public final LayErrorBinding layError;

    @NonNull
    public final TextView listNumber1;

    @NonNull
    public final TextView listNumber2;

    @NonNull
    public final TextView listNumber3;

    /**
     * Required like every other child: if the layout drops this Barrier, bind throws, even though
     * nothing in this class reads it afterwards.
     */
    @NonNull
    public final Barrier listNumberBarrier;

    @NonNull
    public final Button openCalendarButton;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText syncLinkField;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind. The arguments arrive in the same order as the
     * lookups in bind, one per field.
     */
    private FragmentCalendarTemplateBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout2, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LayErrorBinding layErrorBinding, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull Barrier barrier, @NonNull Button button2, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText textInputEditText, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout2;
        this.buttonLayout = frameLayout;
        this.content = constraintLayout;
        this.copyLinkButton = button;
        this.copyLinkText = textView;
        this.errorLayout = frameLayout2;
        this.gifInstruction = imageView;
        this.gifPlaceholder = frameLayout3;
        this.instruction1 = textView2;
        this.instruction2 = textView3;
        this.layError = layErrorBinding;
        this.listNumber1 = textView4;
        this.listNumber2 = textView5;
        this.listNumber3 = textView6;
        this.listNumberBarrier = barrier;
        this.openCalendarButton = button2;
        this.progressBar = circularProgressIndicator;
        this.scrollView = nestedScrollView;
        this.syncLinkField = textInputEditText;
        this.toolbar = materialToolbar;
    }

    /**
     * Returns the CoordinatorLayout that bind received, which is the root of the inflated layout
     * when the binding was built through inflate.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCalendarTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCalendarTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for the
        // root from that parent without adding the root yet.
        View inflate = layoutInflater.inflate(R.layout.fragment_calendar_template, viewGroup, false);
        // Needs a non-null parent when true, because addView is called on it directly. The view is
        // added before bind runs, so if bind throws, the view stays in the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCalendarTemplateBinding bind(@NonNull View view) {
        // Declared up front because the layError lookup happens inside the if condition below,
        // where a new variable cannot be declared.
        View layErrorView;
        // Each step stores the next id in id before the lookup, so whichever lookup returns null
        // leaves its id for the error message at the end.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout2 != null) {
            id = R.id.buttonLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.content;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.copyLinkButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = R.id.copyLinkText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.errorLayout;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.gifInstruction;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.gifPlaceholder;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout3 != null) {
                                        id = R.id.instruction1;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.instruction2;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            // The layError id is assigned inside the condition so
                                            // that a failed lookup here makes the message name
                                            // layError rather than instruction2. Because &&
                                            // short-circuits, layError is only searched for once
                                            // instruction2 has been found.
                                            if (textView3 != null && (layErrorView = ViewBindings.findChildViewById(view, (id = R.id.layError))) != null) {
                                                // Looked up as a plain View with no cast, since
                                                // LayErrorBinding.bind takes the included view
                                                // itself.
                                                LayErrorBinding layErrorBinding = LayErrorBinding.bind(layErrorView);
                                                id = R.id.listNumber1;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.listNumber2;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.listNumber3;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView6 != null) {
                                                            id = R.id.listNumberBarrier;
                                                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                                            if (barrier != null) {
                                                                id = R.id.openCalendarButton;
                                                                Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                                                                if (button2 != null) {
                                                                    id = R.id.progressBar;
                                                                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                                    if (circularProgressIndicator != null) {
                                                                        id = R.id.scrollView;
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                                        if (nestedScrollView != null) {
                                                                            id = R.id.syncLinkField;
                                                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (textInputEditText != null) {
                                                                                id = R.id.toolbar;
                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                                                if (materialToolbar != null) {
                                                                                    // The root cast is unchecked. A layout whose root is
                                                                                    // not a CoordinatorLayout fails here with a
                                                                                    // ClassCastException, after all twenty lookups have
                                                                                    // succeeded.
                                                                                    return new FragmentCalendarTemplateBinding((CoordinatorLayout) view, appBarLayout2, frameLayout, constraintLayout, button, textView, frameLayout2, imageView, frameLayout3, textView2, textView3, layErrorBinding, textView4, textView5, textView6, barrier, button2, circularProgressIndicator, nestedScrollView, textInputEditText, materialToolbar);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here. For example, if syncLinkField is missing, id
        // still holds R.id.syncLinkField, so the message names that view's resource and toolbar is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
