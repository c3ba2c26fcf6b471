// 替身：Android 数据绑定运行库（data binding 3.x）的 DataBinderMapper（布局 id 与绑定类之间的映射）
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** 按布局 id 为根视图创建绑定对象；不认识的布局返回 null */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** merge 布局（多个根视图）的绑定 */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** 由根视图的标签 "layout/<名字>_0" 得到布局 id；不认识时返回 0 */
    public abstract int getLayoutId(String tag);

    /** 变量 id（BR）对应的名字 */
    public abstract String convertBrIdToString(int id);
}
