/*
 * Helpers for screens: starting another app without crashing when none answers, dismissing dialogs
 * and popups, and dispatching toolbar menu clicks by item id. tryStartActivity catches only
 * ActivityNotFoundException, and browseOrError builds on it.
 */
package com.torleno.islearn.coreui.extensions

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.torleno.islearn.coreres.R as CoreRes

/** Starts [intent] and tells whether some app took it. */
fun Context.tryStartActivity(intent: Intent): Boolean = try {
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}

/** Opens [url] in a browser, or shows a toast when no app can open it. */
fun Context.browseOrError(url: String) {
    // NEW_TASK lets the view intent start from a context that is not an activity, such as the
    // application.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (!tryStartActivity(intent)) toast(CoreRes.string.error_application_not_found)
}

/** Opens this app's page in the system settings, where a denied permission can be granted. */
fun ActivityResultLauncher<Intent>.openSettings(context: Context) =
    launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))

/**
 * This and the PopupMenu overload dismiss at once; only the overload taking a Lifecycle waits for
 * ON_DESTROY.
 */
fun Dialog.dismissOnDestroy() = dismiss()

fun PopupMenu.dismissOnDestroy() = dismiss()

/** The dialog is dismissed when [lifecycle] is destroyed, so it does not outlive its screen. */
fun <T : Dialog> T.dismissOnDestroy(lifecycle: Lifecycle): T = apply {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer removes itself first, so the lifecycle keeps no reference to the
                // dialog afterwards.
                lifecycle.removeObserver(this)
                dismiss()
            }
        }
    })
}

/** Routes menu clicks by item id; an id with no action is not handled. */
fun Toolbar.onMenuItemClick(vararg actions: Pair<Int, () -> Unit>): Toolbar = apply {
    // toMap keeps the last pair for a repeated id, so giving R.id.a to f and then R.id.a to g runs
    // only g.
    val byId = actions.toMap()
    setOnMenuItemClickListener { item: MenuItem ->
        val action = byId[item.itemId] ?: return@setOnMenuItemClickListener false
        action()
        true
    }
}
