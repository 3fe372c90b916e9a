package com.prinetra.app.common_work.interfaces;

/**
 * A page of the home screen that can be told which of its own tabs to show.
 */
public interface IHomeChildCall {
    void changePos(int pos);
}
