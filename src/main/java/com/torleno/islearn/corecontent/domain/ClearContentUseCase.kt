/*
 * Clears the two repositories it is given, content first and learning paths second. The companion
 * hands it the shared instances, so every screen holding them sees the clear.
 */
package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository

/**
 * Forgets the content the process keeps for the signed-in learner (their items and the learning
 * paths' chapters), so the next user's screens never show the one before's learning.
 */
class ClearContentUseCase(
    private val contentRepository: ContentRepository,
    private val learningPathRepository: LearningPathRepository,
) {
    operator fun invoke() {
        contentRepository.clear()
        learningPathRepository.clear()
    }
}
