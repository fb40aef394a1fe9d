/*
 * Runs the gateway's blocking delete on the io context, resumes on the caller's context, and
 * converts the ApiResult into an AvatarResult.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarGateway
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Takes the user's avatar off on the server; the screen reloads the profile afterwards. */
class DeleteUserAvatarUseCase @Inject constructor(
    private val avatarGateway: AvatarGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * NoConnection passes through and every other error becomes Unknown. deleteAvatar only
     * produces those two, so no size error is lost.
     */
    suspend operator fun invoke(): AvatarResult<Unit> =
        when (val result = withContext(coroutineContextProvider.io) { avatarGateway.deleteAvatar() }) {
            is ApiResult.Success -> AvatarResult.Success(Unit)
            is ApiResult.Error -> AvatarResult.Error(
                if (result.error == ApiError.NoConnection) AvatarError.NoConnection else AvatarError.Unknown
            )
        }
}
