/*
 * Feeds a RecyclerView score card in which each data row shows a hole label and four player cells,
 * with an optional header view at position 0 and an optional footer view after the last row.
 * getItemCount, getItemViewType and onCreateViewHolder/onBindViewHolder agree on one layout: view
 * type 1 is the header, 2 the footer and 0 a data row, with data indices shifted by mHeaderCount.
 * onBindItemViewHolder formats each cell from a DigitalScoreBean, then restyles the row according
 * to the constructor's type, the screen orientation, fragmentType and the PK flags. Whole-row taps
 * and single-cell taps go to two separate listener interfaces, each set through its own
 * setOnItemClickListener overload.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;

import java.util.List;

public class DigitalScoringAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DigitalScoreBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Either 0 or 1: the constructor sets it to 1 when a header view is given, and every data
     * index is the adapter position minus this count.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * The single header view; the one HeaderViewHolder wraps this same instance, so it can appear
     * at only one position.
     */
    private View view;
    /**
     * Receives whole-row taps; while it is null, row taps are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives single-cell taps from rows bound with type 2 and fragmentType 2; it must be set
     * before such a cell is tapped, since the cell listeners call it without a null check.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Styling mode read in onBindItemViewHolder: 1 gives tee-row backgrounds, 2 gives team colors
     * and cell clicks, 3 gives triangle backgrounds behind the PK labels.
     */
    private int type;

    /**
     * When true, team coloring and the PK labels are left out.
     */
    private boolean isDigitalScore = false;

    /**
     * The setter only stores the flag and does not notify the adapter, so the change shows on rows
     * bound afterwards.
     */
    private boolean isHidePkScore;

    /**
     * Any nonzero value allows the PK labels to show.
     */
    private int is_set_pk;
    /**
     * Only the value 2 turns on team coloring and the per-cell click listeners in type 2 mode.
     */
    private int fragmentType;

    /**
     * view becomes the header and footView the footer; either may be null to leave that slot out.
     * datas is stored by reference, so the caller's later edits to the list show after a notify
     * call.
     */
    public DigitalScoringAdapter(Context mContext, List<DigitalScoreBean> datas, int type, boolean isDigitalScore, int is_set_pk, int ft, View view, View footView) {
        this.mContext = mContext;
        this.mDatas = datas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = ft;
        this.view = view;
        if (view != null) {
            mHeaderCount = 1;
        }
        this.mFootView = footView;
        inflater = LayoutInflater.from(mContext);
    }

    public void setHidePkScore(boolean isHidePkScore) {
        this.isHidePkScore = isHidePkScore;
    }

    public boolean isHidePkScore() {
        return this.isHidePkScore;
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 even when a header or footer exists; otherwise the count is data
        // rows plus header plus footer, e.g. 18 rows with both gives 20.
        if (mDatas == null) {
            return 0;
        } else if (mFootView != null) {
            return mDatas.size() + mHeaderCount + 1;
        } else {
            return mDatas.size() + mHeaderCount;
        }
    }

    //判断当前item是否是FooterView
    public boolean isFooter(int position) {
        // With a footer, it sits right after the last data row, e.g. a header and 18 rows put it
        // at 19. Without a footer this check matches the last data row instead, which is why
        // getItemViewType also tests mFootView before returning 2.
        if (mFootView != null) {
            return position == mHeaderCount + mDatas.size();
        } else {
            return position == mHeaderCount + mDatas.size() - 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when one exists; otherwise position 0 is the first data
        // row.
        if (mHeaderCount != 0) {//有头
            if (position == 0) {
                return 1;//第一个返回的是头 type：1
            } else if (isFooter(position) && mFootView != null) {
                return 2;
            } else {
                return 0;
            }
        } else {//无头
            // Without a header, type 2 still needs a footer; otherwise every position is a data
            // row.
            if (isFooter(position) && mFootView != null) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the factory, and the casts in onBindViewHolder
        // rely on this same pairing.
        if (viewType == 1) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == 2) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This local shadows the type field and holds the view type; the item binder below still
        // reads the field.
        int type = getItemViewType(position);
        if (type == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (type == 2) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            // The row tag holds the adapter position, and onBindItemViewHolder receives the index
            // into mDatas.
            holder.itemView.setTag(position);
            onBindItemViewHolder((ViewHolder) holder, position - mHeaderCount);
        }
    }

    //实例化Item对应的布局
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_digital_scoring_two, null);
        ViewHolder itemHolder = new ViewHolder(view);
        //将view注册点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The tag is the adapter position, so with a header the data index is this
                    // value minus 1.
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return itemHolder;
    }

    //绑定数据到item布局
    public void onBindItemViewHolder(ViewHolder normalHolder, final int position) {
        Log.e("tag", "position:" + position + " size:" + mDatas.size());
        // In landscape a label with "Par:" is split onto two lines: "7 Par:4" gives "7 " then "4".
        // A label that contains "Par" but not "Par:", or ends in "Par:", splits into one piece,
        // and data[1] throws ArrayIndexOutOfBoundsException.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mDatas.get(position).getNum().contains("Par")) {
                String[] data = mDatas.get(position).getNum().split("Par:");
                normalHolder.tv_num.setText(data[0] + "\n" + data[1]);
            } else {
                normalHolder.tv_num.setText(mDatas.get(position).getNum());
            }
        } else {
            normalHolder.tv_num.setText(mDatas.get(position).getNum());
        }

        // A reused holder may still be dimmed from the row it showed before.
        normalHolder.tv_value_one.setAlpha(1);
        normalHolder.tv_value_two.setAlpha(1);
        normalHolder.tv_value_three.setAlpha(1);
        normalHolder.tv_value_four.setAlpha(1);
        // Each of the four cells follows the same rule: an empty score shows the yardage dimmed,
        // the exact string "0" shows "0" dimmed, and any other value is parsed as an int and shown
        // with a sign, e.g. "2" becomes "+2" and "-1" stays "-1". A non-numeric score throws
        // NumberFormatException.
        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
            normalHolder.tv_value_one.setText(mDatas.get(position).getOneYardage());
            normalHolder.tv_value_one.setAlpha(0.5f);
        } else if (mDatas.get(position).getOneScore().equals("0")) {
            normalHolder.tv_value_one.setText("0");
            normalHolder.tv_value_one.setAlpha(0.5f);
        } else {
            // Strings such as "00" or "-0" reach this parse and give 0, which shows "0" at full
            // alpha.
            int value = Integer.parseInt(mDatas.get(position).getOneScore());
            if (value > 0) {
                normalHolder.tv_value_one.setText("+" + value);
            } else if (value == 0) {
                normalHolder.tv_value_one.setText("0");
            } else {
                normalHolder.tv_value_one.setText(value + "");
            }

        }

        // Same rule as the first cell; a parsed 0 here falls into the else branch and still prints
        // "0".
        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
            normalHolder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
            normalHolder.tv_value_two.setAlpha(0.5f);
        } else if (mDatas.get(position).getTwoScore().equals("0")) {
            normalHolder.tv_value_two.setText("0");
            normalHolder.tv_value_two.setAlpha(0.5f);
        } else {
            int value = Integer.parseInt(mDatas.get(position).getTwoScore());
            if (value > 0) {
                normalHolder.tv_value_two.setText("+" + value);
            } else {
                normalHolder.tv_value_two.setText(value + "");
            }
        }

        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
            normalHolder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
            normalHolder.tv_value_three.setAlpha(0.5f);
        } else if (mDatas.get(position).getThreeScore().equals("0")) {
            normalHolder.tv_value_three.setText("0");
            normalHolder.tv_value_three.setAlpha(0.5f);
        } else {
            int value = Integer.parseInt(mDatas.get(position).getThreeScore());
            if (value > 0) {
                normalHolder.tv_value_three.setText("+" + value);
            } else {
                normalHolder.tv_value_three.setText(value + "");
            }
        }

        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
            normalHolder.tv_value_four.setText(mDatas.get(position).getFourYardage());
            normalHolder.tv_value_four.setAlpha(0.5f);
        } else if (mDatas.get(position).getFourScore().equals("0")) {
            normalHolder.tv_value_four.setText("0");
            normalHolder.tv_value_four.setAlpha(0.5f);
        } else {
            int value = Integer.parseInt(mDatas.get(position).getFourScore());
            if (value > 0) {
                normalHolder.tv_value_four.setText("+" + value);
            } else {
                normalHolder.tv_value_four.setText(value + "");
            }
        }

        // Set on every bind so a reused holder does not keep another row's color.
        normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
        // Only type 1 styles cells by data index; indices here exclude the header, so index 1 is
        // the second data row.
        if (type == 1) {
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                if (position == 0) {
                    // Landscape only: row 0 tags the first cell and row 1 gets alternating
                    // blue/red tee shapes. Other rows have their backgrounds cleared.
                    normalHolder.tv_value_one.setBackgroundResource(R.mipmap.land_tag);
                    normalHolder.tv_value_two.setBackground(null);
                    normalHolder.tv_value_three.setBackground(null);
                    normalHolder.tv_value_four.setBackground(null);
                } else if (position == 1) {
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
            } else {
                //竖屏
                if ((position + 1) == 2) {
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
            }
        } else if (type == 2) {
            // Cells start non-clickable; with fragmentType 2 the setOnClickListener calls below
            // make them clickable again, since Android's setOnClickListener turns clickable on.
            normalHolder.tv_value_one.setClickable(false);
            normalHolder.tv_value_two.setClickable(false);
            normalHolder.tv_value_three.setClickable(false);
            normalHolder.tv_value_four.setClickable(false);

            normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            normalHolder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            if (fragmentType == 2) {
                normalHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                if (!isDigitalScore) {
                    // Per cell, team 1 gets the tee_one color and any other team value the default
                    // card color.
                    if (mDatas.get(position).getOneTeam() == 1) {
                        normalHolder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                    } else {
                        normalHolder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                    }

                    if (mDatas.get(position).getTwoTeam() == 1) {
                        normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                    } else {
                        normalHolder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                    }

                    if (mDatas.get(position).getThreeTeam() == 1) {
                        normalHolder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                    } else {
                        normalHolder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                    }

                    if (mDatas.get(position).getFourTeam() == 1) {
                        normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                    } else {
                        normalHolder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                    }
                    normalHolder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                }
                // Listeners are replaced on every bind and read getAdapterPosition() at tap time,
                // so the position counts the header and can be RecyclerView.NO_POSITION while the
                // row is being removed. The second argument is the cell's column, 0 to 3.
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

        // PK labels show only outside type 1, and only when the score is not digital, PK labels
        // are not hidden and is_set_pk is nonzero; otherwise all four are set to gone. In type 1
        // their visibility is left as the reused holder had it.
        if (type != 1) {
            if ((!isDigitalScore) && (isHidePkScore == false) && (0 != is_set_pk)) {
                normalHolder.tv_pk_score_one.setVisibility(View.VISIBLE);
                normalHolder.tv_pk_score_two.setVisibility(View.VISIBLE);
                normalHolder.tv_pk_score_three.setVisibility(View.VISIBLE);
                normalHolder.tv_pk_score_four.setVisibility(View.VISIBLE);
                // The value is turned into text, and a "-" anywhere in it picks the b8 color,
                // otherwise calendar_text; the end of the method then sets these labels to white.
                String scoreOne = mDatas.get(position).getPk_scoreOne() + "";
                normalHolder.tv_pk_score_one.setText(scoreOne);
                if (scoreOne.contains("-")) {
                    normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                String scoreTwo = mDatas.get(position).getPk_scoreTwo() + "";
                normalHolder.tv_pk_score_two.setText(scoreTwo);
                if (scoreTwo.contains("-")) {
                    normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                String scoreThree = mDatas.get(position).getPk_scoreThree() + "";
                normalHolder.tv_pk_score_three.setText(scoreThree);
                if (scoreThree.contains("-")) {
                    normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                String scoreFour = mDatas.get(position).getPk_scoreFour() + "";
                normalHolder.tv_pk_score_four.setText(scoreFour);
                if (scoreFour.contains("-")) {
                    normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                // Type 3 puts the triangle image behind each PK label; other types show the
                // pumping row instead, hidden when count_pump_score is 0.
                if (type == 3) {
                    normalHolder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_green);
                    normalHolder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_green);
                    normalHolder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_green);
                    normalHolder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_green);
                } else {
                    if (mDatas.get(position).getCount_pump_score() == 0) {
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
            } else {
                normalHolder.tv_pk_score_one.setVisibility(View.GONE);
                normalHolder.tv_pk_score_two.setVisibility(View.GONE);
                normalHolder.tv_pk_score_three.setVisibility(View.GONE);
                normalHolder.tv_pk_score_four.setVisibility(View.GONE);
            }
        }
        // These lines run after every branch above, so all four PK labels end with white text.
        normalHolder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.white));
        normalHolder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.white));
        normalHolder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.white));
        normalHolder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.white));

    }

    /**
     * Returns defNum for null, empty or unparsable text, e.g. ("", 0f) gives 0f and ("1.5", 0f)
     * gives 1.5f.
     */
    private float convertToFloat(String num, float defNum) {
        if (TextUtils.isEmpty(num)) {
            return defNum;
        }
        try {
            return Float.parseFloat(num);
        } catch (Exception e) {
            return defNum;
        }
    }

    //实例化顶部headView
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Reached only when a header view was given, because view type 1 needs mHeaderCount 1.
        return new HeaderViewHolder(view);
    }

    //绑定数据到headerView
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

    }

    //加载底部footView布局
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // Reached only with a footer, since getItemViewType returns 2 only when mFootView is
        // non-null.
        return new FooterViewHolder(mFootView);
    }

    //绑定数据到FooterView
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {

    }

    //item内部类
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num;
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

        /**
         * Looks up the row's child views once, so each bind reuses these references instead of
         * searching the layout again.
         */
        public ViewHolder(View view) {
            super(view);
            tv_num = view.findViewById(R.id.tv_num);
            tv_value_one = view.findViewById(R.id.tv_value_one);
            tv_value_two = view.findViewById(R.id.tv_value_two);
            tv_value_three = view.findViewById(R.id.tv_value_three);
            tv_value_four = view.findViewById(R.id.tv_value_four);
            tv_pk_score_one = view.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = view.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = view.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = view.findViewById(R.id.tv_pk_score_four);
            ll_pumping = view.findViewById(R.id.ll_pumping);
            tv_pumping_one = view.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = view.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = view.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = view.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = view.findViewById(R.id.tv_pumping_four);
            ll_pump_score = view.findViewById(R.id.ll_pump_score);
            ll_show_pole = view.findViewById(R.id.ll_show_pole);
            all_pump_score = view.findViewById(R.id.all_pump_score);
        }
    }

    //头部内部类
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    //底部内部类
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 创建ViewHolder的点击监听器
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }


    /**
     * Overload of the row-listener setter; passing a bare null literal matches both overloads and
     * does not compile, so callers clear a listener with a typed null.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position is an adapter position that counts the header; score is the tapped column from
         * 0 to 3.
         */
        void onClick(int position, int score);
    }

    /**
     * Set only by the constructor; non-null adds one row after the data.
     */
    private View mFootView;


}
