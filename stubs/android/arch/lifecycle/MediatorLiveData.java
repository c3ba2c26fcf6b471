// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 MediatorLiveData：
// addSource 的来源值一变就交给对应的 Observer（来源一直被观察，直到 removeSource）
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {

    private final Map<LiveData<?>, Observer<?>> sources = new HashMap<>();

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Observer<?> existing = sources.get(source);
        if (existing != null) {
            if (existing != onChanged) {
                throw new IllegalArgumentException("这个来源已经配了另一个 Observer");
            }
            return;
        }
        sources.put(source, onChanged);
        // Observes at once, unlike the library, which waits for active observers.
        source.observeForever(onChanged);
    }

}
