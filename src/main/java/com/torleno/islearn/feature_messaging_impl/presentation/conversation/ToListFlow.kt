/*
 * Wraps a flow of picked-attachment lists. Collecting it collects the source through
 * ToListCollector, so every list arrives as a toList() copy rather than the source's own instance.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToListFlow(
    private val source: Flow<List<PickedAttachment>>,
) : Flow<List<PickedAttachment>> {
    override suspend fun collect(collector: FlowCollector<List<PickedAttachment>>) =
        source.collect(ToListCollector(collector))
}
