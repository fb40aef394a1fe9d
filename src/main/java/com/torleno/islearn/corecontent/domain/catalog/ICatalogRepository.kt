package com.torleno.islearn.corecontent.domain.catalog

/** The courses catalog: its categories and the items a learner may enroll in. */
interface ICatalogRepository
