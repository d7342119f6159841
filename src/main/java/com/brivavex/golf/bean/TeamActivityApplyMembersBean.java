/*
 * A read-only record of one member entry: user_id, name, image, role_name, wechat_num, phone,
 * traffic_mode, trip, journey, stay, is_attend_dinner, is_carry and guest_data. guest_data is a
 * list of TeamActivityCarryBean guests, each with a name and a phone.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class TeamActivityApplyMembersBean {
    private int user_id;
    private String name;
    private String image;
    private String role_name;
    private String wechat_num;
    private String phone;
    /**
     * traffic_mode, stay, is_attend_dinner and is_carry are raw int codes; this class maps none of
     * them to meanings.
     */
    private int traffic_mode;
    private String trip;
    private String journey;
    private int stay;
    private int is_attend_dinner;
    private int is_carry;
    /**
     * guest_data starts null and is not tied to is_carry here, so check the list itself before
     * iterating rather than relying on the flag.
     */
    private List<TeamActivityCarryBean> guest_data;

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getWechat_num() {
        return wechat_num;
    }

    public String getPhone() {
        return phone;
    }

    public int getTraffic_mode() {
        return traffic_mode;
    }

    public String getTrip() {
        return trip;
    }

    public String getJourney() {
        return journey;
    }

    public int getStay() {
        return stay;
    }

    public int getIs_attend_dinner() {
        return is_attend_dinner;
    }

    public int getIs_carry() {
        return is_carry;
    }

    public List<TeamActivityCarryBean> getGuest_data() {
        return guest_data;
    }
}
