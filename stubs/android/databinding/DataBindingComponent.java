// 替身：Android 数据绑定运行库（data binding 3.x）的 DataBindingComponent（本项目没有 BindingAdapter，故为空接口）
package android.databinding;

public interface DataBindingComponent {
}
