package com.brivavex.golf.weight.date.model;

/**
 * How MNCalendar draws: whether it shows the weekday row and the format of each month's title.
 * showLunar is taken by the builder, but this calendar shows no lunar dates.
 */
public class MNCalendarConfig {
    private boolean mnCalendar_showLunar;
    private boolean mnCalendar_showWeek = true;
    private String mnCalendar_TitleDateFormat = "yyyy-MM";

    public boolean isMnCalendar_showWeek() {
        return mnCalendar_showWeek;
    }

    public String getMnCalendar_TitleDateFormat() {
        return mnCalendar_TitleDateFormat;
    }

    public static class Builder {
        private final MNCalendarConfig config = new MNCalendarConfig();

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            config.mnCalendar_showLunar = showLunar;
            return this;
        }

        public Builder setMnCalendar_showWeek(boolean showWeek) {
            config.mnCalendar_showWeek = showWeek;
            return this;
        }

        public Builder setMnCalendar_TitleDateFormat(String titleDateFormat) {
            config.mnCalendar_TitleDateFormat = titleDateFormat;
            return this;
        }

        public MNCalendarConfig build() {
            return config;
        }
    }
}
