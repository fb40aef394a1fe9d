// Stand-in for Material's BottomSheetDialog (an AAR no reachable registry serves): a platform
// Dialog shown at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/**
 * This stub extends Dialog; the library's dialog extends AppCompatDialog.
 */
public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
