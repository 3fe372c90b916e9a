package com.prinetra.app.common_util.widget;

/**
 * States of a press-to-record gesture.
 */
public class TouchStateHelper {

    public enum STATE {
        /** No press. */
        IDLE,
        /** Just pressed. */
        DO_START,
        /** Held, finger inside the button. */
        DO_IN,
        /** Held, finger moved out: releasing now cancels. */
        DO_OUT,
        /** Released inside: done. */
        DONE,
        /** Released outside: cancelled. */
        UNDO
    }
}
