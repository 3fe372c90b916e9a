// Stand-in for rxutil2 (com.pridavio.rxutil2.rxjava.task.RxAsyncTask): work on an IO thread, then its result on the main thread.
package com.pridavio.rxutil2.rxjava.task;

public abstract class RxAsyncTask<IN, OUT> {
    private final IN inData;

    public RxAsyncTask(IN inData) {
        this.inData = inData;
    }

    public IN getInData() {
        return inData;
    }

    public abstract OUT doInIOThread(IN in);

    public abstract void doInUIThread(OUT out);
}
