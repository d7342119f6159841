/*
 * Holds two score values as strings, a score and a yield score, each read and written through a
 * plain getter and setter pair.
 */
package com.brivavex.golf.bean;

public class AddBIGanBean {
    String score;
    String yield_score;

    public String getYield_score() {
        return yield_score;
    }

    public void setYield_score(String yield_score) {
        this.yield_score = yield_score;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
