/*
 * Timetable data in two lists joined by classNum. timeset gives each period's apm, start_time and
 * end_time. info gives the course and teacher_name of a period for a week value. To fill one cell,
 * a caller matches an InfoBean's classNum to a TimesetBean's classNum and picks the InfoBean with
 * the wanted week. Every value is a String, with no setters.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class timetable: the period times and the lessons of the week.
 */
public class CourseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<TimesetBean> timeset;
    private List<InfoBean> info;

    public static class TimesetBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String classNum;
        private String apm;
        private String start_time;
        private String end_time;

        public String getClassNum() {
            return classNum;
        }

        public String getApm() {
            return apm;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    public static class InfoBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * classNum and week are strings; matching against a period or day must compare with
         * equals, and numeric order needs parsing first.
         */
        private String classNum;
        private String week;
        private String course;
        private String teacher_name;

        public String getClassNum() {
            return classNum;
        }

        public String getWeek() {
            return week;
        }

        public String getCourse() {
            return course;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }

    public List<TimesetBean> getTimeset() {
        return timeset;
    }

    public List<InfoBean> getInfo() {
        return info;
    }
}
