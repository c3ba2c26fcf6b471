// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 ViewModelStoreOwner
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
