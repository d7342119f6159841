/*
 * Shows one row per player for scoring a hole relative to par. The score is a string offset, and
 * an empty score or "0" is shown as PAR. The plus and minus buttons read the row's bean, step and
 * clamp the value, then write it back and update the text, so the beans in the caller's list hold
 * the live scores. After every bind and every step, the optional clear button is enabled only
 * while some bean holds a score.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.AddSubScoreBean;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

/**
 * 加减积分适配器
 */
public class AddSubScoringAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AddSubScoreBean> mDatas;
    private OnItemClickListener itemClickListener;
    /**
     * Optional clear button. It is null when the adapter is built with the three-argument
     * constructor, and then setClearEnableState does nothing.
     */
    private TextView tvClear;
    /**
     * Scratch value shared by every row's listeners. Each click reloads it from that row's bean
     * before using it, so nothing carries over between rows.
     */
    private int score;
    //Par值
    private int parNum = 3;
    private boolean isDigitalScore;

    public AddSubScoringAdapter(Context mContext, List<AddSubScoreBean> datas, boolean isDigitalScore) {
        this.mContext = mContext;
        this.mDatas = datas;
        this.isDigitalScore = isDigitalScore;
    }

    public AddSubScoringAdapter(Context mContext, List<AddSubScoreBean> datas, boolean isDigitalScore, TextView tvClear) {
        this.mContext = mContext;
        this.mDatas = datas;
        this.isDigitalScore = isDigitalScore;
        this.tvClear = tvClear;
        try {
            // Reads par from the first item's num text after "Par:". For example, "Hole 1 Par:4"
            // splits into "Hole 1 " and "4", giving 4. Without that marker the index throws, and
            // text like "Par: 4" fails to parse; both are caught and parNum stays 3. updateList
            // does not re-read it.
            if (datas.size() > 0)
                parNum = Integer.parseInt(datas.get(0).getNum().split("Par:")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_sub_scoring, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {

        final NormalHolder normalHolder = (NormalHolder) holder;
        final AddSubScoreBean addSubScoreBean = mDatas.get(position);
        normalHolder.tv_name.setText(addSubScoreBean.getName());

        Glide.with(mContext).load(addSubScoreBean.getHead()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(normalHolder.headportrait);

        // A non-empty score must parse as an integer. A score of 0 shows PAR like an empty one,
        // and any other value shows its own text, such as "-1" or "2".
        if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
            normalHolder.tv_value.setText("PAR");
        } else{
            int scoreInt=Integer.valueOf(addSubScoreBean.getScore());
            if(scoreInt==0) {
                normalHolder.tv_value.setText("PAR");
            }
            else {
                normalHolder.tv_value.setText(addSubScoreBean.getScore());
            }
        }

        // Each bind resets the value to the dimmed color, so a white highlight lasts only until
        // the row is rebound.
        normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));

        normalHolder.tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the value sets the row to par: the bean's score becomes "0" and PAR
                // shows in white. Unlike the buttons, this does not refresh the clear button.
                score=0;
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
                normalHolder.tv_value.setText("PAR");
                addSubScoreBean.setScore("0");
            }
        });
        normalHolder.tv_add.setOnClickListener(v -> {
            if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
                score = 0;
            } else {
                score = Integer.parseInt(addSubScoreBean.getScore());
            }
            // Plus works from the bean, not the text. An empty score counts as 0, so the first tap
            // gives 1. A result of 51 or more is clamped to 50 with a toast, so "50" stays "50".
            score++;
            if (score == 0) {

                score=0;
                normalHolder.tv_value.setText("PAR");
                addSubScoreBean.setScore("0");
            } else if (score < 0) {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(addSubScoreBean.getScore());
            } else if (score > 0 && score <= 50) {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(addSubScoreBean.getScore());
            } else {
                addSubScoreBean.setScore("50");
                ToastUtils.show(mContext, "最大值不能超过50");
                normalHolder.tv_value.setText(addSubScoreBean.getScore());
            }

            // The color shows whether the value differs from getOldScore. Changed values are
            // white, an unchanged non-zero value is dimmed, and an unchanged 0 stays white.
            if (TextUtils.equals(addSubScoreBean.getScore(),addSubScoreBean.getOldScore())){
                if (TextUtils.equals(addSubScoreBean.getScore(), "0") || TextUtils.equals(addSubScoreBean.getScore(), "0")){
                    normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }
            }else {
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            setClearEnableState(tvClear);

        });

        normalHolder.tv_sub.setOnClickListener(v -> {

            if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
                score = 0;
            } else {
                score = Integer.parseInt(addSubScoreBean.getScore());
            }
            score--;
            // The lower limit follows par: -2 for par 3, -3 for par 4, -4 for par 5, and -2 for
            // any other par.
            int minValue = -2;
            switch (parNum) {
                case 3:
                    minValue = -2;
                    break;
                case 4:
                    minValue = -3;
                    break;
                case 5:
                    minValue = -4;
                    break;
            }

            // Branch order matters: -1 and -2 are stored directly, then anything at or below
            // minValue is clamped to it with a toast. With par 4, "-2" becomes -3 and is clamped
            // to -3 with the toast. With par 5, -3 reaches the last branch and is stored, and the
            // toast first appears at -4.
            if (score >= -2 && score < 0) {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(score + "");
            } else if (score <= minValue) {
                addSubScoreBean.setScore(minValue + "");
                normalHolder.tv_value.setText(minValue + "");
                ToastUtils.showLong("最小值不能小于" + minValue);
            }else if (score==0) {

                score=0;
                normalHolder.tv_value.setText("PAR");
                addSubScoreBean.setScore("0");

            }else {
                addSubScoreBean.setScore(score + "");
                normalHolder.tv_value.setText(score + "");
            }

            if (TextUtils.equals(addSubScoreBean.getScore(),addSubScoreBean.getOldScore())){
                if (TextUtils.equals(addSubScoreBean.getScore(), "0") || TextUtils.equals(addSubScoreBean.getScore(), "0")){
                    normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.translucent_50_white));
                }
            }else {
                normalHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            setClearEnableState(tvClear);
        });
        setClearEnableState(tvClear);
    }

    /**
     * 检测数据
     *
     * @param tvClear
     */
    private void setClearEnableState(TextView tvClear) {
        if (tvClear == null) {
            return;
        }
        // Disables the button first, then enables it if any bean has a score that is neither null
        // nor the text "null". An empty string counts as filled here, and an empty list leaves the
        // button disabled.
        boolean isFillScore = false;
        try {
            tvClear.setEnabled(false);
            for (AddSubScoreBean scoreBean : mDatas) {
                if (scoreBean.getScore() != null && !TextUtils.equals(scoreBean.getScore(), "null")) {
                    isFillScore = true;
                }
            }
            //分数都未输入，那就不能点击clear
            if (isFillScore) {
                tvClear.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_value;
        public TextView tv_sub;
        public TextView tv_add;
        private RoundImageView headportrait;


        public NormalHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            tv_sub = (TextView) itemView.findViewById(R.id.tv_sub);
            headportrait = itemView.findViewById(R.id.headportrait);

        }
    }


    /**
     * Replaces the contents of the list given to the constructor, which the caller also holds.
     * Passing in that same list would clear it before copying, leaving the adapter empty.
     */
    public void updateList(List<AddSubScoreBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    //define interface
    public interface OnItemClickListener {
        void onScoreChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
