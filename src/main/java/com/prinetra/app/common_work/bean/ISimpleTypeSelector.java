package com.prinetra.app.common_work.bean;

/**
 * An option of a simple type selector: the value sent to the server and the name shown.
 */
public interface ISimpleTypeSelector {
    String getValue();

    String getName();
}
