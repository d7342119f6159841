/*
 * Groups two lists from a JSON payload. PriceBean entries each hold a golf role name and type, an
 * id, an is_vip int and a price string. PartitionsStatusBean entries each hold an id, a status, a
 * part name and a style id. PriceBean also offers two static factories that parse it from JSON
 * text with a new Gson instance, one from the whole string and one from the value under a named
 * key. Both nested classes are static and Serializable, so they can be created without an outer
 * instance.
 */
package com.brivavex.golf.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseInfoBean {

    private List<PriceBean> price;
    private List<PartitionsStatusBean> partitions_status;

    public List<PartitionsStatusBean> getPartitions_status() {
        return partitions_status;
    }

    public void setPartitions_status(List<PartitionsStatusBean> partitions_status) {
        this.partitions_status = partitions_status;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public static class PriceBean implements Serializable {
        private String golf_role_name;
        private int golf_role_type;
        private int id;
        private int is_vip;
        private String price;


        public String getGolf_role_name() {
            return golf_role_name;
        }

        public void setGolf_role_name(String golf_role_name) {
            this.golf_role_name = golf_role_name;
        }

        public int getGolf_role_type() {
            return golf_role_type;
        }

        public void setGolf_role_type(int golf_role_type) {
            this.golf_role_type = golf_role_type;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Parses str as a complete PriceBean JSON object. Malformed text makes Gson throw an
         * unchecked exception rather than return null, while null or empty input gives null.
         */
        public static PriceBean objectFromData(String str) {

            return new Gson().fromJson(str, PriceBean.class);
        }

        /**
         * Reads the value under key from the outer object as a string and parses that string as a
         * PriceBean, so for {"p":"{\"id\":3}"} and key "p" the result has id 3. Invalid outer JSON
         * or a missing key raises JSONException, which is caught, printed and turned into a null
         * return. Errors from the inner Gson parse are not caught.
         */
        public static PriceBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), PriceBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class PartitionsStatusBean  implements Serializable {
        private int id;
        private int status;
        private String part_name;
        private int style_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public int getStyle_id() {
            return style_id;
        }

        public void setStyle_id(int style_id) {
            this.style_id = style_id;
        }
    }
}
