// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 LifecycleOwner
package android.arch.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
