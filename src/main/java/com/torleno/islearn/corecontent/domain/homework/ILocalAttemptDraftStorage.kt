package com.torleno.islearn.corecontent.domain.homework

/** Keeps the attempt being written on the device until it is sent. */
interface ILocalAttemptDraftStorage
