/*
 * Empty event type with no fields; its class alone identifies it.
 */
package com.prinetra.campus.recharge.bean;

public class PaySuccessEvent {
}
