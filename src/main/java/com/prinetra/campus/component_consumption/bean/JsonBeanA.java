package com.prinetra.campus.component_consumption.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wallet kinds of a school and whether the filter by wallet is shown (is_show 1).
 */
public class JsonBeanA implements Serializable {
    private static final long serialVersionUID = 1L;
    private int is_show;
    private List<ListBean> list;

    public int getIs_show() {
        return is_show;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One wallet kind: id and name. */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String wall_id;
        private String wall_name;

        public String getWall_id() {
            return wall_id;
        }

        public String getWall_name() {
            return wall_name;
        }
    }

}
