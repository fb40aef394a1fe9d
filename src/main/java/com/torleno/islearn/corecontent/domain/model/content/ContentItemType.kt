package com.torleno.islearn.corecontent.domain.model.content

/**
 * Kind of a learning content item. [valueName] is the name the server, the supervisor dashboard
 * and push payloads send; [from] takes either that name or the enum's own name, so a push that
 * falls back to `UNDEF.name` still resolves.
 */
enum class ContentItemType(val valueName: String) {
    UNDEF("undefined"),
    COURSE("course"),
    DOCUMENT("document"),
    VIDEO("video"),
    AUDIO("audio"),
    LINK("link"),
    SCORM("scorm"),
    LONGREAD("longread"),
    QUIZ("quiz"),
    HOMEWORK("assignment"),
    TRAINING("training"),
    LEARNING_TRACK("learning_track");

    companion object {
        /** Unknown and missing names give [UNDEF], so an item of a newer kind still shows up. */
        fun from(value: String?): ContentItemType {
            val name = value?.trim() ?: return UNDEF
            return values().firstOrNull { it.valueName.equals(name, ignoreCase = true) }
                ?: values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: UNDEF
        }
    }
}
