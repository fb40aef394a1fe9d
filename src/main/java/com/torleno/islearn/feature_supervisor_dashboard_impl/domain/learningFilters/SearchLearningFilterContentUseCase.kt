/*
 * Pure filtering on the default context, since it is CPU work over lists already in memory; the
 * gateway is not involved.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Narrows the learning filter's content already loaded to the items whose title holds the query,
 * in any case; a blank query keeps everything.
 */
class SearchLearningFilterContentUseCase @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    suspend operator fun invoke(query: String, content: LearningFilterContent): LearningFilterContent =
        withContext(coroutineContextProvider.default) {
            val text = query.trim()
            // Returns the same content object, not a copy.
            if (text.isEmpty()) return@withContext content
            // Courses and trainings are filtered separately; with the query " java ", an item
            // titled "Intro to Java" is kept and one titled "Excel Basics" is dropped.
            LearningFilterContent(
                courses = content.courses.filter { it.title.contains(text, ignoreCase = true) },
                trainings = content.trainings.filter { it.title.contains(text, ignoreCase = true) },
            )
        }
}
