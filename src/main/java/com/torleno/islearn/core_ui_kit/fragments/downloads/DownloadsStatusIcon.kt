/*
 * Assigning status updates the view at once: the setter stores the value, sets the visibility and
 * picks the drawable, so no separate refresh call is needed. The when covers every case of the
 * sealed interface, so a new state does not compile until it is given a drawable here.
 */
package com.torleno.islearn.core_ui_kit.fragments.downloads

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.torleno.islearn.core_ui_kit.R

/** The toolbar icon that shows the state of a material's downloads; layouts bind it as an image. */
class DownloadsStatusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * An item that can't be kept on the device shows no icon; one on its way shows its percent as
     * the image's level.
     */
    var status: DownloadsIconStatus = DownloadsIconStatus.NotDownloadable
        set(value) {
            field = value
            visibility = if (value == DownloadsIconStatus.NotDownloadable) GONE else VISIBLE
            when (value) {
                DownloadsIconStatus.NotDownloadable -> setImageDrawable(null)
                DownloadsIconStatus.NotDownloaded -> setImageResource(R.drawable.ic_download)
                DownloadsIconStatus.Waiting -> setImageResource(R.drawable.ic_download_1)
                is DownloadsIconStatus.InProgress -> {
                    setImageResource(R.drawable.ic_download_1)
                    // Waiting and InProgress use the same drawable, and only InProgress sets its
                    // level, passing the percent unchanged; for example, 40 gives level 40.
                    setImageLevel(value.percent)
                }
                DownloadsIconStatus.Completed -> setImageResource(R.drawable.ic_downloaded_infoview)
                DownloadsIconStatus.Error -> setImageResource(R.drawable.ic_error_downloading)
            }
        }
}
