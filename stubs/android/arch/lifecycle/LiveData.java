// 替身：android.arch.lifecycle（Architecture Components Lifecycle 1.1）的 LiveData：
// 观察者在其 LifecycleOwner 处于 STARTED 及以上时收到最新值，DESTROYED 时移除
package android.arch.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private static final Object NOT_SET = new Object();

    // observeForever 用的所有者：始终处于 RESUMED，永不销毁
    private static final LifecycleOwner ALWAYS_ON = new LifecycleOwner() {
        private final Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addObserver(LifecycleObserver observer) {
            }

            @Override
            public void removeObserver(LifecycleObserver observer) {
            }

            @Override
            public State getCurrentState() {
                return State.RESUMED;
            }
        };

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };
    private Object data = NOT_SET;
    private int version = -1;
    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();

    private class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @SuppressWarnings("unchecked")
        void dispatch() {
            if (active() && lastVersion < version) {
                lastVersion = version;
                observer.onChanged((T) data);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                dispatch();
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Here a duplicate observer is ignored whatever its owner; the library throws
        // IllegalArgumentException when the same observer is added with a different owner.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
        binding.dispatch();
    }

    // 不随生命周期，直到 removeObserver
    public void observeForever(Observer<? super T> observer) {
        observe(ALWAYS_ON, observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    /**
     * This stub has no thread check; the library's setValue throws IllegalStateException when
     * called off the main thread.
     */
    protected void setValue(T value) {
        data = value;
        version++;
        for (Binding binding : new java.util.ArrayList<>(observers.values())) {
            binding.dispatch();
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }
}
