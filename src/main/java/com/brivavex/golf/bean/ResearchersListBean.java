/*
 * Uses Gson's @SerializedName to map snake_case keys onto camelCase fields: is_draw_lots becomes
 * isDrawLots, and person_sort becomes a list of PersonSortBean entries with avatar url, name,
 * person id and status.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResearchersListBean {
    /**
     * isDrawLots is a String, not a boolean, so callers compare its text.
     */
    @SerializedName("is_draw_lots")
    private String isDrawLots;
    @SerializedName("person_sort")
    private List<PersonSortBean> personSort;

    public String getIsDrawLots() {
        return isDrawLots;
    }

    public List<PersonSortBean> getPersonSort() {
        return personSort;
    }

    public static class PersonSortBean {
        @SerializedName("avatar_url")
        private String avatarUrl;
        private String name;
        /**
         * Renaming the Java field is harmless while the annotation stays; changing the annotation
         * value breaks the mapping and leaves personId at 0.
         */
        @SerializedName("person_id")
        private int personId;
        private int status;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }

        public int getPersonId() {
            return personId;
        }

        public int getStatus() {
            return status;
        }
    }
}
