/*
 * Five file kinds. A stored name that matches none of them reads as null, not UNKNOWN.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase

/**
 * The kind of file a document material holds. Stored by name.
 */
enum class DbDocumentType {
    DOCUMENT, PDF, PRESENTATION, TABLE, UNKNOWN
}
