// Stand-in for CameraKit 0.13.x (com.wonderkiln.camerakit): receives the result of a camera action.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {
    void callback(T event);
}
