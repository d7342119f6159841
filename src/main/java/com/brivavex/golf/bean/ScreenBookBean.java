/*
 * A read-only entry with book_id, name, tel and an int sex code; this class assigns no meaning to
 * the sex values.
 */
package com.brivavex.golf.bean;

public class ScreenBookBean {
    private int book_id;
    private String name;
    private String tel;
    private int sex;

    public int getBook_id() {
        return book_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getSex() {
        return sex;
    }
}
