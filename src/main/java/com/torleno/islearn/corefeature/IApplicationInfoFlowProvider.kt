package com.torleno.islearn.corefeature

/** Information about the running app that push handling waits for. */
interface IApplicationInfoFlowProvider
