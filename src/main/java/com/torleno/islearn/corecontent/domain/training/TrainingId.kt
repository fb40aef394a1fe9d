/*
 * Wraps a training's string id so it can't be passed where another id is expected.
 */
package com.torleno.islearn.corecontent.domain.training

@JvmInline
value class TrainingId(val value: String)
