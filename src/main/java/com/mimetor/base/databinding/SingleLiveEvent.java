/*
 * A MutableLiveData that delivers each value at most once. setValue raises a pending flag, and
 * each wrapped observer clears it with compareAndSet before forwarding. With several observers
 * only one is notified, and an observer that subscribes again does not receive the old value. call
 * sends null as a bare signal.
 */
package com.mimetor.base.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每次 setValue 只通知一次，如点击、跳转
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // The wrapper, not the given observer, is registered, so removeObserver with the original
        // instance finds nothing to remove.
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }
}
