// Stand-in for rxutil2 (com.pridavio.rxutil2.rxjava.DisposablePool): disposables kept under a tag until remove(tag) disposes them.
package com.pridavio.rxutil2.rxjava;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposablePool {
    private static final DisposablePool INSTANCE = new DisposablePool();
    private final Map<String, CompositeDisposable> pool = new HashMap<>();

    public static DisposablePool get() {
        return INSTANCE;
    }

    public synchronized void add(String tag, Disposable disposable) {
        CompositeDisposable set = pool.get(tag);
        if (set == null) pool.put(tag, set = new CompositeDisposable());
        set.add(disposable);
    }

    public void add(Disposable disposable, String tag) {
        add(tag, disposable);
    }

    public synchronized void remove(String tag) {
        CompositeDisposable set = pool.remove(tag);
        if (set != null) set.dispose();
    }
}
