// Stand-in for androidx.viewbinding (an AAR no reachable registry serves): the type that every
// generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
