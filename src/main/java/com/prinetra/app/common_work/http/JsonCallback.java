package com.prinetra.app.common_work.http;

/**
 * OkGo callback of the work modules: the reply is parsed with Gson into the type argument of the
 * anonymous subclass (a Map for Object), failures reach onError.
 */
public abstract class JsonCallback<T> extends com.prinetra.baselibrary.http.base.JsonCallback<T> {
}
