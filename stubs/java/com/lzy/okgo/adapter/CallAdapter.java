// Stand-in for OkGo 3 (com.lzy.okgo.adapter.CallAdapter): turns a prepared request into another form (OkRx2: Observable).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
