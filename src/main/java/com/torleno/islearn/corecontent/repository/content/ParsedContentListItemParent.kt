/*
 * Tells whether a parsed item's parent id belongs to a folder or a course, since both are plain
 * Longs.
 */
package com.torleno.islearn.corecontent.repository.content

/** Where a parsed item sits: in a folder of the content list, or inside a course. */
internal sealed class ParsedContentListItemParent {
    data class Folder(val id: Long) : ParsedContentListItemParent()
    data class Course(val id: Long) : ParsedContentListItemParent()
}
