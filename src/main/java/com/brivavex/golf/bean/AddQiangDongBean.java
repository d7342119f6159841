/*
 * Setter-only payload with the same three, four, five and let-rod fields as AddHitTigerBean but
 * without class_person or score_type; its values can be read only reflectively.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class AddQiangDongBean {
    private String three;
    private String four;
    private String five;
    private String is_let_rod;
    private List<String> let_rod_person;
    private List<String> let_hole;

    public void setThree(String three) {
        this.three = three;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public void setIs_let_rod(String is_let_rod) {
        this.is_let_rod = is_let_rod;
    }

    /**
     * Stored by reference, so the caller's list is what gets read.
     */
    public void setLet_rod_person(List<String> let_rod_person) {
        this.let_rod_person = let_rod_person;
    }

    public void setLet_hole(List<String> let_hole) {
        this.let_hole = let_hole;
    }
}
