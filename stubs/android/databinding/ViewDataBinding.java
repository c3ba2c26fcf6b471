// 替身：Android 数据绑定运行库（data binding 3.x）的 ViewDataBinding（按标签/id 收集视图、包含布局、延后执行绑定）
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** 根视图 → 绑定对象（DataBindingUtil.getBinding 用） */
    private static final WeakHashMap<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount is ignored here; the library sizes its array of observed-field listeners
        // from it.
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stored here; in the library the owner also makes rebinding wait until it is
        // started.
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** 生成类里被观察字段变化时的回调；没有被观察字段的类不覆写它 */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Not abstract here and answers false; in the library every generated binding must
        // implement it.
        return false;
    }

    /** 把绑定记在根视图上 */
    protected void setRootTag(View view) {
        // Kept in a static weak map instead of as a tag on the view, so the view's own tags are
        // left as they were.
        sRootBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : sRootBindings.get(view);
    }

    /** 包含布局的绑定由外层绑定统一刷新 */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** 在主线程的下一轮里执行 executePendingBindings */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always posts to a main-looper Handler; the library uses a Choreographer frame callback
        // from API 16 up.
        mUiHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * 遍历 root 下的视图树，按标签与 id 把视图放进 Object[numBindings]：
     * 根视图的标签 "layout/名字_0" 放在下标 0，标签 "binding_N" 放在下标 N，
     * id 是 viewsWithIds 的键的视图放在对应下标；包含布局以它的绑定对象放入。
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // 已属于别的绑定
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
                int underscore = tagText.lastIndexOf('_');
                index = underscore > 0 ? parseIndex(tagText, underscore + 1) : -1;
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                index = viewsWithIds.get(id, -1);
            }
        }
        // An index past the end of the array is skipped here, where the library would index the
        // array and throw.
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (bindInclude(component, child, bindings, includes, viewsWithIds, index)) {
                continue;
            }
            if (isLayoutRoot(child)) {
                continue; // 别的布局的根：它的视图归它自己的绑定
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** child 是包含布局的根时，绑定它并放进它在 includes 里的下标 */
    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, int parentIndex) {
        if (includes == null) {
            return false;
        }
        int slot = -1;
        int layoutId = 0;
        if (isLayoutRoot(child)) {
            int childLayoutId = DataBindingUtil.getMapper().getLayoutId((String) child.getTag());
            String layoutName = layoutName((String) child.getTag());
            // 先找外层视图自己的包含项，再找其余的
            int[] found = findInclude(includes, parentIndex, layoutName, childLayoutId, bindings);
            // Falling back to other outer views' entries, and below to viewsWithIds, goes beyond
            // the library, which matches an include only against the entries of the view holding
            // it.
            if (found == null) {
                for (int p = 0; p < includes.layouts.length && found == null; p++) {
                    if (p != parentIndex) {
                        found = findInclude(includes, p, layoutName, childLayoutId, bindings);
                    }
                }
            }
            if (found != null) {
                slot = found[0];
                layoutId = found[1];
            }
        }
        if (slot < 0 && viewsWithIds != null && child.getId() != View.NO_ID) {
            // 包含项的 id 写在 viewsWithIds 里的情形
            int byId = viewsWithIds.get(child.getId(), -1);
            for (int p = 0; byId >= 0 && p < includes.indexes.length && slot < 0; p++) {
                int[] indexes = includes.indexes[p];
                for (int k = 0; indexes != null && k < indexes.length; k++) {
                    if (indexes[k] == byId && bindings[byId] == null) {
                        slot = byId;
                        layoutId = includes.layoutIds[p][k];
                        break;
                    }
                }
            }
        }
        if (slot < 0) {
            return false;
        }
        bindings[slot] = DataBindingUtil.bind(component, child, layoutId);
        return true;
    }

    private static int[] findInclude(IncludedLayouts includes, int parentIndex, String layoutName,
            int layoutId, Object[] bindings) {
        if (parentIndex < 0 || parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null) {
            return null;
        }
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            int id = includes.layoutIds[parentIndex][k];
            boolean sameLayout = names[k].equals(layoutName) || (layoutId != 0 && id == layoutId);
            if (sameLayout && slot < bindings.length && bindings[slot] == null) {
                return new int[] {slot, id};
            }
        }
        return null;
    }

    private static boolean isLayoutRoot(View view) {
        Object tag = view.getTag();
        return tag instanceof String && ((String) tag).startsWith(LAYOUT_TAG_PREFIX + "/");
    }

    /** "layout/item_head_0" → "item_head" */
    private static String layoutName(String tag) {
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (underscore <= slash) {
            return tag.substring(slash + 1);
        }
        return tag.substring(slash + 1, underscore);
    }

    private static int parseIndex(String text, int start) {
        if (start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** 包含布局表：外层下标 → 包含的布局名、它们在 bindings 里的下标、布局 id */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
