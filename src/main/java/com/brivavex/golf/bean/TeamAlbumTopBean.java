/*
 * Holds one read-only list of image strings, which starts null.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class TeamAlbumTopBean {
    private List<String> image;

    public List<String> getImage() {
        return image;
    }
}
