package com.prinetra.app.common_work.bean;

/**
 * One row of a timetable: the period (title and time) and the course of each weekday. Type "1"
 * rows belong to the morning table, the others to the afternoon table.
 */
public class CourseBean {
    private String type;
    private Period title;
    private Lesson monday;
    private Lesson tuesday;
    private Lesson wednesday;
    private Lesson thursday;
    private Lesson friday;

    public String getType() {
        return type;
    }

    public Period getTitle() {
        return title;
    }

    public Lesson getMonday() {
        return monday;
    }

    public Lesson getTuesday() {
        return tuesday;
    }

    public Lesson getWednesday() {
        return wednesday;
    }

    public Lesson getThursday() {
        return thursday;
    }

    public Lesson getFriday() {
        return friday;
    }

    public static class Period {
        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }

    public static class Lesson {
        private String course;
        private String teacher;

        public String getCourse() {
            return course;
        }

        public String getTeacher() {
            return teacher;
        }
    }
}
