/*
 * Intent action strings that push sources send and BasePushReceiver matches. Sender and receiver
 * must use the same constant for dispatch to reach a callback.
 */
package com.pridavio.thirdpushmodule.receiver;

public interface PushAction {
    String RECEIVE_COMMAND_RESULT = "com.prinetra.push.ACTION_RECEIVE_COMMAND_RESULT";
    String RECEIVE_NOTIFICATION = "com.prinetra.push.ACTION_RECEIVE_NOTIFICATION";
    String RECEIVE_NOTIFICATION_CLICK = "com.prinetra.push.ACTION_RECEIVE_NOTIFICATION_CLICK";
    String RECEIVE_MESSAGE = "com.prinetra.push.ACTION_RECEIVE_MESSAGE";
}
