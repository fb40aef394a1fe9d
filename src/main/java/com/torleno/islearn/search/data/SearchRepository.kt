/*
 * Stores recent queries as one newline-joined string in private shared preferences.
 */
package com.torleno.islearn.search.data

import android.content.Context

/**
 * The queries the user searched for, newest first, kept in the app's preferences so the search
 * offers them again in a later session. They are the signed-in user's, so another user's sign-in
 * clears them.
 */
class SearchRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val recentQueries: List<String>
        get() = preferences.getString(RECENT_QUERIES_KEY, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    /**
     * A repeated query moves to the front instead of being kept twice. Example: with b, a stored,
     * adding a gives a, b. The list has no size limit.
     */
    fun addRecentQuery(query: String) = save(listOf(query) + recentQueries.filter { it != query })

    fun removeRecentQuery(query: String) = save(recentQueries.filter { it != query })

    fun clear() {
        // commit writes synchronously on the calling thread.
        preferences.edit().remove(RECENT_QUERIES_KEY).commit()
    }

    private fun save(queries: List<String>) {
        preferences.edit().putString(RECENT_QUERIES_KEY, queries.joinToString(SEPARATOR)).commit()
    }

    private companion object {
        const val PREFERENCES_NAME = "search"
        const val RECENT_QUERIES_KEY = "recent_queries"
        const val SEPARATOR = "\n"
    }
}
