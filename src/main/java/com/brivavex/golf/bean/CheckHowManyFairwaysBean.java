/*
 * Holds a single int count, num, which defaults to 0 when absent.
 */
package com.brivavex.golf.bean;

public class CheckHowManyFairwaysBean {
    private int num;

    public int getNum() {
        return num;
    }
}
