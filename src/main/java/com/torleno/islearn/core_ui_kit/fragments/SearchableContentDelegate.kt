/*
 * Both overloads copy the field's text into a MutableStateFlow and pass it to collectQueries.
 * collectQueries skips the starting text, waits for a pause in typing, drops repeats and then
 * calls onQueryChanged. The collection runs in the owner's lifecycleScope, so it stops when the
 * owner is destroyed. Each call starts a separate collection.
 */
package com.torleno.islearn.core_ui_kit.fragments

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Turns typing in a search field into queries: a query goes out once the text has rested for a
 * moment and differs from the last one, so each keystroke does not start a search.
 */
class SearchableContentDelegate {

    /** Queries stop with [lifecycleOwner]'s scope. */
    @OptIn(FlowPreview::class)
    fun initSearchView(
        lifecycleOwner: LifecycleOwner,
        searchView: TextFieldComponent,
        onQueryChanged: (String) -> Unit,
    ) {
        // The flow is seeded with the current text and collectQueries drops that first value, so a
        // screen that opens with text already in the field sends no query.
        val query = MutableStateFlow(searchView.value)
        searchView.doOnTextChanged { query.value = it }
        collectQueries(lifecycleOwner, query, onQueryChanged)
    }

    /** The same for the screens whose search field is a [SearchView]. */
    fun initSearchView(
        lifecycleOwner: LifecycleOwner,
        searchView: SearchView,
        onQueryChanged: (String) -> Unit,
    ) {
        val query = MutableStateFlow(searchView.query.toString())
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling; queries come
            // only from text changes.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                query.value = newText.orEmpty()
                return true
            }
        })
        collectQueries(lifecycleOwner, query, onQueryChanged)
    }

    @OptIn(FlowPreview::class)
    private fun collectQueries(
        lifecycleOwner: LifecycleOwner,
        query: MutableStateFlow<String>,
        onQueryChanged: (String) -> Unit,
    ) {
        // For example, typing "c", "ca", "cat" 100 ms apart sends only "cat", 300 ms after the
        // last key. Typing "cats" and deleting the s within 300 ms then sends nothing more,
        // because "cat" was the last value sent.
        query
            .drop(1)
            .debounce(SEARCH_DEBOUNCE_MS)
            .distinctUntilChanged()
            .onEach { onQueryChanged(it) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MS = 300L
    }
}
