/*
 * Shows a golf scorecard in a RecyclerView, one row per DigitalScoreBean, with an optional header
 * view at adapter position 0 and an optional footer view after the last row. getItemCount and
 * getItemViewType decide where the header, cells and footer sit. onCreateViewHolder and
 * onBindViewHolder branch on that view type, and cell rows are bound with the adapter position
 * shifted down by the header count. Each row has a hole label and four score columns. The
 * constructor's type, isDigitalScore, is_set_pk and fragmentType, plus the hide flag from
 * setHidePkScore, choose the text, colors and backgrounds and whether the pk score and pumping
 * views appear. Changes to the list or the hide flag reach the screen only when the adapter is
 * rebound.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.content.res.Configuration;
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

import java.util.List;

public class HistoryDigitalScoringAdapterTwo extends RecyclerView.Adapter {
    /**
     * Row data, kept by reference from the constructor. getItemCount returns 0 when it is null,
     * but isFooter and the binding code call size() on it directly.
     */
    private List<DigitalScoreBean> mDatas;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Display mode. Binding checks the values 1, 2 and 3, and 3 also drops the "+" sign on
     * positive scores. Any other value gets only the shared score text, the default row background
     * and the pk section.
     */
    private int type = 0;
    /**
     * isDigitalScore hides the pk labels and skips per-team column coloring in type 2.
     * isHidePkScore only hides the pk labels.
     */
    private boolean isDigitalScore, isHidePkScore;
    /**
     * Zero hides the four pk score labels for every type other than 1.
     */
    private int is_set_pk;
    /**
     * Read only in type 2, where the value 2 moves the second summary row from the last position
     * to the one before it.
     */
    private int fragmentType;
    /**
     * Header view. When it is non-null, mHeaderCount becomes 1 and this same view is wrapped as
     * the header holder's itemView.
     */
    private View view;
    /**
     * Read on the next bind only. Nothing here notifies the RecyclerView, so the caller must
     * refresh it.
     */
    public void setHidePkScore(boolean hidePkScore) {
        isHidePkScore = hidePkScore;
    }

    public boolean isHidePkScore() {
        return isHidePkScore;
    }

    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CELL = 0;
    private static final int TYPE_FOOT = 2;
    /**
     * When non-null, it is added as one extra item after all data rows.
     */
    private View mFootView;
    private int mHeaderCount = 0;//头部View个数
    /**
     * Set on every inflated cell layout. It receives the clicked view and the data index stored in
     * that view's tag.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private OnItemClickListener itemClickListener;

    //define interface
    public interface OnItemClickListener {
        void onClick(int row, int position);
    }

    /**
     * Java picks between the two setOnItemClickListener overloads by the listener's interface type
     * at compile time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * item显示类型
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderCount != 0) {
            if (position == 0) {
                //第一个item应该加载Header
                return TYPE_HEADER;
            } else if (isFooter(position) && mFootView != null) {
                return TYPE_FOOT;
            }
            return TYPE_CELL;
        } else {
            // This is the branch for no header: only the footer check is left, and every other
            // position is a cell.
            if (isFooter(position) && mFootView != null) {
                return TYPE_FOOT;
            }
            return TYPE_CELL;
        }
    }

    /**
     * With a footer, this matches the index just after the last row. Without one, it matches the
     * last data row's adapter index. getItemViewType also requires mFootView to be non-null, so
     * that last row still binds as a cell.
     */
    public boolean isFooter(int position) {
        if (mFootView != null) {
            return position == mHeaderCount + mDatas.size();
        } else {
            return position == mHeaderCount + mDatas.size() - 1;
        }
    }

    /**
     * The context supplies the inflater, color resources and the current orientation at bind time.
     * The header count comes only from whether view is null, and the footer only from whether
     * footView is null.
     */
    public HistoryDigitalScoringAdapterTwo(Context context, List<DigitalScoreBean> datas, int type, boolean isDigitalScore, int is_set_pk, int fragmentType, View view, View footView) {
        this.mContext = context;
        this.mDatas = datas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = view;
        if (this.view != null) {
            mHeaderCount = 1;
        } else {
            mHeaderCount = 0;
        }
        this.mFootView = footView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This local shadows the field named type. Here it holds the view type, not the display
        // mode.
        int type = getItemViewType(position);//获取holder对应的类型
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (type == TYPE_FOOT) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            // Turns the adapter position into a data index. With a header, adapter position 5
            // reads mDatas index 4.
            onBindItemViewHolder((ViewHolder) holder, position - mHeaderCount);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no items at all, so a header or footer view also stays hidden.
        if (mDatas == null) {
            return 0;
        } else {
            if (mFootView != null) {
                // For example, 18 rows plus a header and a footer give 20 items.
                return mDatas.size() + mHeaderCount + 1;
            }
            return mDatas.size() + mHeaderCount;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            holder = onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOT) {
            holder = onCreateFooterViewHolder(parent, viewType);
        } else {
            holder = onCreateItemViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Wraps the single header view given to the constructor instead of inflating one, so parent
     * and viewType go unused.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(view);
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(mFootView);
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's own layout_ attributes are not applied, so the
        // LayoutManager supplies default layout params.
        View layout = inflater.inflate(R.layout.item_digital_scoring_two, null);
        ViewHolder holder = new ViewHolder(layout);
        // The tag read here is set again on every bind. A recycled layout therefore reports the
        // data index of the row it currently shows, not the adapter position.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The unboxing cast needs the Integer tag that onBindItemViewHolder sets
                    // before the row can be clicked.
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    /**
     * Header and footer content lives entirely in the views passed to the constructor, so nothing
     * is bound here.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, final int position) {

    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, final int position) {
    }


    /**
     * Rows are read from mDatas with the adapter position minus the header count. "Middle row" below means position
     * size/2 - 1 and "last row" means size - 1, using integer division: 20 rows give positions 9
     * and 19, and 21 rows give 9 and 20.
     */
    public void onBindItemViewHolder(final ViewHolder holder, final int position) {
        // Stores the data index that the click listener from onCreateItemViewHolder reads back.
        holder.itemView.setTag(position);
        // In landscape, a label containing "Par" is split around "Par:" and shown on two lines.
        // For example, "7Par:4" becomes "7" and "4". Portrait shows the label unchanged.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mDatas.get(position).getNum().contains("Par")) {
                String[] parStr = mDatas.get(position).getNum().split("Par:");
                holder.tv_num.setText(parStr[0] + "\n" + parStr[1]);
            } else {
                holder.tv_num.setText(mDatas.get(position).getNum());
            }
        } else {
            holder.tv_num.setText(mDatas.get(position).getNum());
        }
        // TextUtils.isEmpty treats null and "" alike. Either way, the column shows the yardage in
        // half-transparent white instead of a score.
        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            // A score of exactly "0" on the middle or last row shows the yardage, dimmed. On any
            // other row it shows "0" in white.
            if (mDatas.get(position).getOneScore().equals("0")) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_one.setText("" + mDatas.get(position).getOneScore());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                // Any non-empty score other than "0" must be integer text, or parseInt throws
                // NumberFormatException and the bind fails.
                int one = Integer.parseInt(mDatas.get(position).getOneScore());
                // Positive scores get a "+" except in type 3 and on the middle and last rows. With
                // 20 rows, "2" at position 5 shows "+2" but at position 9 shows "2".
                if (one > 0) {
                    if (type == 3) {
                        holder.tv_value_one.setText("" + one);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_one.setText("" + one);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_one.setText("" + one);
                        } else {
                            holder.tv_value_one.setText("+" + one);
                        }
                    }
                } else if (one == 0) {
                    holder.tv_value_one.setText("" + 0);
                } else {
                    // Negative scores already carry their own minus sign, so "-1" shows as "-1".
                    holder.tv_value_one.setText("" + one);
                }
            }
        }

        // Columns two to four follow column one's rules. Text that parses to zero but is not "0"
        // falls into their non-positive branch and also shows "0".
        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            if (mDatas.get(position).getTwoScore().equals("0")) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_two.setText("" + mDatas.get(position).getTwoScore());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                int two = Integer.parseInt(mDatas.get(position).getTwoScore());
                if (two > 0) {
                    if (type == 3) {
                        holder.tv_value_two.setText("" + two);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_two.setText("" + two);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_two.setText("" + two);
                        } else {
                            holder.tv_value_two.setText("+" + two);
                        }
                    }
                } else {
                    holder.tv_value_two.setText("" + two);
                }
            }
        }

        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            if (mDatas.get(position).getThreeScore().equals("0")) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_three.setText("" + mDatas.get(position).getThreeScore());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                int three = Integer.parseInt(mDatas.get(position).getThreeScore());
                if (three > 0) {
                    if (type == 3) {
                        holder.tv_value_three.setText("" + three);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_three.setText("" + three);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_three.setText("" + three);
                        } else {
                            holder.tv_value_three.setText("+" + three);
                        }
                    }
                } else {
                    holder.tv_value_three.setText("" + three);
                }
            }
        }

        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        } else {
            if (mDatas.get(position).getFourScore().equals("0")) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else if (position + 1 == mDatas.size()) {
                    holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                } else {
                    holder.tv_value_four.setText("" + mDatas.get(position).getFourScore());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                int four = Integer.parseInt(mDatas.get(position).getFourScore());
                if (four > 0) {
                    if (type == 3) {
                        holder.tv_value_four.setText("" + four);
                    } else {
                        if (position + 1 == mDatas.size() / 2) {
                            holder.tv_value_four.setText("" + four);
                        } else if (position + 1 == mDatas.size()) {
                            holder.tv_value_four.setText("" + four);
                        } else {
                            holder.tv_value_four.setText("+" + four);
                        }
                    }
                } else {
                    holder.tv_value_four.setText("" + four);
                }
            }
        }
        // The default row background is set first so a recycled holder drops any summary color
        // from an earlier row. The branches below override it where needed.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
        // Type 1 only marks the tee rows with backgrounds, and it resets the other rows because
        // holders are reused.
        if (type == 1) {
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, row 0 puts the land_tag image behind column one and clears the
                // others. Row 1 gets alternating blue and red tee shapes across the four columns.
                if (position == 0) {
                    holder.tv_value_one.setBackgroundResource(R.mipmap.land_tag);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                } else if (position == 1) {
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
            } else {
                // In portrait only row 1 gets the tee shapes, and row 0 is cleared like the rest.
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
            }
        } else if (type == 2) {
            // In type 2, the score cells are made non-clickable, and columns two and four plus the
            // label get a transparent background before any team coloring.
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            // With fragmentType 2, the summary rows are size/2 - 1 and size - 2. With 20 rows that
            // is 9 and 18, while the else branch below uses 9 and 19.
            if (fragmentType == 2) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else if (position + 1 == mDatas.size() - 1) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                    // Only for non-digital scores: each column is colored by its team flag, where
                    // 1 gives tee_one and any other value gives score_card_color, and the label
                    // gets score_card_color_two.
                    if (!isDigitalScore) {
                        if (mDatas.get(position).getOneTeam() == 1) {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }

                        if (mDatas.get(position).getTwoTeam() == 1) {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }

                        if (mDatas.get(position).getThreeTeam() == 1) {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }

                        if (mDatas.get(position).getFourTeam() == 1) {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                    }

                }
            } else {
                if (position + 1 == mDatas.size() / 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else if (position + 1 == mDatas.size()) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                    if (!isDigitalScore) {
                        if (mDatas.get(position).getOneTeam() == 1) {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }

                        if (mDatas.get(position).getTwoTeam() == 1) {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }

                        if (mDatas.get(position).getThreeTeam() == 1) {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }

                        if (mDatas.get(position).getFourTeam() == 1) {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tee_one));
                        } else {
                            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color));
                        }
                        holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.score_card_color_two));
                    }

                }
            }
        } else if (type == 3) {
            // Type 3 gives every row the same bg9 background as the summary rows.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
        }
        // The pk section runs for every type except 1. Any one of the three conditions is enough
        // to hide all four labels.
        if (type != 1) {
            if (isDigitalScore || isHidePkScore || is_set_pk == 0) {
                holder.tv_pk_score_one.setVisibility(View.GONE);
                holder.tv_pk_score_two.setVisibility(View.GONE);
                holder.tv_pk_score_three.setVisibility(View.GONE);
                holder.tv_pk_score_four.setVisibility(View.GONE);
            } else {
                holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                // Each pk score is turned into text by appending "". A minus sign anywhere in that
                // text picks color b8, and any other text picks calendar_text.
                String str = mDatas.get(position).getPk_scoreOne() + "";
                holder.tv_pk_score_one.setText(str);
                if (str.contains("-")) {
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                String strTwo = mDatas.get(position).getPk_scoreTwo() + "";
                holder.tv_pk_score_two.setText(strTwo);
                if (strTwo.contains("-")) {
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                String strThree = mDatas.get(position).getPk_scoreThree() + "";
                holder.tv_pk_score_three.setText(strThree);
                if (strThree.contains("-")) {
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                String strFour = mDatas.get(position).getPk_scoreFour() + "";
                holder.tv_pk_score_four.setText(strFour);
                if (strFour.contains("-")) {
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }

                // Type 3 puts a green triangle behind every pk label, whatever the row.
                if (type == 3) {
                    holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_green);
                    holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_green);
                    holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_green);
                    holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_green);
                } else {
                    // Other types use bg6 text. The middle and last rows get the bg9 background
                    // and in/out triangles, and their value backgrounds are cleared, which also
                    // removes type 2's team colors on those rows.
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    if (position + 1 == mDatas.size() / 2) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                        holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_value_one.setBackground(null);
                        holder.tv_value_two.setBackground(null);
                        holder.tv_value_three.setBackground(null);
                        holder.tv_value_four.setBackground(null);
                    } else if (position + 1 == mDatas.size()) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                        holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_value_one.setBackground(null);
                        holder.tv_value_two.setBackground(null);
                        holder.tv_value_three.setBackground(null);
                        holder.tv_value_four.setBackground(null);
                    } else {
                        // Only ordinary rows make ll_show_pole visible and use the plain black
                        // triangle.
                        holder.ll_show_pole.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_black);
                        holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_black);
                        holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_black);
                        holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_black);
                    }
                    // A pump count of 0 hides the whole pumping block. Otherwise it shows the
                    // count and the four per-column pump scores as text.
                    if (mDatas.get(position).getCount_pump_score() == 0) {
                        holder.ll_pumping.setVisibility(View.GONE);
                    } else {
                        holder.ll_pumping.setVisibility(View.VISIBLE);
                        holder.tv_pumping_num.setText("" + mDatas.get(position).getCount_pump_score());
                        holder.tv_pumping_one.setText("" + mDatas.get(position).getOnePump_score());
                        holder.tv_pumping_two.setText("" + mDatas.get(position).getTwoPump_score());
                        holder.tv_pumping_three.setText("" + mDatas.get(position).getThreePump_score());
                        holder.tv_pumping_four.setText("" + mDatas.get(position).getFourPump_score());
                    }
                }
            }
        }
        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Returns defaultValue for null, empty or unparseable text. For example, "3.5" gives 3.5f and
     * "abc" gives defaultValue.
     */
    private float convertToFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        } else {
            try {
                return Float.parseFloat(str);
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }

    /**
     * Looks up every child view once when a cell layout is inflated, so binding only sets text,
     * colors and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num, tv_value_one, tv_value_two, tv_value_three, tv_value_four,
                tv_pk_score_one, tv_pk_score_two, tv_pk_score_three, tv_pk_score_four;
        public LinearLayout ll_pumping;
        public TextView tv_pumping_one, tv_pumping_num, tv_pumping_two, tv_pumping_three, tv_pumping_four, all_pump_score;
        public LinearLayout ll_pump_score, ll_show_pole;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_value_one = itemView.findViewById(R.id.tv_value_one);
            tv_value_two = itemView.findViewById(R.id.tv_value_two);
            tv_value_three = itemView.findViewById(R.id.tv_value_three);
            tv_value_four = itemView.findViewById(R.id.tv_value_four);
            tv_pk_score_one = itemView.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = itemView.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = itemView.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = itemView.findViewById(R.id.tv_pk_score_four);
            ll_pumping = itemView.findViewById(R.id.ll_pumping);
            tv_pumping_one = itemView.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = itemView.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = itemView.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = itemView.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = itemView.findViewById(R.id.tv_pumping_four);
            ll_pump_score = itemView.findViewById(R.id.ll_pump_score);
            ll_show_pole = itemView.findViewById(R.id.ll_show_pole);
            all_pump_score = itemView.findViewById(R.id.all_pump_score);
        }
    }

    /**
     * Only wraps the caller's header view. It has no lookups or binding.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View headView) {
            super(headView);


        }
    }


    /**
     * Only wraps the caller's footer view, the same way as the header holder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View footView) {
            super(footView);

        }
    }

    /**
     * Receives the clicked row view and the data index taken from its tag, not the adapter
     * position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }




}
