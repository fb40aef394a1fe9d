package com.torleno.islearn.feature_competency_appraisal_impl.domain.downloading

/**
 * Downloads the files a report page offers; handed to every report view model. No line of the
 * feature that is here yet calls it, so it declares no members so far.
 */
class DownloadFileUseCase
