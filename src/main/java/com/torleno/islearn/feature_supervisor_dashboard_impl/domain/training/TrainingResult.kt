package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training

/** A learner's outcome of a training session; [NO_RESULT] until the trainer marks it. */
enum class TrainingResult { NO_RESULT, WAITING, ATTENDED, NOT_ATTENDED }
