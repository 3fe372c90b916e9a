package com.prinetra.app.common_work.viewbean;

/**
 * What a list screen shows in place of its data: nothing (data present), the error state or the
 * empty state.
 */
public class BlankBean {

    public static class NoBlankBean extends BlankBean {
    }

    public static class ErrorBlankBean extends BlankBean {
    }

    public static class EmptyBlankBean extends BlankBean {
    }
}
