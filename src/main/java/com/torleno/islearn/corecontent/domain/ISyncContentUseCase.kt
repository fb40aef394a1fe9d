package com.torleno.islearn.corecontent.domain

/** Brings the learner's content in step with the server. */
interface ISyncContentUseCase
