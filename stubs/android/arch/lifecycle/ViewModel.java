// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 ViewModel
package android.arch.lifecycle;

public abstract class ViewModel {

    // 所属的 ViewModelStore 清空时调用
    protected void onCleared() {
    }
}
