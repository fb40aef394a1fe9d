// Stand-in for androidx.core's ActivityCompat (an AAR no reachable registry serves): the
// permission-rationale check, on the platform's own method.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    protected ActivityCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
