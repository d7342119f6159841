/*
 * Holds one fairway's layout data: ids for the fairway and its partition, a standard value,
 * coordinate strings for five tees, a putting green string, an image URL, a fence as a list of
 * numeric lists, a list of point strings, and an inner group of angle and padding strings. Only
 * accessors are present, and nothing is parsed or computed. The outer class does not implement
 * Serializable; only the inner IosAngle class does.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class StadiometryFairwayBean {

    /**
     * Spelled fairways_id, unlike fairway_id in FairwayBean, so the two beans use different key
     * names for their ids.
     */
    private int fairways_id;
    private String blue_tee_coord;
    private String white_tee_coord;
    private int partitions_id;
    private String red_tee_coord;
    private int standard;
    private String img_url;
    private int fairway;
    private String part_name;
    private String partitions;
    private String gold_tee_coord;
    /**
     * Like the tee coordinates, the putting green is a single string and is not parsed here.
     */
    private String putting_green;
    private String blank_tee_coord;
    /**
     * Each inner list is one group of Double values, shaped like [[a, b], [c, d]]. Null until set,
     * and the getter returns the stored list itself.
     */
    private List<List<Double>> all_fence;
    private List<String> point;
    private IosAngle ios_angle;

    public IosAngle getIos_angle() {
        return ios_angle;
    }

    public void setIos_angle(IosAngle ios_angle) {
        this.ios_angle = ios_angle;
    }

    public String getBlank_tee_coord() {
        return blank_tee_coord;
    }

    public void setBlank_tee_coord(String blank_tee_coord) {
        this.blank_tee_coord = blank_tee_coord;
    }

    public String getBlue_tee_coord() {
        return blue_tee_coord;
    }

    public void setBlue_tee_coord(String blue_tee_coord) {
        this.blue_tee_coord = blue_tee_coord;
    }

    public int getFairway() {
        return fairway;
    }

    public void setFairway(int fairway) {
        this.fairway = fairway;
    }

    public int getFairways_id() {
        return fairways_id;
    }

    public void setFairways_id(int fairways_id) {
        this.fairways_id = fairways_id;
    }

    public String getGold_tee_coord() {
        return gold_tee_coord;
    }

    public void setGold_tee_coord(String gold_tee_coord) {
        this.gold_tee_coord = gold_tee_coord;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getPartitions() {
        return partitions;
    }

    public void setPartitions(String partitions) {
        this.partitions = partitions;
    }

    public int getPartitions_id() {
        return partitions_id;
    }

    public void setPartitions_id(int partitions_id) {
        this.partitions_id = partitions_id;
    }

    public String getPutting_green() {
        return putting_green;
    }

    public void setPutting_green(String putting_green) {
        this.putting_green = putting_green;
    }

    public String getRed_tee_coord() {
        return red_tee_coord;
    }

    public void setRed_tee_coord(String red_tee_coord) {
        this.red_tee_coord = red_tee_coord;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public String getWhite_tee_coord() {
        return white_tee_coord;
    }

    public void setWhite_tee_coord(String white_tee_coord) {
        this.white_tee_coord = white_tee_coord;
    }


    public List<List<Double>> getAll_fence() {
        return all_fence;
    }

    public void setAll_fence(List<List<Double>> all_fence) {
        this.all_fence = all_fence;
    }

    public List<String> getPoint() {
        return point;
    }

    public void setPoint(List<String> point) {
        this.point = point;
    }

    /**
     * A non-static inner class, so constructing one in Java needs an enclosing instance, e.g.
     * bean.new IosAngle(). All three values, including padding, are strings.
     */
    public class IosAngle implements Serializable {
        private String rotation_angle;
        private String zoom;
        private String padding;

        public String getRotation_angle() {
            return rotation_angle;
        }

        public void setRotation_angle(String rotation_angle) {
            this.rotation_angle = rotation_angle;
        }

        public String getZoom() {
            return zoom;
        }

        public void setZoom(String zoom) {
            this.zoom = zoom;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }
    }
}
