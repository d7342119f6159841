/*
 * Renders a golf scorecard for up to four players and eighteen holes into a RelativeLayout
 * inflated from scoring_screen_shot_layout. The constructor looks up every TextView once, and
 * public setters later fill them: the list-based setName and setTeeGround, per-player total, out
 * and in setters, and setDigitalScore for the hole-by-hole grid. setDigitalScore matches each
 * bean's hole label to one of eighteen grid columns, and setColumnData formats that column's label
 * and its four player cells. Player position is the shared key: list index 0 to 3 maps to the
 * "one" to "four" views in names, tees, totals and grid rows. The setters do not depend on each
 * other and can be called in any order after construction.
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
 * Every field is assigned once in the constructor and never reassigned, so each setter writes into
 * the same inflated views for the whole life of this object.
 */
public class ScoringScreenshotView extends RelativeLayout {

  /**
   * Player name headers, filled by setName from list positions 0 to 3.
   */
  private TextView tv_name_one;
  private TextView tv_name_two;
  private TextView tv_name_three;
  private TextView tv_name_four;

  /**
   * Tee markers; only their background drawable is changed, never their text.
   */
  private TextView tv_tee_one;
  private TextView tv_tee_two;
  private TextView tv_tee_three;
  private TextView tv_tee_four;

  /**
   * Per-player total views. Each setTOTScoring method writes the same text and color to one of
   * these and to the matching tv_pk_score view below.
   */
  private TextView tv_name_one_tot;
  private TextView tv_name_two_tot;
  private TextView tv_name_tee_tot;
  private TextView tv_name_four_tot;

  /**
   * Per-player values for the OUT row, written only through setOutOne to setOutFour.
   */
  private TextView tv_value_out_1;
  private TextView tv_value_out_2;
  private TextView tv_value_out_3;
  private TextView tv_value_out_4;

  /**
   * Per-player values for the IN row, written only through setInOne to setInFour.
   */
  private TextView tv_value_in_1;
  private TextView tv_value_in_2;
  private TextView tv_value_in_3;
  private TextView tv_value_in_4;


  /**
   * Per-player totals written by setTOTOne to setTOTFour as plain text, with no color rule.
   */
  private TextView tv_value_one_tot;
  private TextView tv_value_two_tot;
  private TextView tv_value_three_tot;
  private TextView tv_value_four_tot;

  /**
   * Paired with the tv_name_*_tot views and colored together with them by the setTOTScoring
   * methods.
   */
  private TextView tv_pk_score_one_tot;
  private TextView tv_pk_score_two_tot;
  private TextView tv_pk_score_three_tot;
  private TextView tv_pk_score_four_tot;

  /**
   * Hole label column headers. Columns 1 to 9 are chosen in setDigitalScore by A or 前 prefixes,
   * and columns 10 to 18 by B or 后 prefixes.
   */
  private TextView tv_num_1;
  private TextView tv_num_2;
  private TextView tv_num_3;
  private TextView tv_num_4;
  private TextView tv_num_5;
  private TextView tv_num_6;
  private TextView tv_num_7;
  private TextView tv_num_8;
  private TextView tv_num_9;
  private TextView tv_num_10;
  private TextView tv_num_11;
  private TextView tv_num_12;
  private TextView tv_num_13;
  private TextView tv_num_14;
  private TextView tv_num_15;
  private TextView tv_num_16;
  private TextView tv_num_17;
  private TextView tv_num_18;

  /**
   * Grid cells: the numeric suffix is the hole column (1 to 18), and one to four is the player
   * row, in the same order as setName.
   */
  private TextView tv_value_one_1;
  private TextView tv_value_two_1;
  private TextView tv_value_three_1;
  private TextView tv_value_four_1;

  private TextView tv_value_one_2;
  private TextView tv_value_two_2;
  private TextView tv_value_three_2;
  private TextView tv_value_four_2;

  private TextView tv_value_one_3;
  private TextView tv_value_two_3;
  private TextView tv_value_three_3;
  private TextView tv_value_four_3;

  private TextView tv_value_one_4;
  private TextView tv_value_two_4;
  private TextView tv_value_three_4;
  private TextView tv_value_four_4;

  private TextView tv_value_one_5;
  private TextView tv_value_two_5;
  private TextView tv_value_three_5;
  private TextView tv_value_four_5;

  private TextView tv_value_one_6;
  private TextView tv_value_two_6;
  private TextView tv_value_three_6;
  private TextView tv_value_four_6;

  private TextView tv_value_one_7;
  private TextView tv_value_two_7;
  private TextView tv_value_three_7;
  private TextView tv_value_four_7;

  private TextView tv_value_one_8;
  private TextView tv_value_two_8;
  private TextView tv_value_three_8;
  private TextView tv_value_four_8;

  private TextView tv_value_one_9;
  private TextView tv_value_two_9;
  private TextView tv_value_three_9;
  private TextView tv_value_four_9;

  private TextView tv_value_one_10;
  private TextView tv_value_two_10;
  private TextView tv_value_three_10;
  private TextView tv_value_four_10;

  private TextView tv_value_one_11;
  private TextView tv_value_two_11;
  private TextView tv_value_three_11;
  private TextView tv_value_four_11;

  private TextView tv_value_one_12;
  private TextView tv_value_two_12;
  private TextView tv_value_three_12;
  private TextView tv_value_four_12;

  private TextView tv_value_one_13;
  private TextView tv_value_two_13;
  private TextView tv_value_three_13;
  private TextView tv_value_four_13;

  private TextView tv_value_one_14;
  private TextView tv_value_two_14;
  private TextView tv_value_three_14;
  private TextView tv_value_four_14;

  private TextView tv_value_one_15;
  private TextView tv_value_two_15;
  private TextView tv_value_three_15;
  private TextView tv_value_four_15;

  private TextView tv_value_one_16;
  private TextView tv_value_two_16;
  private TextView tv_value_three_16;
  private TextView tv_value_four_16;

  private TextView tv_value_one_17;
  private TextView tv_value_two_17;
  private TextView tv_value_three_17;
  private TextView tv_value_four_17;

  private TextView tv_value_one_18;
  private TextView tv_value_two_18;
  private TextView tv_value_three_18;
  private TextView tv_value_four_18;


  /**
   * Code-only constructor; delegates with null attributes so that all setup happens in the
   * three-argument constructor.
   */
  public ScoringScreenshotView(Context context) {
    this(context, null);
  }

  /**
   * Constructor used for XML inflation; delegates with a default style of 0.
   */
  public ScoringScreenshotView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScoringScreenshotView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Must run before any findViewById call, because the ids belong to the inflated layout, which
    // is attached as children of this view.
    inflate(context, R.layout.scoring_screen_shot_layout, this);

    // If the layout has no view with a given id, findViewById returns null and the later setter
    // that uses that field throws NullPointerException.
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
   * Writes names by list position: index 0 to 3 go to the four name headers. Entries past index 3
   * are ignored. A shorter list leaves the remaining headers unchanged, and a null list changes
   * nothing.
   */
  public void setName(List<DigitalScoreBeanTwo.PersonDataBean> lists) {
    if (null != lists) {
      // The index switch means a list of two names fills only tv_name_one and tv_name_two.
      for (int i = 0; i < lists.size(); i++) {
        if (i == 0) {
          tv_name_one.setText(lists.get(i).getName());
        } else if (i == 1) {
          tv_name_two.setText(lists.get(i).getName());
        } else if (i == 2) {
          tv_name_three.setText(lists.get(i).getName());
        } else if (i == 3) {
          tv_name_four.setText(lists.get(i).getName());
        }
      }
    }
  }

  /**
   * Same positional rule as setName: up to four entries, extra entries ignored, and a null list
   * changes nothing. Each entry's tee string is passed to the private overload, which picks a
   * background.
   */
  public void setTeeGround(List<DigitalScoreBeanTwo.PersonDataBean> lists) {
    if (null != lists) {
      for (int i = 0; i < lists.size(); i++) {
        if (i == 0) {
          setTeeGround(tv_tee_one, lists.get(0).getTee_ground());
        } else if (i == 1) {
          setTeeGround(tv_tee_two, lists.get(1).getTee_ground());

        } else if (i == 2) {
          setTeeGround(tv_tee_three, lists.get(2).getTee_ground());
        } else if (i == 3) {
          setTeeGround(tv_tee_four, lists.get(3).getTee_ground());
        }
      }
    }
  }

  /**
   * Chooses a background by substring, testing in order blue, red, gold, white, blank, and the
   * first match wins. A value containing both "red" and "gold" gets the red shape. A value
   * matching none of the five keeps its previous background. type must be non-null, since contains
   * is called on it.
   */
  private void setTeeGround(TextView tv_tee, String type) {
    if (type.contains("blue")) {
      tv_tee.setBackgroundResource(R.drawable.tee_shape_blue);
    } else if (type.contains("red")) {
      tv_tee.setBackgroundResource(R.drawable.tee_shape_red);
    } else if (type.contains("gold")) {
      tv_tee.setBackgroundResource(R.drawable.tee_shape_gold);
    } else if (type.contains("white")) {
      tv_tee.setBackgroundResource(R.drawable.tee_shape_white);
    } else if (type.contains("blank")) {
      tv_tee.setBackgroundResource(R.drawable.tee_shape_black);
    }
  }


  /**
   * Colors player one's two total views red when the value contains a minus sign, and otherwise
   * uses calendar_text. For example, "-3" shows red and "+2" or "E" shows calendar_text. value
   * must be non-null because contains is called before anything is set.
   */
  public void setTOTScoringOne(String value) {
    if (value.contains("-")) {
      tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.red));
      tv_name_one_tot.setTextColor(getResources().getColor(R.color.red));
    } else {
      tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
      tv_name_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
    }
    // The text is set after the color, and both views always show the same string.
    tv_name_one_tot.setText(value);
    tv_pk_score_one_tot.setText(value);
  }

  /**
   * Same rule as setTOTScoringOne, for player two's pair of total views.
   */
  public void setTOTScoringTwo(String value) {
    if (value.contains("-")) {
      tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.red));
      tv_name_two_tot.setTextColor(getResources().getColor(R.color.red));
    } else {
      tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
      tv_name_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
    }
    tv_name_two_tot.setText(value);
    tv_pk_score_two_tot.setText(value);
  }

  /**
   * Same rule as setTOTScoringOne, for player three. The name-side view here is tv_name_tee_tot.
   */
  public void setTOTScoringThree(String value) {
    if (value.contains("-")) {
      tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.red));
      tv_name_tee_tot.setTextColor(getResources().getColor(R.color.red));
    } else {
      tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
      tv_name_tee_tot.setTextColor(getResources().getColor(R.color.calendar_text));
    }
    tv_name_tee_tot.setText(value);
    tv_pk_score_three_tot.setText(value);
  }

  /**
   * Same rule as setTOTScoringOne, for player four's pair of total views.
   */
  public void setTOTScoringFour(String value) {
    if (value.contains("-")) {
      tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.red));
      tv_name_four_tot.setTextColor(getResources().getColor(R.color.red));
    } else {
      tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
      tv_name_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
    }
    tv_name_four_tot.setText(value);
    tv_pk_score_four_tot.setText(value);
  }

  /**
   * The out, in and TOT setters below write the string as given, with no sign or color handling.
   * Any formatting must be done by the caller.
   */
  public void setOutOne(String value) {
    tv_value_out_1.setText(value);
  }

  public void setOutTwo(String value) {
    tv_value_out_2.setText(value);
  }

  public void setOutThree(String value) {
    tv_value_out_3.setText(value);
  }

  public void setOutFour(String value) {
    tv_value_out_4.setText(value);
  }

  public void setInOne(String value) {
    tv_value_in_1.setText(value);
  }

  public void setInTwo(String value) {
    tv_value_in_2.setText(value);
  }

  public void setInThree(String value) {
    tv_value_in_3.setText(value);
  }

  public void setInFour(String value) {
    tv_value_in_4.setText(value);
  }

  /**
   * Writes player one's total into tv_value_one_tot only; colored totals go through
   * setTOTScoringOne instead.
   */
  public void setTOTOne(String value) {
    tv_value_one_tot.setText(value);
  }

  public void setTOTTwo(String value) {
    tv_value_two_tot.setText(value);
  }

  public void setTOTThree(String value) {
    tv_value_three_tot.setText(value);
  }

  public void setTOTFour(String value) {
    tv_value_four_tot.setText(value);
  }

  /**
   * Routes each bean to a grid column by the prefix of getNum and lets setColumnData fill that
   * column. Labels that match no prefix are dropped. If two beans match the same column, the later
   * one overwrites the earlier. A null list, or a bean whose getNum is null, throws inside the
   * try, so the catch ends processing of all remaining beans.
   */
  public void setDigitalScore(List<DigitalScoreBean> digitalScoreBeans) {
    try {
      // List order only matters for duplicates, because each column is chosen by label, not by
      // index.
      for (int i = 0; i < digitalScoreBeans.size(); i++) {
        DigitalScoreBean bean = digitalScoreBeans.get(i);
        // Logs every bean, including the OUT and IN rows that are skipped next.
        Log.d("scoreview", "digitalScoreBeans bean = " + bean.toString());
        // OUT and IN summary rows have no grid column; their values reach the view through setOut*
        // and setIn*. TextUtils.equals tolerates a null label here, but the startsWith calls below
        // do not.
        if (TextUtils.equals("OUT", bean.getNum()) || TextUtils.equals("IN", bean.getNum())) {
          continue;
        } else if (bean.getNum().startsWith("前1") || bean.getNum().startsWith("A1")) {
          setColumnData(bean, tv_num_1, tv_value_one_1, tv_value_two_1, tv_value_three_1, tv_value_four_1);
        } else if (bean.getNum().startsWith("前2")|| bean.getNum().startsWith("A2")) {
          setColumnData(bean, tv_num_2, tv_value_one_2, tv_value_two_2, tv_value_three_2, tv_value_four_2);
        } else if (bean.getNum().startsWith("前3")|| bean.getNum().startsWith("A3")) {
          setColumnData(bean, tv_num_3, tv_value_one_3, tv_value_two_3, tv_value_three_3, tv_value_four_3);

        } else if (bean.getNum().startsWith("前4")|| bean.getNum().startsWith("A4")) {
          setColumnData(bean, tv_num_4, tv_value_one_4, tv_value_two_4, tv_value_three_4, tv_value_four_4);

        } else if (bean.getNum().startsWith("前5")|| bean.getNum().startsWith("A5")) {
          setColumnData(bean, tv_num_5, tv_value_one_5, tv_value_two_5, tv_value_three_5, tv_value_four_5);

        } else if (bean.getNum().startsWith("前6")|| bean.getNum().startsWith("A6")) {
          setColumnData(bean, tv_num_6, tv_value_one_6, tv_value_two_6, tv_value_three_6, tv_value_four_6);

        } else if (bean.getNum().startsWith("前7")|| bean.getNum().startsWith("A7")) {
          setColumnData(bean, tv_num_7, tv_value_one_7, tv_value_two_7, tv_value_three_7, tv_value_four_7);

        } else if (bean.getNum().startsWith("前8")|| bean.getNum().startsWith("A8")) {
          setColumnData(bean, tv_num_8, tv_value_one_8, tv_value_two_8, tv_value_three_8, tv_value_four_8);

        } else if (bean.getNum().startsWith("前9")|| bean.getNum().startsWith("A9")) {
          setColumnData(bean, tv_num_9, tv_value_one_9, tv_value_two_9, tv_value_three_9, tv_value_four_9);

        } else if (bean.getNum().startsWith("后10") || bean.getNum().startsWith("B10")|| bean.getNum().startsWith("B1 ")) {
          setColumnData(bean, tv_num_10, tv_value_one_10, tv_value_two_10, tv_value_three_10, tv_value_four_10);

        } else if (bean.getNum().startsWith("后11") || bean.getNum().startsWith("B11")|| bean.getNum().startsWith("B2 ")) {
          setColumnData(bean, tv_num_11, tv_value_one_11, tv_value_two_11, tv_value_three_11, tv_value_four_11);

        } else if (bean.getNum().startsWith("后12") || bean.getNum().startsWith("B12")|| bean.getNum().startsWith("B3 ")) {
          setColumnData(bean, tv_num_12, tv_value_one_12, tv_value_two_12, tv_value_three_12, tv_value_four_12);

        } else if (bean.getNum().startsWith("后13") || bean.getNum().startsWith("B13")|| bean.getNum().startsWith("B4 ")) {
          setColumnData(bean, tv_num_13, tv_value_one_13, tv_value_two_13, tv_value_three_13, tv_value_four_13);

        } else if (bean.getNum().startsWith("后14") || bean.getNum().startsWith("B14")|| bean.getNum().startsWith("B5 ")) {
          setColumnData(bean, tv_num_14, tv_value_one_14, tv_value_two_14, tv_value_three_14, tv_value_four_14);

        } else if (bean.getNum().startsWith("后15") || bean.getNum().startsWith("B15")|| bean.getNum().startsWith("B6 ")) {
          setColumnData(bean, tv_num_15, tv_value_one_15, tv_value_two_15, tv_value_three_15, tv_value_four_15);

        } else if (bean.getNum().startsWith("后16") || bean.getNum().startsWith("B16")|| bean.getNum().startsWith("B7 ")) {
          setColumnData(bean, tv_num_16, tv_value_one_16, tv_value_two_16, tv_value_three_16, tv_value_four_16);

        } else if (bean.getNum().startsWith("后17") || bean.getNum().startsWith("B17")|| bean.getNum().startsWith("B8 ")) {
          setColumnData(bean, tv_num_17, tv_value_one_17, tv_value_two_17, tv_value_three_17, tv_value_four_17);

        } else if (bean.getNum().startsWith("后18") || bean.getNum().startsWith("B18")|| bean.getNum().startsWith("B9 ")) {
          setColumnData(bean, tv_num_18, tv_value_one_18, tv_value_two_18, tv_value_three_18, tv_value_four_18);

        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fills one hole column: the header label, then each player's cell. A cell shows either the
   * dimmed yardage when no score exists, or the signed score. Player cells are processed in order
   * one to four inside one try block.
   */
  private void setColumnData(DigitalScoreBean bean, TextView tv_num, TextView tv_value_one, TextView tv_value_two,
                             TextView tv_value_three, TextView tv_value_four) {
    try {
      // 设置NUM 种类栏目
      if (bean.getNum().contains("Par")) {
        String[] split = bean.getNum().split("Par:");
        tv_num.setText(split[0] + "\n" + split[1]);
      } else {
        tv_num.setText(bean.getNum());
      }
      //第1栏目:码数 - 杆数
      if (TextUtils.isEmpty(bean.getOneScore()) || TextUtils.equals("null",bean.getOneScore())) {
        tv_value_one.setText(bean.getOneYardage());
        tv_value_one.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
        tv_value_one.setBackgroundResource(0);
      } else {
        // parseInt accepts an optional leading sign, so "-1" and "+2" both parse. Non-numeric text
        // throws NumberFormatException, which skips this cell and the remaining cells of the
        // column.
        int architecture = Integer.parseInt(bean.getOneScore());
        // This text is replaced by whichever sign branch below runs.
        tv_value_one.setText(bean.getOneScore());
        tv_value_one.setTextColor(getContext().getResources().getColor(R.color.white));
        // Scores are shown relative to a base with an explicit sign. For example, 2 becomes "+2"
        // with no background, 0 becomes "0", and -1 becomes "-1" on the bg_red_25_bg shape.
        if (architecture > 0) {
          tv_value_one.setText("+" + architecture);
          // Clearing the background is needed in every branch, because the same view may have held
          // the red shape from an earlier call.
          tv_value_one.setBackgroundResource(0);
        } else if (architecture == 0) {
          tv_value_one.setText("" + architecture);
          tv_value_one.setBackgroundResource(0);
        } else {
          tv_value_one.setText("" + architecture);
          // Only negative values get the red background shape.
          tv_value_one.setBackgroundResource(R.drawable.bg_red_25_bg);
        }
      }

      //第2栏目:码数 - 杆数
      if (TextUtils.isEmpty(bean.getTwoScore()) || TextUtils.equals("null",bean.getTwoScore())) {
        tv_value_two.setText(bean.getTwoYardage());
        tv_value_two.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
        tv_value_two.setBackgroundResource(0);
      } else {
        int architecture = Integer.parseInt(bean.getTwoScore());
        tv_value_two.setTextColor(getContext().getResources().getColor(R.color.white));
        if (architecture > 0) {
          tv_value_two.setText("+" + architecture);
          tv_value_two.setBackgroundResource(0);
        } else if (architecture == 0) {
          tv_value_two.setText("" + architecture);
          tv_value_two.setBackgroundResource(0);
        } else {
          tv_value_two.setText("" + architecture);
          tv_value_two.setBackgroundResource(R.drawable.bg_red_25_bg);
        }
      }

      //第3栏目:码数 - 杆数
      if (TextUtils.isEmpty(bean.getThreeScore()) || TextUtils.equals("null",bean.getThreeScore())) {
        tv_value_three.setText(bean.getThreeYardage());
        tv_value_three.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
        tv_value_three.setBackgroundResource(0);
      } else {
        int architecture = Integer.parseInt(bean.getThreeScore());
        tv_value_three.setTextColor(getContext().getResources().getColor(R.color.white));
        if (architecture > 0) {
          tv_value_three.setText("+" + architecture);
          tv_value_three.setBackgroundResource(0);
        } else if (architecture == 0) {
          tv_value_three.setText("" + architecture);
          tv_value_three.setBackgroundResource(0);
        } else {
          tv_value_three.setText("" + architecture);
          tv_value_three.setBackgroundResource(R.drawable.bg_red_25_bg);
        }
      }

      //第4栏目:码数 - 杆数
      if (TextUtils.isEmpty(bean.getFourScore()) || TextUtils.equals("null",bean.getFourScore())) {
        tv_value_four.setText(bean.getFourYardage());
        tv_value_four.setTextColor(getContext().getResources().getColor(R.color.translucent_50_white));
        tv_value_four.setBackgroundResource(0);
      } else {
        int architecture = Integer.parseInt(bean.getFourScore());
        tv_value_four.setTextColor(getContext().getResources().getColor(R.color.white));
        if (architecture > 0) {
          tv_value_four.setText("+" + architecture);
          tv_value_four.setBackgroundResource(0);
        } else if (architecture == 0) {
          tv_value_four.setText("" + architecture);
          tv_value_four.setBackgroundResource(0);
        } else {
          tv_value_four.setText("" + architecture);
          tv_value_four.setBackgroundResource(R.drawable.bg_red_25_bg);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
