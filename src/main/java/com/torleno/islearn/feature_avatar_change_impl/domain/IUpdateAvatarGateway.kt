/*
 * getUrl gives its result directly, without suspending. upload reports through a flow, which in
 * AvatarGateway sends nothing until it is collected.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUploadProgress
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUploadResponseJson
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUrlDraftJson
import kotlinx.coroutines.flow.Flow
import java.io.File

/** An avatar is sent in two steps: the server checks the draft and gives a link, the file goes there. */
interface IUpdateAvatarGateway {

    /**
     * A refused draft comes back as an Error holding FileTooLarge or InvalidSize, each carrying
     * the reply and its limits.
     */
    fun getUrl(draftJson: AvatarUrlDraftJson): ApiResult<AvatarUploadResponseJson>

    /** Ends with one [AvatarUploadProgress.Complete] or [AvatarUploadProgress.Error]. */
    fun upload(url: String, avatarFile: File): Flow<AvatarUploadProgress>
}
