/*
 * Closed set of avatar-change event kinds: two data-free permission requests as singletons, plus
 * classes carrying an error, a refreshing flag or a camera Uri.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation

import android.net.Uri
import com.torleno.islearn.feature_avatar_change_impl.domain.AvatarError

internal sealed interface AvatarChangeEvent {

    object RequestCameraPermission : AvatarChangeEvent

    object RequestReadExternalStoragePermission : AvatarChangeEvent

    class ShowError(val error: AvatarError) : AvatarChangeEvent

    class ShowRefresher(val isRefreshing: Boolean) : AvatarChangeEvent

    /**
     * A plain class rather than a data class, so two events holding equal Uris still compare
     * unequal by identity.
     */
    class OpenCamera(val uri: Uri) : AvatarChangeEvent
}
