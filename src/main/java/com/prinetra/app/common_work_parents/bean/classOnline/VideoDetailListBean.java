package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;
import java.util.List;

/**
 * The lessons of a video course, one level of its tree at a time.
 */
public class VideoDetailListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
