package com.torleno.islearn.coreui.ui.fragments

/** The app's single insets source. */
object InsetsProvider : IInsetsProvider
