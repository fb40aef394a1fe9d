/*
 * Maps the server's item-kind strings to one enum, used wherever an item's kind is parsed from
 * JSON or passed to a screen.
 */
package com.torleno.islearn.corecontent.domain.model.content

/**
 * Kind of a learning content item. [valueName] is the name the server, the supervisor dashboard
 * and push payloads send; [from] takes either that name or the enum's own name, so a push that
 * falls back to `UNDEF.name` still resolves.
 */
enum class ContentItemType(val valueName: String) {
    UNDEF("undefined"),
    COURSE("course"),
    PRESENTATION("presentation"),
    DOCUMENT("document"),
    BOOK("book"),
    SPREADSHEET("spreadsheet"),
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    LINK("link"),
    LONGREAD("longread"),
    QUIZ("quiz"),
    SURVEY("survey"),
    /**
     * The server name differs from the enum name here, so from("assignment") resolves in the first
     * pass and from("HOMEWORK") only in the second, enum-name pass.
     */
    HOMEWORK("assignment"),
    EXTERNAL_COURSE("external_course"),
    LEARNING_MATERIAL("learning_material"),
    CATEGORY("category"),
    LEARNING_TRACK("learning_track"),
    TRAINING("training");

    companion object {
        /** Unknown and missing names give [UNDEF], so an item of a newer kind still shows up. */
        fun from(value: String?): ContentItemType {
            val name = value?.trim() ?: return UNDEF
            // Server names are tried before enum names, both ignoring case and surrounding spaces,
            // so " Quiz " gives QUIZ and null gives UNDEF without a lookup.
            return values().firstOrNull { it.valueName.equals(name, ignoreCase = true) }
                ?: values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: UNDEF
        }
    }
}
