/*
 * A read-only entry with an id, role_name, a sort value and person_num; the class only stores sort
 * and does no ordering itself.
 */
package com.brivavex.golf.bean;

public class TeamArchitectureBean {
    private int id;
    private String role_name;
    private int sort;
    private int person_num;

    public int getId() {
        return id;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getSort() {
        return sort;
    }

    public int getPerson_num() {
        return person_num;
    }
}
