package com.torleno.islearn.coreui.ui.view

/** Source of the launcher icon the app shows; provided app-wide by the utils module. */
interface ILauncherIconProvider
