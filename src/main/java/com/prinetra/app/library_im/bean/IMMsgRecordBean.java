package com.prinetra.app.library_im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of conversations or messages.
 */
public class IMMsgRecordBean implements Serializable {
    private List<IMMsgBean> list;

    public List<IMMsgBean> getList() {
        return list;
    }
}
