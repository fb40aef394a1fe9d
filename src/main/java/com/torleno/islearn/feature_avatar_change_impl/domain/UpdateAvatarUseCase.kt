/*
 * Checks a cropped avatar bitmap against configured size limits, writes it to a file, asks the
 * gateway for an upload URL, uploads that file, and then refreshes the profile. invoke runs this
 * chain: validateAvatarParam calls checkFileSize, which saves the file into mCroppedBitmapFile,
 * then sendAvatar calls getUploadUrl and uploadAvatar. The saved file is deleted afterwards
 * whatever the outcome. mCroppedBitmapFile is the only mutable state; validation writes it and
 * both sending and cleanup read it. Gateway and API errors become AvatarResult errors, using
 * server-sent limits where present.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

import android.graphics.Bitmap

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUploadProgress
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUploadResponseJson
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarUrlDraftJson
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper

import ispring.islearn.core_dagger2.FeatureScope

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.reduce

@FeatureScope
internal class UpdateAvatarUseCase @Inject constructor(
        avatarSettings: IAvatarSettings,
        private val fileHelper: FileHelper,
        private val avatarGateway: IUpdateAvatarGateway,
        private val coroutineContextProvider: CoroutineContextProvider,
        private val userRepository: IUserRepository,
) {
    /**
     * Carries the saved file from validation to upload and cleanup; it is never reset to null
     * after deletion.
     */
    private var mCroppedBitmapFile: File? = null
    /**
     * These limits are read once at construction and serve as fallbacks when an API error carries
     * no settings.
     */
    private val mMaxFileSize: Long = avatarSettings.maxFileSize
    private val mMinSideSize: Long = avatarSettings.minSideSize
    private val mMaxSideSize: Long = avatarSettings.maxSideSize

    suspend operator fun invoke(croppedBitmap: Bitmap): AvatarResult<Any> {
        val avatarResult = when (val result = validateAvatarParam(croppedBitmap)) {
            is AvatarResult.Error -> result
            is AvatarResult.Success -> sendAvatar(result.data)
        }
        // Runs after both success and error, so the saved file is removed even when validation or
        // upload fails.
        deleteAvatarFromCache()
        return avatarResult
    }

    // проверяет размеры (сторона), размер файла
    private suspend fun validateAvatarParam(croppedBitmap: Bitmap): AvatarResult<AvatarUrlDraftJson> {
        // Only the height is compared, inclusively; with limits 200..1000, heights 200 and 1000
        // pass and 1001 fails.
        if (croppedBitmap.height in mMinSideSize..mMaxSideSize) {
            return checkFileSize(croppedBitmap)
        }
        return AvatarResult.Error(AvatarError.InvalidSize(mMinSideSize, mMaxSideSize))
    }

    // возвращаемое значение AvatarUrlDraftJson(file_size, avatar_size)
    private suspend fun checkFileSize(avatarBitmap: Bitmap): AvatarResult<AvatarUrlDraftJson> {
        // The file is written during validation because its byte length is needed here and the
        // same file is uploaded later.
        val avatarBitmapFile: File? = saveCroppedBitmapInFile(avatarBitmap)
        // If no file was produced, the size counts as 0 and passes the limit check.
        val fileSize = avatarBitmapFile?.length() ?: 0L

        // The comparison is strict, so a file exactly at the limit is accepted.
        if (fileSize > mMaxFileSize) {
            return AvatarResult.Error(AvatarError.FileTooLarge(mMaxFileSize))
        }
        // Both values are sent as decimal strings; for example, a 150000-byte file of height 512
        // gives "150000" and "512".
        return AvatarResult.Success(makeAvatarUrlDraft(fileSize.toString(), avatarBitmap.height.toString()))
    }

    // получает ссылку для загрузки и загружает по ней сохранённый файл аватара
    private suspend fun sendAvatar(draftJson: AvatarUrlDraftJson): AvatarResult<Any> {
        return when (val urlResult = getUploadUrl(draftJson)) {
            is AvatarResult.Error -> urlResult
            is AvatarResult.Success -> {
                // Without a saved file, the result is an Unknown error and no upload is attempted.
                mCroppedBitmapFile?.let { file ->
                    val avatarItem = urlResult.data
                    // A missing upload URL is passed on as an empty string.
                    val avatarUrl = avatarItem.uploadUrl ?: ""
                    uploadAvatar(
                            uploadUrl = avatarUrl,
                            avatarFile = file)
                } ?: AvatarResult.Error(AvatarError.Unknown)
            }
        }
    }

    // возвращаемое значение AvatarUploadResponseJson со ссылкой для загрузки
    private suspend fun getUploadUrl(draftJson: AvatarUrlDraftJson):
            AvatarResult<AvatarUploadResponseJson> {
        val result = withContext(coroutineContextProvider.io) {
            avatarGateway.getUrl(draftJson)
        }
        return when (result) {
            is ApiResult.Error -> convertToAvatarResultError(result.error)
            is ApiResult.Success -> AvatarResult.Success(result.data)
        }
    }

    // загрузка аватара по ссылке
    private suspend fun uploadAvatar(uploadUrl: String, avatarFile: File): AvatarResult<Any> {
        // A file deleted or never written at this point yields Unknown rather than an upload
        // attempt.
        if (!avatarFile.exists()) return AvatarResult.Error(AvatarError.Unknown)

        return avatarGateway.upload(
                url = uploadUrl,
                avatarFile = avatarFile,
        )
                .flowOn(coroutineContextProvider.io)
                .reduce { _, value -> value }
                .let { avatarUploadProgress ->
                    when (avatarUploadProgress) {
                        is AvatarUploadProgress.Error -> convertToAvatarResultError(avatarUploadProgress.error)
                        is AvatarUploadProgress.Complete -> {
                            withContext(coroutineContextProvider.io) {
                                // Success is returned only after the profile request finishes on
                                // the io context.
                                userRepository.requestProfileInfo()
                            }
                            AvatarResult.Success(Unit)
                        }
                    }
                }
    }

    /**
     * For each limit, a value from the server's upload settings takes precedence over the locally
     * configured one.
     */
    private fun convertToAvatarResultError(apiError: ApiError): AvatarResult.Error {
        return when (apiError) {
            is ApiError.FileTooLarge -> {
                AvatarResult.Error(AvatarError.FileTooLarge(
                        apiError.uploadJson?.settings?.avatar?.maxFileSize ?: mMaxFileSize
                ))
            }
            is ApiError.InvalidSize -> {
                AvatarResult.Error(AvatarError.InvalidSize(
                        minSideSize = apiError.uploadJson?.settings?.avatar?.minSideSize ?: mMinSideSize,
                        maxSideSize = apiError.uploadJson?.settings?.avatar?.maxSideSize ?: mMaxSideSize
                ))
            }
            // Any other API error becomes Unknown.
            ApiError.NoConnection -> AvatarResult.Error(AvatarError.NoConnection)
            else -> AvatarResult.Error(AvatarError.Unknown)
        }
    }

    private fun makeAvatarUrlDraft(size: String, sideSize: String) =
            AvatarUrlDraftJson(fileSize = size, avatarSize = sideSize)

    private suspend fun saveCroppedBitmapInFile(avatarBitmap: Bitmap): File? {
        return withContext(coroutineContextProvider.io) {
            // Stores the result in the field even when it is null, replacing any earlier file
            // reference.
            fileHelper.createFileFromBitmap(avatarBitmap).also {
                mCroppedBitmapFile = it
            }
        }
    }

    private suspend fun deleteAvatarFromCache() {
        return withContext(coroutineContextProvider.io) {
            // Deletes whatever file the field currently refers to.
            fileHelper.deleteFile(mCroppedBitmapFile)
        }
    }
}
