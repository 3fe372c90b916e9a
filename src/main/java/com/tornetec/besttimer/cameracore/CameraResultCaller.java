package com.tornetec.besttimer.cameracore;

/**
 * What the camera screen hands back, as the "resultType" extra of its result.
 */
public class CameraResultCaller {

    public enum ResultType {
        PICTURE,
        VIDEO
    }
}
