/*
 * Names are sent lowercased and read back ignoring case.
 */
package com.torleno.islearn.feature_comments_api.domain.model

/**
 * The reactions a comment can get.
 */
enum class EmojiType {
    HEART,
    LAUGH,
    CLAPS,
    CRY,
    ANGRY
}
