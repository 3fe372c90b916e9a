/*
 * Serializable holder that pairs es_guid and ex_name with a list of nested ScoreBean entries, each
 * with its own es_guid, er_score and ec_name strings. Both classes implement Serializable, so a
 * filled record can go through Java serialization.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

public class AchievementBean implements Serializable {

    private String es_guid;
    private String ex_name;

    /**
     * Stays null until it is set; the getter returns the stored list itself, not a copy.
     */
    private List<ScoreBean> scoreBeanList;

    public List<ScoreBean> getScoreBeanList() {
        return scoreBeanList;
    }

    public void setScoreBeanList(List<ScoreBean> scoreBeanList) {
        this.scoreBeanList = scoreBeanList;
    }

    public String getEs_guid() {
        return es_guid;
    }

    public void setEs_guid(String es_guid) {
        this.es_guid = es_guid;
    }

    public String getEx_name() {
        return ex_name;
    }

    public void setEx_name(String ex_name) {
        this.ex_name = ex_name;
    }


    /**
     * Must be Serializable as well, or serializing an AchievementBean with a non-empty list would
     * throw NotSerializableException.
     */
    public static class ScoreBean implements Serializable {
        private String es_guid;
        /**
         * The score is kept as a String and is never parsed into a number here.
         */
        private String er_score;
        private String ec_name;

        public String getEs_guid() {
            return es_guid;
        }

        public void setEs_guid(String es_guid) {
            this.es_guid = es_guid;
        }

        public String getEc_name() {
            return ec_name;
        }

        public void setEc_name(String ec_name) {
            this.ec_name = ec_name;
        }

        public String getEr_score() {
            return er_score;
        }

        public void setEr_score(String er_score) {
            this.er_score = er_score;
        }
    }

}
