/*
 * Holds one school's card picture address and the boxes laid over it. Every value is read-only,
 * with no setters or constructor, so only reflective filling such as a JSON parser or Java
 * deserialization sets them. Read img for the picture, then getPosition for the boxes.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The card picture of a school and where the photo and the texts go on it (fractions of the picture).
 */
public class RemakeCardPreviewBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String img;
    /**
     * May be null when the data has no position, so check it before reading any box.
     */
    private PositionBean position;

    public static class PositionBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Only the portrait box has a size. If these are fractions as the class comment says, a
         * left of 0.25 on an 800-pixel-wide picture puts the box 200 pixels in. As primitives, any
         * value never filled reads as 0.0.
         */
        private double portrait_box_left;
        private double portrait_box_top;
        private double portrait_box_width;
        private double portrait_box_height;
        /**
         * The name, grade and number boxes carry only a left and top corner, no width or height.
         */
        private double name_box_left;
        private double name_box_top;
        private double grade_box_left;
        private double grade_box_top;
        private double number_box_left;
        private double number_box_top;

        public double getPortrait_box_left() {
            return portrait_box_left;
        }

        public double getPortrait_box_top() {
            return portrait_box_top;
        }

        public double getPortrait_box_width() {
            return portrait_box_width;
        }

        public double getPortrait_box_height() {
            return portrait_box_height;
        }

        public double getName_box_left() {
            return name_box_left;
        }

        public double getName_box_top() {
            return name_box_top;
        }

        public double getGrade_box_left() {
            return grade_box_left;
        }

        public double getGrade_box_top() {
            return grade_box_top;
        }

        public double getNumber_box_left() {
            return number_box_left;
        }

        public double getNumber_box_top() {
            return number_box_top;
        }
    }

    public String getImg() {
        return img;
    }

    public PositionBean getPosition() {
        return position;
    }
}
