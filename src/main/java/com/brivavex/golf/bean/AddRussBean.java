/*
 * Mutable holder for a large set of game options, read and written one field at a time through
 * getters and setters that neither validate nor copy anything. Values come in three shapes: ints
 * (score_type, is_let_rod), plain strings for most single settings, and lists of strings or
 * integers, plus one list of string lists. Numeric-looking settings such as three, four, five and
 * score are strings, so any parsing and range checks happen in the code that reads them. A field
 * never set stays null, or 0 for the ints.
 */
package com.brivavex.golf.bean;

import java.util.ArrayList;
import java.util.List;

public class AddRussBean {

    /**
     * Lists here are stored and returned by reference, so a caller that mutates the list it passed
     * in or got back also changes this bean's state.
     */
    private List<String> high;
    private int score_type;
    private List<Integer> score_type_filed;
    private String three;
    private String four;
    private String five;
    /**
     * Held as an int, unlike the neighbouring string settings; reads 0 until set.
     */
    private int is_let_rod;
    private List<String> let_rod_person;
    private List<String> let_hole;


    /**
     * From here through portfolio_classify every single-valued setting is a String, null until
     * assigned.
     */
    private String bird_eagle_award;
    private String package_hole;
    private String blasting_hole;
    private String norm_adit;
    private String is_out_adit;
    private String surplus_adit;
    private String pump;
    private String pump_score;
    private List<String> pump_fairway;
    private String score;
    private String portfolio_classify;
    /**
     * Each inner list is one group of strings. The accessors use the concrete ArrayList type, so a
     * value typed only as List, such as one from Arrays.asList, must be copied into an ArrayList
     * before it can be passed to the setter.
     */
    private ArrayList<ArrayList<String>> fix_person;


    public ArrayList<ArrayList<String>> getFix_person() {
        return fix_person;
    }
    public void setFix_person(ArrayList<ArrayList<String>> fix_person) {
        this.fix_person = fix_person;
    }

    public String getPortfolio_classify() {
        return portfolio_classify;
    }

    public void setPortfolio_classify(String portfolio_classify) {
        this.portfolio_classify = portfolio_classify;
    }


    public List<String> getHigh() {
        return high;
    }

    public void setHigh(List<String> high) {
        this.high = high;
    }


    public int getScore_type() {
        return score_type;
    }

    public void setScore_type(int score_type) {
        this.score_type = score_type;
    }

    public List<Integer> getScore_type_filed() {
        return score_type_filed;
    }

    public void setScore_type_filed(List<Integer> score_type_filed) {
        this.score_type_filed = score_type_filed;
    }

    public String getBird_eagle_award() {
        return bird_eagle_award;
    }

    public void setBird_eagle_award(String bird_eagle_award) {
        this.bird_eagle_award = bird_eagle_award;
    }

    public String getPackage_hole() {
        return package_hole;
    }

    public void setPackage_hole(String package_hole) {
        this.package_hole = package_hole;
    }

    public String getBlasting_hole() {
        return blasting_hole;
    }

    public void setBlasting_hole(String blasting_hole) {
        this.blasting_hole = blasting_hole;
    }

    public String getNorm_adit() {
        return norm_adit;
    }

    public void setNorm_adit(String norm_adit) {
        this.norm_adit = norm_adit;
    }

    public String getIs_out_adit() {
        return is_out_adit;
    }

    public void setIs_out_adit(String is_out_adit) {
        this.is_out_adit = is_out_adit;
    }

    public String getSurplus_adit() {
        return surplus_adit;
    }

    public void setSurplus_adit(String surplus_adit) {
        this.surplus_adit = surplus_adit;
    }

    public String getPump() {
        return pump;
    }

    public void setPump(String pump) {
        this.pump = pump;
    }

    public String getPump_score() {
        return pump_score;
    }

    public void setPump_score(String pump_score) {
        this.pump_score = pump_score;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Unlike pump and pump_score this is a list, so null and an empty list are separate states for
     * callers to handle.
     */
    public List<String> getPump_fairway() {
        return pump_fairway;
    }

    public void setPump_fairway(List<String> pump_fairway) {
        this.pump_fairway = pump_fairway;
    }


    public int getIs_let_rod() {
        return is_let_rod;
    }

    public void setIs_let_rod(int is_let_rod) {
        this.is_let_rod = is_let_rod;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getFive() {
        return five;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public List<String> getLet_rod_person() {
        return let_rod_person;
    }

    public void setLet_rod_person(List<String> let_rod_person) {
        this.let_rod_person = let_rod_person;
    }

    public List<String> getLet_hole() {
        return let_hole;
    }

    public void setLet_hole(List<String> let_hole) {
        this.let_hole = let_hole;
    }


}
