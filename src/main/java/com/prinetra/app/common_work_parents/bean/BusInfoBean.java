/*
 * Read-only data about one bus: car_id, car_number, bianhao, run_time and driver, all as strings.
 * It also holds a list of Teacher entries, each with a name and a phone. There are no setters, so
 * every field is null unless filled by deserialization or reflection.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A school bus the child rides, with the teachers on board.
 */
public class BusInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * May be null or empty; code listing the teachers has to check both before iterating.
     */
    private List<Teacher> teacher_list;
    private String car_id;
    private String car_number;
    private String bianhao;
    private String run_time;
    private String driver;

    public static class Teacher implements Serializable {
        private static final long serialVersionUID = 1L;

        private String teacher_name;
        private String teacher_phone;

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_phone() {
            return teacher_phone;
        }
    }

    public List<Teacher> getTeacher_list() {
        return teacher_list;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getBianhao() {
        return bianhao;
    }

    public String getRun_time() {
        return run_time;
    }

    public String getDriver() {
        return driver;
    }
}
