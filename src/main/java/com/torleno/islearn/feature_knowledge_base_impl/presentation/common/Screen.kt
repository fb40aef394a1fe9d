package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

/** What a knowledge base list screen shows in place of its rows, or CONTENT for the rows. */
enum class Screen { CONTENT, EMPTY, NO_INTERNET, SERVER_ERROR }
