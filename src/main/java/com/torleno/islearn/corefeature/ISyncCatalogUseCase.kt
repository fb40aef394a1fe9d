package com.torleno.islearn.corefeature

/** Refreshes the course catalog before a link into it is followed. */
interface ISyncCatalogUseCase
