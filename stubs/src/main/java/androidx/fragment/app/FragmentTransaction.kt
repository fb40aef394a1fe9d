// Stand-in for androidx.fragment's FragmentTransaction: a list of add, replace, remove, hide and
// show steps run together; one put on the back stack is undone step by step when popped.
// Animations are accepted and not played.
package androidx.fragment.app

class FragmentTransaction internal constructor(private val manager: FragmentManager) {

    private sealed class Op(val fragment: Fragment) {
        class Add(fragment: Fragment) : Op(fragment)
        class Remove(fragment: Fragment) : Op(fragment)
        class Hide(fragment: Fragment) : Op(fragment)
        class Show(fragment: Fragment) : Op(fragment)
    }

    private val ops = mutableListOf<Any>()
    private val executed = mutableListOf<Op>()
    private var addToBackStack = false
    private var committed = false
    internal var name: String? = null
    internal var action: (() -> Unit)? = null

    private class Replace(val containerId: Int, val fragment: Fragment)

    fun add(containerViewId: Int, fragment: Fragment): FragmentTransaction = add(containerViewId, fragment, null)

    fun add(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction = apply {
        prepare(fragment, containerViewId, tag)
        ops += Op.Add(fragment)
    }

    fun add(fragment: Fragment, tag: String?): FragmentTransaction = add(0, fragment, tag)

    fun replace(containerViewId: Int, fragment: Fragment): FragmentTransaction = replace(containerViewId, fragment, null)

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction = apply {
        require(containerViewId != 0) { "Must use non-zero containerViewId" }
        prepare(fragment, containerViewId, tag)
        ops += Replace(containerViewId, fragment)
    }

    fun remove(fragment: Fragment): FragmentTransaction = apply { ops += Op.Remove(fragment) }

    fun hide(fragment: Fragment): FragmentTransaction = apply { ops += Op.Hide(fragment) }

    fun show(fragment: Fragment): FragmentTransaction = apply { ops += Op.Show(fragment) }

    fun addToBackStack(name: String?): FragmentTransaction = apply {
        addToBackStack = true
        this.name = name
    }

    fun setCustomAnimations(enter: Int, exit: Int): FragmentTransaction = this

    fun setCustomAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int): FragmentTransaction = this

    /**
     * Ignored: operations always run in the order they were added.
     */
    fun setReorderingAllowed(reorderingAllowed: Boolean): FragmentTransaction = this

    /**
     * This commits even after the host has saved its state, unlike AndroidX, which throws there
     * unless commitAllowingStateLoss is used.
     */
    fun commit(): Int = commitInternal()

    fun commitAllowingStateLoss(): Int = commitInternal()

    /**
     * A transaction marked for the back stack runs here and is pushed, unlike AndroidX, which
     * throws for that case.
     */
    fun commitNow() {
        check(!committed) { "commit already called" }
        committed = true
        run(manager)
    }

    fun commitNowAllowingStateLoss() = commitNow()

    private fun commitInternal(): Int {
        check(!committed) { "commit already called" }
        committed = true
        manager.enqueue(this)
        return if (addToBackStack) manager.backStackEntryCount else -1
    }

    private fun prepare(fragment: Fragment, containerViewId: Int, tag: String?) {
        if (tag != null) {
            check(fragment.tag == null || fragment.tag == tag) { "Can't change tag of fragment $fragment" }
            fragment.tag = tag
        }
        // A new container id overwrites the old one, unlike AndroidX, which throws when a
        // fragment's container id changes.
        if (containerViewId != 0) {
            fragment.containerId = containerViewId
            fragment.id = containerViewId
        }
    }

    internal fun run(manager: FragmentManager) {
        action?.let {
            it()
            return
        }
        for (op in ops) {
            when (op) {
                is Replace -> {
                    manager.fragments.filter { it.containerId == op.containerId && it !== op.fragment }.forEach { old ->
                        execute(manager, Op.Remove(old))
                    }
                    execute(manager, Op.Add(op.fragment))
                }
                is Op -> execute(manager, op)
            }
        }
        if (addToBackStack) manager.pushBackStack(this)
    }

    private fun execute(manager: FragmentManager, op: Op) {
        when (op) {
            is Op.Add -> manager.addFragment(op.fragment)
            is Op.Remove -> manager.removeFragment(op.fragment, forBackStack = addToBackStack)
            is Op.Hide -> manager.setHidden(op.fragment, true)
            is Op.Show -> manager.setHidden(op.fragment, false)
        }
        executed += op
    }

    internal fun reverse(manager: FragmentManager) {
        for (op in executed.asReversed()) {
            when (op) {
                is Op.Add -> manager.removeFragment(op.fragment)
                is Op.Remove -> manager.addFragment(op.fragment)
                is Op.Hide -> manager.setHidden(op.fragment, false)
                is Op.Show -> manager.setHidden(op.fragment, true)
            }
        }
        executed.clear()
    }
}
