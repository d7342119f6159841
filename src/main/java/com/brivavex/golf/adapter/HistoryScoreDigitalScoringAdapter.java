/*
 * Shows a golf scorecard as a RecyclerView list of DigitalScoreBean rows, one row per entry, with
 * up to four player columns, an optional header view before the rows and an optional footer view
 * after them. getItemCount and getItemViewType turn an adapter position into header, footer or
 * data row. onCreateViewHolder and onBindViewHolder then send each position to the matching create
 * and bind methods, and data rows get their index with the header already subtracted.
 * onBindItemViewHolder fills in the hole label, the player values, the pumping totals, the styling
 * chosen by the type and fragmentType modes, and the PK score columns. The row at index
 * mDatas.size()/2 gets its own styling, and the PK columns read a shared preference flag
 * "updatepkscore" that setHidePkScore writes.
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
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder by hand. The casts
 * only work while onCreateViewHolder and getItemViewType use the same codes: 1 for header, 2 for
 * footer and 0 for data rows.
 */
public class HistoryScoreDigitalScoringAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * One flag per player column, fixed at construction. In the PK block each flag on its own
     * makes that column's PK score text and triangle visible or gone.
     */
    private boolean isOneAllPk;
    private boolean isTwoAllPk;
    private boolean isThreeAllPk;
    private boolean isFourAllPk;
    /**
     * Holds the last value passed to setHidePkScore. Row binding reads the stored preference
     * instead of this field.
     */
    private boolean isHidePkScore;
    private List<DigitalScoreBean> mDatas;
    /**
     * Header view given to the constructor. A non-null value makes mHeaderCount 1 and places the
     * header at adapter position 0.
     */
    private View view;
    private View mFootView;
    /**
     * Is either 0 or 1. It is subtracted from adapter positions to get indexes into mDatas, and
     * the footer sits at index mHeaderCount + mDatas.size().
     */
    private int mHeaderCount = 0;//头部View个数
    private LayoutInflater inflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * When false, the non-middle rows in type 2 with fragmentType 2 colour each value cell by the
     * player's team.
     */
    private boolean isDigitalScore;
    private int is_set_pk; //是否参与PK赛
    /**
     * Display mode. 1 puts tee-shape backgrounds on data row 1 and skips the PK block. 2 makes
     * value cells non-clickable and may enlarge the middle row. 3 uses larger text and never puts
     * "+" in front of a positive score.
     */
    private int type;
    private OnItemClickListener itemClickListener;
    /**
     * Number of player columns to fill. The value loop handles indexes 0 to 3, and in the PK block
     * the values 1 to 4 choose how many columns start out visible.
     */
    private int mSize;
    /**
     * Only the value 2 is checked, and only when type is 2. It turns on the enlarged middle row
     * and the team-coloured cells.
     */
    private int fragmentType;

    /**
     * Stores the list by reference, so changes to the caller's list show up on the next bind. The
     * header view and footer view are each shown through a single holder that wraps that exact
     * view.
     */
    public HistoryScoreDigitalScoringAdapter(Context context, List<DigitalScoreBean> data, int type,
                                             boolean isDigitalScore, int is_set_pk, int fragmentType, View view,
                                             View footView, int size, boolean isOneAllPk, boolean isTwoAllPk,
                                             boolean isThreeAllPk, boolean isFourAllPk) {
        mContext = context;
        mDatas = data;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = view;
        this.mSize = size;
        // Only a header view adds to the count. A null footView just leaves mFootView null, and
        // getItemCount and getItemViewType both check that field.
        if (view != null) {
            mHeaderCount++;
        }
        mFootView = footView;
        inflater = LayoutInflater.from(context);

        this.isOneAllPk = isOneAllPk;
        this.isTwoAllPk = isTwoAllPk;
        this.isThreeAllPk = isThreeAllPk;
        this.isFourAllPk = isFourAllPk;
    }

    /**
     * 保存是否隐藏PK分数
     *
     * @param updatepkscore true :隐藏   false：显示
     */
    public void setHidePkScore(boolean updatepkscore) {
        // Writes the flag to the shared preference that onBindItemViewHolder checks for every row
        // outside type 1. No notify call is made here, so rows already on screen change only when
        // they are bound again.
        SPUtils.getInstance().put("updatepkscore", updatepkscore);
        isHidePkScore = updatepkscore;
    }

    public boolean isHidePkScore() {
        return isHidePkScore;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items even when a header or footer is set, so neither of them is
        // shown.
        if (mDatas == null) {
            return 0;
        }
        // Example: a header, a footer and 9 rows give 9 + 1 + 1 = 11 items. Position 0 is the
        // header, positions 1 to 9 are data, and position 10 is the footer.
        if (mFootView != null) {
            return mDatas.size() + 1 + mHeaderCount;
        } else {
            return mDatas.size() + mHeaderCount;
        }
    }

    // 是否是脚部
    public boolean isFooter(int position) {
        // With a footer, the footer's position is the header count plus the row count. For
        // example, with a header and 9 rows the footer is at 1 + 9 = 10.
        if (mFootView != null) {
            return position == (mHeaderCount + mDatas.size());
        } else {
            // With no footer this matches the last data position, so getItemViewType also checks
            // mFootView before it returns 2.
            return position == (mHeaderCount + mDatas.size() - 1);
        }
    }

    // 1:头部 2:脚部 0:普通项
    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is always code 1. Every other position is a footer or a data
        // row.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == 2) {
            holder = onCreateFooterViewHolder(parent, viewType);
        } else {
            holder = onCreateItemViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the position so that each cast matches the holder
        // class that onCreateViewHolder built for that code.
        int type = getItemViewType(position);
        if (type == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (type == 2) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            // Subtracting mHeaderCount turns the adapter position into an index in mDatas. For
            // example, with a header, adapter position 1 becomes data index 0.
            onBindItemViewHolder((ViewHolder) holder, position - mHeaderCount);
        }
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Each data row inflates item_scorecard and gets one click listener for the whole row.
        View view = inflater.inflate(R.layout.item_scorecard, null);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = (int) v.getTag();
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    public void onBindItemViewHolder(ViewHolder holder, int position) {
        // The tag is updated on every bind, so a recycled row reports its current data index when
        // clicked.
        holder.itemView.setTag(position);

        // A label such as "5Par:4" is split on "Par:" into "5" and "4". tv_num shows "5" and
        // tv_par shows "Par:4". A label without "Par" hides tv_par.
        if (mDatas.get(position).getNum().contains("Par")) {
            String[] str = mDatas.get(position).getNum().split("Par:");
            holder.tv_num.setText(str[0]);
            holder.tv_par.setText("Par:" + str[1]);
            holder.tv_par.setVisibility(View.VISIBLE);
        } else {
            holder.tv_num.setText(mDatas.get(position).getNum());
            holder.tv_par.setVisibility(View.GONE);
        }
        // The middle row is found by integer division. With 9 rows it is index 4, and with 10 rows
        // it is index 5. It gets a 23sp label and never shows the pumping block.
        if (position == mDatas.size() / 2) {
            holder.tv_num.setTextSize(23);
            holder.ll_pumping.setVisibility(View.GONE);
        } else {
            holder.tv_num.setTextSize(16);
            // A pumping count of -1 or lower hides the pumping block. Any other value shows the
            // total and each player's pumping score as text.
            if (mDatas.get(position).getCount_pump_score() <= -1) {
                holder.ll_pumping.setVisibility(View.GONE);
            } else {
                holder.ll_pumping.setVisibility(View.VISIBLE);
                holder.tv_pumping_num.setText(mDatas.get(position).getCount_pump_score() + "");
                holder.tv_pumping_one.setText(mDatas.get(position).getOnePump_score() + "");
                holder.tv_pumping_two.setText(mDatas.get(position).getTwoPump_score() + "");
                holder.tv_pumping_three.setText(mDatas.get(position).getThreePump_score() + "");
                holder.tv_pumping_four.setText(mDatas.get(position).getFourPump_score() + "");
            }
        }
        // Only the first mSize player cells are filled, one branch per index 0 to 3. When mSize is
        // greater than 4, the extra iterations match no branch.
        for (int i = 0; i < mSize; i++) {
            if (i == 0) {
                // A non-zero reality value means the player has a score for this row, so the score
                // text is shown in white in place of the yardage.
                if (mDatas.get(position).getOneReality() != 0) {
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                    // The literal "0" is checked before parsing, which shows zero as-is. Any other
                    // score string must be an integer, because Integer.parseInt reads it.
                    if (mDatas.get(position).getOneScore().equals("0")) {
                        holder.tv_value_one.setText("0");
                    } else {
                        int score = Integer.parseInt(mDatas.get(position).getOneScore());
                        // Positive scores get a sign, so 3 shows as "+3". Type 3 and the middle
                        // row show it bare as "3", and negative values keep their own "-", so -2
                        // shows as "-2".
                        if (score > 0) {
                            if (type == 3) {
                                holder.tv_value_one.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_one.setText(score + "");
                                } else {
                                    holder.tv_value_one.setText("+" + score);
                                }
                            }
                        } else if (score == 0) {
                            holder.tv_value_one.setText("0");
                        } else {
                            holder.tv_value_one.setText(score + "");
                        }
                    }
                } else {
                    // With no reality value, the middle row shows the score in white if it is
                    // non-empty and not zero. Otherwise it shows the yardage in faded white. Every
                    // other row shows the faded yardage.
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
                            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            if (Integer.parseInt(mDatas.get(position).getOneScore()) == 0) {
                                holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_one.setText(mDatas.get(position).getOneScore());
                                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }

                    } else {
                        holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                        holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                }
            }
            // Second player cell. It follows the same rules as the first, and it sets white text
            // in its "0" branch as well as in the parsed branch.
            if (i == 1) {
                if (mDatas.get(position).getTwoReality() == 0) {
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
                            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            if (Integer.parseInt(mDatas.get(position).getTwoScore()) == 0) {
                                holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_two.setText(mDatas.get(position).getTwoScore());
                                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }

                    } else {
                        holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    // With a reality value, "0" is shown as-is. Any other string is parsed, and
                    // only positive values outside type 3 and outside the middle row get a "+".
                    if (mDatas.get(position).getTwoScore().equals("0")) {
                        holder.tv_value_two.setText("0");
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                        int score = Integer.parseInt(mDatas.get(position).getTwoScore());
                        if (score > 0) {
                            if (type == 3) {
                                holder.tv_value_two.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_two.setText(score + "");
                                } else {
                                    holder.tv_value_two.setText("+" + score);
                                }
                            }
                        } else {
                            holder.tv_value_two.setText(score + "");
                        }
                    }
                }
            }
            // Third player cell, with the same yardage-or-score rules as the second cell.
            if (i == 2) {
                if (mDatas.get(position).getThreeReality() == 0) {
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
                            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            if (Integer.parseInt(mDatas.get(position).getThreeScore()) == 0) {
                                holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_three.setText(mDatas.get(position).getThreeScore());
                                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }

                    } else {
                        holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    if (mDatas.get(position).getThreeScore().equals("0")) {
                        holder.tv_value_three.setText("0");
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                        int score = Integer.parseInt(mDatas.get(position).getThreeScore());
                        if (score > 0) {
                            if (type == 3) {
                                holder.tv_value_three.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_three.setText(score + "");
                                } else {
                                    holder.tv_value_three.setText("+" + score);
                                }
                            }
                        } else {
                            holder.tv_value_three.setText(score + "");
                        }
                    }
                }
            }
            // Fourth player cell, with the same yardage-or-score rules as the second cell.
            if (i == 3) {
                if (mDatas.get(position).getFourReality() == 0) {
                    if (position == mDatas.size() / 2) {
                        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
                            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                        } else {
                            if (Integer.parseInt(mDatas.get(position).getFourScore()) == 0) {
                                holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                            } else {
                                holder.tv_value_four.setText(mDatas.get(position).getFourScore());
                                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                            }
                        }

                    } else {
                        holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                    }
                } else {
                    if (mDatas.get(position).getFourScore().equals("0")) {
                        holder.tv_value_four.setText("0");
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                        int score = Integer.parseInt(mDatas.get(position).getFourScore());
                        if (score > 0) {
                            if (type == 3) {
                                holder.tv_value_four.setText(score + "");
                            } else {
                                if (position == mDatas.size() / 2) {
                                    holder.tv_value_four.setText(score + "");
                                } else {
                                    holder.tv_value_four.setText("+" + score);
                                }
                            }
                        } else {
                            holder.tv_value_four.setText(score + "");
                        }
                    }

                }
            }
        }
        // The row background is reset on every bind so a recycled holder does not keep the
        // middle-row colour. The type branches below may then replace it.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
        // In type 1 only data index 1 (position + 1 == 2) gets tee-shaped cell backgrounds,
        // alternating blue and red. Every other row clears them, because the holders are reused.
        if (type == 1) {
            if (position + 1 == 2) {
                holder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                holder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                holder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                holder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
            } else {
                holder.tv_value_one.setBackground(null);
                holder.tv_value_two.setBackground(null);
                holder.tv_value_three.setBackground(null);
                holder.tv_value_four.setBackground(null);
            }
        } else if (type == 2) {
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            // When fragmentType is 2, the middle row gets 23sp text everywhere and the bg9
            // background. Other rows get 14sp and 18sp text. These sizes replace the label sizes
            // set earlier in this method.
            if (fragmentType == 2) {
                // 中间一行字体放大
                if (position == mDatas.size() / 2) {
                    holder.tv_num.setTextSize(23);
                    holder.tv_value_one.setTextSize(23);
                    holder.tv_value_two.setTextSize(23);
                    holder.tv_value_three.setTextSize(23);
                    holder.tv_value_four.setTextSize(23);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.tv_num.setTextSize(14);
                    holder.tv_value_one.setTextSize(18);
                    holder.tv_value_two.setTextSize(18);
                    holder.tv_value_three.setTextSize(18);
                    holder.tv_value_four.setTextSize(18);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                    // When isDigitalScore is false, a team value of 1 gives the score_card_color
                    // background. Any other team value gives tee_one.
                    if (!isDigitalScore) {//红蓝对抗
                        if (mDatas.get(position).getOneTeam() != 1) {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        if (mDatas.get(position).getTwoTeam() != 1) {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        if (mDatas.get(position).getThreeTeam() != 1) {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        if (mDatas.get(position).getFourTeam() != 1) {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                    }
                }
            }
        } else if (type == 3) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(26);
        }

        // Type 1 skips the whole PK block, so its PK views keep whatever the layout or an earlier
        // bind gave them.
        if (type != 1) {
            // Reads the same preference key that setHidePkScore writes. A true value hides all
            // four PK texts and triangles and skips the rest of the block.
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {
                //隐藏
                holder.tv_pk_score_one.setVisibility(View.GONE);
                holder.tv_pk_score_two.setVisibility(View.GONE);
                holder.tv_pk_score_three.setVisibility(View.GONE);
                holder.tv_pk_score_four.setVisibility(View.GONE);
                //隐藏三角形
                holder.img_pk_score_one.setVisibility(View.GONE);
                holder.img_pk_score_two.setVisibility(View.GONE);
                holder.img_pk_score_three.setVisibility(View.GONE);
                holder.img_pk_score_four.setVisibility(View.GONE);
            } else {
                // Shows the first mSize PK columns. The per-column flags below set the visibility
                // of every column again, so each column's final visibility follows its flag.
                if (mSize == 1) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    //显示三角形
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.GONE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                } else if (mSize == 2) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    //显示三角形
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                } else if (mSize == 3) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    //显示三角形
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                } else if (mSize == 4) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    //显示三角形
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    holder.img_pk_score_four.setVisibility(View.VISIBLE);
                }
                // The raw PK value is made into a string and passed through Util.subZeroAndDot.
                // That result is what is shown and what is checked for sign.
                String one_pk_score = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreOne()));

                if (isOneAllPk) {
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                    holder.img_pk_score_one.setVisibility(View.VISIBLE);
                    // A fairway status of 1 replaces every enabled PK column's value with "/" in
                    // the calendar_text colour.
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_one.setText("/");
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_one.setText(one_pk_score);
                        if (!TextUtils.isEmpty(one_pk_score)) {
                            // The text is checked for emptiness before it is parsed as a double. A
                            // negative value uses the b8 colour, and zero, positive or empty
                            // values use calendar_text.
                            if (Double.valueOf(one_pk_score) < 0) {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                } else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                    holder.img_pk_score_one.setVisibility(View.GONE);
                }
                // The second column's text is set before its flag is checked, so the hidden view
                // still holds the value.
                String two_pk_score = String.valueOf(mDatas.get(position).getPk_scoreTwo());
                two_pk_score = Util.subZeroAndDot(two_pk_score);
                holder.tv_pk_score_two.setText(two_pk_score);
                if (isTwoAllPk) {
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                    holder.img_pk_score_two.setVisibility(View.VISIBLE);
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_two.setText("/");
                        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_two.setText(two_pk_score);
                        if (!TextUtils.isEmpty(two_pk_score)) {
                            if (Double.valueOf(two_pk_score) < 0) {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                } else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                    holder.img_pk_score_two.setVisibility(View.GONE);
                }

                String three_pk_score = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreThree()));

                if (isThreeAllPk) {
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                    holder.img_pk_score_three.setVisibility(View.VISIBLE);
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_three.setText("/");
                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_three.setText(three_pk_score);
                        if (!TextUtils.isEmpty(three_pk_score)) {
                            if (Double.valueOf(three_pk_score) < 0) {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }

                    }
                } else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                    holder.img_pk_score_three.setVisibility(View.GONE);
                }

                String four_pk_score = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreFour()));

                if (isFourAllPk) {
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                    holder.img_pk_score_four.setVisibility(View.VISIBLE);
                    if (mDatas.get(position).getFairway_status() == 1) {
                        holder.tv_pk_score_four.setText("/");
                        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    } else {
                        holder.tv_pk_score_four.setText(four_pk_score);
                        if (!TextUtils.isEmpty(four_pk_score)) {
                            if (Double.valueOf(four_pk_score) < 0) {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                            } else {
                                holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                            }
                        } else {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    }
                } else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                    holder.img_pk_score_four.setVisibility(View.GONE);
                }
                // Type 3 makes the values 26sp and the PK text 15sp, then recolours each PK text
                // from its numeric value. This runs even on columns that show "/".
                if (type == 3) {
                    holder.tv_value_one.setTextSize(26);
                    holder.tv_value_two.setTextSize(26);
                    holder.tv_value_three.setTextSize(26);
                    holder.tv_value_four.setTextSize(26);

                    holder.tv_pk_score_one.setTextSize(15);
                    holder.tv_pk_score_two.setTextSize(15);
                    holder.tv_pk_score_three.setTextSize(15);
                    holder.tv_pk_score_four.setTextSize(15);
                    String one = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreOne()));
                    if (!TextUtils.isEmpty(one)) {
                        if (Double.valueOf(one) < 0) {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                    String two = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreTwo()));
                    if (!TextUtils.isEmpty(two)) {
                        if (Double.valueOf(two) < 0) {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                    String three = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreThree()));
                    if (!TextUtils.isEmpty(three)) {
                        if (Double.valueOf(three) < 0) {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                    String four = Util.subZeroAndDot(String.valueOf(mDatas.get(position).getPk_scoreFour()));
                    if (!TextUtils.isEmpty(four)) {
                        if (Double.valueOf(four) < 0) {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                        } else {
                            holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                        }
                    } else {
                        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                    }
                } else {
                    // Outside type 3 the PK text is 14sp. The middle row uses the bg9 background
                    // with triangle_in_out_black images and clears the tee backgrounds. Other rows
                    // use triangle_black.
                    holder.tv_pk_score_one.setTextSize(14);
                    holder.tv_pk_score_two.setTextSize(14);
                    holder.tv_pk_score_three.setTextSize(14);
                    holder.tv_pk_score_four.setTextSize(14);
                    if (position == mDatas.size() / 2) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));

                        holder.img_pk_score_one.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_two.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_three.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.img_pk_score_four.setImageResource(R.mipmap.triangle_in_out_black);
                        holder.tv_value_one.setBackground(null);
                        holder.tv_value_two.setBackground(null);
                        holder.tv_value_three.setBackground(null);
                        holder.tv_value_four.setBackground(null);
                    } else {
                        // Any exception thrown inside is caught and dropped, so the rest of the
                        // bind still runs.
                        try {
                            holder.ll_show_pole.setVisibility(View.VISIBLE);
                            holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                        } catch (Exception e) {
                        }
                    }
                    // Runs after the branch above, so ll_show_pole becomes visible on every row,
                    // the middle row included. Non-middle rows get triangle_black again.
                    try {
                        holder.ll_show_pole.setVisibility(View.VISIBLE);
                        if (position != mDatas.size() / 2) {
                            holder.img_pk_score_one.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_two.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_three.setImageResource(R.mipmap.triangle_black);
                            holder.img_pk_score_four.setImageResource(R.mipmap.triangle_black);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Returns defaultValue for null or empty text and for text that Float.parseFloat rejects. For
     * example, "1.5" gives 1.5f, and "abc" gives defaultValue.
     */
    private float convertToFloat(String doubleString, float defaultValue) {
        if (TextUtils.isEmpty(doubleString)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(doubleString);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Wraps the header view given to the constructor, with no inflation. This is reached only for
     * code 1, which appears only when that view was non-null.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(view);
    }

    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

    }

    /**
     * Wraps the footer view given to the constructor. This is reached only for code 2, which
     * requires mFootView to be non-null.
     */
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(mFootView);
    }

    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {

    }

    /**
     * Overload that stores an OnItemClickListener in itemClickListener, kept separate from
     * mOnItemClickListener, which row clicks use.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    /**
     * Holds the views of one item_scorecard row. The four columns of values, PK scores, triangles
     * and pumping scores match the player indexes 0 to 3 used in binding.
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
        public TextView all_pump_score;
        public TextView tv_pumping_one;
        public TextView tv_pumping_num;
        public TextView tv_pumping_two;
        public TextView tv_pumping_three;
        public TextView tv_pumping_four;
        public LinearLayout ll_pump_score;
        public LinearLayout ll_show_pole;


        /**
         * Looks up each view by id once, when the holder is created, so binding only sets text,
         * colours and visibility on the stored references.
         */
        public ViewHolder(View view) {
            super(view);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_par = (TextView) view.findViewById(R.id.tv_par);
            tv_value_one = view.findViewById(R.id.tv_value_one);
            tv_value_two = view.findViewById(R.id.tv_value_two);
            tv_value_three = view.findViewById(R.id.tv_value_three);
            tv_value_four = view.findViewById(R.id.tv_value_four);
            tv_pk_score_one = view.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = view.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = view.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = view.findViewById(R.id.tv_pk_score_four);
            img_pk_score_one = view.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = view.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = view.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = view.findViewById(R.id.img_pk_score_four);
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

    /**
     * Gets the clicked row view and its index in mDatas, which comes from the row's tag and does
     * not include the header offset.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback with two position arguments, stored through the setOnItemClickListener overload
     * above.
     */
    public interface OnItemClickListener {
        void onClick(int position, int positionOne);
    }
}
