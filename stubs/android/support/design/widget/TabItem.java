// 替身：Design 28 的 TabItem：只在布局里声明 TabLayout 的一个选项卡（文字、图标、自定义布局），
// 由 TabLayout 转成 Tab，本身不进入视图树
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class TabItem extends View {

    // 按属性 id 升序：icon、layout、text
    private static final int[] ATTRS = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};

    final CharSequence mText;
    final Drawable mIcon;
    final int mCustomLayout;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mIcon = a.getDrawable(0);
        mCustomLayout = a.getResourceId(1, 0);
        mText = a.getText(2);
        a.recycle();
    }
}
