/*
 * Material kinds and how they open. MaterialType says what a stored material is, DocumentType
 * narrows a document's kind, and MaterialOpenInfo carries the url each kind opens from. Appearance
 * is the folder display choice.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.models

sealed class MaterialType {
    /** [mimeType] is the server's raw document type, kept for opening the file. */
    data class Document(val documentType: DocumentType, val mimeType: String) : MaterialType()
    object Article : MaterialType()
    data class Link(val url: String) : MaterialType()
    object Unknown : MaterialType()
}

enum class DocumentType { DOCUMENT, TABLE, PRESENTATION, PDF, UNKNOWN }

/**
 * Where a material is opened from: a document's file, an article's page or a link's address.
 */
sealed class MaterialOpenInfo {
    data class Document(val url: String) : MaterialOpenInfo()
    data class Article(val url: String) : MaterialOpenInfo()
    data class Link(val url: String) : MaterialOpenInfo()
    object Unknown : MaterialOpenInfo()
}

enum class Appearance { CARD, LIST }
