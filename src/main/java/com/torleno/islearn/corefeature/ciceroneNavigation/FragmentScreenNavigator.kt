/*
 * Carries out Router commands on one fragment container, with mStack mirroring the back-stack
 * names this navigator added. apply first flushes pending transactions and trims mStack to the
 * manager's count, then dispatches the command. forward, newRoot, back and clear change the
 * manager and mStack together. show commits each transaction at once, so the next command sees its
 * result.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Shows screens in one container of a fragment manager. The first screen is the root and is not
 * on the back stack; each later one is, under a name of its own, kept here as well so that
 * clearing several screens needs no look-up in the manager. Leaving the root calls [onExit]
 * (finish the activity, or hand back to the parent stack).
 */
class FragmentScreenNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val onExit: () -> Unit,
) : Navigator {

    private val mStack = mutableListOf<String>()
    /**
     * Grows for the navigator's whole life and is never reset, so names stay unique even after
     * screens are cleared; the third named entry for screen class X is X#3.
     */
    private var mCounter = 0

    override fun apply(command: Command) {
        fragmentManager.executePendingTransactions()
        // A back press pops the manager's back stack on its own: the names it took go too.
        while (mStack.size > fragmentManager.backStackEntryCount) mStack.removeAt(mStack.lastIndex)
        when (command) {
            is Command.Forward -> forward(command.screen)
            is Command.NewRoot -> newRoot(command.screen)
            Command.Back -> back()
            is Command.Clear -> clear(command.count)
        }
    }

    private fun forward(screen: Screen) {
        // Only an empty container with no tracked entries takes the screen as root; otherwise the
        // new screen goes on the back stack, even over a restored fragment.
        if (fragmentManager.findFragmentById(containerId) == null && mStack.isEmpty()) {
            show(screen, backStackName = null)
        } else {
            val name = "${screen.javaClass.name}#${++mCounter}"
            show(screen, backStackName = name)
            mStack += name
        }
    }

    private fun newRoot(screen: Screen) {
        if (mStack.isNotEmpty()) {
            // Popping the first tracked name inclusively removes every entry this navigator added;
            // entries older than it, which mStack lacks, stay.
            fragmentManager.popBackStack(mStack.first(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            mStack.clear()
        }
        show(screen, backStackName = null)
    }

    /** Entries the manager kept from before this navigator (a recreated activity) are popped too. */
    private fun back() {
        when {
            mStack.isNotEmpty() -> {
                fragmentManager.popBackStack()
                mStack.removeAt(mStack.lastIndex)
            }
            // Reached only with mStack empty, so these are entries this navigator did not add.
            fragmentManager.backStackEntryCount > 0 -> fragmentManager.popBackStack()
            else -> onExit()
        }
    }

    private fun clear(count: Int) {
        // The count is capped by the tracked entries, so the root and untracked entries are never
        // popped. With mStack [A#1, B#2, C#3], a count of 5 pops from A#1 and drops all three, and
        // a count of 2 pops from B#2.
        val dropped = count.coerceAtMost(mStack.size)
        // A count of zero or less does nothing.
        if (dropped <= 0) return
        val bottom = mStack.size - dropped
        fragmentManager.popBackStack(mStack[bottom], FragmentManager.POP_BACK_STACK_INCLUSIVE)
        repeat(dropped) { mStack.removeAt(mStack.lastIndex) }
    }

    private fun show(screen: Screen, backStackName: String?) {
        val transaction = fragmentManager.beginTransaction()
        when (val configuration = screen.transactionConfiguration(context)) {
            TransactionConfiguration.None -> Unit
            is TransactionConfiguration.Custom -> configuration.configure(transaction)
        }
        // replace rather than add, so the container holds one fragment at a time.
        transaction.replace(containerId, screen.fragmentFactory())
        if (backStackName != null) transaction.addToBackStack(backStackName)
        transaction.commit()
        // Executed at once so that the container lookup and the back-stack count are current for
        // the next command, even one applied in the same loop.
        fragmentManager.executePendingTransactions()
    }
}
