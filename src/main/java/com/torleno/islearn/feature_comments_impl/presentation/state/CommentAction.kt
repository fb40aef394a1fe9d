package com.torleno.islearn.feature_comments_impl.presentation.state

/**
 * An entry of a comment's menu, handed back through Action.ExecuteMenuAction when the user picks
 * it. No screen in the build lists menu entries yet, so it names no entries of its own.
 */
sealed interface CommentAction
