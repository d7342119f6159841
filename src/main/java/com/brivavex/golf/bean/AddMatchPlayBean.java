/*
 * Carries an int score, an int yield score and a list of integers, with getters and setters that
 * store and return values unchanged.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddMatchPlayBean {

    /**
     * These fields are package-private, so code in the same package can read or write them without
     * the accessors.
     */
    int score;
    List<Integer> score_type_filed;


    int yield_score;

    public int getYield_score() {
        return yield_score;
    }

    public void setYield_score(int yield_score) {
        this.yield_score = yield_score;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<Integer> getScore_type_filed() {
        return score_type_filed;
    }

    public void setScore_type_filed(List<Integer> score_type_filed) {
        this.score_type_filed = score_type_filed;
    }
}
