/*
 * Holds a string key and an integer vacancy_num, both exposed through plain getters and setters
 * with no validation or defaults.
 */
package com.brivavex.golf.bean;

public class ChooseFriendBean {
    private String key;
    private int vacancy_num;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(int vacancy_num) {
        this.vacancy_num = vacancy_num;
    }
}
