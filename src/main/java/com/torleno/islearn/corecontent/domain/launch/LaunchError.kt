package com.torleno.islearn.corecontent.domain.launch

/** Why an item can't be opened now. */
enum class LaunchError {
    /** The item's kind can only be taken in a browser on a computer. */
    UNSUPPORTED_ON_MOBILE,

    /** The item is of a kind this version of the app doesn't know. */
    NEED_APP_UPDATE,

    /** The item is taken under proctoring, which the app does not run. */
    PROCTORING,

    /** The learning track keeps the item closed until earlier items are done. */
    NOT_AVAILABLE,

    /** A catalog item not assigned to the learner: the app has no call that enrols them. */
    NOT_ASSIGNED,
}
