package com.torleno.islearn.feature_events_api.types

/**
 * Refreshes the account's training types, which other features read to name a training's type.
 */
interface ITrainingTypesUpdater
