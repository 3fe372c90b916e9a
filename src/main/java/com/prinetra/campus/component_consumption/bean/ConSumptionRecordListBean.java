/*
 * Carries a page of card records plus the period's totals. Records and totals live in the two
 * nested classes. All values, amounts included, are strings, and every bean offers getters only.
 */
package com.prinetra.campus.component_consumption.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of card records (info) with the totals of the period (count).
 */
public class ConSumptionRecordListBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable for as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Null when absent. getInfo returns this list itself, so callers must check for null, and any
     * change they make shows up in this bean.
     */
    private List<InfoBean> info;
    /**
     * May be null independently of info, so a page can arrive without totals.
     */
    private CountBean count;

    public List<InfoBean> getInfo() {
        return info;
    }

    public CountBean getCount() {
        return count;
    }

    /** One record: "1" spending or "2" top-up, amount, time, place, wallet, card and trade number. */
    public static class InfoBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Kept as text, so the type is compared as the strings "1" and "2", not as numbers.
         */
        private String type;
        /**
         * The amount is text; any sum or comparison needs parsing first.
         */
        private String money;
        /**
         * Already a display text for the time, shown as given.
         */
        private String show_trade_time;
        private String trade_local;
        private String wall_name;
        private String ci_card;
        private String trade_id;

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getShow_trade_time() {
            return show_trade_time;
        }

        public String getTrade_local() {
            return trade_local;
        }

        public String getWall_name() {
            return wall_name;
        }

        public String getCi_card() {
            return ci_card;
        }

        public String getTrade_id() {
            return trade_id;
        }
    }

    /** The period's total spending and top-up. */
    public static class CountBean implements Serializable {
        /**
         * Own fixed id, separate from the outer class.
         */
        private static final long serialVersionUID = 1L;
        private String xf_num;
        private String cz_num;

        public String getXf_num() {
            return xf_num;
        }

        public String getCz_num() {
            return cz_num;
        }
    }

}
