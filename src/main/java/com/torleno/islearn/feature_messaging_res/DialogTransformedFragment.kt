/*
 * A base for screens whose layout is placed inside a frame that has a touch interceptor behind it.
 * The subclass supplies its close callback and its main views. onViewCreated wires them together
 * so that only taps missing those views close the screen.
 */
package com.torleno.islearn.feature_messaging_res

import android.os.Bundle
import android.view.View
import com.torleno.islearn.coreui.ui.fragments.BaseFragment

/**
 * A messaging screen that a tablet shows as a dialog over the screen beneath it: the subclass
 * inflates its layout into the `content` frame, and a tap outside its main views closes it, as
 * a dialog's outside tap would. The screens stacked this way close together, so [onClose] gets
 * how many to drop: this one.
 */
abstract class DialogTransformedFragment : BaseFragment(R.layout.fragment_base_transformed) {

    abstract val onClose: (transformationId: Int) -> Unit

    abstract val rootViewProvider: () -> View

    /**
     * Read once per view creation, after super.onViewCreated has run.
     */
    abstract val mainViewsProvider: () -> List<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on the main views stay theirs; only the space around them reaches the interceptor.
        mainViewsProvider().forEach { it.isClickable = true }
        // The lookup is nullable, so a layout without the interceptor gets no outside-tap close
        // instead of a crash.
        view.findViewById<View>(R.id.touchInterceptor)?.setOnClickListener { onClose(1) }
    }
}
