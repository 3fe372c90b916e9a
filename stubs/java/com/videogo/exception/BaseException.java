// Stand-in for the EZVIZ Open SDK (com.videogo): no EZVIZ service or device here.
package com.videogo.exception;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
