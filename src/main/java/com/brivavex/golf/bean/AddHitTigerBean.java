/*
 * Setter-only payload: three, four and five as strings, is_let_rod with let_rod_person and
 * let_hole lists, and int class_person and score_type. Having no getters, its values can be read
 * only reflectively, as by a JSON serializer.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddHitTigerBean {
    private String is_let_rod;
    private String three;
    private String four;
    private String five;
    /**
     * Lists are stored as given, so later changes by the caller show up here.
     */
    private List<String> let_rod_person;
    private List<String> let_hole;
    private int class_person;
    private int score_type;

    public void setIs_let_rod(String is_let_rod) {
        this.is_let_rod = is_let_rod;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public void setLet_rod_person(List<String> let_rod_person) {
        this.let_rod_person = let_rod_person;
    }

    public void setLet_hole(List<String> let_hole) {
        this.let_hole = let_hole;
    }

    public void setClass_person(int class_person) {
        this.class_person = class_person;
    }

    public void setScore_type(int score_type) {
        this.score_type = score_type;
    }
}
