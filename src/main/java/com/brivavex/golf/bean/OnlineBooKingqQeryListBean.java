/*
 * A mutable row with an id, a vacancy_number count and an out_time string, each with a getter and
 * a setter; out_time is stored as unparsed text.
 */
package com.brivavex.golf.bean;

public class OnlineBooKingqQeryListBean {
    private int id;
    private int vacancy_number;
    private String out_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVacancy_number() {
        return vacancy_number;
    }

    public void setVacancy_number(int vacancy_number) {
        this.vacancy_number = vacancy_number;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }
}
