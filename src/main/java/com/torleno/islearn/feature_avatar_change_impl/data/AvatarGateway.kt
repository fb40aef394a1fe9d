/*
 * Turns every avatar request to the server into an ApiResult or an AvatarUploadProgress rather
 * than letting exceptions escape. getUrl posts the draft and maps the reply's status, upload sends
 * the file to a link and ends its flow after one event, and deleteAvatar removes the avatar. When
 * offline, each call fails with NoConnection before any request is made. An IOException also means
 * NoConnection, while any other exception is logged and becomes Unknown.
 */
package com.torleno.islearn.feature_avatar_change_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.api.IUploadAttachmentListener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_avatar_change_impl.domain.ApiError
import com.torleno.islearn.feature_avatar_change_impl.domain.ApiResult
import com.torleno.islearn.feature_avatar_change_impl.domain.IUpdateAvatarGateway
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Talks to the learning server for the avatar. The draft's refusals come back as errors that keep
 * the server's reply, since it carries the limits the user must keep to.
 */
class AvatarGateway @Inject constructor(
    private val userProvider: IUserProvider,
    private val networkStateProvider: INetworkStateProvider,
    private val analyticsLogger: IAnalyticsLogger,
) : IUpdateAvatarGateway {

    /**
     * Turns the draft into JSON text, which getUrl then wraps in a JSONObject because
     * BasicApi.post takes one.
     */
    private val gson = Gson()

    /**
     * Both refusal errors keep the whole reply, so the caller can read settings.avatar for the
     * limits; for example, a reply whose status is "invalid_size" becomes
     * Error(InvalidSize(reply)).
     */
    override fun getUrl(draftJson: AvatarUrlDraftJson): ApiResult<AvatarUploadResponseJson> {
        if (networkStateProvider.isOffline()) return ApiResult.Error(ApiError.NoConnection)
        return try {
            val json = BasicApi.post(
                clazz = AvatarUploadResponseJson::class.java,
                user = userProvider.user,
                partUrl = UPLOAD_URL_PATH,
                postBody = JSONObject(gson.toJson(draftJson)),
            )
            // The status is compared exactly with the constants below, so a null status or any
            // other text falls to Unknown, even if an upload link came with it.
            when (json.status) {
                STATUS_SUCCESS -> ApiResult.Success(json)
                STATUS_FILE_TOO_LARGE -> ApiResult.Error(ApiError.FileTooLarge(json))
                STATUS_INVALID_SIZE -> ApiResult.Error(ApiError.InvalidSize(json))
                else -> ApiResult.Error(ApiError.Unknown)
            }
        } catch (e: IOException) {
            ApiResult.Error(ApiError.NoConnection)
        } catch (e: Exception) {
            analyticsLogger.log(e)
            ApiResult.Error(ApiError.Unknown)
        }
    }

    /** Takes the user's avatar off, so the profile shows none. */
    fun deleteAvatar(): ApiResult<Unit> {
        if (networkStateProvider.isOffline()) return ApiResult.Error(ApiError.NoConnection)
        return try {
            // The reply body is not used: returning without an exception counts as success.
            BasicApi.delete(Unit::class.java, userProvider.user, AVATAR_PATH)
            ApiResult.Success(Unit)
        } catch (e: IOException) {
            ApiResult.Error(ApiError.NoConnection)
        } catch (e: Exception) {
            analyticsLogger.log(e)
            ApiResult.Error(ApiError.Unknown)
        }
    }

    /**
     * Cold flow: nothing is checked or sent until it is collected, and each collection starts a
     * new upload. When offline, the error is sent and the channel is closed before returning,
     * which is what lets the block end without awaitClose.
     */
    override fun upload(url: String, avatarFile: File): Flow<AvatarUploadProgress> = callbackFlow {
        if (networkStateProvider.isOffline()) {
            trySend(AvatarUploadProgress.Error(ApiError.NoConnection))
            close()
            return@callbackFlow
        }
        BasicApi.uploadAttachmentFile(userProvider.user, avatarFile, url, object : IUploadAttachmentListener {
            // Progress is ignored, so the flow emits only its one final event.
            override fun onProgress(bytesDownloaded: Long, bytesTotal: Long) = Unit

            override fun onComplete() {
                trySend(AvatarUploadProgress.Complete)
                close()
            }

            override fun onError(errorType: DomainError, ex: Throwable?) {
                val error = if (errorType == DomainError.NOTIFY_NO_INTERNET) ApiError.NoConnection else ApiError.Unknown
                // The throwable is logged only for Unknown errors and only when it is present, so
                // connection drops are not logged.
                ex?.takeIf { error == ApiError.Unknown }?.let(analyticsLogger::log)
                trySend(AvatarUploadProgress.Error(error))
                close()
            }
        })
        // Keeps the flow open until a listener callback closes it; with no block given, nothing is
        // unregistered when the collector stops early.
        awaitClose()
    }

    companion object {
        private const val UPLOAD_URL_PATH = "user/avatar/upload_url"
        private const val AVATAR_PATH = "user/avatar"
        private const val STATUS_SUCCESS = "success"
        private const val STATUS_FILE_TOO_LARGE = "file_too_large"
        private const val STATUS_INVALID_SIZE = "invalid_size"
    }
}
