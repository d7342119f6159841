/*
 * Builds a vertical stack of month blocks inside a scroll view. Each block is a title, an optional
 * weekday row and rows of seven day cells. setEventDatas parses the first and last day of the
 * range, and draw then rebuilds every view from nothing. setConfig also redraws, so the two calls
 * can come in either order. Days for which Util.isEnableDate returns true get a click handler that
 * passes their date to the listener. Other days are dimmed, and the day whose key equals the
 * stored "recently" value gets a highlight background.
 */
package com.brivavex.golf.weight.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.date.listeners.OnCalendarItemClickListener;
import com.brivavex.golf.weight.date.model.MNCalendarConfig;
import com.brivavex.golf.weight.date.model.MNCalendarMonthModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of month grids, from the month of the first day to that of the last day given.
 * Only days with status 1 can be clicked; the day stored under "recently" is marked as chosen.
 */
public class MNCalendar extends ScrollView {
    /**
     * All titles and rows are added straight to this one vertical layout, so week rows are
     * siblings of the titles rather than nested per month.
     */
    private final LinearLayout months;
    /**
     * Parses the incoming days and formats each cell's key, so a stored "recently" value is
     * highlighted only if it uses this same yyyy-MM-dd form.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private MNCalendarConfig config = new MNCalendarConfig.Builder().build();
    private ArrayList<MNCalendarMonthModel> eventDatas = new ArrayList<>();
    /**
     * first and last stay null until a non-empty month list arrives, and draw shows nothing while
     * first is null.
     */
    private Date first;
    private Date last;
    private OnCalendarItemClickListener listener;

    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
    }

    /**
     * eventDatas gives each day's status; monthList, in date order, the first and last day shown.
     */
    public void setEventDatas(ArrayList<MNCalendarMonthModel> eventDatas, List<GetDateBean.MonthBean> monthList) throws ParseException {
        this.eventDatas = eventDatas;
        // An empty list keeps the previous range, so the old months are redrawn with the new day
        // statuses.
        if (!monthList.isEmpty()) {
            // A malformed day throws before draw runs; if only the last parse fails, first already
            // holds the new value.
            first = dayFormat.parse(monthList.get(0).getDay());
            last = dayFormat.parse(monthList.get(monthList.size() - 1).getDay());
        }
        draw();
    }

    public void setConfig(MNCalendarConfig config) {
        this.config = config;
        draw();
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        this.listener = listener;
    }

    private void draw() {
        months.removeAllViews();
        if (first == null) {
            return;
        }
        String chosen = SPUtils.getInstance().getString("recently");
        Calendar month = Calendar.getInstance();
        month.setTime(first);
        // Month starts are compared with last, so the month that contains last is still drawn. A
        // first day on the 15th and a last day on the 2nd of the month after next give three
        // blocks.
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.getTime().after(last)) {
            TextView title = new TextView(getContext());
            // A new formatter is made per month from the configured pattern, which is yyyy-MM
            // unless setConfig changed it.
            title.setText(new SimpleDateFormat(config.getMnCalendar_TitleDateFormat(), Locale.CHINA).format(month.getTime()));
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            months.addView(title);
            if (config.isMnCalendar_showWeek()) {
                LinearLayout weeks = row();
                // The labels start with Sunday, matching the leading blanks computed from
                // DAY_OF_WEEK below.
                for (String week : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
                    cell(weeks, week);
                }
            }
            LinearLayout row = null;
            // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday (4) leaves 3 empty
            // leading cells.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Blanks plus days are rounded up to whole weeks: 3 blanks and 31 days give
            // (3+31+6)/7*7 = 35 cells.
            for (int i = 0; i < (blanks + days + 6) / 7 * 7; i++) {
                // i starts at 0, a multiple of 7, so row is set before the first cell needs it.
                if (i % 7 == 0) {
                    row = row();
                }
                // Indices inside the blanks give a day below 1, and trailing indices give more
                // than days; both become empty, unclickable cells.
                int day = i - blanks + 1;
                TextView cell = cell(row, day >= 1 && day <= days ? String.valueOf(day) : "");
                if (day < 1 || day > days) {
                    continue;
                }
                // Each day gets its own clone, so the click lambda keeps that day while the month
                // cursor moves on.
                Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                String key = dayFormat.format(date.getTime());
                if (key.equals(chosen)) {
                    cell.setBackgroundResource(R.drawable.bg_corners_6_b2);
                }
                if (Util.isEnableDate(eventDatas, key)) {
                    // The listener is read when the click happens, so
                    // setOnCalendarItemClickListener must be called before a day can be clicked.
                    cell.setOnClickListener(v -> listener.onClick(date.getTime()));
                } else {
                    // Disabled days stay visible at 30% opacity and get no click handler.
                    cell.setAlpha(0.3f);
                }
            }
            // The cursor sits on day 1, so adding a month always lands on the next month's first
            // day.
            month.add(Calendar.MONTH, 1);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        months.addView(row);
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 20, 0, 20);
        // Zero width with weight 1 splits each row into equal columns.
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }
}
