// Stand-in for androidx.fragment's FragmentActivity: an activity whose FragmentManager moves its
// fragments along with the activity's own lifecycle, and which sends a result a fragment asked
// for back to that fragment alone.
package androidx.fragment.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

open class FragmentActivity : ComponentActivity() {

    val supportFragmentManager: FragmentManager by lazy { FragmentManager(this, null) }

    private val fragmentRequests = HashMap<Int, Pair<Fragment, Int>>()
    private var nextFragmentRequest = FRAGMENT_REQUEST_BASE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.dispatchState(Fragment.CREATED)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportFragmentManager.dispatchState(Fragment.VIEW_CREATED)
    }

    override fun onStart() {
        super.onStart()
        supportFragmentManager.dispatchState(Fragment.VIEW_CREATED)
        supportFragmentManager.dispatchState(Fragment.STARTED)
    }

    override fun onPostResume() {
        super.onPostResume()
        supportFragmentManager.dispatchState(Fragment.RESUMED)
    }

    override fun onPause() {
        supportFragmentManager.dispatchState(Fragment.STARTED)
        super.onPause()
    }

    override fun onStop() {
        supportFragmentManager.dispatchState(Fragment.VIEW_CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        supportFragmentManager.dispatchState(Fragment.INITIALIZING, keepViewModels = isChangingConfigurations)
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    internal fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int) {
        val code = nextFragmentRequest++
        fragmentRequests[code] = fragment to requestCode
        startActivityForResult(intent, code)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val request = fragmentRequests.remove(requestCode)
        if (request != null) {
            request.first.onActivityResult(request.second, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private companion object {
        const val FRAGMENT_REQUEST_BASE = 0x20000
    }
}
