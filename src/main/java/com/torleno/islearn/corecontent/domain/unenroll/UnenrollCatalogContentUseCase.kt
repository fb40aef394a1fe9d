package com.torleno.islearn.corecontent.domain.unenroll

/**
 * The info screens are handed this to leave a catalog item, but none of them offers leaving yet
 * (its contract names no call), so it holds nothing to leave with.
 */
class UnenrollCatalogContentUseCase : IUnenrollCatalogContentUseCase
