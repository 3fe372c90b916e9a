package com.prinetra.campus.component_leave.http;

/**
 * The OkRx2 adapter that turns a request into an Observable of its converted body.
 */
public class ObservableBody<T> extends com.lzy.okrx2.adapter.ObservableBody<T> {
}
