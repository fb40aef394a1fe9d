package com.torleno.islearn.feature_knowledge_base_impl.presentation

/** Why a material that a link names cannot be shown. */
enum class MaterialError { NOT_FOUND, NO_ACCESS }
