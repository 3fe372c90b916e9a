// Stand-in for AndroidEventBus (org.simple.eventbus.ThreadMode): where a subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread (directly when posted from it). */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
