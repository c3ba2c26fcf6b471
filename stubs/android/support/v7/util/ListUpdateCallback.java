// 替身：RecyclerView v7 28 的 ListUpdateCallback（DiffUtil 结果的接收方）
package android.support.v7.util;

public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
