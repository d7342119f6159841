/*
 * Describes one fairway as plain fields: a name and id, a standard value, a fence string, and for
 * each of five tee colours a coordinate string and an int distance. It also holds a list of point
 * strings, an image url, a selection int and an angle object. The outer fields carry no
 * @SerializedName, so under Gson's default naming their JSON keys are the field names. The
 * android_angle field is typed as FairwayBean.AndroidAngle, while this file also declares its own
 * nested AndroidAngle with three string values. The two are separate types and cannot be assigned
 * to each other.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppIntFairwayBean {
    private String fairway_name;
    private int fairway_id;
    private String all_fence;
    private int standard;
    /**
     * Tee coordinates are kept as raw strings and never parsed here, so any conversion into
     * numbers is left to callers; null means the value was never set.
     */
    private String blank_tee_coord;
    private String gold_tee_coord;
    private String white_tee_coord;
    private String blue_tee_coord;
    private String red_tee_coord;
    /**
     * Distances are ints and read 0 both when set to 0 and when never set, so 0 cannot tell a
     * missing tee from a zero distance.
     */
    private int blank_tee_distance;
    private int gold_tee_distance;
    private int white_tee_distance;
    private int blue_tee_distance;
    private int red_tee_distance;
    /**
     * Stored and returned by reference; null until set, which is distinct from an empty list.
     */
    private List<String> point;

    /**
     * An int rather than a boolean, reading 0 until set; callers decide which values count as
     * selected.
     */
    private int isSelect;
    private String img_url;

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getFairway_name() {
        return fairway_name;
    }

    public void setFairway_name(String fairway_name) {
        this.fairway_name = fairway_name;
    }

    public int getFairway_id() {
        return fairway_id;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    public String getAll_fence() {
        return all_fence;
    }

    public void setAll_fence(String all_fence) {
        this.all_fence = all_fence;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public String getBlank_tee_coord() {
        return blank_tee_coord;
    }

    public void setBlank_tee_coord(String blank_tee_coord) {
        this.blank_tee_coord = blank_tee_coord;
    }

    public String getGold_tee_coord() {
        return gold_tee_coord;
    }

    public void setGold_tee_coord(String gold_tee_coord) {
        this.gold_tee_coord = gold_tee_coord;
    }

    public String getWhite_tee_coord() {
        return white_tee_coord;
    }

    public void setWhite_tee_coord(String white_tee_coord) {
        this.white_tee_coord = white_tee_coord;
    }

    public String getBlue_tee_coord() {
        return blue_tee_coord;
    }

    public void setBlue_tee_coord(String blue_tee_coord) {
        this.blue_tee_coord = blue_tee_coord;
    }

    public String getRed_tee_coord() {
        return red_tee_coord;
    }

    public void setRed_tee_coord(String red_tee_coord) {
        this.red_tee_coord = red_tee_coord;
    }

    public int getBlank_tee_distance() {
        return blank_tee_distance;
    }

    public void setBlank_tee_distance(int blank_tee_distance) {
        this.blank_tee_distance = blank_tee_distance;
    }

    public int getGold_tee_distance() {
        return gold_tee_distance;
    }

    public void setGold_tee_distance(int gold_tee_distance) {
        this.gold_tee_distance = gold_tee_distance;
    }

    public int getWhite_tee_distance() {
        return white_tee_distance;
    }

    public void setWhite_tee_distance(int white_tee_distance) {
        this.white_tee_distance = white_tee_distance;
    }

    public int getBlue_tee_distance() {
        return blue_tee_distance;
    }

    public void setBlue_tee_distance(int blue_tee_distance) {
        this.blue_tee_distance = blue_tee_distance;
    }

    public int getRed_tee_distance() {
        return red_tee_distance;
    }

    public void setRed_tee_distance(int red_tee_distance) {
        this.red_tee_distance = red_tee_distance;
    }

    public List<String> getPoint() {
        return point;
    }

    public void setPoint(List<String> point) {
        this.point = point;
    }

    /**
     * Typed as the AndroidAngle from FairwayBean, not the one nested in this class, so only
     * instances of that other class can be stored here.
     */
    private FairwayBean.AndroidAngle android_angle;

    public FairwayBean.AndroidAngle getAndroid_angle() {
        return android_angle;
    }

    public void setAndroid_angle(FairwayBean.AndroidAngle android_angle) {
        this.android_angle = android_angle;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Holds design angle, rotation angle and zoom as strings mapped from snake_case keys. It is
     * declared non-static, so constructing one in code needs an enclosing AppIntFairwayBean
     * instance, as in outer.new AndroidAngle().
     */
    public class AndroidAngle{
        @SerializedName("design_angle")
        private String designAngle;
        @SerializedName("rotation_angle")
        private String rotationAngle;
        @SerializedName("zoom")
        private String zoom;

        public String getRotationAngle() {
            return rotationAngle;
        }

        public void setRotationAngle(String rotationAngle) {
            this.rotationAngle = rotationAngle;
        }

        public String getZoom() {
            return zoom;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }

        public String getDesignAngle() {
            return designAngle;
        }

        public void setDesignAngle(String designAngle) {
            this.designAngle = designAngle;
        }
    }
}
