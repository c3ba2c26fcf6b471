// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 LifecycleObserver
package android.arch.lifecycle;

public interface LifecycleObserver {
}
