// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 MediatorLiveData
package android.arch.lifecycle;

public class MediatorLiveData<T> extends MutableLiveData<T> {
}
