/*
 * Holds a school's grades and classes as two separate lists. They are linked only by grade_num. To
 * list a grade's classes, a caller keeps the BanjiBean entries whose grade_num equals that
 * GradeBean's grade_num. A top-level class_guid and class_name sit beside the lists. No setters
 * exist, so every field is null unless filled by deserialization or reflection.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A school's grades and classes (GET_CLASS_URL): each class names its grade by grade_num.
 */
public class BindLevelAndClassBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String class_guid;
    private String class_name;
    private List<GradeBean> grade;
    private List<BanjiBean> banji;

    public static class GradeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * grade_num is a String, so matching grades to classes must use equals; == compares
         * references and would miss equal numbers.
         */
        private String grade_num;
        private String grade_name;

        public String getGrade_num() {
            return grade_num;
        }

        public String getGrade_name() {
            return grade_name;
        }
    }

    public static class BanjiBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * A class with no matching GradeBean entry simply belongs to no listed grade; nothing here
         * checks that the link holds.
         */
        private String class_guid;
        private String class_name;
        private String grade_num;

        public String getClass_guid() {
            return class_guid;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getGrade_num() {
            return grade_num;
        }
    }

    public String getClass_guid() {
        return class_guid;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<GradeBean> getGrade() {
        return grade;
    }

    public List<BanjiBean> getBanji() {
        return banji;
    }
}
