package com.torleno.islearn.feature_content_list_api

/**
 * Drives a content list screen on behalf of the feature that hosts it (search injects one into
 * its list fragments).
 */
interface IContentListController
