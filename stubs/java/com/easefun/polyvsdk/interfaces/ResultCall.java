// Stand-in for the Polyv demo callback (com.easefun.polyvsdk.interfaces.ResultCall).
package com.easefun.polyvsdk.interfaces;

public interface ResultCall<T> {
    void onResult(T result);
}
