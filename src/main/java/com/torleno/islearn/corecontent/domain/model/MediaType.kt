/*
 * Splits playable media into video and audio for MediaViewData.
 */
package com.torleno.islearn.corecontent.domain.model

enum class MediaType {
    VIDEO,
    AUDIO,
}
