/*
 * Payload kinds that KbDiffUnit reports: the fields of a material that changed, or Row for any
 * other changed item.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiff

/**
 * The parts of a knowledge base row that can change alone, so a holder rebinds just that part
 * (a download's progress without its title).
 */
sealed interface Diff : BaseDiff {
    enum class Material : Diff { TITLE, SUBTITLE, TYPE, DOWNLOADING_STATE }

    /** Any other row that changed: it is bound again whole. */
    object Row : Diff
}
