/*
 * Turns a list of DigitalScoreBean rows into a RecyclerView scorecard with up to four player
 * columns, optionally framed by one header view and one footer view supplied by the caller.
 * Adapter positions map to data indexes by subtracting the header count, and each data row is
 * bound by one long method whose styling depends on the type code (1, 2 or 3), on whether the row
 * is the middle one at index size / 2, and on per-column all-PK flags. PK score views stay hidden
 * while the "updatepkscore" preference, written by setHidePkScore, is true. Whole-row taps and
 * single-cell taps go to two separate listener interfaces.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.Util;

import java.util.List;

/**
 * Describe:  设置头部、尾部布局，判断页面加载的布局样式。
 */
public class ScoreDigitalScoringAdapters extends RecyclerView.Adapter {

    /**
     * Backing rows, kept by reference; a null list makes the adapter report no items at all,
     * header and footer included.
     */
    private  List<DigitalScoreBean> mDatas;
    private  Context mContext;
    /**
     * Styling mode checked against 1, 2 and 3 while binding: 1 draws tee shapes on the second data
     * row, 2 adds team colors, row backgrounds and per-cell taps, 3 uses large text and shows
     * positive scores without a plus sign. PK score views are handled only when this is not 1.
     */
    private  int type;
    /**
     * When false, ordinary rows of type 2 in fragment type 2 color each score cell by team; when
     * true that coloring is skipped.
     */
    private  boolean isDigitalScore;
    private  int is_set_pk;
    /**
     * Read only inside the type 2 styling; the value 2 turns on the middle-row sizing, the
     * ordinary-row text sizes, the team colors and the cell click listeners.
     */
    private  int fragmentType;
    /**
     * Optional header view; when not null it becomes adapter position 0 and shifts every data row
     * down by one.
     */
    private  View view;
    /**
     * Optional footer view, placed after the last data row when not null.
     */
    private  View mFootView;
    /**
     * Number of player columns to fill: the bound of the column loop over columns 0 to 3 and the 1
     * to 4 case in the PK visibility block. Columns at or above it are not written by the score
     * loop.
     */
    private  int mSize;
    /**
     * This flag and the next three, one per column, decide whether that column's PK score text and
     * icon may be shown; a false flag hides them whatever the column count.
     */
    private  boolean isOneAllPk;
    private  boolean isTwoAllPk;
    private  boolean isThreeAllPk;
    private  boolean isFourAllPk;
    private LayoutInflater inflater;
    /**
     * Either 0 or 1, set in the constructor from whether a header view was given; every conversion
     * between adapter position and data index goes through it.
     */
    private  int mHeaderCount = 0;
    /**
     * Row-tap listener; it receives the tapped row view and the adapter position stored in that
     * view's tag.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Cell-tap listener for type 2 rows; it receives the adapter position and the column index 0
     * to 3.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Last value given to setHidePkScore. Binding does not read this field; it reads the
     * preference written alongside it.
     */
    private boolean  isHidePkScore;

    /**
     * Stores the flag and writes it to SPUtils under "updatepkscore", which is the value
     * onBindItemViewHolder checks before showing any PK view. Rows already on screen change only
     * when they are bound again, since nothing here asks the list to refresh.
     */
    public void setHidePkScore(boolean isHidePkScore) {
        this.isHidePkScore = isHidePkScore;
        SPUtils.getInstance().put("updatepkscore",isHidePkScore  );
    }

    /**
     * Returns the field, not the stored preference.
     */
    public boolean isHidePkScore() {
        return isHidePkScore;
    }



    /**
     * Stores every display option as given. mHeaderCount becomes 1 only when a header view is
     * passed, and the inflater is created once from the context and reused for every data row.
     */
    public ScoreDigitalScoringAdapters(Context mContext,
                                       List<DigitalScoreBean> mDatas,
                                       int type,
                                       boolean isDigitalScore,
                                       int is_set_pk,
                                       int fragmentType ,
                                       View view,
                                       View mFooterView,
                                       int mSize,
                                       boolean isOneAllPk, boolean isTwoAllPk,
                                       boolean isThreeAllPk, boolean isFourAllPk) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        this.isDigitalScore=isDigitalScore;
        this.is_set_pk=is_set_pk;
        this.fragmentType=fragmentType;
        this.view=view;
        this.mSize  = mSize;
        if(view != null){
            mHeaderCount = 1;
        }
        this.mFootView = mFooterView;
        this.inflater = LayoutInflater.from(mContext);

        this.isOneAllPk=isOneAllPk;
        this.isTwoAllPk=isTwoAllPk;
        this.isThreeAllPk=isThreeAllPk;
        this.isFourAllPk=isFourAllPk;
    }

    /**
     * Registers the whole-row tap listener. A separate overload below takes the per-cell
     * OnItemClickListener, so the argument type picks which listener is set.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 even when a header or footer exists, so nothing is shown. Otherwise
        // the count is rows plus header plus footer: 18 rows with both a header and a footer give
        // 20 positions.
        if (mDatas == null){
            return 0;
        }else {
            if (mFootView != null){
                return mDatas.size() + mHeaderCount + 1;
            } else {
                return mDatas.size() + mHeaderCount;
            }
        }
    }

    /**
     * With a footer, the footer sits right after the last row: header, 18 rows and footer put it
     * at 1 + 18 = 19, the last position. Without a footer this returns true for the last data row
     * instead, which is why getItemViewType also checks that a footer exists.
     */
    public boolean isFooter(int position){
        if (mFootView != null) {
            return position ==  ((mHeaderCount + mDatas.size() ) );
        } else {
            return position == mHeaderCount + mDatas.size() - 1;
        }
    }

    /**
     * The header test runs first, so position 0 is the header whenever one exists; the footer code
     * 2 needs both the footer position and a non-null footer view, and everything else is a data
     * row coded 0.
     */
    @Override
    public int getItemViewType(int position) {
        if(mHeaderCount != 0) {
            if (position == 0) {
                //第一个view应该加载Header
                return 1;
            } else if (isFooter(position)&&mFootView!=null) {
                return 2;
            }else {
                return 0;
            }
        }else {
            if (isFooter(position)&&mFootView!=null) {
                return 2;
            }else {
                return 0;
            }
        }
    }

    /**
     * 不同的布局加载不用的Holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //1-text head 2-foot 0-item
        if(viewType == 1)
            return onCreateHeaderViewHolder(parent, viewType);
        if(viewType == 2)
            return onCreateFooterViewHolder(parent, viewType);
        // Any code other than 1 or 2 falls through to a data row holder.
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the position, so each cast below matches the holder that
        // onCreateViewHolder built for that same type.
        int viewType = getItemViewType(position);
        //1-text head 2-foot 0-item
        if(viewType == 1)
            onBindHeaderViewHolder((HeaderViewHolder) holder,position);
        else if(viewType == 2)
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        else {
            // The tag keeps the adapter position, header included, and is what the row click
            // listener reads; the index passed on has the header removed. Example: with a header,
            // adapter position 5 is tagged 5 and binds data index 4.
            holder.itemView.setTag(position);
            onBindItemViewHolder((ViewHolder) holder,position - mHeaderCount);
        }
    }
    /**
     * Inflates one scorecard row with no parent and attaches the row click listener once per
     * holder. Because the listener reads the tag at tap time instead of capturing a position, it
     * follows the holder as it is recycled to other rows.
     */
    public  ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_scorecard, null);

        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a row listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer)v.getTag());
                }
            }
        });
        return holder;
    }


    /**
     * Binds data index position in a fixed order: hole label, pumping strip, score cells for the
     * first mSize columns, tee shapes or team colors by type, then PK views unless type is 1.
     * Holders are reused across rows, so a property left unset in one branch keeps whatever the
     * previous row gave it.
     */
    public  void onBindItemViewHolder(final ViewHolder normalHolder, final int position) {
        // A label containing "Par" is split on "Par:" into the number and the par; for example
        // "7Par:4" shows "7" and "Par:4". Other labels show as they are and the par view is
        // removed from layout.
        if (mDatas.get(position).getNum().contains("Par")){
            String [] itemNum = mDatas.get(position).getNum().split("Par:");
            normalHolder.tv_num.setText(itemNum[0]);
            normalHolder.tv_par.setText("Par:"+itemNum[1]);
            normalHolder.tv_par.setVisibility(View.VISIBLE);
        }else {
            normalHolder.tv_num.setText(mDatas.get(position).getNum());
            normalHolder.tv_par.setVisibility(View.GONE);
        }
        // The middle row is the one at size / 2 with integer division: 18 rows give index 9 and 19
        // rows also give index 9. It gets the larger label and never shows the pumping strip.
        if (position == mDatas.size() / 2){
            normalHolder.tv_num.setTextSize(23f);
            normalHolder.ll_pumping.setVisibility(View.GONE);
        }else {
            normalHolder.tv_num.setTextSize(16f);

                // A pump count of -1 or less hides the strip; any higher value shows the count and
                // the four per-player pump scores as plain text.
                if (mDatas.get(position).getCount_pump_score()<=-1){
                    normalHolder.ll_pumping.setVisibility(View.GONE);
                }else{
                    normalHolder.ll_pumping.setVisibility(View.VISIBLE);
                    normalHolder.tv_pumping_num.setText(mDatas.get(position).getCount_pump_score()+"");
                    normalHolder.tv_pumping_one.setText(mDatas.get(position).getOnePump_score()+"");
                    normalHolder.tv_pumping_two.setText(mDatas.get(position).getTwoPump_score()+"");
                    normalHolder.tv_pumping_three.setText(mDatas.get(position).getThreePump_score()+"");
                    normalHolder.tv_pumping_four.setText(mDatas.get(position).getFourPump_score()+"");
                }
        }
        // Only the first mSize columns are written; with mSize 2, the third and fourth cells keep
        // whatever they held before. The index checks inside pick the column, so each pass touches
        // exactly one.
        for (int i = 0; i < mSize; i++) {
            if (i == 0) {
                    // A non-zero reality value means a recorded score, shown in white; a zero
                    // reality value means none was recorded and the cell falls back to the
                    // yardage.
                    if (mDatas.get(position).getOneReality()!=0) {
                        normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                        // The literal "0" is shown as is, without parsing.
                        if (mDatas.get(position).getOneScore().equals("0")) {
                            normalHolder.tv_value_one.setText("0");
                        } else {
                            // Any other recorded score must parse as an int. Positive values get a
                            // leading plus only on ordinary rows outside type 3: "3" shows "+3" on
                            // row 0 of type 2 but "3" on the middle row or in type 3, and "-1"
                            // always shows "-1".
                            int score = Integer.parseInt(mDatas.get(position).getOneScore());
                            if (score > 0) {
                                if (type == 3) {
                                    normalHolder.tv_value_one.setText(score + "");
                                } else {
                                    if (position == mDatas.size() / 2) {
                                        normalHolder.tv_value_one.setText(score + "");
                                    } else {
                                        normalHolder.tv_value_one.setText("+" + score);
                                    }
                                }

                            } else {
                                // A zero reached here comes from text that parses to 0 without
                                // being exactly "0", such as "00", and still shows as 0.
                                if (score == 0) {
                                    normalHolder.tv_value_one.setText(0 + "");
                                } else {
                                    normalHolder.tv_value_one.setText(score + "");
                                }

                            }
                        }
                    } else {
                        // Without a recorded score the cell shows the yardage in half-transparent
                        // white. Only the middle row may instead show a non-empty score string
                        // that parses to a non-zero value, in white, for example "38" where the
                        // yardage would otherwise go.
                        if (position == mDatas.size() / 2) {
                            if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
                                normalHolder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                                normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                // The middle row treats a score that parses to 0 like a missing
                                // one and falls back to the yardage.
                                if (Integer.parseInt(mDatas.get(position).getOneScore()) == 0) {
                                    normalHolder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                                    normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                } else {
                                    normalHolder.tv_value_one.setText(mDatas.get(position).getOneScore());
                                    normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                                }
                            }
                        } else {
                            normalHolder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                            normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        }
                    }

            }
            if (i == 1) {

                    // Column two applies the column one rules with the branches in the opposite
                    // order: a zero reality value shows the yardage or, on the middle row, a
                    // non-zero score; anything else shows the score in white.
                    if (mDatas.get(position).getTwoReality()==0){
                            if (position == mDatas.size() / 2) {
                                if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
                                    normalHolder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                                    normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                } else {
                                    if (Integer.parseInt(mDatas.get(position).getTwoScore()) == 0) {
                                        normalHolder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                                        normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                    } else {
                                        normalHolder.tv_value_two.setText(mDatas.get(position).getTwoScore());
                                        normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                normalHolder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                                normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }
                    }else{
                        // A recorded score of exactly "0" shows "0" in white without parsing.
                        if (mDatas.get(position).getTwoScore().equals("0")) {
                            normalHolder.tv_value_two.setText("0");
                            normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                            // Any other recorded score must parse as an int; positives get a plus
                            // sign on ordinary rows outside type 3, as in column one.
                            int score = Integer.parseInt(mDatas.get(position).getTwoScore());
                            if (score > 0) {
                                if (type == 3) {
                                    normalHolder.tv_value_two.setText(score + "");
                                } else {
                                    if (position == mDatas.size() / 2) {
                                        normalHolder.tv_value_two.setText(score + "");
                                    } else {
                                        normalHolder.tv_value_two.setText("+" + score);
                                    }
                                }
                            } else {
                                normalHolder.tv_value_two.setText(score + "");
                            }
                        }

                    }


            }
            if (i == 2) {

                    // Column three follows the column two rules using the third player's reality,
                    // score and yardage.
                    if (mDatas.get(position).getThreeReality()==0){
                            if (position == mDatas.size() / 2) {
                                if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
                                    normalHolder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                                    normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                } else {
                                    if (Integer.parseInt(mDatas.get(position).getThreeScore()) == 0) {
                                        normalHolder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                                        normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                    } else {
                                        normalHolder.tv_value_three.setText(mDatas.get(position).getThreeScore());
                                        normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                normalHolder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                                normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }

                    }else{

                        if (mDatas.get(position).getThreeScore().equals("0")) {
                            normalHolder.tv_value_three.setText("0");
                            normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                            int score = Integer.parseInt(mDatas.get(position).getThreeScore());
                            if (score > 0) {
                                if (type == 3) {
                                    normalHolder.tv_value_three.setText(score + "");
                                } else {
                                    if (position == mDatas.size() / 2) {
                                        normalHolder.tv_value_three.setText(score + "");
                                    } else {
                                        normalHolder.tv_value_three.setText("+" + score);
                                    }
                                }
                            } else {
                                normalHolder.tv_value_three.setText(score + "");
                            }
                        }

                    }

            }
            if (i == 3) {

                    // Column four follows the column two rules using the fourth player's reality,
                    // score and yardage.
                    if (mDatas.get(position).getFourReality()==0) {
                            if (position == mDatas.size() / 2) {
                                if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
                                    normalHolder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                                    normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                } else {
                                    if (Integer.parseInt(mDatas.get(position).getFourScore()) == 0) {
                                        normalHolder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                                        normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                                    } else {
                                        normalHolder.tv_value_four.setText(mDatas.get(position).getFourScore());
                                        normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                                    }
                                }
                            } else {
                                normalHolder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                                normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            }
                    }else {
                        if (mDatas.get(position).getFourScore().equals("0")) {
                            normalHolder.tv_value_four.setText("0");
                            normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                            int score = Integer.parseInt(mDatas.get(position).getFourScore());
                            if (score > 0) {
                                if (type == 3) {
                                    normalHolder.tv_value_four.setText(score + "");
                                } else {
                                    if (position == mDatas.size() / 2) {
                                        normalHolder.tv_value_four.setText(score + "");
                                    } else {
                                        normalHolder.tv_value_four.setText("+" + score);
                                    }
                                }
                            } else {
                                normalHolder.tv_value_four.setText(score + "");
                            }
                        }
                    }

            }
        }
        //加载颜色和球杆
        normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent_10_white));
        // Only data index 1, the second data row, gets the tee shapes, alternating blue and red
        // across the four columns. Every other row has them cleared, so a recycled holder does not
        // carry them over.
        if (type==1){
            if ((position+1)==2){
                normalHolder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                normalHolder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                normalHolder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                normalHolder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
            }else{
                normalHolder.tv_value_one.setBackground(null);
                normalHolder.tv_value_two.setBackground(null);
                normalHolder.tv_value_three.setBackground(null);
                normalHolder.tv_value_four.setBackground(null);
            }
        }else if (type==2){
            // Type 2 first makes all four cells non-clickable. Only the ordinary rows of fragment
            // type 2 attach listeners below, and setting a click listener makes a view clickable
            // again, so the middle row and other fragment types do not react to cell taps.
            normalHolder.tv_value_one.setClickable(false);
            normalHolder.tv_value_two.setClickable(false);
            normalHolder.tv_value_three.setClickable(false);
            normalHolder.tv_value_four.setClickable(false);

            // Cells two and four start transparent; the team colors below may paint over them.
            normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent));
            normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent));

            // Fragment type 2 enlarges the middle row and gives it the bg9 background; the team
            // colors and cell listeners apply to its ordinary rows only.
            if (fragmentType==2){
                //中间区域
                if (position == mDatas.size() / 2) {
                    // The 23 label matches the size already set before the column loop, and the
                    // four score cells grow to the same size.
                    normalHolder.tv_num.setTextSize(23f);
                    normalHolder.tv_value_one.setTextSize(23f);
                    normalHolder.tv_value_two.setTextSize(23f);
                    normalHolder.tv_value_three.setTextSize(23f);
                    normalHolder.tv_value_four.setTextSize(23f);
                    normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bg9));
                }else {
                    // Ordinary rows here use a 14 label and 18 score text on the light row
                    // background, replacing the 16 label set earlier in this method.
                    normalHolder.tv_num.setTextSize(14f);

                    normalHolder.tv_value_one.setTextSize(18f);
                    normalHolder.tv_value_two.setTextSize(18f);
                    normalHolder.tv_value_three.setTextSize(18f);
                    normalHolder.tv_value_four.setTextSize(18f);

                    normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent_10_white));

                if(!isDigitalScore){
                    // Team 1 gets score_card_color and any other team value gets tee_one, decided
                    // separately for each of the four cells.
                    if (mDatas.get(position).getOneTeam()!=1){
                        normalHolder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext,R.color.tee_one));
                    }else{
                        normalHolder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color));
                    }

                    if (mDatas.get(position).getTwoTeam()!=1){
                        normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext,R.color.tee_one));
                    }else{
                        normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color));
                    }

                    if (mDatas.get(position).getThreeTeam()!=1){
                        normalHolder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext,R.color.tee_one));
                    }else{
                        normalHolder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color));
                    }

                    if (mDatas.get(position).getFourTeam()!=1){
                        normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext,R.color.tee_one));
                    }else{
                        normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color));
                    }
                }
                    // Each listener reports the holder's current adapter position, header
                    // included, and its column index 0 to 3, and expects an OnItemClickListener to
                    // have been set before a tap. Example: with a header, tapping the third cell
                    // of data index 3 reports (4, 2).
                    normalHolder.tv_value_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(),0);
                        }
                    });

                    normalHolder.tv_value_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(),1);
                        }
                    });

                    normalHolder.tv_value_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(),2);
                        }
                    });

                    normalHolder.tv_value_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(),3);
                        }
                    });
                }

            }
        }else if (type==3){
            // Type 3 uses the bg9 background and a 26 label on every row, middle or not.
            normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bg9));
            normalHolder.tv_num.setTextSize(26f);
        }
        // Type 1 never changes the PK views, so they keep their layout state on every row of that
        // type.
        if (type!=1){
            //显示PK积分和三角杆
            if (SPUtils.getInstance().getBoolean("updatepkscore")){
                    // When the preference is true, the eight PK views are hidden and everything
                    // else in this block is skipped for the row, including the type 3 text sizes
                    // and the type 2 backgrounds, pole strip and triangle icons that follow.
                    normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                    normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                    normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                    normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                    normalHolder.img_pk_score_one.setVisibility(View.GONE);
                    normalHolder.img_pk_score_two.setVisibility(View.GONE);
                    normalHolder.img_pk_score_three.setVisibility(View.GONE);
                    normalHolder.img_pk_score_four.setVisibility(View.GONE);
            }else {

            // Shows the PK views of the first mSize columns and hides the rest: the middle row
            // always shows them, other rows only when status is not 0. Values outside 1 to 4
            // change nothing here.
            if (mSize == 1) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                } else {
                    // On ordinary rows a status of 0 hides the PK views and any other status shows
                    // them.
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                        normalHolder.img_pk_score_one.setVisibility(View.GONE);
                    } else {
                        normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                    }
                }
                normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                normalHolder.img_pk_score_two.setVisibility(View.GONE);
                normalHolder.img_pk_score_three.setVisibility(View.GONE);
                normalHolder.img_pk_score_four.setVisibility(View.GONE);
            } else if (mSize == 2) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                        normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                        normalHolder.img_pk_score_one.setVisibility(View.GONE);
                        normalHolder.img_pk_score_two.setVisibility(View.GONE);
                    } else {
                        normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                    }
                }
                normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                normalHolder.img_pk_score_three.setVisibility(View.GONE);
                normalHolder.img_pk_score_four.setVisibility(View.GONE);
            } else if (mSize == 3) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_three.setVisibility(View.VISIBLE);
                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                        normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                        normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                        normalHolder.img_pk_score_one.setVisibility(View.GONE);
                        normalHolder.img_pk_score_two.setVisibility(View.GONE);
                        normalHolder.img_pk_score_three.setVisibility(View.GONE);

                    } else {
                        normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_three.setVisibility(View.VISIBLE);
                    }

                }
                normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                normalHolder.img_pk_score_four.setVisibility(View.GONE);
            } else if (mSize == 4) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    normalHolder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_three.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_four.setVisibility(View.VISIBLE);
                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                        normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                        normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                        normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                        normalHolder.img_pk_score_one.setVisibility(View.GONE);
                        normalHolder.img_pk_score_two.setVisibility(View.GONE);
                        normalHolder.img_pk_score_three.setVisibility(View.GONE);
                        normalHolder.img_pk_score_four.setVisibility(View.GONE);

                    } else {
                        normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                        normalHolder.tv_pk_score_four.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_three.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_four.setVisibility(View.VISIBLE);
                    }
                }

            }


            // The PK value is turned into a string and passed through Util.subZeroAndDot; the
            // result is both the text shown and the input to the sign test that picks its color.
            String midOnePkScore = "" + mDatas.get(position).getPk_scoreOne();
            midOnePkScore = Util.subZeroAndDot(midOnePkScore);
            // Whichever way the flag goes, this block sets the visibility of column one's PK text
            // and icon, so it decides what the row finally shows for that column; a false flag
            // hides both.
            if (isOneAllPk) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);

                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                        normalHolder.img_pk_score_one.setVisibility(View.GONE);
                    } else {
                        normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_one.setVisibility(View.VISIBLE);
                    }

                }
                // A fairway status of 1 shows "/" in calendar_text instead of the score. Otherwise
                // the formatted score is shown, in b8 when it parses below zero and in
                // calendar_text when it is zero, positive or empty; for example "-2" is b8 and "3"
                // is calendar_text.
                if (mDatas.get(position).getFairway_status() == 1) {
                    normalHolder.tv_pk_score_one.setText("/");
                    normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    normalHolder.tv_pk_score_one.setText(midOnePkScore);
                    if (!TextUtils.isEmpty(midOnePkScore)) {
                        if (Double.valueOf(midOnePkScore) < 0) {
                            normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
            } else {
                normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                normalHolder.img_pk_score_one.setVisibility(View.GONE);
            }
            // Column two repeats the column one PK steps with its own flag and score, and the next
            // two blocks do the same for columns three and four.
            String midTwoPkScore = "" + mDatas.get(position).getPk_scoreTwo();
            midTwoPkScore = Util.subZeroAndDot(midTwoPkScore);
            if (isTwoAllPk) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                        normalHolder.img_pk_score_two.setVisibility(View.GONE);
                    } else {
                        normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_two.setVisibility(View.VISIBLE);
                    }
                }
                if (mDatas.get(position).getFairway_status() == 1) {
                    normalHolder.tv_pk_score_two.setText("/");
                    normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    normalHolder.tv_pk_score_two.setText(midTwoPkScore);
                    if (!TextUtils.isEmpty(midTwoPkScore)) {
                        if (Double.valueOf(midTwoPkScore) < 0) {
                            normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
            } else {
                normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                normalHolder.img_pk_score_two.setVisibility(View.GONE);
            }
            String midThreePkScore = "" + mDatas.get(position).getPk_scoreThree();
            midThreePkScore = Util.subZeroAndDot(midThreePkScore);
            if (isThreeAllPk) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_three.setVisibility(View.VISIBLE);
                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                        normalHolder.img_pk_score_three.setVisibility(View.GONE);
                    } else {
                        normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_three.setVisibility(View.VISIBLE);
                    }

                }
                if (mDatas.get(position).getFairway_status() == 1) {
                    normalHolder.tv_pk_score_three.setText("/");
                    normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    normalHolder.tv_pk_score_three.setText(midThreePkScore);
                    if (!TextUtils.isEmpty(midThreePkScore)) {
                        if (Double.valueOf(midThreePkScore) < 0) {
                            normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
            } else {
                normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                normalHolder.img_pk_score_three.setVisibility(View.GONE);
            }
            String midPkScoreFour = "" + mDatas.get(position).getPk_scoreFour();
            midPkScoreFour = Util.subZeroAndDot(midPkScoreFour);
            if (isFourAllPk) {
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    normalHolder.img_pk_score_four.setVisibility(View.VISIBLE);
                } else {
                    if (mDatas.get(position).getStatus() == 0) {
                        normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                        normalHolder.img_pk_score_four.setVisibility(View.GONE);
                    } else {
                        normalHolder.tv_pk_score_four.setVisibility(View.VISIBLE);
                        normalHolder.img_pk_score_four.setVisibility(View.VISIBLE);
                    }

                }
                if (mDatas.get(position).getFairway_status() == 1) {
                    normalHolder.tv_pk_score_four.setText("/");
                    normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                } else {
                    normalHolder.tv_pk_score_four.setText(midPkScoreFour);
                    if (!TextUtils.isEmpty(midPkScoreFour)) {
                        if (Double.valueOf(midPkScoreFour) < 0) {
                            normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
            } else {
                normalHolder.tv_pk_score_four.setVisibility(View.GONE);
                normalHolder.img_pk_score_four.setVisibility(View.GONE);
            }




            // Type 3 enlarges the score and PK text and sets all four PK colors again from the
            // scores alone, so a cell showing "/" for fairway status 1 still turns b8 when its
            // score is negative.
            if (type == 3) {
                normalHolder.tv_value_one.setTextSize(26f);
                normalHolder.tv_value_two.setTextSize(26f);
                normalHolder.tv_value_three.setTextSize(26f);
                normalHolder.tv_value_four.setTextSize(26f);

                normalHolder.tv_pk_score_one.setTextSize(15f);
                normalHolder.tv_pk_score_two.setTextSize(15f);
                normalHolder.tv_pk_score_three.setTextSize(15f);
                normalHolder.tv_pk_score_four.setTextSize(15f);
                // Reads and formats the PK value again the same way as above, only to pick the
                // color.
                String pkScore = "" + mDatas.get(position).getPk_scoreOne();
                pkScore = Util.subZeroAndDot(pkScore);
                if (!TextUtils.isEmpty(pkScore)) {
                    if (Double.valueOf(pkScore) < 0) {
                        normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                    } else {
                        normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                } else {
                    normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                String pkScoreTwo = "" + mDatas.get(position).getPk_scoreTwo();
                pkScoreTwo = Util.subZeroAndDot(pkScoreTwo);
                if (!TextUtils.isEmpty(pkScoreTwo)) {
                    if (Double.valueOf(pkScoreTwo) < 0) {
                        normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                    } else {
                        normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                } else {
                    normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                String pkScoreThree = "" + mDatas.get(position).getPk_scoreThree();
                pkScoreThree = Util.subZeroAndDot(pkScoreThree);
                if (!TextUtils.isEmpty(pkScoreThree)) {
                    if (Double.valueOf(pkScoreThree) < 0) {
                        normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                    } else {
                        normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                } else {
                    normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                String pkScoreFour = "" + mDatas.get(position).getPk_scoreFour();
                pkScoreFour = Util.subZeroAndDot(pkScoreFour);
                if (!TextUtils.isEmpty(pkScoreFour)) {
                    if (Double.valueOf(pkScoreFour) < 0) {
                        normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                    } else {
                        normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                } else {
                    normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            } else {
                // Reached only by type 2. The middle row gets the bg9 background and the in-out
                // triangle icon, and its score cells lose any team color or shape background set
                // earlier.
                if (position == mDatas.size() / 2) {
                    normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                    normalHolder.img_pk_score_one.setImageResource(R.mipmap.triangle_in_out_black);
                    normalHolder.img_pk_score_two.setImageResource(R.mipmap.triangle_in_out_black);
                    normalHolder.img_pk_score_three.setImageResource(R.mipmap.triangle_in_out_black);
                    normalHolder.img_pk_score_four.setImageResource(R.mipmap.triangle_in_out_black);
                    //清空球杆和颜色
                    normalHolder.tv_value_one.setBackground(null);
                    normalHolder.tv_value_two.setBackground(null);
                    normalHolder.tv_value_three.setBackground(null);
                    normalHolder.tv_value_four.setBackground(null);

                } else {

                    // Ordinary rows switch to score_card_color_two, replacing the background
                    // chosen in the type 2 section above, and show the pole strip with the plain
                    // triangle icon; an exception from these calls is caught and dropped so
                    // binding goes on.
                    normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                    try {
                        normalHolder.ll_show_pole.setVisibility(View.VISIBLE);

                        normalHolder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                        normalHolder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                        normalHolder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                        normalHolder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                    } catch (Exception e) {
                    }


                }
                // Shows the pole strip on every type 2 row, the middle one included, and sets the
                // plain triangle again on ordinary rows; exceptions are dropped here too.
                try {
                    normalHolder.ll_show_pole.setVisibility(View.VISIBLE);
                    if (position != mDatas.size() / 2) {
                        normalHolder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                        normalHolder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                        normalHolder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                        normalHolder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                    }
                } catch (Exception e) {

                }


            }
            }
        }
    }

    /**
     * Parses s as a float, returning defaultValue for null or empty text and for text that fails
     * to parse; for example "2.5" gives 2.5 and "abc" gives the default.
     */
    private float convertToFloat(String s, float defaultValue){
        if(TextUtils.isEmpty(s)){
            return defaultValue;
        }

        try{
            return Float.parseFloat(s);
        }catch (Exception e){
            return defaultValue;
        }
    }

    /**
     * Wraps the one header view given to the constructor; the same view instance is used each
     * time, and only position 0 asks for it.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType){
        return new HeaderViewHolder(view);
    }
    /**
     * Wraps the one footer view given to the constructor in the same way.
     */
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType){
        return new FooterViewHolder(mFootView);
    }
    /**
     *  添加头
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position){

    }

    /**
     * 添加尾
     */
    public void onBindFooterViewHolder(FooterViewHolder holder, int position){
    }

    /**
     * Looks up every child view of the scorecard row once so binding can set them without
     * searching; a view missing from the layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num;
        public TextView tv_par;
        public TextView tv_value_one;
        public TextView tv_value_two;
        public TextView tv_value_three;
        public TextView tv_value_four;
        public TextView tv_pk_score_one;
        public TextView tv_pk_score_two;
        public TextView tv_pk_score_three;
        public TextView tv_pk_score_four;
        public ImageView img_pk_score_one;
        public ImageView img_pk_score_two;
        public ImageView img_pk_score_three;
        public ImageView img_pk_score_four;
        public LinearLayout ll_pumping;
        public TextView tv_pumping_one;
        public TextView tv_pumping_num;
        public TextView tv_pumping_two;
        public TextView tv_pumping_three;
        public TextView tv_pumping_four;
        public LinearLayout ll_pump_score;
        public LinearLayout ll_show_pole;
        public TextView all_pump_score;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num= (TextView) itemView.findViewById(R.id.tv_num);
            tv_par= (TextView) itemView.findViewById(R.id.tv_par);
            tv_value_one= (TextView) itemView.findViewById(R.id.tv_value_one);
            tv_value_two= (TextView) itemView.findViewById(R.id.tv_value_two);
            tv_value_three= (TextView) itemView.findViewById(R.id.tv_value_three);
            tv_value_four= (TextView) itemView.findViewById(R.id.tv_value_four);
            tv_pk_score_one= (TextView) itemView.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two= (TextView) itemView.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three= (TextView) itemView.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four= (TextView) itemView.findViewById(R.id.tv_pk_score_four);
            img_pk_score_one= (ImageView) itemView.findViewById(R.id.img_pk_score_one);
            img_pk_score_two=(ImageView) itemView.findViewById(R.id.img_pk_score_two);
            img_pk_score_three=(ImageView) itemView.findViewById(R.id.img_pk_score_three);
            img_pk_score_four=(ImageView) itemView.findViewById(R.id.img_pk_score_four);
            ll_pumping= (LinearLayout) itemView.findViewById(R.id.ll_pumping);
            tv_pumping_one= (TextView) itemView.findViewById(R.id.tv_pumping_one);
            tv_pumping_num= (TextView) itemView.findViewById(R.id.tv_pumping_num);
            tv_pumping_two= (TextView) itemView.findViewById(R.id.tv_pumping_two);
            tv_pumping_three= (TextView) itemView.findViewById(R.id.tv_pumping_three);
            tv_pumping_four= (TextView) itemView.findViewById(R.id.tv_pumping_four);
            ll_pump_score= (LinearLayout) itemView.findViewById(R.id.ll_pump_score);
            ll_show_pole= (LinearLayout) itemView.findViewById(R.id.ll_show_pole);
            all_pump_score= (TextView) itemView.findViewById(R.id.all_pump_score);
        }
    }

    /**
     * Holds the caller's header view; binding leaves its content unchanged.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder{
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the caller's footer view; binding leaves its content unchanged.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row-tap callback receiving the tapped view and its adapter position, header included.
     */
    public static interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Registers the per-cell listener used by ordinary rows of type 2 in fragment type 2. Since
     * the other overload takes a different interface, passing a bare null needs a cast to pick
     * one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Cell-tap callback: position is the adapter position, header included, and line is the column
     * index 0 to 3.
     */
    public interface  OnItemClickListener {
        void onClick(int position,int line);
    }

}
