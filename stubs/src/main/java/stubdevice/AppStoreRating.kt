// Stand-in for the app store's in-app rating (the store's own rating sheet over the app, a host
// service the Robolectric host doesn't have). The app hands a user who rated it high on to it; with
// no store here, nothing is rated there: it only counts how often the app opened it.
package stubdevice

import android.app.Activity

object AppStoreRating {

    /** How many times the app has opened the store's rating over one of its screens. */
    var opened = 0
        private set

    /** Opens the store's rating over [activity]; the user rates nothing there. */
    fun requestRating(activity: Activity) {
        opened++
    }
}
