package com.prinetra.campus.component_check.constants;

/**
 * Constants of the attendance screens.
 */
public class CheckConstants {
    /** The period the statistics cover. */
    public enum DateType {
        DAY, WEEK, MONTH
    }
}
