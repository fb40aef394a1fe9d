package com.torleno.islearn.feature_assignment_impl.domain.usecase

import com.torleno.core_download_utils.DownloadFileUseCase

/** Saving a gallery image to the device is the shared file download. */
typealias DownloadToGalleryUseCase = DownloadFileUseCase
