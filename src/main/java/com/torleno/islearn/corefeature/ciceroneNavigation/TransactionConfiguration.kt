package com.torleno.islearn.corefeature.ciceroneNavigation

import androidx.fragment.app.FragmentTransaction

/** What a screen adds to the fragment transaction that opens it. */
sealed class TransactionConfiguration {

    /** The transaction as the navigator builds it. */
    object None : TransactionConfiguration()

    /** Called on the transaction before the fragment is put in, to set animations and the like. */
    class Custom(val configure: (FragmentTransaction) -> Unit) : TransactionConfiguration()
}
