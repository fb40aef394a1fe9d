/*
 * Two helpers that fill the stub screen component. showStub shows an image, a title, a subtitle
 * and a button, each only when it is given. showLoading shows just the spinner. Each call sets
 * every part's visibility, so a stub reused after an earlier call shows no leftovers; for example,
 * showStub(null, title) shows the title alone.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.torleno.islearn.core_ui_kit.databinding.ViewStubScreenComponentBinding
import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent

/**
 * Fills the design system's stub screen, which has no setters of its own: the knowledge base's
 * empty, error and loading screens all go through here.
 */
internal fun StubScreenComponent.showStub(
    @DrawableRes image: Int?,
    @StringRes title: Int?,
    @StringRes subtitle: Int? = null,
    @StringRes action: Int? = null,
    onAction: (() -> Unit)? = null,
) {
    // Assumes the component's first child is the root of the stub screen layout; the binding is
    // rebuilt on every call.
    val binding = ViewStubScreenComponentBinding.bind(getChildAt(0))
    binding.progressBar.isVisible = false
    binding.image.isVisible = image != null
    image?.let(binding.image::setImageResource)
    binding.title.isVisible = title != null
    title?.let(binding.title::setText)
    binding.subtitle.isVisible = subtitle != null
    subtitle?.let(binding.subtitle::setText)
    binding.actionButton.isVisible = action != null
    action?.let(binding.actionButton::setLabel)
    // The listener is replaced on every call, so a stub that earlier had an action loses it. When
    // onAction is null, a tap does nothing.
    binding.actionButton.setOnClickListener { onAction?.invoke() }
}

internal fun StubScreenComponent.showLoading() {
    val binding = ViewStubScreenComponentBinding.bind(getChildAt(0))
    binding.progressBar.isVisible = true
    binding.image.isVisible = false
    binding.title.isVisible = false
    binding.subtitle.isVisible = false
    binding.actionButton.isVisible = false
}
