package com.torleno.islearn.corecontent.domain

/** Opens a content item the way the older screens do. */
interface ILaunchContentLegacyUseCase
