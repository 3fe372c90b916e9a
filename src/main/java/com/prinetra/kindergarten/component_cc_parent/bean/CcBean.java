package com.prinetra.kindergarten.component_cc_parent.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A week of the school's cookbook and timetable: one entry per day, each with its meals or lessons.
 */
public class CcBean {
    private List<Day> cookbook;
    private List<Day> course;

    public List<Day> getCookbook() {
        return cookbook == null ? new ArrayList<Day>() : cookbook;
    }

    public List<Day> getCourse() {
        return course == null ? new ArrayList<Day>() : course;
    }

    public static class Day {
        private String cday;
        private String week;
        private List<Item> items;

        public String getCday() {
            return cday;
        }

        public String getWeek() {
            return week;
        }

        public List<Item> getItems() {
            return items == null ? new ArrayList<Item>() : items;
        }
    }

    /** A meal (早餐, 午餐 ...) or a part of the day's lessons, and what it holds. */
    public static class Item {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
