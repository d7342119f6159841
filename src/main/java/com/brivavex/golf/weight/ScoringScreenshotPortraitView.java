/*
 * Renders a four-slot, eighteen-hole golf scorecard in portrait form by inflating a fixed layout
 * and filling its text views from data the caller supplies. The constructor binds every cell once.
 * Callers then push data through public setters in any order, because each setter writes only its
 * own cells. setName and setTeeGround fill the header rows by list index, and the OUT, IN and TOT
 * setters write summary strings as given. setDigitalScore routes each hole bean to the column
 * whose label prefix it matches, and setColumnData formats that column's four scores or falls back
 * to yardage; nothing is summed across holes.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;

import java.util.List;

/**
 * Holds no state beyond the bound views, so a second call to any setter simply overwrites what an
 * earlier call wrote. This is why the score branches reset colour and background as well as text.
 */
public class ScoringScreenshotPortraitView extends RelativeLayout {
    /**
     * Name cells for slots one to four, filled by setName from list indexes 0 to 3.
     */
    private TextView tv_name_one, tv_name_two, tv_name_three, tv_name_four;
    /**
     * Tee badges; setTeeGround sets their background drawable, never their text.
     */
    private TextView tv_tee_one, tv_tee_two, tv_tee_three, tv_tee_four;
    /**
     * Second display of each slot's total score string. setTOTScoringThree drives tv_name_tee_tot
     * as the third slot's cell, so these field names do not follow the one-to-four pattern.
     */
    private TextView tv_name_one_tot, tv_name_two_tot, tv_name_tee_tot, tv_name_four_tot;
    /**
     * Summary cells written verbatim by setOut*, setIn* and setTOT*. setDigitalScore skips beans
     * labelled OUT or IN, so these setters are the only path that fills these cells.
     */
    private TextView tv_value_out_1, tv_value_out_2, tv_value_out_3, tv_value_out_4;
    private TextView tv_value_in_1, tv_value_in_2, tv_value_in_3, tv_value_in_4;
    private TextView tv_value_one_tot, tv_value_two_tot, tv_value_three_tot, tv_value_four_tot;
    /**
     * Paired with the tv_name_*_tot cells: in setTOTScoring* both always receive the same text and
     * the same colour.
     */
    private TextView tv_pk_score_one_tot, tv_pk_score_two_tot, tv_pk_score_three_tot, tv_pk_score_four_tot;

    /**
     * Hole header cells. setColumnData writes the bean's label here, split onto two lines when it
     * carries a Par: part.
     */
    private TextView tv_num_1, tv_num_2, tv_num_3, tv_num_4, tv_num_5, tv_num_6, tv_num_7, tv_num_8, tv_num_9, tv_num_10,
            tv_num_11, tv_num_12, tv_num_13, tv_num_14, tv_num_15, tv_num_16, tv_num_17, tv_num_18;

    /**
     * Score grid: the numeric suffix is the hole column, 1 to 18, and the word picks the slot,
     * matching getOneScore to getFourScore on each DigitalScoreBean.
     */
    private TextView tv_value_one_1, tv_value_two_1, tv_value_three_1, tv_value_four_1;
    private TextView tv_value_one_2, tv_value_two_2, tv_value_three_2, tv_value_four_2;
    private TextView tv_value_one_3, tv_value_two_3, tv_value_three_3, tv_value_four_3;
    private TextView tv_value_one_4, tv_value_two_4, tv_value_three_4, tv_value_four_4;
    private TextView tv_value_one_5, tv_value_two_5, tv_value_three_5, tv_value_four_5;
    private TextView tv_value_one_6, tv_value_two_6, tv_value_three_6, tv_value_four_6;
    private TextView tv_value_one_7, tv_value_two_7, tv_value_three_7, tv_value_four_7;
    private TextView tv_value_one_8, tv_value_two_8, tv_value_three_8, tv_value_four_8;
    private TextView tv_value_one_9, tv_value_two_9, tv_value_three_9, tv_value_four_9;
    private TextView tv_value_one_10, tv_value_two_10, tv_value_three_10, tv_value_four_10;
    private TextView tv_value_one_11, tv_value_two_11, tv_value_three_11, tv_value_four_11;
    private TextView tv_value_one_12, tv_value_two_12, tv_value_three_12, tv_value_four_12;
    private TextView tv_value_one_13, tv_value_two_13, tv_value_three_13, tv_value_four_13;
    private TextView tv_value_one_14, tv_value_two_14, tv_value_three_14, tv_value_four_14;
    private TextView tv_value_one_15, tv_value_two_15, tv_value_three_15, tv_value_four_15;
    private TextView tv_value_one_16, tv_value_two_16, tv_value_three_16, tv_value_four_16;
    private TextView tv_value_one_17, tv_value_two_17, tv_value_three_17, tv_value_four_17;
    private TextView tv_value_one_18, tv_value_two_18, tv_value_three_18, tv_value_four_18;

    /**
     * Chains to the three-argument constructor, so inflation and view binding run exactly once
     * whichever constructor is used, including inflation from XML.
     */
    public ScoringScreenshotPortraitView(Context context) {
        this(context, null);
    }

    public ScoringScreenshotPortraitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoringScreenshotPortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as root and attaches the children, so the findViewById calls
        // below search the inflated layout. Every id must exist in
        // scoring_screen_shot_portrait_layout, or findViewById returns null and that field stays
        // null.
        inflate(context, R.layout.scoring_screen_shot_portrait_layout, this);
        tv_name_one = findViewById(R.id.tv_name_one);
        tv_name_two = findViewById(R.id.tv_name_two);
        tv_name_three = findViewById(R.id.tv_name_three);
        tv_name_four = findViewById(R.id.tv_name_four);

        tv_tee_one = findViewById(R.id.tv_tee_one);
        tv_tee_two = findViewById(R.id.tv_tee_two);
        tv_tee_three = findViewById(R.id.tv_tee_three);
        tv_tee_four = findViewById(R.id.tv_tee_four);

        tv_name_one_tot = findViewById(R.id.tv_name_one_tot);
        tv_name_two_tot = findViewById(R.id.tv_name_two_tot);
        tv_name_tee_tot = findViewById(R.id.tv_name_tee_tot);
        tv_name_four_tot = findViewById(R.id.tv_name_four_tot);
        tv_value_out_1 = findViewById(R.id.tv_value_out_1);
        tv_value_out_2 = findViewById(R.id.tv_value_out_2);
        tv_value_out_3 = findViewById(R.id.tv_value_out_3);
        tv_value_out_4 = findViewById(R.id.tv_value_out_4);
        tv_value_in_1 = findViewById(R.id.tv_value_in_1);
        tv_value_in_2 = findViewById(R.id.tv_value_in_2);
        tv_value_in_3 = findViewById(R.id.tv_value_in_3);
        tv_value_in_4 = findViewById(R.id.tv_value_in_4);
        tv_value_one_tot = findViewById(R.id.tv_value_one_tot);
        tv_value_two_tot = findViewById(R.id.tv_value_two_tot);
        tv_value_three_tot = findViewById(R.id.tv_value_three_tot);
        tv_value_four_tot = findViewById(R.id.tv_value_four_tot);
        tv_pk_score_one_tot = findViewById(R.id.tv_pk_score_one_tot);
        tv_pk_score_two_tot = findViewById(R.id.tv_pk_score_two_tot);
        tv_pk_score_three_tot = findViewById(R.id.tv_pk_score_three_tot);
        tv_pk_score_four_tot = findViewById(R.id.tv_pk_score_four_tot);

        tv_num_1 = findViewById(R.id.tv_num_1);
        tv_num_2 = findViewById(R.id.tv_num_2);
        tv_num_3 = findViewById(R.id.tv_num_3);
        tv_num_4 = findViewById(R.id.tv_num_4);
        tv_num_5 = findViewById(R.id.tv_num_5);
        tv_num_6 = findViewById(R.id.tv_num_6);
        tv_num_7 = findViewById(R.id.tv_num_7);
        tv_num_8 = findViewById(R.id.tv_num_8);
        tv_num_9 = findViewById(R.id.tv_num_9);
        tv_num_10 = findViewById(R.id.tv_num_10);
        tv_num_11 = findViewById(R.id.tv_num_11);
        tv_num_12 = findViewById(R.id.tv_num_12);
        tv_num_13 = findViewById(R.id.tv_num_13);
        tv_num_14 = findViewById(R.id.tv_num_14);
        tv_num_15 = findViewById(R.id.tv_num_15);
        tv_num_16 = findViewById(R.id.tv_num_16);
        tv_num_17 = findViewById(R.id.tv_num_17);
        tv_num_18 = findViewById(R.id.tv_num_18);

        // Binding is grouped by hole: four slot cells per hole, for holes 1 to 18.
        tv_value_one_1 = findViewById(R.id.tv_value_one_1);
        tv_value_two_1 = findViewById(R.id.tv_value_two_1);
        tv_value_three_1 = findViewById(R.id.tv_value_three_1);
        tv_value_four_1 = findViewById(R.id.tv_value_four_1);

        tv_value_one_2 = findViewById(R.id.tv_value_one_2);
        tv_value_two_2 = findViewById(R.id.tv_value_two_2);
        tv_value_three_2 = findViewById(R.id.tv_value_three_2);
        tv_value_four_2 = findViewById(R.id.tv_value_four_2);

        tv_value_one_3 = findViewById(R.id.tv_value_one_3);
        tv_value_two_3 = findViewById(R.id.tv_value_two_3);
        tv_value_three_3 = findViewById(R.id.tv_value_three_3);
        tv_value_four_3 = findViewById(R.id.tv_value_four_3);

        tv_value_one_4 = findViewById(R.id.tv_value_one_4);
        tv_value_two_4 = findViewById(R.id.tv_value_two_4);
        tv_value_three_4 = findViewById(R.id.tv_value_three_4);
        tv_value_four_4 = findViewById(R.id.tv_value_four_4);

        tv_value_one_5 = findViewById(R.id.tv_value_one_5);
        tv_value_two_5 = findViewById(R.id.tv_value_two_5);
        tv_value_three_5 = findViewById(R.id.tv_value_three_5);
        tv_value_four_5 = findViewById(R.id.tv_value_four_5);

        tv_value_one_6 = findViewById(R.id.tv_value_one_6);
        tv_value_two_6 = findViewById(R.id.tv_value_two_6);
        tv_value_three_6 = findViewById(R.id.tv_value_three_6);
        tv_value_four_6 = findViewById(R.id.tv_value_four_6);

        tv_value_one_7 = findViewById(R.id.tv_value_one_7);
        tv_value_two_7 = findViewById(R.id.tv_value_two_7);
        tv_value_three_7 = findViewById(R.id.tv_value_three_7);
        tv_value_four_7 = findViewById(R.id.tv_value_four_7);

        tv_value_one_8 = findViewById(R.id.tv_value_one_8);
        tv_value_two_8 = findViewById(R.id.tv_value_two_8);
        tv_value_three_8 = findViewById(R.id.tv_value_three_8);
        tv_value_four_8 = findViewById(R.id.tv_value_four_8);

        tv_value_one_9 = findViewById(R.id.tv_value_one_9);
        tv_value_two_9 = findViewById(R.id.tv_value_two_9);
        tv_value_three_9 = findViewById(R.id.tv_value_three_9);
        tv_value_four_9 = findViewById(R.id.tv_value_four_9);

        tv_value_one_10 = findViewById(R.id.tv_value_one_10);
        tv_value_two_10 = findViewById(R.id.tv_value_two_10);
        tv_value_three_10 = findViewById(R.id.tv_value_three_10);
        tv_value_four_10 = findViewById(R.id.tv_value_four_10);

        tv_value_one_11 = findViewById(R.id.tv_value_one_11);
        tv_value_two_11 = findViewById(R.id.tv_value_two_11);
        tv_value_three_11 = findViewById(R.id.tv_value_three_11);
        tv_value_four_11 = findViewById(R.id.tv_value_four_11);

        tv_value_one_12 = findViewById(R.id.tv_value_one_12);
        tv_value_two_12 = findViewById(R.id.tv_value_two_12);
        tv_value_three_12 = findViewById(R.id.tv_value_three_12);
        tv_value_four_12 = findViewById(R.id.tv_value_four_12);

        tv_value_one_13 = findViewById(R.id.tv_value_one_13);
        tv_value_two_13 = findViewById(R.id.tv_value_two_13);
        tv_value_three_13 = findViewById(R.id.tv_value_three_13);
        tv_value_four_13 = findViewById(R.id.tv_value_four_13);

        tv_value_one_14 = findViewById(R.id.tv_value_one_14);
        tv_value_two_14 = findViewById(R.id.tv_value_two_14);
        tv_value_three_14 = findViewById(R.id.tv_value_three_14);
        tv_value_four_14 = findViewById(R.id.tv_value_four_14);

        tv_value_one_15 = findViewById(R.id.tv_value_one_15);
        tv_value_two_15 = findViewById(R.id.tv_value_two_15);
        tv_value_three_15 = findViewById(R.id.tv_value_three_15);
        tv_value_four_15 = findViewById(R.id.tv_value_four_15);

        tv_value_one_16 = findViewById(R.id.tv_value_one_16);
        tv_value_two_16 = findViewById(R.id.tv_value_two_16);
        tv_value_three_16 = findViewById(R.id.tv_value_three_16);
        tv_value_four_16 = findViewById(R.id.tv_value_four_16);

        tv_value_one_17 = findViewById(R.id.tv_value_one_17);
        tv_value_two_17 = findViewById(R.id.tv_value_two_17);
        tv_value_three_17 = findViewById(R.id.tv_value_three_17);
        tv_value_four_17 = findViewById(R.id.tv_value_four_17);

        tv_value_one_18 = findViewById(R.id.tv_value_one_18);
        tv_value_two_18 = findViewById(R.id.tv_value_two_18);
        tv_value_three_18 = findViewById(R.id.tv_value_three_18);
        tv_value_four_18 = findViewById(R.id.tv_value_four_18);
    }

    /**
     * Copies names by position, from entry 0 for slot one to entry 3 for slot four. A null list
     * does nothing, and entries beyond the fourth are ignored. A shorter list leaves the remaining
     * slots showing whatever they held before.
     */
    public void setName(List<DigitalScoreBeanTwo.PersonDataBean> mPersonDataBeans) {
        if (mPersonDataBeans != null) {
            for (int i = 0; i < mPersonDataBeans.size(); i++) {
                if (i == 0) {
                    tv_name_one.setText(mPersonDataBeans.get(i).getName());
                } else if (i == 1) {
                    tv_name_two.setText(mPersonDataBeans.get(i).getName());
                } else if (i == 2) {
                    tv_name_three.setText(mPersonDataBeans.get(i).getName());
                } else if (i == 3) {
                    tv_name_four.setText(mPersonDataBeans.get(i).getName());
                }
            }
        }
    }

    /**
     * Uses the same index-to-slot mapping as setName, but the private overload turns each entry's
     * tee string into a badge background. With three entries, tv_tee_four keeps its previous
     * background.
     */
    public void setTeeGround(List<DigitalScoreBeanTwo.PersonDataBean> mPersonDataBeans) {
        if (mPersonDataBeans != null) {
            for (int i = 0; i < mPersonDataBeans.size(); i++) {
                if (i == 0) {
                    // The index is written out to match the branch, so get(0) here is the same
                    // element as get(i).
                    setTeeGround(tv_tee_one, mPersonDataBeans.get(0).getTee_ground());
                } else if (i == 1) {
                    setTeeGround(tv_tee_two, mPersonDataBeans.get(1).getTee_ground());
                } else if (i == 2) {
                    setTeeGround(tv_tee_three, mPersonDataBeans.get(2).getTee_ground());
                } else if (i == 3) {
                    setTeeGround(tv_tee_four, mPersonDataBeans.get(3).getTee_ground());
                }
            }
        }
    }

    /**
     * Chooses a drawable by substring, testing blue, red, gold, white and blank in that order; the
     * first hit wins, so "blue/red" gets the blue shape. A string matching none leaves the current
     * background untouched. tee_ground must be non-null, because contains is called on it
     * directly.
     */
    private void setTeeGround(TextView tv, String tee_ground) {
        if (tee_ground.contains("blue")) {
            tv.setBackgroundResource(R.drawable.tee_shape_blue);
        } else if (tee_ground.contains("red")) {
            tv.setBackgroundResource(R.drawable.tee_shape_red);
        } else if (tee_ground.contains("gold")) {
            tv.setBackgroundResource(R.drawable.tee_shape_gold);
        } else if (tee_ground.contains("white")) {
            tv.setBackgroundResource(R.drawable.tee_shape_white);
        } else if (tee_ground.contains("blank")) {
            tv.setBackgroundResource(R.drawable.tee_shape_black);
        }
    }

    /**
     * Shows slot one's total string in two cells with one colour. Any '-' anywhere in the string
     * turns both cells red; otherwise they use calendar_text, so "-3" is red while "+2" or "E" is
     * not. Both branches set the colour, so a slot that was negative on an earlier call is
     * recoloured correctly. scoring must be non-null.
     */
    public void setTOTScoringOne(String scoring) {
        if (scoring.contains("-")) {
            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_one_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_one_tot.setText(scoring);
        tv_pk_score_one_tot.setText(scoring);
    }

    /**
     * Same colour and text rule as setTOTScoringOne, applied to slot two's pair of cells.
     */
    public void setTOTScoringTwo(String scoring) {
        if (scoring.contains("-")) {
            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_two_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_two_tot.setText(scoring);
        tv_pk_score_two_tot.setText(scoring);
    }

    /**
     * Slot three, same rule; its name-side cell is the field tv_name_tee_tot.
     */
    public void setTOTScoringThree(String scoring) {
        if (scoring.contains("-")) {
            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_tee_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_tee_tot.setText(scoring);
        tv_pk_score_three_tot.setText(scoring);
    }

    /**
     * Slot four, same rule.
     */
    public void setTOTScoringFour(String scoring) {
        if (scoring.contains("-")) {
            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.red));
            tv_name_four_tot.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
            tv_name_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
        }
        tv_name_four_tot.setText(scoring);
        tv_pk_score_four_tot.setText(scoring);
    }

    /**
     * Writes the string as given, with no sign prefix or colouring, unlike the per-hole cells. The
     * caller must supply the already-computed value.
     */
    public void setOutOne(String score) {
        tv_value_out_1.setText(score);
    }

    public void setOutTwo(String score) {
        tv_value_out_2.setText(score);
    }

    public void setOutThree(String score) {
        tv_value_out_3.setText(score);
    }

    public void setOutFour(String score) {
        tv_value_out_4.setText(score);
    }

    /**
     * The IN cells are written verbatim in the same way; nothing here derives them from the hole
     * columns.
     */
    public void setInOne(String score) {
        tv_value_in_1.setText(score);
    }

    public void setInTwo(String score) {
        tv_value_in_2.setText(score);
    }

    public void setInThree(String score) {
        tv_value_in_3.setText(score);
    }

    public void setInFour(String score) {
        tv_value_in_4.setText(score);
    }

    /**
     * TOT cells in the value area. These are separate from the coloured pair that setTOTScoring*
     * writes, so updating one does not change the other.
     */
    public void setTOTOne(String score) {
        tv_value_one_tot.setText(score);
    }

    public void setTOTTwo(String score) {
        tv_value_two_tot.setText(score);
    }

    public void setTOTThree(String score) {
        tv_value_three_tot.setText(score);
    }

    public void setTOTFour(String score) {
        tv_value_four_tot.setText(score);
    }

    /**
     * 设置每一列表的数据
     */
    public void setDigitalScore(List<DigitalScoreBean> digitalScoreBeans) {
        // A single try wraps the whole loop. A null list, or a bean whose getNum is null, throws
        // here; the exception is printed and the loop stops, leaving later holes unchanged. Errors
        // inside setColumnData are caught there and do not end the loop.
        try {
            for (int i = 0; i < digitalScoreBeans.size(); i++) {
                DigitalScoreBean digitalScoreBean = digitalScoreBeans.get(i);
                // Logs every bean under the golfdev tag before any filtering, including the OUT
                // and IN rows.
                Log.d("golfdev", "digitalScoreBeans bean = " + digitalScoreBeans.get(i).toString());
                // Beans labelled exactly OUT or IN have no column in this grid, so they are
                // skipped. Their values reach the view only through the setOut* and setIn*
                // setters.
                if (TextUtils.equals("OUT", digitalScoreBean.getNum())) {
                    continue;
                }
                if (TextUtils.equals("IN", digitalScoreBean.getNum())) {
                    continue;
                }
                // Columns 1 to 9 accept a label starting with 前 or A followed by the hole digit,
                // so "A3 Par:4" and "前3" both land in column 3. Each match ends with continue, so
                // a bean fills at most one column. A later bean with the same label overwrites an
                // earlier one.
                if (digitalScoreBean.getNum().startsWith("前1") || digitalScoreBean.getNum().startsWith("A1")) {
                    setColumnData(digitalScoreBean, tv_num_1, tv_value_one_1, tv_value_two_1, tv_value_three_1, tv_value_four_1);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("前2") || digitalScoreBean.getNum().startsWith("A2")) {
                    setColumnData(digitalScoreBean, tv_num_2, tv_value_one_2, tv_value_two_2, tv_value_three_2, tv_value_four_2);
                    continue;
                }

                if (digitalScoreBean.getNum().startsWith("前3") || digitalScoreBean.getNum().startsWith("A3")) {
                    setColumnData(digitalScoreBean, tv_num_3, tv_value_one_3, tv_value_two_3, tv_value_three_3, tv_value_four_3);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("前4") || digitalScoreBean.getNum().startsWith("A4")) {
                    setColumnData(digitalScoreBean, tv_num_4, tv_value_one_4, tv_value_two_4, tv_value_three_4, tv_value_four_4);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("前5") || digitalScoreBean.getNum().startsWith("A5")) {
                    setColumnData(digitalScoreBean, tv_num_5, tv_value_one_5, tv_value_two_5, tv_value_three_5, tv_value_four_5);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("前6") || digitalScoreBean.getNum().startsWith("A6")) {
                    setColumnData(digitalScoreBean, tv_num_6, tv_value_one_6, tv_value_two_6, tv_value_three_6, tv_value_four_6);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("前7") || digitalScoreBean.getNum().startsWith("A7")) {
                    setColumnData(digitalScoreBean, tv_num_7, tv_value_one_7, tv_value_two_7, tv_value_three_7, tv_value_four_7);
                    continue;
                }

                if (digitalScoreBean.getNum().startsWith("前8") || digitalScoreBean.getNum().startsWith("A8")) {
                    setColumnData(digitalScoreBean, tv_num_8, tv_value_one_8, tv_value_two_8, tv_value_three_8, tv_value_four_8);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("前9") || digitalScoreBean.getNum().startsWith("A9")) {
                    setColumnData(digitalScoreBean, tv_num_9, tv_value_one_9, tv_value_two_9, tv_value_three_9, tv_value_four_9);
                    continue;
                }
                // Columns 10 to 18 accept three forms, for example 后10, B10, or B1 followed by a
                // space. The trailing space keeps the two B forms apart: "B1 Par:5" goes to column
                // 10, and "B10" fails the "B1 " test because its third character is 0. A bare "B1"
                // with nothing after it matches no rule.
                if (digitalScoreBean.getNum().startsWith("后10") || digitalScoreBean.getNum().startsWith("B10") || digitalScoreBean.getNum().startsWith("B1 ")) {
                    setColumnData(digitalScoreBean, tv_num_10, tv_value_one_10, tv_value_two_10, tv_value_three_10, tv_value_four_10);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后11") || digitalScoreBean.getNum().startsWith("B11") || digitalScoreBean.getNum().startsWith("B2 ")) {
                    setColumnData(digitalScoreBean, tv_num_11, tv_value_one_11, tv_value_two_11, tv_value_three_11, tv_value_four_11);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后12") || digitalScoreBean.getNum().startsWith("B12") || digitalScoreBean.getNum().startsWith("B3 ")) {
                    setColumnData(digitalScoreBean, tv_num_12, tv_value_one_12, tv_value_two_12, tv_value_three_12, tv_value_four_12);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后13") || digitalScoreBean.getNum().startsWith("B13") || digitalScoreBean.getNum().startsWith("B4 ")) {
                    setColumnData(digitalScoreBean, tv_num_13, tv_value_one_13, tv_value_two_13, tv_value_three_13, tv_value_four_13);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后14") || digitalScoreBean.getNum().startsWith("B14") || digitalScoreBean.getNum().startsWith("B5 ")) {
                    setColumnData(digitalScoreBean, tv_num_14, tv_value_one_14, tv_value_two_14, tv_value_three_14, tv_value_four_14);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后15") || digitalScoreBean.getNum().startsWith("B15") || digitalScoreBean.getNum().startsWith("B6 ")) {
                    setColumnData(digitalScoreBean, tv_num_15, tv_value_one_15, tv_value_two_15, tv_value_three_15, tv_value_four_15);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后16") || digitalScoreBean.getNum().startsWith("B16") || digitalScoreBean.getNum().startsWith("B7 ")) {
                    setColumnData(digitalScoreBean, tv_num_16, tv_value_one_16, tv_value_two_16, tv_value_three_16, tv_value_four_16);
                    continue;
                }
                if (digitalScoreBean.getNum().startsWith("后17") || digitalScoreBean.getNum().startsWith("B17") || digitalScoreBean.getNum().startsWith("B8 ")) {
                    setColumnData(digitalScoreBean, tv_num_17, tv_value_one_17, tv_value_two_17, tv_value_three_17, tv_value_four_17);
                    continue;
                }
                // This is the last case and no fallback follows, so a label matching no prefix is
                // silently ignored.
                if (digitalScoreBean.getNum().startsWith("后18") || digitalScoreBean.getNum().startsWith("B18") || digitalScoreBean.getNum().startsWith("B9 ")) {
                    setColumnData(digitalScoreBean, tv_num_18, tv_value_one_18, tv_value_two_18, tv_value_three_18, tv_value_four_18);
                    continue;
                }
            }
        } catch (Exception e) {
            // Only the stack trace is printed; the view keeps whatever it showed before the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * Fills one hole column: the header from the bean's label, then the slots in order one to
     * four. A slot shows its yardage, dimmed and with no background, when its score is missing.
     * Otherwise it shows the parsed integer with sign formatting. One try covers everything, so an
     * unparseable score in slot two leaves slots three and four as they were.
     */
    private void setColumnData(DigitalScoreBean mDigitalScoreBean, TextView tv_num, TextView tv_value_one, TextView tv_value_two, TextView tv_value_three, TextView tv_value_four) {
        try {
            // Labels containing "Par" are split on "Par:" and shown on two lines, so "前5 Par:4"
            // becomes "前5 " above "4". "Par" without the colon, or nothing after the colon, leaves
            // fewer than two parts. Indexing then throws, and the rest of the column is not
            // updated.
            if (mDigitalScoreBean.getNum().contains("Par")) {
                String[] splits = mDigitalScoreBean.getNum().split("Par:");
                tv_num.setText(splits[0] + "\n" + splits[1]);
            } else {
                tv_num.setText(mDigitalScoreBean.getNum());
            }
            // null, "" and the four-letter text "null" are all treated as no score, so the yardage
            // is shown instead.
            if (TextUtils.isEmpty(mDigitalScoreBean.getOneScore()) || TextUtils.equals("null", mDigitalScoreBean.getOneScore())) {
                tv_value_one.setText(mDigitalScoreBean.getOneYardage());
                tv_value_one.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                // The background must be cleared because cells are reused across calls: a cell
                // that earlier showed a negative score would otherwise keep its red background.
                tv_value_one.setBackgroundResource(0);
            } else {
                // Integer.parseInt accepts only an optional sign and digits. "1.5" or " 2" throws
                // NumberFormatException, which is caught at the end of this method.
                int floatValue = Integer.parseInt(mDigitalScoreBean.getOneScore());
                tv_value_one.setText(mDigitalScoreBean.getOneScore());
                tv_value_one.setTextColor(getContext().getResources().getColor(R.color.white));
                // Sign formatting works like this: 2 shows "+2", 0 shows "0", and -1 shows "-1" on
                // the bg_red_25_bg background. Because the text comes from the parsed value, "+02"
                // is shown as "+2".
                if (floatValue > 0) {
                    tv_value_one.setText("+" + floatValue);
                    tv_value_one.setBackgroundResource(0);
                } else if (floatValue == 0) {
                    tv_value_one.setText("" + floatValue);
                    tv_value_one.setBackgroundResource(0);
                } else {
                    tv_value_one.setText("" + floatValue);
                    tv_value_one.setBackgroundResource(R.drawable.bg_red_25_bg);
                }

            }

            // Slot two follows the same rules, using its own yardage and score getters.
            if (TextUtils.isEmpty(mDigitalScoreBean.getTwoScore()) || TextUtils.equals("null", mDigitalScoreBean.getTwoScore())) {
                tv_value_two.setText(mDigitalScoreBean.getTwoYardage());
                tv_value_two.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_two.setBackgroundResource(0);
            } else {
                int floatValue1 = Integer.parseInt(mDigitalScoreBean.getTwoScore());
                tv_value_two.setTextColor(getContext().getResources().getColor(R.color.white));
                if (floatValue1 > 0) {
                    tv_value_two.setText("+" + floatValue1);
                    tv_value_two.setBackgroundResource(0);
                } else if (floatValue1 == 0) {
                    tv_value_two.setText("" + floatValue1);
                    tv_value_two.setBackgroundResource(0);
                } else {
                    tv_value_two.setText("" + floatValue1);
                    tv_value_two.setBackgroundResource(R.drawable.bg_red_25_bg);
                }

            }

            // Slot three follows the same rules.
            if (TextUtils.isEmpty(mDigitalScoreBean.getThreeScore()) || TextUtils.equals("null", mDigitalScoreBean.getThreeScore())) {
                tv_value_three.setText(mDigitalScoreBean.getThreeYardage());
                tv_value_three.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_three.setBackgroundResource(0);
            } else {
                int floatValue2 = Integer.parseInt(mDigitalScoreBean.getThreeScore());
                tv_value_three.setTextColor(getContext().getResources().getColor(R.color.white));
                if (floatValue2 > 0) {
                    tv_value_three.setText("+" + floatValue2);
                    tv_value_three.setBackgroundResource(0);
                } else if (floatValue2 == 0) {
                    tv_value_three.setText("" + floatValue2);
                    tv_value_three.setBackgroundResource(0);
                } else {
                    tv_value_three.setText("" + floatValue2);
                    tv_value_three.setBackgroundResource(R.drawable.bg_red_25_bg);
                }

            }

            // Slot four follows the same rules. It runs last, so an exception in any earlier slot
            // skips it.
            if (TextUtils.isEmpty(mDigitalScoreBean.getFourScore()) || TextUtils.equals("null", mDigitalScoreBean.getFourScore())) {
                tv_value_four.setText(mDigitalScoreBean.getFourYardage());
                tv_value_four.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
                tv_value_four.setBackgroundResource(0);
            } else {
                int floatValue3 = Integer.parseInt(mDigitalScoreBean.getFourScore());
                tv_value_four.setTextColor(getContext().getResources().getColor(R.color.white));
                if (floatValue3 > 0) {
                    tv_value_four.setText("+" + floatValue3);
                    tv_value_four.setBackgroundResource(0);
                } else if (floatValue3 == 0) {
                    tv_value_four.setText("" + floatValue3);
                    tv_value_four.setBackgroundResource(0);
                } else {
                    tv_value_four.setText("" + floatValue3);
                    tv_value_four.setBackgroundResource(R.drawable.bg_red_25_bg);
                }

            }
        } catch (Exception e) {
            // Failures are only printed. The header and any slots written before the exception
            // keep their new values.
            e.printStackTrace();
        }

    }
}
