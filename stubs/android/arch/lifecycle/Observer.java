// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 Observer
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
