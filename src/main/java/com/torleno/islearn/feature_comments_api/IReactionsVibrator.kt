package com.torleno.islearn.feature_comments_api

/**
 * Gives the short vibration that confirms a reaction.
 */
interface IReactionsVibrator
