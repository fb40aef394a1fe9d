package com.torleno.islearn.corecontent.repository.catalog

import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository

/**
 * The catalog as the info screens are handed it. They read nothing of it yet (its contract names
 * no call), so it keeps nothing.
 */
class CatalogRepository : ICatalogRepository
