// Stand-in for AndroidPicker's province / city / county entities: a named, coded place with the places under it.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class AddressEntity {
    private String code;
    private String name;
    private List<AddressEntity> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }
}
