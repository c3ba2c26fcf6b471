// 替身：Android Support v4 的 ViewPager：按 PagerAdapter 建出当前页及左右 offscreenPageLimit 页，
// 只显示当前页（其余页留着但 GONE），setCurrentItem/横向滑动翻页并通知 OnPageChangeListener
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library ViewPager, which lays pages side by side and scrolls between them, this stub
 * stacks each built page at the padding origin and shows only the current one, so no page is ever
 * partly visible during a swipe.
 */
public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    // 已建出的一页：适配器返回的对象和它的位置
    private static final class ItemInfo {
        final Object object;
        int position;

        ItemInfo(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final List<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    };

    private PagerAdapter adapter;
    private int curItem;
    private int offscreenPageLimit = 1;
    private boolean populating;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- 适配器 ----

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter oldAdapter = adapter;
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(observer);
            oldAdapter.startUpdate(this);
            for (ItemInfo info : new ArrayList<>(items)) {
                oldAdapter.destroyItem(this, info.position, info.object);
            }
            oldAdapter.finishUpdate(this);
            items.clear();
            curItem = 0;
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(observer);
            populate();
        }
        for (OnAdapterChangeListener l : new ArrayList<>(adapterChangeListeners)) {
            l.onAdapterChanged(this, oldAdapter, newAdapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.remove(listener);
    }

    // ---- 当前页 ----

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page switches at once, and listeners get a single
     * onPageScrolled with zero offset before onPageSelected, not the stream of scroll callbacks
     * the library sends.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        curItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                l.onPageScrolled(item, 0f, 0);
                l.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return curItem;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1) {
            limit = 1;
        }
        if (limit != offscreenPageLimit) {
            offscreenPageLimit = limit;
            populate();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    // ---- 建页与销毁页 ----

    private void dataSetChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        boolean destroyed = false;
        for (ItemInfo info : new ArrayList<>(items)) {
            int newPos = adapter.getItemPosition(info.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED && info.position < count) {
                continue;
            }
            if (newPos == PagerAdapter.POSITION_NONE || newPos == PagerAdapter.POSITION_UNCHANGED) {
                if (!destroyed) {
                    adapter.startUpdate(this);
                    destroyed = true;
                }
                items.remove(info);
                adapter.destroyItem(this, info.position, info.object);
            } else {
                if (info.position == curItem) {
                    curItem = newPos;
                }
                info.position = newPos;
            }
        }
        if (destroyed) {
            adapter.finishUpdate(this);
        }
        if (curItem >= count) {
            curItem = Math.max(0, count - 1);
        }
        populate();
    }

    void populate() {
        if (adapter == null || populating) {
            return;
        }
        populating = true;
        try {
            adapter.startUpdate(this);
            int count = adapter.getCount();
            int start = Math.max(0, curItem - offscreenPageLimit);
            int end = Math.min(count - 1, curItem + offscreenPageLimit);
            for (ItemInfo info : new ArrayList<>(items)) {
                if (info.position < start || info.position > end) {
                    items.remove(info);
                    adapter.destroyItem(this, info.position, info.object);
                }
            }
            for (int pos = start; pos <= end; pos++) {
                if (infoForPosition(pos) == null) {
                    items.add(new ItemInfo(adapter.instantiateItem(this, pos), pos));
                }
            }
            ItemInfo current = infoForPosition(curItem);
            adapter.setPrimaryItem(this, curItem, current != null ? current.object : null);
            adapter.finishUpdate(this);
        } finally {
            populating = false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            applyPageVisibility(getChildAt(i));
        }
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo info : items) {
            if (adapter != null && adapter.isViewFromObject(child, info.object)) {
                return info;
            }
        }
        return null;
    }

    // 只有当前页可见
    private void applyPageVisibility(View child) {
        ItemInfo info = infoForChild(child);
        child.setVisibility(info != null && info.position == curItem ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyPageVisibility(child);
    }

    // ---- 测量与布局：每页都占满 ViewPager ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = 0;
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - hPad), MeasureSpec.EXACTLY);
        // The library ViewPager does not wrap its content; it takes the full spec size, or zero
        // when unspecified. This stub sizes an AT_MOST or UNSPECIFIED height to the tallest
        // visible page plus padding, capped by the spec under AT_MOST.
        if (heightMode != MeasureSpec.EXACTLY) {
            // 高度不定时取当前页的高度
            int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, height - vPad), MeasureSpec.AT_MOST);
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.measure(childWidthSpec, childHeightSpec);
                    tallest = Math.max(tallest, child.getMeasuredHeight());
                }
            }
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(height, tallest + vPad) : tallest + vPad;
        }
        setMeasuredDimension(width, height);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - vPad), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    // ---- 横向滑动翻页 ----

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? curItem > 0 : curItem < adapter.getCount() - 1;
    }

    /**
     * Only IDLE and DRAGGING are reported here; with no settle animation, the
     * SCROLL_STATE_SETTLING that the library sends after release never occurs.
     */
    private void setDragging(boolean dragging) {
        if (this.dragging != dragging) {
            this.dragging = dragging;
            int state = dragging ? SCROLL_STATE_DRAGGING : SCROLL_STATE_IDLE;
            for (OnPageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                l.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    setDragging(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    setDragging(true);
                }
                return true;
            // The page does not follow the finger and fling speed is ignored. A flip happens only
            // when the release is at least max(2 × touch slop, width / 4) away, e.g. 270 px on a
            // 1080 px wide pager with a slop of 16.
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                int threshold = Math.max(touchSlop * 2, getWidth() / 4);
                setDragging(false);
                if (dx <= -threshold) {
                    setCurrentItem(curItem + 1);
                } else if (dx >= threshold) {
                    setCurrentItem(curItem - 1);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setDragging(false);
                return true;
            default:
                return true;
        }
    }
}
