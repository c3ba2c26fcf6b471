// 替身：Android 数据绑定运行库（data binding 3.x）的 ObservableBoolean
package android.databinding;

public class ObservableBoolean {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        // Notifies no callbacks, unlike the library.
        mValue = value;
    }
}
