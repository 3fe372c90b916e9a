package com.prinetra.app.common_work.bean;

/**
 * What a scan is for: anything, binding a child, or a check-in.
 */
public enum ScanType {
    ALL, BIND, CHECK
}
