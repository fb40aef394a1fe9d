/*
 * Tags a stored attachment's link so that lookups can tell draft files from the files of a sent
 * attempt.
 */
package com.torleno.islearn.corecontent.domain.homework

/**
 * What a stored attachment belongs to: the attempt being written for an assignment, or (once
 * that attempt is sent) the sent attempt, whose server id then stands where the assignment's did.
 */
enum class AttachmentLinkType {
    NEW_ATTEMPT,
    ATTEMPT,
}
