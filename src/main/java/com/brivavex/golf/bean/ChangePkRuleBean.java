/*
 * Holds two integer ids, id and pk_set_id, each defaulting to 0 until set through its setter.
 */
package com.brivavex.golf.bean;

public class ChangePkRuleBean {
    private int id;
    private int pk_set_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPk_set_id() {
        return pk_set_id;
    }

    public void setPk_set_id(int pk_set_id) {
        this.pk_set_id = pk_set_id;
    }
}
