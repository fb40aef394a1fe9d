// Stand-in for androidx.activity's result API (an AAR no reachable registry serves): a launcher
// that starts the contract's intent (or permission request) from its host and hands the parsed
// result to the callback.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()

    abstract val contract: ActivityResultContract<I, *>
}

class ActivityResult(val resultCode: Int, val data: Intent?)
