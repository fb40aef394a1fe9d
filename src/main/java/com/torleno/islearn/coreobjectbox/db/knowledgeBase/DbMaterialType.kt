/*
 * Four material kinds; DbMaterialTypeConverter stores and matches them by constant name.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase

/**
 * The kind of a knowledge base material. Stored by name.
 */
enum class DbMaterialType {
    ARTICLE, DOCUMENT, LINK, UNKNOWN
}
