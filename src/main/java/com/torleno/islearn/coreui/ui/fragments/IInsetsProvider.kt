package com.torleno.islearn.coreui.ui.fragments

/**
 * Source of the window insets that fragments pad their content with; handed to features through
 * their dependencies.
 */
interface IInsetsProvider
