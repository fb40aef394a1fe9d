/*
 * Lets presentation code turn an item kind into display text without holding the strings itself.
 */
package com.torleno.islearn.corecontent.presentation

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/** The name a list shows for a kind of content item. */
interface ITypeNameProvider {
    fun getTypeName(type: ContentItemType): String
}
