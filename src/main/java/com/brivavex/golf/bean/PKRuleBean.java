/*
 * A read-only rule entry with an id, a pk_name and min_person and max_person bounds. The class
 * stores the bounds but does not check that min_person is at most max_person.
 */
package com.brivavex.golf.bean;

public class PKRuleBean {
    private int id;
    private int min_person;
    private int max_person;
    private String pk_name;

    public int getId() {
        return id;
    }

    public int getMin_person() {
        return min_person;
    }

    public int getMax_person() {
        return max_person;
    }

    public String getPk_name() {
        return pk_name;
    }
}
