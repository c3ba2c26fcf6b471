// 替身：Design 28 的 TabLayout：一排等宽的选项卡视图（图标+文字，或自定义视图），点击选中并通知
// OnTabSelectedListener；setupWithViewPager 按页标题建选项卡，并与 ViewPager 的当前页互相同步
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The Design library's TabLayout extends HorizontalScrollView and can scroll, but this stub is a
 * plain LinearLayout in which every tab gets zero width and weight 1, so the tabs always share the
 * width equally.
 */
public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        public static final int INVALID_POSITION = -1;

        private Drawable icon;
        private CharSequence text;
        private View customView;
        private int position = INVALID_POSITION;
        TabLayout parent;
        TabView view;

        Tab() {
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            updateView();
            return this;
        }

        public Tab setCustomView(int resId) {
            LayoutInflater inflater = LayoutInflater.from(view.getContext());
            return setCustomView(inflater.inflate(resId, view, false));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            updateView();
            return this;
        }

        public Tab setIcon(int resId) {
            // The library throws IllegalArgumentException when the tab has no parent; this stub
            // makes no such check, so a detached tab fails here with NullPointerException.
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public int getPosition() {
            return position;
        }

        void setPosition(int position) {
            this.position = position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            // As in setIcon(int), the library's check for a detached tab is not made here, so a
            // tab with no parent fails with NullPointerException.
            return setText(parent.getResources().getText(resId));
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab 不属于任何 TabLayout");
            }
            parent.selectTab(this);
        }

        void updateView() {
            if (view != null) {
                view.update();
            }
        }
    }

    // 一个选项卡的视图：默认是竖排的图标和文字；有自定义视图时只显示自定义视图
    final class TabView extends LinearLayout {
        final Tab tab;
        final ImageView iconView;
        final TextView textView;
        private View customView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            setMinimumHeight(Math.round(48 * getResources().getDisplayMetrics().density));
            iconView = new ImageView(context);
            addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabView.this.tab.select();
                }
            });
            update();
        }

        void update() {
            View custom = tab.getCustomView();
            if (custom != customView) {
                if (customView != null) {
                    removeView(customView);
                }
                customView = custom;
                if (custom != null) {
                    if (custom.getParent() != null) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom);
                }
            }
            if (customView != null) {
                iconView.setVisibility(GONE);
                textView.setVisibility(GONE);
            } else {
                iconView.setImageDrawable(tab.getIcon());
                iconView.setVisibility(tab.getIcon() != null ? VISIBLE : GONE);
                textView.setText(tab.getText());
                textView.setVisibility(TextUtils.isEmpty(tab.getText()) ? GONE : VISIBLE);
            }
            setSelected(tab.parent != null && tab.parent.selectedTab == tab);
        }
    }

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selectedTab;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;
    private OnTabSelectedListener currentVpSelectedListener;
    private boolean autoRefresh;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only the theme's colorAccent is read here; the library also reads TabLayout attributes
        // such as tabMode, tabGravity, tabIndicatorColor and tabTextColor from attrs, which this
        // stub ignores.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        indicatorPaint.setColor(a.getColor(0, 0xFF3F51B5));
        a.recycle();
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    // 布局里的子视图（TabItem）不会真的加进来，不要求它们写 layout_width/layout_height
    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return generateDefaultLayoutParams();
    }

    // 布局里的 TabItem 变成选项卡
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            TabItem item = (TabItem) child;
            Tab tab = newTab();
            if (item.mText != null) {
                tab.setText(item.mText);
            }
            if (item.mIcon != null) {
                tab.setIcon(item.mIcon);
            }
            if (item.mCustomLayout != 0) {
                tab.setCustomView(item.mCustomLayout);
            }
            addTab(tab);
            return;
        }
        // The library throws IllegalArgumentException for any child that is not a TabItem, but
        // this stub adds such children as ordinary views beside the tabs.
        super.addView(child, index, params);
    }

    // ---- 选项卡 ----

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab 属于另一个 TabLayout");
        }
        tabs.add(position, tab);
        for (int i = position; i < tabs.size(); i++) {
            tabs.get(i).setPosition(i);
        }
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        super.addView(tab.view, position, lp);
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            removeView(tab.view);
            tab.setPosition(Tab.INVALID_POSITION);
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        // The indicator jumps to the new tab on the next draw, whereas the library animates it
        // sliding across.
        invalidate();
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    // ---- 与 ViewPager 联动 ----

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(final ViewPager viewPager, boolean autoRefresh) {
        if (this.viewPager != null) {
            if (pageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapterChangeListener != null) {
                this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        if (viewPager == null) {
            this.viewPager = null;
            setPagerAdapter(null, false);
            return;
        }
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        // Only onPageSelected is handled, so unlike the library the indicator does not follow a
        // swipe through onPageScrolled and moves only once a page is selected.
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getSelectedTabPosition() != position && position < getTabCount()) {
                    selectTab(getTabAt(position));
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        currentVpSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(currentVpSelectedListener);
        if (viewPager.getAdapter() != null) {
            setPagerAdapter(viewPager.getAdapter(), autoRefresh);
        }
        adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if (TabLayout.this.viewPager == pager) {
                    setPagerAdapter(newAdapter, TabLayout.this.autoRefresh);
                }
            }
        };
        viewPager.addOnAdapterChangeListener(adapterChangeListener);
    }

    private void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
            pagerAdapterObserver = null;
        }
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            pagerAdapterObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }

                @Override
                public void onInvalidated() {
                    populateFromPagerAdapter();
                }
            };
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current != getSelectedTabPosition() && current < getTabCount()) {
                selectTab(getTabAt(current));
            }
        }
    }

    // 选中的选项卡下面画一条指示线
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedTab != null && selectedTab.view != null && selectedTab.view.getParent() == this) {
            View v = selectedTab.view;
            canvas.drawRect(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight(), indicatorPaint);
        }
    }
}
