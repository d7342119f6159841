/*
 * Feeds a RecyclerView with golf score rows from a list of DigitalScoreBean, optionally framed by
 * one header view and one footer view from the caller. getItemCount adds the header and footer to
 * the data count, and getItemViewType marks position 0 as header (1), the slot after the data as
 * footer (2) and the rest as rows (0). onBindViewHolder removes the header offset so
 * onBindItemViewHolder works on an index into mDatas. Each row shows a label cell and four player
 * columns holding a signed score or, when a score is empty, a yardage. type, isDigitalScore,
 * is_set_pk, fragmentType and isHidePkScore decide backgrounds, subtotal rows and whether PK
 * scores and pump counts appear.
 */
package com.brivavex.golf.adapter;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.DigitalScoreBean;

import java.util.List;

/**
 * 积分卡 记分卡 泡点
 */
public class IntegralCardAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view from the constructor; when non-null it adds one slot after the data, and
     * onCreateFooterViewHolder wraps this same instance, so it appears at most once.
     */
    private View mFootView;
    /**
     * Header view from the constructor; when non-null the constructor sets mHeaderCount to 1 and
     * this view fills position 0.
     */
    private View view;
    /**
     * 1、2、3 各自使用不同的条目样式
     */
    private int type;
    /**
     * 为 true 时不显示PK分和队伍底色
     */
    private boolean isDigitalScore = false;
    /**
     * 为 0 时不显示PK分
     */
    private int is_set_pk;
    /**
     * 为 2 时后半段小计行位于倒数第二行
     */
    private int fragmentType;
    /**
     * One of three switches that hide the PK score cells in types other than 1; the setter only
     * stores the value, so rows already on screen change only when they are next bound.
     */
    private boolean isHidePkScore;

    public void setHidePkScore(boolean hidePkScore) {
        isHidePkScore = hidePkScore;
    }

    public boolean isHidePkScore() {
        return isHidePkScore;
    }

    //Context类是一个抽象类，里面提供了一系列操作应用程序的接口和方法，可以通过Context来获取系统的相关资源如图片，字符串等资源
    private Context mContext;
    //存储列表数据
    private List<DigitalScoreBean> mDatas;
    /**
     * Built once from the constructor's context and used to inflate every data row.
     */
    private LayoutInflater inflater;

    //点击事件接口
    public interface OnRecyclerViewItemClickListener {
        //当点击事件被调用激活，会将这几个参数传回去
        void onItemClick(View view, int position);
    }

    /**
     * datas is kept as the list the caller passed, and every count and lookup in this adapter
     * reads it directly; d_view becomes the header and footView the footer, and either may be
     * null.
     */
    public IntegralCardAdpter(Context context, List<DigitalScoreBean> datas, int type, boolean isDigitalScore, int is_set_pk, int fragmentType, View d_view, View footView) {
        this.mContext = context;
        this.mDatas = datas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = d_view;
        if (view != null) {
            mHeaderCount = 1;
        }
        this.mFootView = footView;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Starts at 0 and is raised to 1 by the constructor when a header exists; Java runs field
     * initializers before the constructor body whatever their place in the class, so this 0 never
     * overwrites that 1.
     */
    private int mHeaderCount = 0;

    @Override
    public int getItemCount() {
        // A null list yields 0 items, so neither header nor footer is shown then; e.g. 18 rows
        // with both header and footer give 20 positions.
        if (mDatas == null) {
            return 0;
        }
        if (mFootView != null) {
            return mDatas.size() + mHeaderCount + 1;
        } else {
            return mDatas.size() + mHeaderCount;
        }
    }

    /**
     * With a footer, its position is the slot right after the data, e.g. header 1 plus 18 rows
     * gives 19. Without a footer this returns true for the last data row instead, and
     * getItemViewType only acts on it together with mFootView != null.
     */
    public boolean isFooter(int position) {
        if (mFootView != null) {
            if (position == mHeaderCount + mDatas.size()) {
                return true;
            }
        } else {
            if (position == mHeaderCount + mDatas.size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 1 for the header at position 0, 2 for the footer and 0 for data rows;
     * onCreateViewHolder and onBindViewHolder both switch on these same numbers.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dispatches on the numbers from getItemViewType: header and footer holders wrap the
        // constructor's views, and every other type inflates a fresh row.
        if (viewType == 1) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == 2) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the casts below hold only while this
        // mapping matches the one used when the holder was created.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else if (viewType == 2) {
            onBindFooterViewHolder((FooterViewHolder) holder, position);
        } else {
            // Subtracting mHeaderCount turns the adapter position into an index into mDatas, e.g.
            // position 1 with a header is row 0.
            onBindItemViewHolder(((ViewHolder) holder), position - mHeaderCount);
        }
    }

    //设置点击监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //设置点击监听的方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Passing null clears the listener, and row clicks are then ignored.
        this.mOnItemClickListener = listener;
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Ignores parent and viewType and wraps the single header view held by the adapter.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(view);
    }

    /**
     * Nothing to bind here: the header is shown as the caller filled it.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(mFootView);
    }

    /**
     * Nothing to bind here: the footer is shown as the caller filled it.
     */
    public void onBindFooterViewHolder(FooterViewHolder holder, int position) {

    }

    //创建普通条目的ViewHolder
    @NonNull
    public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取Item布局文件
        View view = inflater.inflate(R.layout.item_digital_scoring_two, null);
        //获取要用的文本框布局
        ViewHolder holder = new ViewHolder(view);
        //设置item点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果监听器不为空(即当接口回调被激活),就会返回参数
                if (mOnItemClickListener != null) {
                    // The tag is the mDatas index stored in onBindItemViewHolder, not the adapter
                    // position, so listeners receive a data index; the cast unboxes that Integer
                    // tag, which exists once the row has been bound.
                    mOnItemClickListener.onItemClick(view, (int) view.getTag());
                }
            }
        });
        return holder;
    }

    //绑定普通条目数据
    public void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        Log.e("tag", "position:" + position + " size:" + mDatas.size());
        // Stores the data index for the click listener; it is rewritten on every bind because
        // holders are recycled across positions.
        holder.itemView.setTag(position);
        if (mContext.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
            // In landscape a label containing "Par" is split on "Par:" and shown on two lines,
            // e.g. "1Par:4" becomes "1" above "4"; such a label needs text after "Par:", otherwise
            // strings[1] is out of range.
            if (mDatas.get(position).getNum().contains("Par")) {
                String[] strings = mDatas.get(position).getNum().split("Par:");
                holder.tv_num.setText(strings[0] + "\n" + strings[1]);
            } else {
                holder.tv_num.setText(mDatas.get(position).getNum());
            }
        } else {
            // Portrait always shows the label unchanged, whatever it contains.
            holder.tv_num.setText(mDatas.get(position).getNum());
        }

        // Alpha is reset first because a recycled holder may still carry the 0.5 set below for a
        // yardage or Par cell.
        holder.tv_value_one.setAlpha(1f);
        holder.tv_value_two.setAlpha(1f);
        holder.tv_value_three.setAlpha(1f);
        holder.tv_value_four.setAlpha(1f);
        // An empty score shows that column's yardage at half opacity, and the exact string "0"
        // shows Par, also at half opacity.
        if (TextUtils.isEmpty(mDatas.get(position).getOneScore())) {
            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
            holder.tv_value_one.setAlpha(0.5f);
        } else {
            if (mDatas.get(position).getOneScore().equals("0")) {
                holder.tv_value_one.setText("Par");
                holder.tv_value_one.setAlpha(0.5f);
            } else {
                // Any other non-empty score must be integer text, since Integer.parseInt throws
                // otherwise; positive values get a plus sign, e.g. "2" shows +2 and "-1" shows -1.
                // A zero written another way, such as "00", reaches the zero branch and shows Par
                // at full opacity.
                int oneScore = Integer.parseInt(mDatas.get(position).getOneScore());
                if (oneScore > 0) {
                    holder.tv_value_one.setText("+" + oneScore);
                } else if (oneScore == 0) {
                    holder.tv_value_one.setText("Par");
                } else {
                    holder.tv_value_one.setText(oneScore + "");
                }
            }
        }
        // Columns two to four follow the same rule: empty means dimmed yardage, "0" means dimmed
        // Par, and otherwise a signed integer.
        if (TextUtils.isEmpty(mDatas.get(position).getTwoScore())) {
            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
            holder.tv_value_two.setAlpha(0.5f);
        } else {
            if (mDatas.get(position).getTwoScore().equals("0")) {
                holder.tv_value_two.setText("Par");
                holder.tv_value_two.setAlpha(0.5f);
            } else {
                int score = Integer.parseInt(mDatas.get(position).getTwoScore());
                if (score > 0) {
                    holder.tv_value_two.setText("+" + score);
                } else {
                    holder.tv_value_two.setText(score + "");
                }
            }
        }
        if (TextUtils.isEmpty(mDatas.get(position).getThreeScore())) {
            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
            holder.tv_value_three.setAlpha(0.5f);
        } else {
            if (mDatas.get(position).getThreeScore().equals("0")) {
                holder.tv_value_three.setText("Par");
                holder.tv_value_three.setAlpha(0.5f);
            } else {
                int score = Integer.parseInt(mDatas.get(position).getThreeScore());
                if (score > 0) {
                    holder.tv_value_three.setText("+" + score);
                } else {
                    holder.tv_value_three.setText(score + "");
                }
            }
        }
        if (TextUtils.isEmpty(mDatas.get(position).getFourScore())) {
            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
            holder.tv_value_four.setAlpha(0.5f);
        } else {
            if (mDatas.get(position).getFourScore().equals("0")) {
                holder.tv_value_four.setText("Par");
                holder.tv_value_four.setAlpha(0.5f);
            } else {
                int score = Integer.parseInt(mDatas.get(position).getFourScore());
                if (score > 0) {
                    holder.tv_value_four.setText("+" + score);
                } else {
                    holder.tv_value_four.setText(score + "");
                }
            }
        }
        // The row background is reset on every bind; types 2 and 3 then override it for their own
        // rows.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));

        // Type 1 styles only the column backgrounds. In landscape, row 0 gets the tag image in
        // column one and row 1 gets alternating blue and red tee shapes; other landscape rows have
        // them cleared.
        if (type == 1) {
            if (mContext.getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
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
                // In portrait, position + 1 == 2 selects only data row 1 for the tee shapes; row 0
                // gets no tag image here, unlike in landscape.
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
            // Type 2 makes the four value cells non-clickable and gives columns two and four and
            // the label cell a translucent base before the row rules below.
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));

            // With fragmentType 2 the subtotal rows are data index size/2 - 1 and size - 2; e.g.
            // 20 rows give indexes 9 and 18, both painted bg9 with no team colors.
            if (fragmentType == 2) {
                if (position + 1 == mDatas.size() / 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else if ((position + 2) == mDatas.size()) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent_10_white));
                    // Team backgrounds apply only outside digital-score mode: a column whose team
                    // is 1 gets tee_one, any other value gets score_card_color, and the label cell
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
                // Otherwise the subtotal rows are index size/2 - 1 and the last row; e.g. 20 rows
                // give 9 and 19, and 21 rows give 9 and 20 because size/2 rounds down.
                if ((position + 1) == mDatas.size() / 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                } else if ((position + 1) == mDatas.size()) {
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
            // Type 3 paints every row bg9 and leaves the cell backgrounds alone.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
        }


        // Type 1 skips all PK and pump handling, so those cells keep whatever state the layout or
        // an earlier bind left.
        if (type != 1) {
            // PK cells are hidden when any one of three switches asks for it: digital-score mode,
            // isHidePkScore, or is_set_pk equal to 0.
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

                // Concatenating with an empty string turns the getter's value into text; a value
                // containing a minus sign is colored b8, and anything else calendar_text.
                String pscore = mDatas.get(position).getPk_scoreOne() + "";
                holder.tv_pk_score_one.setText(pscore);
                if (pscore.contains("-")) {
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                pscore = mDatas.get(position).getPk_scoreTwo() + "";
                holder.tv_pk_score_two.setText(pscore);
                if (pscore.contains("-")) {
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                pscore = mDatas.get(position).getPk_scoreThree() + "";
                holder.tv_pk_score_three.setText(pscore);
                if (pscore.contains("-")) {
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                pscore = mDatas.get(position).getPk_scoreFour() + "";
                holder.tv_pk_score_four.setText(pscore);
                if (pscore.contains("-")) {
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                } else {
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
                // Type 3 gets green triangle backgrounds; every other type except 1 takes the
                // branch below, which recolors the text to bg6 and picks triangles by row.
                if (type == 3) {
                    holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_green);
                    holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_green);
                    holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_green);
                    holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_green);
                } else {
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.bg6));
                    // These row picks do not read fragmentType: they are always index size/2 - 1
                    // and the last row. Both get bg9, the in/out triangle and cleared value
                    // backgrounds, which also removes any team colors set in the type 2 block.
                    if ((position + 1) == mDatas.size() / 2) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                        holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_in_out_black);
                        holder.tv_value_one.setBackground(null);
                        holder.tv_value_two.setBackground(null);
                        holder.tv_value_three.setBackground(null);
                        holder.tv_value_four.setBackground(null);
                    } else if ((position + 1) == mDatas.size()) {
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
                        // Ordinary rows show ll_show_pole and the plain black triangle behind each
                        // PK score.
                        holder.ll_show_pole.setVisibility(View.VISIBLE);
                        holder.tv_pk_score_one.setBackgroundResource(R.mipmap.triangle_black);
                        holder.tv_pk_score_two.setBackgroundResource(R.mipmap.triangle_black);
                        holder.tv_pk_score_three.setBackgroundResource(R.mipmap.triangle_black);
                        holder.tv_pk_score_four.setBackgroundResource(R.mipmap.triangle_black);
                    }

                    // A pump count of 0 hides the pump strip; otherwise the count and the four
                    // per-column pump values are shown as text.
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
        // Runs last for every type and every row, so whatever color was chosen above, the PK text
        // ends up white.
        holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.white));
    }


    /**
     * Parses data as a float, returning defaultValue for null or empty text and for any parse
     * failure, e.g. "3.5" gives 3.5f and "abc" gives defaultValue.
     */
    private float convertToFloat(String data, float defaultValue) {
        if (TextUtils.isEmpty(data)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(data);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Looks up every child view once when the holder is built, so binding does no searching; the
     * casts require the row layout to use TextView and LinearLayout for these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num, tv_value_one, tv_value_two, tv_value_three, tv_value_four;
        public TextView tv_pk_score_one, tv_pk_score_two, tv_pk_score_three, tv_pk_score_four;
        public LinearLayout ll_pumping;
        public TextView tv_pumping_one, tv_pumping_num, tv_pumping_two, tv_pumping_three, tv_pumping_four;
        public LinearLayout ll_pump_score,ll_show_pole;
        public TextView all_pump_score;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_value_one = (TextView) itemView.findViewById(R.id.tv_value_one);
            tv_value_two = (TextView) itemView.findViewById(R.id.tv_value_two);
            tv_value_three = (TextView) itemView.findViewById(R.id.tv_value_three);
            tv_value_four = (TextView) itemView.findViewById(R.id.tv_value_four);
            tv_pk_score_one = (TextView) itemView.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = (TextView) itemView.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = (TextView) itemView.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = (TextView) itemView.findViewById(R.id.tv_pk_score_four);

            ll_pumping = (LinearLayout) itemView.findViewById(R.id.ll_pumping);
            tv_pumping_one = (TextView) itemView.findViewById(R.id.tv_pumping_one);
            tv_pumping_num = (TextView) itemView.findViewById(R.id.tv_pumping_num);
            tv_pumping_two = (TextView) itemView.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = (TextView) itemView.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = (TextView) itemView.findViewById(R.id.tv_pumping_four);
            ll_pump_score = (LinearLayout) itemView.findViewById(R.id.ll_pump_score);
            ll_show_pole = (LinearLayout) itemView.findViewById(R.id.ll_show_pole);
            all_pump_score = (TextView) itemView.findViewById(R.id.all_pump_score);

        }
    }
}
