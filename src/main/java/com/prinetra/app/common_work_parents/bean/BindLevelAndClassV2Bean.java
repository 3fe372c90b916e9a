/*
 * Serves two shapes. As received, grade and banji hold every grade and class of the school. As
 * regrouped, one instance carries a single grade_name and grade_num, and setBanji narrows banji to
 * that grade's classes. The setters and the three-argument BanjiBean constructor make the
 * regrouping possible. grade has no setter, so an instance built with new keeps grade null.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * As the server sends it: every grade and every class of a school. ConditionPresenter regroups it into one bean per grade holding that grade's classes.
 */
public class BindLevelAndClassV2Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * In a regrouped instance this stays null; code reading getGrade must handle that.
     */
    private List<GradeBean> grade;
    private List<BanjiBean> banji;
    /**
     * Empty in an instance as received; only the regrouped instances set grade_name and grade_num.
     */
    private String grade_name;
    private String grade_num;

    public static class GradeBean implements Serializable {
        private static final long serialVersionUID = 1L;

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

        private String class_guid;
        private String class_name;
        private String grade_num;

        public BanjiBean() {
        }

        /**
         * Builds a class entry from the given values as they are; nothing checks that grade_num
         * matches a grade in any list.
         */
        public BanjiBean(String class_guid, String class_name, String grade_num) {
            this.class_guid = class_guid;
            this.class_name = class_name;
            this.grade_num = grade_num;
        }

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

    public List<GradeBean> getGrade() {
        return grade;
    }

    public List<BanjiBean> getBanji() {
        return banji;
    }

    /**
     * Stores the list reference itself, so later changes to that list by the caller show up
     * through getBanji.
     */
    public void setBanji(List<BanjiBean> banji) {
        this.banji = banji;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getGrade_num() {
        return grade_num;
    }

    public void setGrade_num(String grade_num) {
        this.grade_num = grade_num;
    }
}
