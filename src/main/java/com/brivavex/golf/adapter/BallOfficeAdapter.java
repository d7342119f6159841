/*
 * Shows round bookings as cards and sends taps on them to the host. Each card shows the tee time,
 * caddie, cart and tool texts. It also holds a four-column grid of participant avatars from
 * BallOfficeHeadAdapter, and its buttons call the OnItemClickListener set by the host. The type
 * given to the constructor chooses the behaviour: with type 0, avatar taps go back through the
 * listener. With type 1, cards get another background, the action button shows only for
 * non-virtual entries with state 1, and an avatar tap opens IntegralCardActivity directly. Before
 * either path runs, an avatar tap stores the entry's name, appointment id and client id in
 * SPUtils.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.balloffice.IntegralCardActivity;
import com.brivavex.golf.utils.SPUtils;

import java.io.Serializable;
import java.util.List;

public class BallOfficeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<LocationBallOfficeBean.DataDTO> mDatas;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    /**
     * The avatar handler compares this with 0, while the action button and the card styling
     * compare it with 1.
     */
    private int type;

    public BallOfficeAdapter(Context mContext, List<LocationBallOfficeBean.DataDTO> mDatas, int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent still gives the view the correct layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balloffice, parent, false);
        return new NormalHolder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates NormalHolder, so this
        // cast holds.
        NormalHolder normalHolder = (NormalHolder) holder;
        final LocationBallOfficeBean.DataDTO dataDTO = mDatas.get(position);
        // Text and avatar binding runs only for a non-null entry.
        if (dataDTO != null) {
            String caddieName = dataDTO.getCaddieName();
            String golfCarNum = dataDTO.getGolfCarNum();
            String toolNum = dataDTO.getToolNum();
            // TextUtils.isEmpty covers both null and "". Both branches set visibility because a
            // recycled holder keeps whatever the previous entry left.
            if (TextUtils.isEmpty(dataDTO.getTeeTime())) {
                normalHolder.tv_tee_time_tag.setVisibility(View.GONE);
                normalHolder.tv_tee_time_value.setVisibility(View.GONE);
            } else {
                normalHolder.tv_tee_time_tag.setVisibility(View.VISIBLE);
                normalHolder.tv_tee_time_value.setVisibility(View.VISIBLE);
            }

            normalHolder.tv_ball_game_name.setText(dataDTO.getClientName());
            normalHolder.tv_tee_time_value.setText(dataDTO.getTeeTime());
            normalHolder.tv_ball_children_num.setText(caddieName);
            normalHolder.tv_ball_car_value.setText(golfCarNum);
            normalHolder.tv_toolkit_value.setText(toolNum);
            // An empty or null game name shows a fixed fallback label instead of blank text.
            if (!TextUtils.isEmpty(dataDTO.getGameName()))
                normalHolder.ball_office_type.setText(dataDTO.getGameName());
            else
                normalHolder.ball_office_type.setText("未设置PK规则");
            // A new layout manager and nested adapter are built on every bind. With four columns,
            // six participants fill two rows (4 + 2).
            normalHolder.rvUser.setLayoutManager(new GridLayoutManager(mContext, 4));

            final BallOfficeHeadAdapter adapter = new BallOfficeHeadAdapter(mContext, dataDTO.getUserInfo());
            normalHolder.rvUser.setAdapter(adapter);
            if (dataDTO.getIs_sync() == 1) {
                normalHolder.iv_more.setVisibility(View.GONE);
            } else {
                normalHolder.iv_more.setVisibility(View.GONE);
            }
            // The avatar index passed in is not read; the card's bound position and dataDTO decide
            // what happens.
            adapter.setOnClickListener(new BallOfficeHeadAdapter.OnClickListener() {
                @Override
                public void onClick(int pos) {
                    // These values are written before the branch, so they are stored whether the
                    // listener path or the activity path follows.
                    SPUtils.getInstance().put("balloffice_fragment_type", 0);
                    SPUtils.getInstance().put("ballname", dataDTO.getClientName());
                    SPUtils.getInstance().put("appointment_id", dataDTO.getAppointmentId());
                    SPUtils.getInstance().put("client_id", dataDTO.getClientId());
                    if (type == 0) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(position);
                        }
                    } else {
                        // The extras copy the entry's fields. The person_list cast requires the
                        // user-info list object to implement Serializable, otherwise a
                        // ClassCastException is thrown at tap time.
                        Intent intent = new Intent(mContext, IntegralCardActivity.class);
                        intent.putExtra("game_name", dataDTO.getGameName());
                        intent.putExtra("orderRef", dataDTO.getOrderRef());
                        intent.putExtra("clientId", dataDTO.getClientId());
                        intent.putExtra("app_id", dataDTO.getAppointmentId());
                        intent.putExtra("play_time", dataDTO.getTeeTime());
                        intent.putExtra("group_num", dataDTO.getGroupId());
                        intent.putExtra("name", dataDTO.getClientName());
                        intent.putExtra("caddie_name", dataDTO.getCaddieName());
                        intent.putExtra("golf_car_num", dataDTO.getGolfCarNum());
                        intent.putExtra("tool_num", dataDTO.getToolNum());
                        intent.putExtra("from_type", 1);
                        intent.putExtra("person_list", (Serializable) dataDTO.getUserInfo());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
        // With type 1 the button reports onBatEvaluateClick, otherwise onClick. Until
        // setOnItemClickListener is called, taps do nothing.
        normalHolder.tv_enter_ball_office.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (itemClickListener != null) {
                        itemClickListener.onBatEvaluateClick(position);
                    }
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                    }
                }
            }
        });
        // This cast requires the root of item_balloffice to be a RelativeLayout.
        final RelativeLayout ll_top = (RelativeLayout) normalHolder.itemView;
        // A tap on the data area reports the same onClick as the enter button in non-1 modes.
        normalHolder.rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            }
        });
        // A tap on the more icon is reported through onEwmClick with the card position.
        normalHolder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onEwmClick(position);
                }
            }
        });
        // Type 1 case: a virtual entry (is_virtual 1) hides the button. Otherwise the button shows
        // its label only when state is 1. For example, is_virtual 0 with state 1 shows it, and
        // is_virtual 0 with state 2 hides it.
        if (type == 1) {
            if (dataDTO.getIs_virtual() == 1) {
                normalHolder.tv_enter_ball_office.setVisibility(View.GONE);
            } else {
                if (dataDTO.getState() == 1) {
                    normalHolder.tv_enter_ball_office.setText("确认球杆");
                    normalHolder.tv_enter_ball_office.setVisibility(View.VISIBLE);
                } else
                    normalHolder.tv_enter_ball_office.setVisibility(View.GONE);
            }
            ll_top.setBackgroundResource(R.drawable.my_reservation_bg_shape);
            normalHolder.iv_share.setVisibility(View.GONE);
        } else {
            // In every other mode the button is always visible with the enter label, and the
            // translucent background replaces the type 1 shape.
            ll_top.setBackgroundResource(R.drawable.translucent_10_254a50);
            normalHolder.tv_enter_ball_office.setText("进入球局");
            normalHolder.tv_enter_ball_office.setVisibility(View.VISIBLE);
            normalHolder.iv_share.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    /**
     * Looks up each child view once per inflated item view, so rebinding a recycled holder needs
     * no further findViewById calls.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView ball_office_type;
        public TextView tv_ball_game_name;
        public TextView tv_tee_time_tag;
        public TextView tv_tee_time_value;
        public TextView tv_qiu_children_tag;
        public TextView tv_ball_children_value;
        public TextView tv_ball_children_num;
        public TextView tv_ball_car_tag;
        public TextView tv_ball_car_value;
        public TextView tv_toolkit_tag;
        public TextView tv_toolkit_value;
        public RecyclerView rvUser;
        public TextView tv_enter_ball_office;
        private RelativeLayout rl_data;
        private ImageView iv_more;
        private ImageView iv_share;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            tv_ball_game_name = itemView.findViewById(R.id.tv_ball_game_name);
            tv_tee_time_value = itemView.findViewById(R.id.tv_tee_time_value);
            tv_tee_time_tag = itemView.findViewById(R.id.tv_tee_time_tag);
            tv_qiu_children_tag = itemView.findViewById(R.id.tv_qiu_children_tag);
            rvUser = itemView.findViewById(R.id.rv_user);
            tv_enter_ball_office = itemView.findViewById(R.id.tv_enter_ball_office);
            tv_ball_children_value = itemView.findViewById(R.id.tv_ball_children_value);
            tv_ball_children_num = itemView.findViewById(R.id.tv_ball_children_num);
            tv_ball_car_value = itemView.findViewById(R.id.tv_ball_car_value);
            tv_toolkit_value = itemView.findViewById(R.id.tv_toolkit_value);
            ball_office_type = itemView.findViewById(R.id.ball_office_type);
            rl_data = itemView.findViewById(R.id.rl_data);
            iv_more = itemView.findViewById(R.id.iv_more);
            iv_share = itemView.findViewById(R.id.iv_share);
            tv_ball_car_tag = itemView.findViewById(R.id.tv_ball_car_tag);
            tv_toolkit_tag = itemView.findViewById(R.id.tv_toolkit_tag);
        }


    }

    /**
     * onClick serves general card and enter taps, onEwmClick the more icon, and onBatEvaluateClick
     * the action button in type 1.
     */
    public interface OnItemClickListener {
        public void onClick(int position);

        public void onEwmClick(int position);

        public void onBatEvaluateClick(int position);
    }

    /**
     * Click handlers read this field when a tap happens, so a listener set after binding still
     * applies to rows already shown.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
