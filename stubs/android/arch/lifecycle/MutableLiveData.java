// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 MutableLiveData
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
