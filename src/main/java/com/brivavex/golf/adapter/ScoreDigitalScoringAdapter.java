/*
 * Binds a golf scorecard list into a RecyclerView with an optional header view and an optional
 * footer view, and one row per DigitalScoreBean for up to four player columns. getItemCount and
 * getItemViewType lay out the positions as header, then data rows, then footer, and
 * onBindViewHolder removes the header offset before onBindItemViewHolder formats a row. Each cell
 * shows either a signed score or a dimmed yardage, and the display mode `type`, `fragmentType`,
 * the four all-PK flags and a "updatepkscore" flag in SPUtils then adjust sizes, backgrounds and
 * PK views. Row taps go to OnRecyclerViewItemClickListener and single-cell taps go to
 * OnItemClickListener.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.utils.SPUtils;

import java.util.List;

/**
 * 数字记分适配器
 */
public class ScoreDigitalScoringAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<DigitalScoreBean> mDatas;
    private OnItemClickListener itemClickListener;
    /**
     * Display mode; the row binding checks for 1, 2 and 3, and the PK section runs for every value
     * other than 1.
     */
    private int type;
    /**
     * Only read in mode 2 with fragmentType 2; when false, each player's PK marker is shown or
     * hidden from that player's team value.
     */
    private boolean isDigitalScore;
    private int is_set_pk;
    /**
     * Only ever 0 or 1: the constructor sets it to 1 when a header view is given, and it is
     * subtracted from adapter positions to get data indexes.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Receives whole-row taps with the row's data index, which is read from the tag that
     * onBindItemViewHolder sets.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //底部 FooterView
    private View mFootView;
    /**
     * Header view, reused as is by onCreateHeaderViewHolder; its presence alone decides
     * mHeaderCount.
     */
    private View view;
    /**
     * Number of player columns the score loop fills; columns at or past this index keep whatever
     * text a recycled holder already had.
     */
    private int mSize;
    /**
     * Only the value 2 is checked, and only in mode 2, where it sets text sizes and attaches the
     * per-cell click listeners.
     */
    private int fragmentType;
    /**
     * The four all-PK flags, one per player column; when a flag is set, the row's fairway status
     * is 1 and PK scores are not hidden, that column's value is replaced by "/".
     */
    private boolean isOneAllPk;
    private boolean isTwoAllPk;
    private boolean isThreeAllPk;
    private boolean isFourAllPk;

    /**
     * Stores the configuration as given; the list is kept by reference, so changes to it show only
     * after the caller notifies the adapter.
     */
    public ScoreDigitalScoringAdapter(Context context, List<DigitalScoreBean> datas, int type, boolean isDigitalScore, int is_set_pk, int fragmentType, View view, View footview, int size, boolean isOneAllPk, boolean isTwoAllPk, boolean isThreeAllPk, boolean isFourAllPk) {
        mContext = context;
        mDatas = datas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = view;
        this.mSize = size;
        if (view != null) {
            mHeaderCount = 1;
        }
        this.mFootView = footview;
        inflater = LayoutInflater.from(context);
        this.isOneAllPk = isOneAllPk;
        this.isTwoAllPk = isTwoAllPk;
        this.isThreeAllPk = isThreeAllPk;
        this.isFourAllPk = isFourAllPk;
    }

    /**
     * Persists the hide-PK flag through SPUtils under "updatepkscore"; onBindItemViewHolder reads
     * the same key on each bind, so rows already on screen change only after a rebind.
     */
    public void setHidePkScore(boolean b) {
        SPUtils.getInstance().put("updatepkscore", b);
    }

    /**
     * Reads the same "updatepkscore" key that setHidePkScore writes and that the row binding
     * checks.
     */
    public boolean isHidePkScore() {
        return SPUtils.getInstance().getBoolean("updatepkscore");
    }

    /**
     * Registers the whole-row listener; the other overload of this name registers the per-cell
     * listener.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Data rows plus the header count plus one for the footer, and 0 when the list is null.
     * Example: 18 rows with a header and a footer give 20 positions.
     */
    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        if (mFootView != null) {
            return mDatas.size() + mHeaderCount + 1;
        }
        return mDatas.size() + mHeaderCount;
    }

    /**
     * @return true if position is last.
     */
    public boolean isFooter(int position) {
        // With no footer, the last data row counts as the "footer" position, but getItemViewType
        // also requires mFootView, so that row is still bound as a normal item.
        if (mFootView == null) {
            return position == mDatas.size() - 1 + mHeaderCount;
        }
        return position == mDatas.size() + mHeaderCount;
    }

    /**
     * Returns 1 for the header at position 0, 2 for the footer, and 0 for data rows. Example with
     * a header, a footer and 18 rows: 0 is the header, 1 to 18 are rows, and 19 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0) {
            if (position == 0) {
                return 1;
            } else if (isFooter(position) && mFootView != null) {
                return 2;
            } else {
                return 0;
            }
        } else {
            if (isFooter(position) && mFootView != null) {
                return 2;
            } else {
                return 0;
            }
        }
    }


    /**
     * Dispatches on the type codes from getItemViewType; any other value creates a scorecard row
     * holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == 2) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Casts the holder to the class its view type created; data rows get position minus
     * mHeaderCount, so with a header, adapter position 1 binds list index 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (viewType == 2) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            onBindItemViewHolder((ViewHolder) holder, position - mHeaderCount);
        }
    }

    /**
     * 创建头部
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 创建尾部
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inflates one scorecard row and attaches a row click that passes the tag set during binding,
     * so the click reports the data index rather than the adapter position.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_scorecard, null);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return holder;

    }

    /**
     * Looks up every child view of item_scorecard once, so that binding does not search the view
     * tree again for recycled rows.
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
        public LinearLayout ll_pumping;
        public TextView tv_pumping_one;
        public TextView tv_pumping_num;
        public TextView tv_pumping_two;
        public TextView tv_pumping_three;
        public TextView tv_pumping_four;
        public LinearLayout ll_pump_score;
        public LinearLayout ll_show_pole;
        public TextView all_pump_score;
        public TextView tv_pk_sj_one;
        public TextView tv_pk_sj_two;
        public TextView tv_pk_sj_three;
        public TextView tv_pk_sj_four;

        public ViewHolder(View view) {
            super(view);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_par = (TextView) view.findViewById(R.id.tv_par);
            tv_value_one = (TextView) view.findViewById(R.id.tv_value_one);
            tv_value_two = (TextView) view.findViewById(R.id.tv_value_two);
            tv_value_three = (TextView) view.findViewById(R.id.tv_value_three);
            tv_value_four = (TextView) view.findViewById(R.id.tv_value_four);
            tv_pk_score_one = (TextView) view.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = (TextView) view.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = (TextView) view.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = (TextView) view.findViewById(R.id.tv_pk_score_four);
            ll_pumping = (LinearLayout) view.findViewById(R.id.ll_pumping);
            tv_pumping_one = (TextView) view.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = (TextView) view.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = (TextView) view.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = (TextView) view.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = (TextView) view.findViewById(R.id.tv_pumping_four);
            ll_pump_score = (LinearLayout) view.findViewById(R.id.ll_pump_score);
            ll_show_pole = (LinearLayout) view.findViewById(R.id.ll_show_pole);
            all_pump_score = (TextView) view.findViewById(R.id.all_pump_score);
            tv_pk_sj_one = (TextView) view.findViewById(R.id.tv_pk_sj_one);
            tv_pk_sj_two = (TextView) view.findViewById(R.id.tv_pk_sj_two);
            tv_pk_sj_three = (TextView) view.findViewById(R.id.tv_pk_sj_three);
            tv_pk_sj_four = (TextView) view.findViewById(R.id.tv_pk_sj_four);
        }

    }

    /**
     * Formats one data row at list index `position`: the hole label, the pump line, each player's
     * score or yardage, and then styling by mode, with the PK section last so that its "/"
     * replacements overwrite score text. The row at index mDatas.size()/2 is handled as a separate
     * middle row all through; with 19 entries that is index 9.
     */
    public void onBindItemViewHolder(final ViewHolder normalHolder, int position) {
        // The tag carries the data index that the row click listener from onCreateItemViewHolder
        // reports.
        normalHolder.itemView.setTag(position);
        // A label with "Par" is split at "Par:": for "5Par:4" the text before it, "5", goes to
        // tv_num, and "Par:4" is rebuilt for tv_par; otherwise tv_par is hidden.
        if (mDatas.get(position).getNum().contains("Par")) {
            String str3 = mDatas.get(position).getNum();
            String[] split = str3.split("Par:");
            normalHolder.tv_num.setText(split[0]);
            normalHolder.tv_par.setText("Par:" + split[1]);
            normalHolder.tv_par.setVisibility(View.VISIBLE);
        } else {
            normalHolder.tv_num.setText(mDatas.get(position).getNum());
            normalHolder.tv_par.setVisibility(View.GONE);
        }
        // Every row except the middle one gets size 16 and a pump line; the middle row leaves
        // these views as they were.
        if (position != mDatas.size() / 2) {
            normalHolder.tv_num.setTextSize(16);
            // A count of -1 or less hides the pump line; any larger count shows the count and the
            // four players' pump scores.
            if (mDatas.get(position).getCount_pump_score() <= -1) {
                normalHolder.ll_pumping.setVisibility(View.GONE);
            } else {
                normalHolder.ll_pumping.setVisibility(View.VISIBLE);
                normalHolder.tv_pumping_num.setText(mDatas.get(position).getCount_pump_score() + "");
                normalHolder.tv_pumping_one.setText(mDatas.get(position).getOnePump_score() + "");
                normalHolder.tv_pumping_two.setText(mDatas.get(position).getTwoPump_score() + "");
                normalHolder.tv_pumping_three.setText(mDatas.get(position).getThreePump_score() + "");
                normalHolder.tv_pumping_four.setText(mDatas.get(position).getFourPump_score() + "");
            }
        }
        // Each iteration fills only the column matching its index, so mSize sets how many of the
        // four player columns are refreshed; indexes above 3 do nothing.
        for (int i = 0; i < mSize; i++) {
            if (i == 0) {
                // A non-zero reality value means a played score is shown in white; otherwise the
                // cell falls back to yardage. Columns two to four repeat this logic.
                if (mDatas.get(position).getOneReality() != 0) { //true为现实数据
                    normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (mDatas.get(position).getOneScore().equals("0")) {
                        normalHolder.tv_value_one.setText("0");
                    } else {
                        int score = Integer.parseInt(mDatas.get(position).getOneScore());
                        // Positive scores get a "+" sign only on ordinary rows outside mode 3: "2"
                        // becomes "+2", while the middle row and mode 3 show "2"; zero and
                        // negative values such as "-1" are shown unchanged.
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
                            if (score == 0) {
                                normalHolder.tv_value_one.setText("0");
                            } else {
                                normalHolder.tv_value_one.setText(score + "");
                            }
                        }
                    }
                } else {
                    // With no played score, the middle row shows a non-empty, non-zero score in
                    // white and otherwise the dimmed yardage; every other row always shows the
                    // dimmed yardage.
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
                            normalHolder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                            normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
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
            // Same rules as the first column, applied to the second player's reality, score and
            // yardage.
            if (i == 1) {
                if (mDatas.get(position).getTwoReality() != 0) {//true为现实数据
                    if (mDatas.get(position).getTwoScore().equals("0")) {
                        normalHolder.tv_value_two.setText("0");
                        normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        int twoscore = Integer.parseInt(mDatas.get(position).getTwoScore());
                        if (twoscore > 0) {
                            if (type == 3) {
                                normalHolder.tv_value_two.setText(twoscore + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    normalHolder.tv_value_two.setText(twoscore + "");
                                } else {
                                    normalHolder.tv_value_two.setText("+" + twoscore);
                                }
                            }
                        } else {
                            normalHolder.tv_value_two.setText(twoscore + "");
                        }
                    }
                } else {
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
                }
            }
            // Same rules as the first column, for the third player.
            if (i == 2) {
                if (mDatas.get(position).getThreeReality() != 0) {//true为现实数据
                    if (mDatas.get(position).getThreeScore().equals("0")) {
                        normalHolder.tv_value_three.setText("0");
                        normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                        int three = Integer.parseInt(mDatas.get(position).getThreeScore());
                        if (three > 0) {
                            if (type == 3) {
                                normalHolder.tv_value_three.setText(three + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    normalHolder.tv_value_three.setText(three + "");
                                } else {
                                    normalHolder.tv_value_three.setText("+" + three);
                                }
                            }
                        } else {
                            normalHolder.tv_value_three.setText(three + "");
                        }
                    }
                } else {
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
                }
            }
            // Same rules as the first column, for the fourth player.
            if (i == 3) {
                if (mDatas.get(position).getFourReality() != 0) {//true为现实数据
                    if (mDatas.get(position).getFourScore().equals("0")) {
                        normalHolder.tv_value_four.setText("0");
                        normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                        int four = Integer.parseInt(mDatas.get(position).getFourScore());
                        if (four > 0) {
                            if (type == 3) {
                                normalHolder.tv_value_four.setText(four + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    normalHolder.tv_value_four.setText(four + "");
                                } else {
                                    normalHolder.tv_value_four.setText("+" + four);
                                }
                            }
                        } else {
                            normalHolder.tv_value_four.setText(four + "");
                        }
                    }
                } else {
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
                }
            }
        }
        // Resets the row background on each bind, so a color set by an earlier bind of this
        // recycled holder is cleared before the mode-specific styling below.
        normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
        // In mode 1 only the second row (index 1) gets the alternating blue and red tee shapes;
        // every other row has its cell backgrounds cleared, so recycled holders lose the shapes.
        if (type == 1) {
            if (position + 1 == 2)   //第二个洞口设置颜色
            {
                normalHolder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                normalHolder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                normalHolder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                normalHolder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
            } else {
                normalHolder.tv_value_one.setBackground(null);
                normalHolder.tv_value_two.setBackground(null);
                normalHolder.tv_value_three.setBackground(null);
                normalHolder.tv_value_four.setBackground(null);
            }
        } else if (type == 2) {
            // Mode 2 first marks the cells as not clickable; in fragmentType 2 the
            // setOnClickListener calls below make the cells clickable again, since Android's
            // setOnClickListener does that.
            normalHolder.tv_value_one.setClickable(false);
            normalHolder.tv_value_two.setClickable(false);
            normalHolder.tv_value_three.setClickable(false);
            normalHolder.tv_value_four.setClickable(false);
            normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            if (fragmentType == 2) {
                // Both branches set the same text sizes; only the non-middle rows also get PK
                // markers and per-cell click listeners.
                if (position == mDatas.size() / 2) {
                    normalHolder.tv_num.setTextSize(14);
                    normalHolder.tv_value_one.setTextSize(18);
                    normalHolder.tv_value_two.setTextSize(18);
                    normalHolder.tv_value_three.setTextSize(18);
                    normalHolder.tv_value_four.setTextSize(18);
                } else {
                    normalHolder.tv_num.setTextSize(14);
                    normalHolder.tv_value_one.setTextSize(18);
                    normalHolder.tv_value_two.setTextSize(18);
                    normalHolder.tv_value_three.setTextSize(18);
                    normalHolder.tv_value_four.setTextSize(18);
                    normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                    // A team value of 0 or 2 hides that player's PK marker; any other value shows
                    // it.
                    if (!isDigitalScore) {
                        //判断几个球员有没有pk料
                        if (mDatas.get(position).getOneTeam() == 2 || mDatas.get(position).getOneTeam() == 0) {//没有pk
                            normalHolder.tv_pk_sj_one.setVisibility(View.GONE);
                        } else {
                            normalHolder.tv_pk_sj_one.setVisibility(View.VISIBLE);
                        }
                        if (mDatas.get(position).getTwoTeam() == 2 || mDatas.get(position).getTwoTeam() == 0) {//没有pk
                            normalHolder.tv_pk_sj_two.setVisibility(View.GONE);
                        } else {
                            normalHolder.tv_pk_sj_two.setVisibility(View.VISIBLE);
                        }
                        if (mDatas.get(position).getThreeTeam() == 2 || mDatas.get(position).getThreeTeam() == 0) {//没有pk
                            normalHolder.tv_pk_sj_three.setVisibility(View.GONE);
                        } else {
                            normalHolder.tv_pk_sj_three.setVisibility(View.VISIBLE);
                        }
                        if (mDatas.get(position).getFourTeam() == 2 || mDatas.get(position).getFourTeam() == 0) {//没有pk
                            normalHolder.tv_pk_sj_four.setVisibility(View.GONE);
                        } else {
                            normalHolder.tv_pk_sj_four.setVisibility(View.VISIBLE);
                        }
                    }
                    // Each cell reports the holder's adapter position, which includes the header
                    // offset, together with its column index 0 to 3. The listener must be
                    // registered with setOnItemClickListener(OnItemClickListener) before any tap,
                    // because it is called without a null check.
                    normalHolder.tv_value_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(), 0);

                        }
                    });
                    normalHolder.tv_value_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(), 1);

                        }
                    });
                    normalHolder.tv_value_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(), 2);

                        }
                    });
                    normalHolder.tv_value_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(normalHolder.getAdapterPosition(), 3);

                        }
                    });
                }
            }

        } else if (type == 3) {
            // Mode 3 uses the bg9 background and a large hole label; its value and PK sizes are
            // set in the PK section below.
            normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            normalHolder.tv_num.setTextSize(26);

        }

        // The PK section runs in every mode except 1 and reads the persisted hide flag on each
        // bind.
        if (type != 1) {
            // When the flag is true, all four PK score views are hidden and none of the "/", size
            // or color rules below apply for this bind.
            boolean updatepkscore = SPUtils.getInstance().getBoolean("updatepkscore");
            if (updatepkscore) {
                normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                normalHolder.tv_pk_score_four.setVisibility(View.GONE);
            } else {
                // Placed after the score loop so that "/" overwrites the score or yardage written
                // there for any column whose all-PK flag is set, when the row's fairway status is
                // 1.
                if (isOneAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        normalHolder.tv_value_one.setText("/");
                        normalHolder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
                mDatas.get(position).getPk_scoreTwo();
                if (isTwoAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        normalHolder.tv_value_two.setText("/");
                        normalHolder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
                mDatas.get(position).getPk_scoreThree();
                if (isThreeAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        normalHolder.tv_value_three.setText("/");
                        normalHolder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
                mDatas.get(position).getPk_scoreFour();
                if (isFourAllPk) {
                    if (mDatas.get(position).getFairway_status() == 1) {
                        normalHolder.tv_value_four.setText("/");
                        normalHolder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                }
                // In mode 3 the PK scores are converted to text and parsed as doubles: a negative
                // value such as -1.5 is colored b8, and zero or positive values use calendar_text.
                if (type == 3) {
                    normalHolder.tv_value_one.setTextSize(26);
                    normalHolder.tv_value_two.setTextSize(26);
                    normalHolder.tv_value_three.setTextSize(26);
                    normalHolder.tv_value_four.setTextSize(26);
                    normalHolder.tv_pk_score_one.setTextSize(15);
                    normalHolder.tv_pk_score_two.setTextSize(15);
                    normalHolder.tv_pk_score_three.setTextSize(15);
                    normalHolder.tv_pk_score_four.setTextSize(15);

                    String pk_scoreOne1 = mDatas.get(position).getPk_scoreOne() + "";
                    if (!TextUtils.isEmpty(pk_scoreOne1)) {
                        if (Double.valueOf(pk_scoreOne1) < 0) {
                            normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }


                    String twoscore1 = mDatas.get(position).getPk_scoreTwo() + "";
                    if (!TextUtils.isEmpty(twoscore1)) {
                        if (Double.valueOf(twoscore1) < 0) {
                            normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }


                    String threescore1 = mDatas.get(position).getPk_scoreThree() + "";
                    if (!TextUtils.isEmpty(threescore1)) {
                        if (Double.valueOf(threescore1) < 0) {
                            normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }

                    String four1 = mDatas.get(position).getPk_scoreFour() + "";
                    if (!TextUtils.isEmpty(four1)) {
                        if (Double.valueOf(four1) < 0) {
                            normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                } else {
                    // Modes other than 1 and 3 alternate the row background by data index: even
                    // indexes use bg3 and odd ones use item_pkcolor.
                    if (position % 2 == 0) {
                        normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg3));
                    } else {
                        normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_pkcolor));
                    }
                    // The middle row gets the in/out triangle behind the PK scores and plain value
                    // cells; other rows show the ll_show_pole block with the plain black triangle.
                    if (position == mDatas.size() / 2) {
                        normalHolder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        normalHolder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        normalHolder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        normalHolder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        normalHolder.tv_value_one.setBackground(null);
                        normalHolder.tv_value_two.setBackground(null);
                        normalHolder.tv_value_three.setBackground(null);
                        normalHolder.tv_value_four.setBackground(null);
                    } else {
                        // Any exception while showing the pole block or setting the triangle
                        // backgrounds is ignored, so the bind still finishes.
                        try {
                            normalHolder.ll_show_pole.setVisibility(View.VISIBLE);
                            normalHolder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_black);
                            normalHolder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_black);
                            normalHolder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_black);
                            normalHolder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_black);
                        } catch (Exception e) {

                        }
                    }
                }


            }
        }
    }

    /**
     * Returns the parsed float, or inDefault when the text is empty or does not parse; for example
     * "2.5" gives 2.5f and "abc" gives inDefault.
     */
    private float convertToFloat(String str, float inDefault) {
        if (TextUtils.isEmpty(str)) {
            return inDefault;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return inDefault;
        }
    }


    /**
     * Wraps the single header view given to the constructor; parent and viewType are not used.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(view);
    }

    /**
     * Wraps the footer view given to the constructor, the same instance for every holder.
     */
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(mFootView);
    }

    /**
     * Intentionally empty: the header view is built by whoever passes it in, so there is nothing
     * per-position to bind.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

    }

    /**
     * Intentionally empty for the same reason: the footer view is prepared by the caller.
     */
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {

    }

    /**
     * Row-level callback: view is the tapped row and position is the data index stored in its tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Registers the per-cell listener, which is only attached in mode 2 with fragmentType 2 on
     * non-middle rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Per-cell callback: group receives the row's adapter position, including any header offset,
     * and position receives the player column index from 0 to 3.
     */
    public interface OnItemClickListener {
        public void onClick(int group, int position);

    }
}
