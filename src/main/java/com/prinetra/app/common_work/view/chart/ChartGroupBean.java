/*
 * One x-axis group of a bar chart: a label plus its bars, each bar with a value and a colour int.
 * The bar list is final but mutable, and callers fill it through getChartBeans.
 */
package com.prinetra.app.common_work.view.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图的一组数据：x轴标记和该组的柱子（数值和颜色）
 */
public class ChartGroupBean {

    private final String xMark;
    private final List<ChartBean> chartBeans = new ArrayList<>();

    public ChartGroupBean(String xMark) {
        this.xMark = xMark;
    }

    public String getxMark() {
        return xMark;
    }

    public List<ChartBean> getChartBeans() {
        return chartBeans;
    }

    public static class ChartBean {
        private final float value;
        /**
         * The int is kept as passed; nothing here converts it.
         */
        private final int color;

        public ChartBean(float value, int color) {
            this.value = value;
            this.color = color;
        }

        public float getValue() {
            return value;
        }

        public int getColor() {
            return color;
        }
    }
}
