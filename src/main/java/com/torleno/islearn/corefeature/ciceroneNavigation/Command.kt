package com.torleno.islearn.corefeature.ciceroneNavigation

/** A navigation step, sent by a [Router] to the [Navigator] attached to it. */
sealed class Command {

    /** Shows [screen] on top; back returns to the screen below. */
    class Forward(val screen: Screen) : Command()

    /** Drops every screen and shows [screen] as the only one. */
    class NewRoot(val screen: Screen) : Command()

    /** Closes the top screen; on the root one, leaves the stack. */
    object Back : Command()

    /** Closes the [count] topmost screens, never the root. */
    class Clear(val count: Int) : Command()
}
