// 替身：Design 28 的 BottomSheetBehavior：记下底部面板的状态（展开/收起/隐藏），
// setState 时改变面板的可见性并通知 BottomSheetCallback（没有 CoordinatorLayout，也没有拖动）
package android.support.design.widget;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike the Design library, from takes any non-null view rather than only a CoordinatorLayout
 * child, and setState moves to the new state at once, with no dragging or settling.
 */
public class BottomSheetBehavior<V extends View> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    // 每个面板视图一份行为
    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V sheet;
    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private boolean skipCollapsed;
    private BottomSheetCallback callback;

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (view == null) {
            throw new IllegalArgumentException("面板视图不能为空");
        }
        synchronized (BEHAVIORS) {
            BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
            if (behavior == null) {
                behavior = new BottomSheetBehavior<>(view);
                BEHAVIORS.put(view, behavior);
            }
            return behavior;
        }
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    public void setState(int newState) {
        if (newState == STATE_HIDDEN && !hideable) {
            throw new IllegalArgumentException("面板不可隐藏时不能设为 STATE_HIDDEN");
        }
        if (newState == state) {
            return;
        }
        state = newState;
        // The library hides the sheet by moving it below the screen, but this stub sets it GONE.
        sheet.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        if (callback != null) {
            callback.onStateChanged(sheet, newState);
            callback.onSlide(sheet, newState == STATE_HIDDEN ? -1f : newState == STATE_EXPANDED ? 1f : 0f);
        }
    }
}
