/*
 * Wraps one page of entries in list, each a ListBean of nine read-only strings filled only
 * reflectively. A page whose data has no list leaves it null rather than empty.
 */
package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the practices with questions answered wrong.
 */
public class MyErrorTitleThisBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Check for null as well as emptiness before iterating.
     */
    private List<ListBean> list;

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String pid;
        private String name;
        private String addtime;
        private String banben_name;
        private String nianji;
        private String xueke;
        private String nandu;
        /**
         * Text like every other field here, so any count in it needs parsing.
         */
        private String order_nums;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getBanben_name() {
            return banben_name;
        }

        public String getNianji() {
            return nianji;
        }

        public String getXueke() {
            return xueke;
        }

        public String getNandu() {
            return nandu;
        }

        public String getOrder_nums() {
            return order_nums;
        }
    }

    public List<ListBean> getList() {
        return list;
    }
}
