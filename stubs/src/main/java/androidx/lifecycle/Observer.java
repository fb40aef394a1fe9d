// Stand-in for androidx.lifecycle:lifecycle-livedata-core's Observer (an Android-only AAR that no
// reachable registry serves).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
