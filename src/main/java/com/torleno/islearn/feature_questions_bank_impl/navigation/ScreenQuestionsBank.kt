package com.torleno.islearn.feature_questions_bank_impl.navigation

import me.aartikov.alligator.Screen

/**
 * The questions bank, shown by an activity of its own.
 */
class ScreenQuestionsBank : Screen
