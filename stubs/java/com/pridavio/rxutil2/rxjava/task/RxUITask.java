// Stand-in for rxutil2 (com.pridavio.rxutil2.rxjava.task.RxUITask): work with a value on the main thread.
package com.pridavio.rxutil2.rxjava.task;

public abstract class RxUITask<T> {
    private final T data;

    public RxUITask(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public abstract void doInUIThread(T data);
}
