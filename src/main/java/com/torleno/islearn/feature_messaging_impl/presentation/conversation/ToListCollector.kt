/*
 * Wraps a collector so each emitted list reaches it as a toList() copy rather than the original
 * instance.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

import kotlinx.coroutines.flow.FlowCollector

class ToListCollector<T>(private val collector: FlowCollector<List<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) = collector.emit(value.toList())
}
