// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 GenericLifecycleObserver
package android.arch.lifecycle;

public interface GenericLifecycleObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
