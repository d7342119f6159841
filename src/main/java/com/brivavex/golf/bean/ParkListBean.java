/*
 * A read-only entry with id, status, phone, hole_number, client name and image, address, price,
 * position and two int codes. None of the fields have setters, so strings start null and numbers
 * start at 0.
 */
package com.brivavex.golf.bean;

public class ParkListBean {
    private int id;
    private int status;
    private String phone;
    private int hole_number;
    private String client_name;
    private String client_image;
    private String address;
    /**
     * price is a double, so a value such as 0.1 is a binary approximation; round or format it
     * before display or before any arithmetic that must be exact.
     */
    private double price;
    private String position;
    private int reserve_astrict_type;
    private int reserve_message_type;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public int getHole_number() {
        return hole_number;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_image() {
        return client_image;
    }

    public String getAddress() {
        return address;
    }

    public double getPrice() {
        return price;
    }

    public String getPosition() {
        return position;
    }

    public int getReserve_astrict_type() {
        return reserve_astrict_type;
    }

    public int getReserve_message_type() {
        return reserve_message_type;
    }
}
