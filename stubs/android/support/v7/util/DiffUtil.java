// 替身：RecyclerView v7 28 的 DiffUtil：用最长公共子序列比较新旧两个列表，得出删除、插入和内容变化，
// 再按从后往前的顺序交给适配器（移动按删除加插入处理）
package android.support.v7.util;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {

    private DiffUtil() {
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /**
     * detectMoves is ignored: a moved item comes out as a removal plus an insertion and onMoved is
     * never called, whereas the library reports moves when detectMoves is true.
     */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        // lcs[i][j]：旧表 i.. 与新表 j.. 的最长公共子序列长度
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<int[]> matches = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < n && j < m) {
            if (cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                matches.add(new int[]{i, j});
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        // 从后往前生成操作，前面的位置在执行时保持不变
        List<Object[]> ops = new ArrayList<>();
        int prevOld = n;
        int prevNew = m;
        for (int k = matches.size() - 1; k >= -1; k--) {
            int oldPos = k >= 0 ? matches.get(k)[0] : -1;
            int newPos = k >= 0 ? matches.get(k)[1] : -1;
            int removed = prevOld - oldPos - 1;
            int inserted = prevNew - newPos - 1;
            if (removed > 0) {
                ops.add(new Object[]{DiffResult.REMOVE, oldPos + 1, removed, null});
            }
            if (inserted > 0) {
                ops.add(new Object[]{DiffResult.INSERT, oldPos + 1, inserted, null});
            }
            if (k >= 0 && !cb.areContentsTheSame(oldPos, newPos)) {
                ops.add(new Object[]{DiffResult.CHANGE, oldPos, 1, cb.getChangePayload(oldPos, newPos)});
            }
            prevOld = oldPos;
            prevNew = newPos;
        }
        return new DiffResult(ops);
    }

    public static class DiffResult {
        static final int REMOVE = 0;
        static final int INSERT = 1;
        static final int CHANGE = 2;

        private final List<Object[]> ops;

        DiffResult(List<Object[]> ops) {
            this.ops = ops;
        }

        public void dispatchUpdatesTo(final RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    adapter.notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    adapter.notifyItemRangeRemoved(position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    adapter.notifyItemRangeChanged(position, count, payload);
                }
            });
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            for (Object[] op : ops) {
                int type = (Integer) op[0];
                int position = (Integer) op[1];
                int count = (Integer) op[2];
                if (type == REMOVE) {
                    updateCallback.onRemoved(position, count);
                } else if (type == INSERT) {
                    updateCallback.onInserted(position, count);
                } else {
                    updateCallback.onChanged(position, count, op[3]);
                }
            }
        }
    }
}
