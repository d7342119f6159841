/*
 * Wraps a score list; each entry has a text sort, an is_win flag, name, pk_score, pole_number and
 * image.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class HistoricalGamesDetails {
    private List<ScoreBean> score;

    public List<ScoreBean> getScore() {
        return score;
    }

    public static class ScoreBean {
        /**
         * sort is a String, so ordering entries by it compares text, where "10" sorts before "9".
         */
        private String sort;
        private int is_win;
        private String name;
        private int pk_score;
        private int pole_number;
        private String image;

        public String getSort() {
            return sort;
        }

        public int getIs_win() {
            return is_win;
        }

        public String getName() {
            return name;
        }

        public int getPk_score() {
            return pk_score;
        }

        public int getPole_number() {
            return pole_number;
        }

        public String getImage() {
            return image;
        }
    }
}
