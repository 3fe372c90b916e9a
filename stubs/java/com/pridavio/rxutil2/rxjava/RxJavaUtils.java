// Stand-in for rxutil2 (com.pridavio.rxutil2.rxjava.RxJavaUtils): thread hops on RxJava 2 schedulers.
package com.pridavio.rxutil2.rxjava;

import com.pridavio.rxutil2.rxjava.task.RxAsyncTask;
import com.pridavio.rxutil2.rxjava.task.RxUITask;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtils {
    /** doInIOThread on Schedulers.io(), then doInUIThread with its result on the main thread. */
    public static <I, O> Disposable executeAsyncTask(final RxAsyncTask<I, O> task) {
        return Observable.fromCallable(new Callable<O>() {
            @Override
            public O call() {
                return task.doInIOThread(task.getInData());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<O>() {
            @Override
            public void accept(O o) {
                task.doInUIThread(o);
            }
        });
    }

    public static <T> Disposable doInUIThread(final RxUITask<T> task) {
        return AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                task.doInUIThread(task.getData());
            }
        });
    }

    public static Disposable delay(long time, TimeUnit unit, Consumer<? super Long> onNext, Consumer<? super Throwable> onError) {
        return Observable.timer(time, unit).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
    }
}
