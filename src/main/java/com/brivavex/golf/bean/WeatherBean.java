/*
 * Holds a predicted date and a night icon as Strings with plain accessors, and each stays null
 * until its setter runs.
 */
package com.brivavex.golf.bean;

public class WeatherBean {

    private String predict_date;
    private String icon_night;

    public String getPredict_date() {
        return predict_date;
    }

    public void setPredict_date(String predict_date) {
        this.predict_date = predict_date;
    }

    public String getIcon_night() {
        return icon_night;
    }

    public void setIcon_night(String icon_night) {
        this.icon_night = icon_night;
    }
}
