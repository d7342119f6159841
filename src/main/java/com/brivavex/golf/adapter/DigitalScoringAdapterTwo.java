/*
 * Binds a list of DigitalScoreBean rows into a RecyclerView scorecard grid, where each row shows a
 * label cell and four value cells, each with an optional badge. An optional header view and an
 * optional footer view, passed in at construction, take the first and last adapter positions.
 * getItemViewType, onCreateViewHolder and onBindViewHolder agree on view types 1 (header), 2
 * (footer) and 0 (data row), and a data row's index is its adapter position minus the header
 * count. The type field selects a rendering mode (1, 2 or 3) that onBindItemViewHolder reads on
 * every bind, and the list given to the constructor is held and changed in place rather than
 * copied. Two kinds of listener report taps: a whole-row listener that gets the data index from
 * the row's tag, and a per-cell listener, used in mode 2, that gets the row, the column and the
 * fairway id.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter so header, footer and data rows can use different holder
 * classes; onBindViewHolder casts each holder back according to its view type.
 */
public class DigitalScoringAdapterTwo extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, to resolve colors and to read the current screen orientation at bind
     * time.
     */
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes appear after the next notify call; when null,
     * getItemCount returns 0.
     */
    private List<DigitalScoreBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Rendering mode read on every bind: 1 puts tee backgrounds on the first two rows, 2 colors
     * the rows and attaches per-cell clicks, and 3 enlarges all text and shows badges on every
     * row. Other values get only the common formatting.
     */
    private int type;
    /**
     * Read only in mode 2: when false, ordinary rows also paint the four value cells and the label
     * cell with the row color.
     */
    private boolean isDigitalScore;
    private int is_set_pk;
    /**
     * Read only in mode 2, where it decides which row gets the second bg9 background: with value 2
     * it is index size - 2, otherwise the last index.
     */
    private int fragmentType;
    /**
     * Exposed to callers through the getter and setter; onBindItemViewHolder decides badge
     * visibility from the bean values alone.
     */
    private boolean isHidePkScore;
    public void setHidePkScore(boolean hidePkScore) {
        isHidePkScore = hidePkScore;
    }

    public boolean isHidePkScore() {
        return isHidePkScore;
    }

    /**
     * Returns the live list, so callers can change it directly but must notify the adapter
     * themselves. When no list was given, a new empty list is returned on each call, and anything
     * added to it is lost.
     */
    public List<DigitalScoreBean> getData() {
        if (mDatas == null) {
            return new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * This clears and refills the same list object the constructor received, so the caller's list
     * changes too. The argument is copied first, so passing that same object keeps its rows.
     */
    public void setData(List<DigitalScoreBean> list) {
        List<DigitalScoreBean> copy = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the new mode applies to rows as they are next bound, so call
     * notifyDataSetChanged to redraw rows already on screen.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * When non-null, one extra position follows the data rows and is bound to a FooterViewHolder.
     */
    private View mFootView;
    //头部个数
    private int mHeaderCount = 0;
    /**
     * The header view. onCreateHeaderViewHolder wraps this instance as it is and never inflates a
     * new one.
     */
    private View view;


    /**
     * Passing null for view gives no header, and passing null for mFootView gives no footer. The
     * context also supplies the LayoutInflater created here.
     */
    public DigitalScoringAdapterTwo(Context context, List<DigitalScoreBean> datas, int type, boolean isDigitalScore, int is_set_pk, int fragmentType, View view, View mFootView) {
        this.mContext = context;
        this.mDatas = datas;
        this.type = type;
        this.isDigitalScore = isDigitalScore;
        this.is_set_pk = is_set_pk;
        this.fragmentType = fragmentType;
        this.view = view;
        if (view != null){
            mHeaderCount = 1;
        }
        this.mFootView = mFootView;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Whole-row listener, called from the click handler attached in onCreateItemViewHolder; while
     * it is null, row taps do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public int getItemCount() {
        // Example: 20 rows with both a header and a footer give 20 + 1 + 1 = 22 positions; with
        // neither, the count is 20.
        if (mDatas == null) {
            return 0;
        } else if (mFootView != null) {
            return mDatas.size() + mHeaderCount + 1;
        } else {
            return mDatas.size() + mHeaderCount;
        }
    }

    /**
     * With a footer, the footer sits after the header and all data rows: a header plus 20 rows
     * puts it at position 21. Without a footer this returns true for the last data row instead,
     * which getItemViewType ignores because it also requires mFootView.
     */
    public boolean isFooter(int position){
        if (mFootView != null){
            return position == mHeaderCount + mDatas.size();

        }else {
            return position == mHeaderCount + mDatas.size() - 1;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 only when mHeaderCount is 1, and the footer test comes
        // second. So with a header, no data rows and a footer, position 0 is the header and
        // position 1 is the footer.
        if (mHeaderCount != 0) {
            if (position == 0 ) {
                return 1;
            }else if (isFooter(position) && mFootView != null){
                return 2;
            }else {
                return 0;
            }
        }else {
            if (isFooter(position) && mFootView != null){
                return 2;
            }else {
                return 0;
            }
        }
    }

    /**
     * Inflating with a null parent means the root element's layout_ attributes in the row layout
     * are not turned into LayoutParams.
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_digital_scoring_twos, null, false);
        final ViewHolder holder = new ViewHolder(v);
        // The row click handler is attached once per holder, not on each bind. It reads the data
        // index from the view tag that onBindItemViewHolder sets, so the reported index follows
        // whatever row the holder currently shows.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return holder;
    }


    /**
     * Wraps the single header view passed to the constructor, so the header shows whatever content
     * the caller put in that view.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(view);
    }

    /**
     * Wraps the single footer view passed to the constructor, in the same way as the header.
     */
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
            return new FooterViewHolder(mFootView);
    }

    /**
     * Nothing is bound here; the header keeps the content its owner gives it.
     */
    public void onBindHeaderViewHolder(HeaderViewHolder holder, final int position){

    }

    public void onBindFooterViewHolder(DigitalScoringAdapterTwo.FooterViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // These numbers match getItemViewType: 1 is the header, 2 is the footer, and any other
        // value is a data row.
        if(i == 1){
            return onCreateHeaderViewHolder(viewGroup,i);
        }else if(i == 2){
            return onCreateFooterViewHolder(viewGroup,i);
        }
        return onCreateItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This local holds the view type and hides the type field inside this method only;
        // onBindItemViewHolder reads the field.
        final int type = getItemViewType(i);
        // The casts hold because onCreateViewHolder built each holder class from the same view
        // type numbers.
        if(type == 1){
            onBindHeaderViewHolder((HeaderViewHolder) viewHolder,i);
        }else if(type == 2){
            onBindFooterViewHolder((FooterViewHolder) viewHolder,i);
        }
        else {
            // The header count is subtracted so the position becomes the index into mDatas.
            onBindItemViewHolder((ViewHolder) viewHolder, i - mHeaderCount);
        }
    }

    /**
     * position is an index into mDatas, not an adapter position. Holders are reused between rows,
     * so a value set here for one row stays on the view unless a later bind sets it again. The
     * method formats the label, sets text sizes, fills the badges, fills the score cells and then
     * applies the look for the current mode.
     */
    public void onBindItemViewHolder(final ViewHolder holder, final int position) {
        // The tag carries the data index for the row click handler created in
        // onCreateItemViewHolder.
        holder.itemView.setTag(position);
        // Both orientation branches format the label the same way. A label containing "Par" is
        // split on "Par:" and the two parts are placed on separate lines, so "1Par:4" becomes "1"
        // above "4". Such a label needs non-empty text after "Par:", because split drops a
        // trailing empty part and split[1] would then not exist; any text after a second "Par:" is
        // left out.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){

            if (mDatas.get(position).getNum().contains("Par")){
                String[] split = mDatas.get(position).getNum().split("Par:");
                holder.tv_num.setText(split[0] + "\n" + split[1]);

            }else {
                holder.tv_num.setText(mDatas.get(position).getNum());

            }
        }else{
            if (mDatas.get(position).getNum().contains("Par")){
                String[] split = mDatas.get(position).getNum().split("Par:");
                holder.tv_num.setText(split[0] + "\n" + split[1]);

            }else {
                holder.tv_num.setText(mDatas.get(position).getNum());

            }
        }
        // Mode 3 sets size 20 here, but the row checks just below overwrite the sizes of ordinary
        // rows. The mode 3 block near the end of this method sets 20 again, so in that mode every
        // row ends at size 20.
        if (type == 3){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
        }
        // The marked rows are the row at index size/2 - 1 and the last row; with 20 rows these are
        // indexes 9 and 19, and with 21 rows integer division gives 10, so index 9 again. Marked
        // rows get size 20; other rows get 15 for the label and 19 for the values.
        if (position + 1 == mDatas.size()/2){
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
        }else if (position == mDatas.size()-1){
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
        }else {
            holder.tv_num.setTextSize(15);
            holder.tv_value_one.setTextSize(19);
            holder.tv_value_two.setTextSize(19);
            holder.tv_value_three.setTextSize(19);
            holder.tv_value_four.setTextSize(19);
        }
        // Badge backgrounds are cleared on every bind, whatever the row.
        holder.tv_pk_score_one.setBackground(null);
        holder.tv_pk_score_two.setBackground(null);
        holder.tv_pk_score_three.setBackground(null);
        holder.tv_pk_score_four.setBackground(null);
        // On marked rows each badge is filled from its ShowPole value. A non-empty value other
        // than "0" makes the badge visible. A value containing "-" is shown as it is in the b8
        // color; any other value gets a "+" prefix in the calendar_text color, so "-2" shows "-2"
        // and "3" shows "+3". A value of "0" hides the badge but still sets its text to "+0". An
        // empty value leaves the badge's visibility and text as they were from the holder's
        // previous bind.
        if (position + 1 == mDatas.size()/2){
            if(!TextUtils.isEmpty(mDatas.get(position).getOneShow_pole())){
                if(!mDatas.get(position).getOneShow_pole().equals("0")){
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getOneShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_one.setText(pk);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_one.setText("+"+pk);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getTwoShow_pole())){
                if(!mDatas.get(position).getTwoShow_pole().equals("0")){
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getTwoShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_two.setText(pk);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_two.setText("+"+pk);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getThreeShow_pole())){
                if(!mDatas.get(position).getThreeShow_pole().equals("0")){
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getThreeShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_three.setText(pk);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_three.setText("+"+pk);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getFourShow_pole())){
                if(!mDatas.get(position).getFourShow_pole().equals("0")){
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getFourShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_four.setText(pk);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_four.setText("+"+pk);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
        }else if (position == mDatas.size()-1){
            if(!TextUtils.isEmpty(mDatas.get(position).getOneShow_pole())){
                if(!mDatas.get(position).getOneShow_pole().equals("0")){
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getOneShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_one.setText(pk);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_one.setText("+"+pk);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getTwoShow_pole())){
                if(!mDatas.get(position).getTwoShow_pole().equals("0")){
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getTwoShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_two.setText(pk);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_two.setText("+"+pk);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getThreeShow_pole())){
                if(!mDatas.get(position).getThreeShow_pole().equals("0")){
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getThreeShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_three.setText(pk);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_three.setText("+"+pk);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getFourShow_pole())){
                if(!mDatas.get(position).getFourShow_pole().equals("0")){
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getFourShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_four.setText(pk);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_four.setText("+"+pk);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
        } else {
            holder.tv_pk_score_one.setVisibility(View.GONE);
            holder.tv_pk_score_two.setVisibility(View.GONE);
            holder.tv_pk_score_three.setVisibility(View.GONE);
            holder.tv_pk_score_four.setVisibility(View.GONE);
        }
        // Each of the four value cells follows the same steps. An empty score hides the _bg view
        // and shows the yardage in half-transparent white.
        if(TextUtils.isEmpty(mDatas.get(position).getOneScore())){
            holder.tv_value_one_bg.setVisibility(View.GONE);
            holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
            holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        }else {
            // A score of exactly "0" hides the _bg view. On marked rows it shows the yardage in
            // half-transparent white; on other rows it shows 0 in white. The last-row test here,
            // position + 1 == size, picks the same row as size - 1.
            if(mDatas.get(position).getOneScore().equals("0")){
                holder.tv_value_one_bg.setVisibility(View.GONE);
                if( position + 1 == mDatas.size()/2){
                    holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else if (position + 1 == mDatas.size()){
                    holder.tv_value_one.setText(mDatas.get(position).getOneYardage());
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else {
                    holder.tv_value_one.setText(mDatas.get(position).getOneScore()+"");
                    holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }else {
                // Any other score must be an integer string, or parseInt throws
                // NumberFormatException. The _bg view is shown only for a negative score on an
                // ordinary row: "-1" at index 3 of 20 shows it, while "-1" at index 9 of 20 hides
                // it.
                int scorenum =  Integer.parseInt(mDatas.get(position).getOneScore());
                // Writes the score, the 1-based row number and the list size to the log at error
                // level on each such bind.
                Log.e("scorenum===", scorenum + "====" + (position + 1) + "===" + mDatas.size());
                if(scorenum >= 0){
                    holder.tv_value_one_bg.setVisibility(View.GONE);
                }else {
                    if( position + 1 == mDatas.size()/2){
                        holder.tv_value_one_bg.setVisibility(View.GONE);
                    }else if (position + 1 == mDatas.size()){
                        holder.tv_value_one_bg.setVisibility(View.GONE);
                    }else {
                        holder.tv_value_one_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_one.setTextColor(mContext.getResources().getColor(R.color.white));
                // Parses the same string again, so num always equals scorenum.
                int num =  Integer.parseInt(mDatas.get(position).getOneScore());
                // A positive number gets a "+" only on ordinary rows outside mode 3. For example,
                // "2" at index 3 shows "+2", while at index 9 of 20, or in mode 3, it shows "2".
                if(num > 0){
                    if (type == 3){
                        holder.tv_value_one.setText(num+"");
                    }else{
                        if( position + 1 == mDatas.size()/2){
                            holder.tv_value_one.setText(num+"");
                        }else if (position + 1 == mDatas.size()){
                            holder.tv_value_one.setText(num+"");
                        }else {
                            holder.tv_value_one.setText("+" + num);
                        }
                    }
                }else {
                    // num is 0 here only for strings such as "00" or "-0", which the equals("0")
                    // test above does not match; they display as "0".
                    if (num == 0){
                        holder.tv_value_one.setText("0");
                    }else {
                        holder.tv_value_one.setText(num+"");
                    }
                }
            }
        }
        // The second column follows the same rules as the first, without the log line.
        if(TextUtils.isEmpty(mDatas.get(position).getTwoScore())){
            holder.tv_value_two_bg.setVisibility(View.GONE);
            holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
            holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        }else {
            if(mDatas.get(position).getTwoScore().equals("0")){
                holder.tv_value_two_bg.setVisibility(View.GONE);
                if( position + 1 == mDatas.size()/2){
                    holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else if (position + 1 == mDatas.size()){
                    holder.tv_value_two.setText(mDatas.get(position).getTwoYardage());
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else {
                    holder.tv_value_two.setText(mDatas.get(position).getTwoScore()+"");
                    holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }else {
                int scorenum =  Integer.parseInt(mDatas.get(position).getTwoScore());
                if(scorenum >= 0){
                    holder.tv_value_two_bg.setVisibility(View.GONE);
                }else {
                    if( position + 1 == mDatas.size()/2){
                        holder.tv_value_two_bg.setVisibility(View.GONE);
                    }else if (position + 1 == mDatas.size()){
                        holder.tv_value_two_bg.setVisibility(View.GONE);
                    }else {
                        holder.tv_value_two_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_two.setTextColor(mContext.getResources().getColor(R.color.white));
                int num =  Integer.parseInt(mDatas.get(position).getTwoScore());
                if(num > 0){
                    if (type == 3){
                        holder.tv_value_two.setText(num+"");
                    }else{
                        if( position + 1 == mDatas.size()/2){
                            holder.tv_value_two.setText(num+"");
                        }else if (position + 1 == mDatas.size()){
                            holder.tv_value_two.setText(num+"");
                        }else {
                            holder.tv_value_two.setText("+" + num);
                        }
                    }
                }else {
                    holder.tv_value_two.setText(num+"");
                }
            }
        }
        // The third column follows the same rules as the first.
        if(TextUtils.isEmpty(mDatas.get(position).getThreeScore())){
            holder.tv_value_three_bg.setVisibility(View.GONE);
            holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
            holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        }else {
            if(mDatas.get(position).getThreeScore().equals("0")){
                holder.tv_value_three_bg.setVisibility(View.GONE);
                if( position + 1 == mDatas.size()/2){
                    holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else if (position + 1 == mDatas.size()){
                    holder.tv_value_three.setText(mDatas.get(position).getThreeYardage());
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else {
                    holder.tv_value_three.setText(mDatas.get(position).getThreeScore()+"");
                    holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }else {
                int scorenum =  Integer.parseInt(mDatas.get(position).getThreeScore());
                if(scorenum >= 0){
                    holder.tv_value_three_bg.setVisibility(View.GONE);
                }else {
                    if( position + 1 == mDatas.size()/2){
                        holder.tv_value_three_bg.setVisibility(View.GONE);
                    }else if (position + 1 == mDatas.size()){
                        holder.tv_value_three_bg.setVisibility(View.GONE);
                    }else {
                        holder.tv_value_three_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_three.setTextColor(mContext.getResources().getColor(R.color.white));
                int num =  Integer.parseInt(mDatas.get(position).getThreeScore());
                if(num > 0){
                    if (type == 3){
                        holder.tv_value_three.setText(num+"");
                    }else{
                        if( position + 1 == mDatas.size()/2){
                            holder.tv_value_three.setText(num+"");
                        }else if (position + 1 == mDatas.size()){
                            holder.tv_value_three.setText(num+"");
                        }else {
                            holder.tv_value_three.setText("+" + num);
                        }
                    }
                }else {
                    holder.tv_value_three.setText(num+"");
                }
            }
        }
        // The fourth column follows the same rules as the first.
        if(TextUtils.isEmpty(mDatas.get(position).getFourScore())){
            holder.tv_value_four_bg.setVisibility(View.GONE);
            holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
            holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
        }else {
            if(mDatas.get(position).getFourScore().equals("0")){
                holder.tv_value_four_bg.setVisibility(View.GONE);
                if( position + 1 == mDatas.size()/2){
                    holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else if (position + 1 == mDatas.size()){
                    holder.tv_value_four.setText(mDatas.get(position).getFourYardage());
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }else {
                    holder.tv_value_four.setText(mDatas.get(position).getFourScore()+"");
                    holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }else {
                int scorenum =  Integer.parseInt(mDatas.get(position).getFourScore());
                if(scorenum >= 0){
                    holder.tv_value_four_bg.setVisibility(View.GONE);
                }else {
                    if( position + 1 == mDatas.size()/2){
                        holder.tv_value_four_bg.setVisibility(View.GONE);
                    }else if (position + 1 == mDatas.size()){
                        holder.tv_value_four_bg.setVisibility(View.GONE);
                    }else {
                        holder.tv_value_four_bg.setVisibility(View.VISIBLE);
                    }
                }
                holder.tv_value_four.setTextColor(mContext.getResources().getColor(R.color.white));
                int num =  Integer.parseInt(mDatas.get(position).getFourScore());
                if(num > 0){
                    if (type == 3){
                        holder.tv_value_four.setText(num+"");
                    }else{
                        if( position + 1 == mDatas.size()/2){
                            holder.tv_value_four.setText(num+"");
                        }else if (position + 1 == mDatas.size()){
                            holder.tv_value_four.setText(num+"");
                        }else {
                            holder.tv_value_four.setText("+" + num);
                        }
                    }
                }else {
                    holder.tv_value_four.setText(num+"");
                }
            }
        }
        // Type 1 gives tee backgrounds only to rows 0 and 1; the other rows have their cell
        // backgrounds cleared. Both orientations set the same resources.
        if(type == 1){
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                // position is the data index, so row 0 is the first data row even when a header
                // occupies adapter position 0.
                if(position == 0){
                    holder.tv_value_one.setBackgroundResource(R.mipmap.land_tag);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                }else if(position == 1){
                    holder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                    holder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
                }else {
                    holder.tv_value_one.setBackground(null);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                }
            }else {
                if(position == 0){
                    holder.tv_value_one.setBackgroundResource(R.mipmap.land_tag);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                }else if(position == 1){
                    holder.tv_value_one.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_two.setBackgroundResource(R.drawable.tee_shape_red);
                    holder.tv_value_three.setBackgroundResource(R.drawable.tee_shape_blue);
                    holder.tv_value_four.setBackgroundResource(R.drawable.tee_shape_red);
                }else {
                    holder.tv_value_one.setBackground(null);
                    holder.tv_value_two.setBackground(null);
                    holder.tv_value_three.setBackground(null);
                    holder.tv_value_four.setBackground(null);
                }
            }

        }else if(type == 2){
            // The cells are first made non-clickable. On ordinary rows, the setOnClickListener
            // calls below make them clickable again, because View.setOnClickListener does so; on
            // marked rows no listener is attached here.
            holder.tv_value_one.setClickable(false);
            holder.tv_value_two.setClickable(false);
            holder.tv_value_three.setClickable(false);
            holder.tv_value_four.setClickable(false);
            // Cells two and four and the label get the translucent color on every row in this
            // mode; on ordinary rows this is overridden when isDigitalScore is false.
            holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent));
            holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent));
            holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext,R.color.translucent));
            // With fragmentType 2, the second bg9 row is index size - 2 (position + 1 == size -
            // 1); otherwise it is the last index. With 20 rows this gives indexes 9 and 18, versus
            // 9 and 19.
            if (fragmentType == 2){
                if( position + 1 == mDatas.size()/2){
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                }else if (position + 1 == mDatas.size() -1){
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                }else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));//设置背景颜色
                    // When isDigitalScore is false, the four cells and the label also take the row
                    // color, replacing the translucent color set above.
                    if (!isDigitalScore){
                        holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                    }
                    // Each cell reports its column (0 to 3) together with the row's data index and
                    // fairway id. itemClickListener must be set through
                    // setOnItemClickListener(OnItemClickListener) before a cell is tapped. The
                    // fairway id is read from mDatas at tap time, using the index captured at bind
                    // time.
                    holder.tv_value_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,0,mDatas.get(position).getFairway_id());
                        }
                    });
                    holder.tv_value_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,1,mDatas.get(position).getFairway_id());
                        }
                    });
                    holder.tv_value_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,2,mDatas.get(position).getFairway_id());
                        }
                    });
                    holder.tv_value_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,3,mDatas.get(position).getFairway_id());
                        }
                    });
                }
            }else {
                // Same coloring and listeners as the branch above, except that the second bg9 row
                // is the last index.
                if( position + 1 == mDatas.size()/2){
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                }else if (position + 1 == mDatas.size()){
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
                }else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));//设置背景颜色
                    if (!isDigitalScore){
                        holder.tv_value_one.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_value_two.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_value_three.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_value_four.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                        holder.tv_num.setBackgroundColor(ContextCompat.getColor(mContext,R.color.score_card_color_two));
                    }
                    holder.tv_value_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,0,mDatas.get(position).getFairway_id());
                        }
                    });
                    holder.tv_value_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,1,mDatas.get(position).getFairway_id());
                        }
                    });
                    holder.tv_value_three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,2,mDatas.get(position).getFairway_id());
                        }
                    });
                    holder.tv_value_four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(position,3,mDatas.get(position).getFairway_id());
                        }
                    });
                }
            }
        }else if (type == 3){
            // Mode 3 paints every row bg9 with size 20 text and then applies the badge rules to
            // every row. Badges hidden earlier in this method for ordinary rows therefore reappear
            // when their value is non-empty and not "0".
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg9));
            holder.tv_num.setTextSize(20);
            holder.tv_value_one.setTextSize(20);
            holder.tv_value_two.setTextSize(20);
            holder.tv_value_three.setTextSize(20);
            holder.tv_value_four.setTextSize(20);
            if(!TextUtils.isEmpty(mDatas.get(position).getOneShow_pole())){
                if(!mDatas.get(position).getOneShow_pole().equals("0")){
                    holder.tv_pk_score_one.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_one.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getOneShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_one.setText(pk);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_one.setText("+"+pk);
                    holder.tv_pk_score_one.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getTwoShow_pole())){
                if(!mDatas.get(position).getTwoShow_pole().equals("0")){
                    holder.tv_pk_score_two.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_two.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getTwoShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_two.setText(pk);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_two.setText("+"+pk);
                    holder.tv_pk_score_two.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getThreeShow_pole())){
                if(!mDatas.get(position).getThreeShow_pole().equals("0")){
                    holder.tv_pk_score_three.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_three.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getThreeShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_three.setText(pk);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_three.setText("+"+pk);
                    holder.tv_pk_score_three.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
            if(!TextUtils.isEmpty(mDatas.get(position).getFourShow_pole())){
                if(!mDatas.get(position).getFourShow_pole().equals("0")){
                    holder.tv_pk_score_four.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_pk_score_four.setVisibility(View.GONE);
                }
                String pk = mDatas.get(position).getFourShow_pole() + "";
                if(pk.contains("-")){
                    holder.tv_pk_score_four.setText(pk);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.b8));
                }else {
                    holder.tv_pk_score_four.setText("+"+pk);
                    holder.tv_pk_score_four.setTextColor(mContext.getResources().getColor(R.color.calendar_text));
                }
            }
        }
        // Logs each bound data index at error level.
        Log.e("index======",position + "///");
    }

    /**
     * Returns defaultValue for null or empty text and for any text that Float.parseFloat rejects;
     * "3.5" gives 3.5f, and "abc" gives the default.
     */
    private float convertToFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Whole-row callback; position is the data index taken from the row's tag, so a header does
     * not shift it.
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout each time. The _bg views are shown behind a cell for a negative score on an ordinary
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_num,tv_par,tv_value_one,tv_value_two,tv_value_three,tv_value_four,tv_pk_score_one,tv_pk_score_two,tv_pk_score_three,tv_pk_score_four;
        public LinearLayout ll_pumping,ll_pump_score,ll_show_pole;
        public TextView tv_pumping_one,tv_pumping_num,tv_pumping_two,tv_pumping_three,tv_pumping_four,all_pump_score;
        public TextView tv_value_one_bg,tv_value_two_bg,tv_value_three_bg,tv_value_four_bg;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_par = itemView.findViewById(R.id.tv_par);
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
            tv_pumping_two= itemView.findViewById(R.id.tv_pumping_two);
            tv_pumping_three = itemView.findViewById(R.id.tv_pumping_three);
            tv_pumping_four = itemView.findViewById(R.id.tv_pumping_four);
            ll_pump_score = itemView.findViewById(R.id.ll_pump_score);
            ll_show_pole = itemView.findViewById(R.id.ll_show_pole);
            all_pump_score = itemView.findViewById(R.id.all_pump_score);
            tv_value_one_bg = itemView.findViewById(R.id.tv_value_one_bg);
            tv_value_two_bg = itemView.findViewById(R.id.tv_value_two_bg);
            tv_value_three_bg = itemView.findViewById(R.id.tv_value_three_bg);
            tv_value_four_bg = itemView.findViewById(R.id.tv_value_four_bg);
        }
    }

   /**
    * Per-cell callback, called only from listeners attached in mode 2.
    */
   private OnItemClickListener itemClickListener;

    /**
     * pos is the data index, index is the column from 0 to 3, and fairwayId is the bean's fairway
     * id.
     */
    public interface OnItemClickListener {
        void onClick(int pos, int index,int fairwayId);
    }

    /**
     * Overloads the row-level setter by parameter type; this one stores the per-cell callback and
     * leaves the row listener unchanged.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Plain holder around the header view; it has no fields because nothing is bound to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain holder around the footer view; like the header, nothing is bound to it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
