/*
 * Holds a person id, a status, an avatar URL and a name; only person_id can be read back through
 * the class, the other three can only be set.
 */
package com.brivavex.golf.bean;

public class UserInfoSortBean {
    private String person_id;
    private int status;
    private String avatar_url;
    private String name;

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
