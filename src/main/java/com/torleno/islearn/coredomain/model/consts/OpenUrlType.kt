package com.torleno.islearn.coredomain.model.consts

/** Why a web view is opened, which decides its toolbar and what is reported as viewed. */
enum class OpenUrlType {
    /** A course item of type link. */
    LINK_CONTENT,
}
