/*
 * Pairs a course id with its title and is Java Serializable.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import java.io.Serializable

class AttachedCourse(
    val courseId: Long,
    val title: String,
) : Serializable
