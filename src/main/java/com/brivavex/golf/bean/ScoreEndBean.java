/*
 * Holds one read-only list of fairway strings, which starts null.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class ScoreEndBean {
    private List<String> fairway;

    public List<String> getFairway() {
        return fairway;
    }
}
