package com.prinetra.baselibrary.bean;

/**
 * Only the code and msg of a reply, read before the body type is known.
 */
public class SimpleBaseBean {

    public String code;

    public String msg;
}
