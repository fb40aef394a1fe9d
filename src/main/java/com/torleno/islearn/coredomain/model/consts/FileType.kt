package com.torleno.islearn.coredomain.model.consts

/** The kind of a locally stored file, part of its storage key. */
enum class FileType {
    /** An attachment the user picked for a homework attempt that is not sent yet. */
    NEW_ATTACHMENT,
}
