/*
 * Wraps arbitrary items as rows for CommonAdapter; convertList turns each list item into one bean.
 */
package com.prinetra.app.common_util.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a {@link CommonAdapter}: the item it shows.
 */
public class CommonAdapterBean {
    private Object data;

    public CommonAdapterBean(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static CommonAdapterBean convert(Object data) {
        return new CommonAdapterBean(data);
    }

    public static List<CommonAdapterBean> convertList(List<?> list) {
        List<CommonAdapterBean> beans = new ArrayList<>();
        // A null list gives an empty list, not null; null items still become beans that hold null.
        if (list != null) {
            for (Object o : list) {
                beans.add(convert(o));
            }
        }
        return beans;
    }
}
