package com.torleno.islearn.corecontent.domain.unenroll

/** Leaves a catalog item the learner enrolled in. */
interface IUnenrollCatalogContentUseCase
