package com.torleno.islearn.corecontent.di

import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository

/**
 * The content parts the app's features share for the process: one content repository, so an item
 * a sync or a download changes is seen by every content screen, and one learning path repository
 * the path screens fill. Neither opens the user's database, so the start may hand them on at once.
 */
object CoreContentDICompanion {

    val contentRepository: ContentRepository by lazy { ContentRepository() }

    val learningPathRepository: LearningPathRepository by lazy { LearningPathRepository() }
}
