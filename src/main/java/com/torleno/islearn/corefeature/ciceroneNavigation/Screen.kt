/*
 * Both members are lambdas, so the fragment and the transaction setup are produced at each opening
 * rather than once; only fragmentFactory has to be implemented, since transactionConfiguration has
 * a default getter.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * A place in a fragment stack: how to build its fragment, and how the transaction that shows it
 * is set up (its animations). The factory runs each time the screen is opened, so a screen object
 * can be opened again.
 */
interface Screen {

    val fragmentFactory: () -> Fragment

    /** Given the context the screen is opened in; the default adds nothing to the transaction. */
    val transactionConfiguration: (Context) -> TransactionConfiguration
        get() = { TransactionConfiguration.None }
}
