/*
 * Holds the three filter lists. Each entry has an int id and a name, and each nested type's
 * toString returns only that name, so entries can go straight into list widgets that label items
 * by toString, such as an ArrayAdapter. A list missing from the data stays null.
 */
package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;
import java.util.List;

/**
 * The choices of the classroom filters: grades (each with its school stage xd_id), subjects and textbook versions.
 */
public class ExamPropertyBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Grade> grade;
    private List<Major> xueke;
    private List<Version> version;

    public List<Grade> getGrade() {
        return grade;
    }

    public List<Major> getXueke() {
        return xueke;
    }

    public List<Version> getVersion() {
        return version;
    }

    public static class Grade implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Primitive ints, so an id or xd_id the data leaves out reads as 0.
         */
        private int id;
        private int xd_id;
        private String name;

        public int getId() {
            return id;
        }

        public int getXd_id() {
            return xd_id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns null when name was never filled.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class Major implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            // Same rule as Grade: the name only, null if unset.
            return name;
        }
    }

    public static class Version implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            // Same rule again, so a Version shows in a list widget by its name.
            return name;
        }
    }
}
