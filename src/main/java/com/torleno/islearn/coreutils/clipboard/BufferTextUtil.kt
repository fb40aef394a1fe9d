/*
 * Puts plain text on the system clipboard under a fixed label and quietly skips when there is no
 * context.
 */
package com.torleno.islearn.coreutils.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies message texts to the system clipboard. */
object BufferTextUtil {

    /** Does nothing without a context, as when the screen is already detached. */
    @JvmStatic
    fun copy(context: Context?, text: CharSequence) {
        // The as? cast also turns a missing or unexpected service into null, so nothing is copied
        // instead of throwing.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(CLIP_LABEL, text))
    }

    private const val CLIP_LABEL = "text"
}
