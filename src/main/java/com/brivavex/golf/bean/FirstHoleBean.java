/*
 * first_hole is an Integer, so a missing value reads as null rather than 0.
 */
package com.brivavex.golf.bean;

public class FirstHoleBean {
    private Integer first_hole;

    public Integer getFirst_hole() {
        return first_hole;
    }
}
