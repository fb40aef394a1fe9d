package com.torleno.islearn.corefeature

/** Opens a training from an app link. */
interface INavigateToTrainingUseCase
