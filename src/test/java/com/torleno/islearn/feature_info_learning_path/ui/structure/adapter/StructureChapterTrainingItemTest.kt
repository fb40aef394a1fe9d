/*
 * Renders one chapter row of a learning path's structure under Robolectric and checks what
 * StructureChapterTrainingItem puts on screen. Each test builds a TrainingState with state(),
 * inflates the item's own layout, creates a holder, binds it and then reads the generated binding.
 * The first test rebinds the same holder through a change payload. The second rebinds it through a
 * plain bind of another item, the way a list reuses a row.
 */
package com.torleno.islearn.feature_info_learning_path.ui.structure.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import com.torleno.islearn.corecontent.domain.training.TrainingId
import com.torleno.islearn.feature_events_api.types.TrainingType
import com.torleno.islearn.feature_events_api.utils.ITrainingTypeUtils
import com.torleno.islearn.feature_info_learning_path.databinding.ItemLearningPathChapterTrainingItemBinding
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StructureChapterTrainingItemTest {

    /**
     * Answers with the "en" translation, so the type map from state() puts "Webinar" at the start
     * of the subtitle; with no translations it falls back to "?".
     */
    private val typeUtils = object : ITrainingTypeUtils {
        override fun getTypeName(resources: Resources, translations: Map<String, String>?) = translations?.get("en") ?: "?"
    }

    /**
     * Only availability and status vary. isLastInChapter is always true and the description is
     * non-empty, so both the divider rule and the expandable text are exercised.
     */
    private fun state(isAvailable: Boolean, status: TrainingState.Status) = TrainingState(
        id = 4, trainingId = TrainingId("t-4"), registrationId = null, title = "Safety week",
        type = TrainingType(mapOf("en" to "Webinar")), startDate = "5 March", status = status,
        imageState = TrainingState.ImageState.DEFAULT, isAvailable = isAvailable,
        isLastInChapter = true, description = "Bring a helmet", meetingsCount = 3,
    )

    @Test
    fun rowShowsTypeSessionAndStatusOpensWhenAvailableAndKeepsDescriptionOpenAcrossUpdates() {
        val opened = mutableListOf<String>()
        // The click callback records the training id's value and ignores its second argument, so
        // opened lists every launch in order.
        val item = StructureChapterTrainingItem(state(true, TrainingState.Status.ENDED), typeUtils) { id, _ -> opened += id.value }
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(item.getLayout(), null)
        val holder = item.createViewHolder(view)
        item.bind(holder, 0)
        val binding: ItemLearningPathChapterTrainingItemBinding = holder.binding

        val subtitle = binding.subtitle.text.toString()
        // The subtitle is the failure message. The expected order is the type first, the date
        // inside, and "Ended" last for the ENDED status.
        assertTrue(subtitle, subtitle.startsWith("Webinar") && "5 March" in subtitle && subtitle.endsWith("Ended"))
        // Expected gone because the training is the last in its chapter.
        assertEquals(View.GONE, binding.bottomDivider.visibility)
        binding.launchClickArea.performClick()
        assertEquals(listOf("t-4"), opened)

        binding.expandableDescriptionClickableArea.performClick()
        assertEquals(View.VISIBLE, binding.expandableDescription.visibility)
        val next = StructureChapterTrainingItem(state(false, TrainingState.Status.HIDDEN), typeUtils) { id, _ -> opened += id.value }
        // The !! fails the test if the item reports no partial change between an available ended
        // training and a locked hidden one.
        val payload = item.getChangePayload(next)!!
        // A payload bind must keep the description open and, for HIDDEN, put no status after the
        // date.
        next.bind(holder, 0, mutableListOf(payload))
        assertEquals(View.VISIBLE, binding.expandableDescription.visibility)
        assertTrue(binding.subtitle.text.toString().endsWith("5 March"))
    }

    /** A row recycled from an available training to a locked one no longer opens anything. */
    @Test
    fun recycledRowOfALockedTrainingOpensNothing() {
        val opened = mutableListOf<String>()
        val available = StructureChapterTrainingItem(state(true, TrainingState.Status.ENDED), typeUtils) { id, _ -> opened += id.value }
        val holder = available.createViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(available.getLayout(), null))
        available.bind(holder, 0)

        // Same holder, with a new item and a new position, as when a row is recycled.
        StructureChapterTrainingItem(state(false, TrainingState.Status.HIDDEN), typeUtils) { id, _ -> opened += id.value }.bind(holder, 1)
        holder.binding.launchClickArea.performClick()
        assertEquals(emptyList<String>(), opened)
    }
}
