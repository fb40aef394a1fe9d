package com.torleno.islearn.corecontent.domain.content

/** The learner's content items as kept on the device. */
interface IContentRepository
