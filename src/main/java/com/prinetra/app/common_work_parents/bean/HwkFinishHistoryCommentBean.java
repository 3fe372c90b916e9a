package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A comment on a finished homework.
 */
public class HwkFinishHistoryCommentBean implements Serializable {
    private static final long serialVersionUID = 1L;



}
