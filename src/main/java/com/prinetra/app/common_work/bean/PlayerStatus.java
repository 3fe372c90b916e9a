package com.prinetra.app.common_work.bean;

/**
 * The states of a camera player.
 */
public enum PlayerStatus {
    IDLE, LOADING, SUCCESS, STOPPING, FAILED, EXCEPTION
}
