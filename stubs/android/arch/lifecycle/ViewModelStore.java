// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 ViewModelStore
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {

    private final Map<String, ViewModel> map = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        // Unlike the library, putting the same instance again skips onCleared.
        if (old != null && old != viewModel) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    // 清空并通知每个 ViewModel
    public final void clear() {
        for (ViewModel vm : new ArrayList<>(map.values())) {
            vm.onCleared();
        }
        map.clear();
    }
}
