// Stand-in for androidx.appcompat's R class (appcompat is an AAR no reachable registry serves):
// its theme attributes point at the platform's attributes of the same meaning, which the themes
// here define.
package androidx.appcompat;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int selectableItemBackground = android.R.attr.selectableItemBackground;
    }
}
