/*
 * One calendar cell: a day plus a status. The status enum holds everything the cell layout needs:
 * a hidden flag, a text colour, and bottom-icon and background drawable ids, with 0 meaning none.
 * DayManager creates these cells, and the status may be replaced later while the day stays fixed.
 */
package com.prinetra.app.common_work.view.dateselector;

import android.graphics.Color;

import com.prinetra.app.common_work.R;

import java.util.Calendar;

/**
 * 日历中的一天：日期和显示状态
 */
public class DayBean {

    /**
     * 显示状态：隐藏（非本月的占位），普通，已选中；mark 表示带底部标记
     */
    public enum DayStatus {
        /**
         * Used for the padding days before the first of the month; with transparent text the cell
         * shows nothing.
         */
        INVISIBLE(true, Color.TRANSPARENT, 0, 0),
        NORMAL(false, Color.parseColor("#333333"), 0, 0),
        /**
         * The MARK variants differ from their plain forms only by the bottom icon.
         */
        NORMAL_MARK(false, Color.parseColor("#333333"), R.drawable.common_icon_emoji, 0),
        /**
         * Selected days show white text on the selected background.
         */
        SELECTED(false, Color.WHITE, 0, R.drawable.recharge_pay_type_selected),
        SELECTED_MARK(false, Color.WHITE, R.drawable.common_icon_emoji, R.drawable.recharge_pay_type_selected);

        private final boolean inVisible;
        /**
         * A colour value from Color, not a resource id, unlike bottomIcon and background.
         */
        private final int textColor;
        private final int bottomIcon;
        private final int background;

        DayStatus(boolean inVisible, int textColor, int bottomIcon, int background) {
            this.inVisible = inVisible;
            this.textColor = textColor;
            this.bottomIcon = bottomIcon;
            this.background = background;
        }

        public boolean isInVisible() {
            return inVisible;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getBottomIcon() {
            return bottomIcon;
        }

        public int getBackground() {
            return background;
        }
    }

    /**
     * Stored as passed; DayManager passes a separate clone for each cell.
     */
    private final Calendar currDay;
    private DayStatus dayStatus;

    public DayBean(Calendar currDay, DayStatus dayStatus) {
        this.currDay = currDay;
        this.dayStatus = dayStatus;
    }

    public Calendar getCurrDay() {
        return currDay;
    }

    public DayStatus getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(DayStatus dayStatus) {
        this.dayStatus = dayStatus;
    }
}
