// 替身：Android 数据绑定运行库（data binding 3.x）的 ObservableField
package android.databinding;

public class ObservableField<T> {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        // Notifies no callbacks, unlike library.
        mValue = value;
    }
}
