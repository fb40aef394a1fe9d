/*
 * Sends each navigation call's command to the attached Navigator, or into a first-in, first-out
 * queue. setNavigator drains the queue into the new navigator. removeNavigator only detaches it,
 * so later commands queue.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

/**
 * The side of a navigation stack that features talk to. Commands go to the navigator while one is
 * attached (the activity or fragment that holds the stack is resumed); in between they wait, in
 * order, and run when the next navigator attaches. So a use case finishing while the app is in the
 * background still lands its screen. Used from the main thread.
 */
class Router {

    private var mNavigator: Navigator? = null
    private val mPending = ArrayDeque<Command>()

    fun setNavigator(navigator: Navigator) {
        mNavigator = navigator
        // Draining stops if applying a command removes or replaces the navigator. The remaining
        // commands then stay queued or drain into the replacement, and none reach a detached
        // navigator.
        while (mPending.isNotEmpty() && mNavigator === navigator) {
            navigator.apply(mPending.removeFirst())
        }
    }

    fun removeNavigator() {
        mNavigator = null
    }

    fun navigateTo(screen: Screen) = execute(Command.Forward(screen))

    fun newRootScreen(screen: Screen) = execute(Command.NewRoot(screen))

    fun exit() = execute(Command.Back)

    fun clear(count: Int) = execute(Command.Clear(count))

    private fun execute(command: Command) {
        val navigator = mNavigator
        // A command is either applied now or queued, never both.
        if (navigator != null) navigator.apply(command) else mPending.addLast(command)
    }
}
