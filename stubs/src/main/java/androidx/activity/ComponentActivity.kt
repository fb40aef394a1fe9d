// Stand-in for androidx.activity's ComponentActivity (an AAR no reachable registry serves): an
// Activity that is a LifecycleOwner (events sent as the platform calls it), keeps a
// ViewModelStore that outlives configuration changes, routes back presses through its
// dispatcher, and starts result contracts with their own request codes.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner {

    private val registry = LifecycleRegistry.createUnsafe(this)
    private var store: ViewModelStore? = null
    private val pendingResults = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = RESULT_CODE_BASE

    override val lifecycle: Lifecycle get() = registry

    override val viewModelStore: ViewModelStore
        get() = store ?: ((lastNonConfigurationInstance as? ViewModelStore) ?: ViewModelStore()).also { store = it }

    @Suppress("DEPRECATION")
    override val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /** Views of the content find this activity as their lifecycle owner. */
    override fun setContentView(layoutResID: Int) {
        // Only the lifecycle owner is attached to the view tree here; androidx's ComponentActivity
        // also attaches the ViewModelStore, saved-state and back-dispatcher owners.
        ViewTreeLifecycleOwner.set(window.decorView, this)
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: android.view.View?) {
        ViewTreeLifecycleOwner.set(window.decorView, this)
        super.setContentView(view)
    }

    override fun setContentView(view: android.view.View?, params: android.view.ViewGroup.LayoutParams?) {
        ViewTreeLifecycleOwner.set(window.decorView, this)
        super.setContentView(view, params)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) store?.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRetainNonConfigurationInstance(): Any? = store

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /**
     * There is no lifecycle check; androidx throws when registration comes after the activity has
     * reached STARTED.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> = launcherFor(contract, callback)

    /** A launcher whose results reach [callback]; the request code is taken at each launch. */
    fun <I, O> launcherFor(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>) =
        object : ActivityResultLauncher<I>() {
            override val contract: ActivityResultContract<I, *> = contract

            // Always starts the intent; the androidx registry first asks the contract for a
            // synchronous result, such as permissions already granted, and delivers that without
            // launching.
            override fun launch(input: I) {
                val requestCode = nextRequestCode++
                val intent = contract.createIntent(this@ComponentActivity, input)
                pendingResults[requestCode] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
                if (intent.action == ActivityResultContracts.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS)!!, requestCode)
                } else {
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, requestCode)
                }
            }

            // Does nothing, whereas androidx's unregister drops the callback so that later results
            // are not delivered.
            override fun unregister() = Unit
        }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val pending = pendingResults.remove(requestCode)
        if (pending != null) pending(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val pending = pendingResults.remove(requestCode) ?: return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pending(
            RESULT_OK,
            Intent()
                .putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults),
        )
    }

    private companion object {
        const val RESULT_CODE_BASE = 0x10000
    }
}
