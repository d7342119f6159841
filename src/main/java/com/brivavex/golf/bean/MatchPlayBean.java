/*
 * A mutable entry with id, name, headportrait, number and an isSelect flag, each with a getter and
 * a setter, so callers can change any of them in place. It implements Serializable but declares no
 * serialVersionUID, so the runtime derives one from the class shape; adding or removing fields
 * changes that ID.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class MatchPlayBean implements Serializable {
    private int id;
    private String name;
    private String headportrait;
    private int number;
    /**
     * isSelect is an int rather than a boolean and starts at 0; this class gives no meaning to its
     * values.
     */
    private int isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
