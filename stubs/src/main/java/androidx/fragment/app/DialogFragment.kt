// Stand-in for androidx.fragment's DialogFragment: a fragment shown in its own Dialog, added with
// show() and removed with dismiss(); the dialog shows while the fragment is started, and a dialog
// cancelled by the user removes the fragment.
package androidx.fragment.app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

open class DialogFragment : Fragment, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    var dialog: Dialog? = null
        private set

    private var dismissed = false
    private var viewDestroyed = false

    open var isCancelable: Boolean = true
        set(value) {
            field = value
            dialog?.setCancelable(value)
        }

    open val theme: Int get() = 0

    fun requireDialog(): Dialog = dialog ?: throw IllegalStateException("DialogFragment $this does not have a Dialog.")

    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), theme)

    open fun show(manager: FragmentManager, tag: String?) {
        dismissed = false
        manager.beginTransaction().add(this, tag).commit()
    }

    open fun dismiss() = dismissInternal(allowStateLoss = false)

    open fun dismissAllowingStateLoss() = dismissInternal(allowStateLoss = true)

    private fun dismissInternal(allowStateLoss: Boolean) {
        if (dismissed) return
        dismissed = true
        dialog?.let {
            it.setOnDismissListener(null)
            it.dismiss()
        }
        val manager = runCatching { parentFragmentManager }.getOrNull() ?: return
        val transaction = manager.beginTransaction().remove(this)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    override fun onStart() {
        super.onStart()
        // The dialog is made only at the first start, so it is null through onCreate, onCreateView
        // and onViewCreated; the real DialogFragment builds it while getting the layout inflater,
        // before onCreateView.
        val dialog = dialog ?: onCreateDialog(null).also { created ->
            dialog = created
            created.setCancelable(isCancelable)
            created.setOnCancelListener(this)
            created.setOnDismissListener(this)
            view?.let { created.setContentView(it) }
        }
        viewDestroyed = false
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        dialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
        dialog?.let {
            it.setOnDismissListener(null)
            it.dismiss()
        }
        dialog = null
    }

    override fun onCancel(dialog: DialogInterface) = Unit

    override fun onDismiss(dialog: DialogInterface) {
        if (!viewDestroyed) dismissInternal(allowStateLoss = true)
    }
}
