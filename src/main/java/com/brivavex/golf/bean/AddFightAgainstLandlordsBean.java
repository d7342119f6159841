/*
 * Mutable holder for a set of settings: three ints (fight, score_type, type), two strings and a
 * list of integers under score_type_filed. Every field goes through a matching getter and setter
 * with no checks or defaults beyond Java's zero and null.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddFightAgainstLandlordsBean {
    private int fight;
    private int score_type;
    private String surplus_adit;
    private String package_hole;
    /**
     * Stored and returned as the same reference, not copied, so a caller that changes the list
     * afterwards changes this bean too.
     */
    private List<Integer> score_type_filed;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFight() {
        return fight;
    }

    public void setFight(int fight) {
        this.fight = fight;
    }

    public int getScore_type() {
        return score_type;
    }

    public void setScore_type(int score_type) {
        this.score_type = score_type;
    }

    public String getSurplus_adit() {
        return surplus_adit;
    }

    public void setSurplus_adit(String surplus_adit) {
        this.surplus_adit = surplus_adit;
    }

    public String getPackage_hole() {
        return package_hole;
    }

    public void setPackage_hole(String package_hole) {
        this.package_hole = package_hole;
    }

    public List<Integer> getScore_type_filed() {
        return score_type_filed;
    }

    public void setScore_type_filed(List<Integer> score_type_filed) {
        this.score_type_filed = score_type_filed;
    }
}
