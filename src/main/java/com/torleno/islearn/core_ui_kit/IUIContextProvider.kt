package com.torleno.islearn.core_ui_kit

/** Source of a context that carries the app's UI theme, handed to the app component at start. */
interface IUIContextProvider
