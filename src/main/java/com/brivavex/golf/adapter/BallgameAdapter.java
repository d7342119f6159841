/*
 * Lists golf courses with name, price, address, hole count and cover image, plus the straight-line
 * distance from a stored location. Each bind computes the distance from the
 * "ball_latitude"/"ball_longitude" strings in SPUtils and the course's comma-separated position,
 * using AMapUtils. The result is shown in kilometres with two decimals, and any parsing failure
 * hides it. The booking button passes the row position to the OnClickListener, which must be set
 * before the first tap.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.icu.text.DecimalFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

public class BallgameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ParkListBean> mDatas;
    private Context mContext;
    private int recyclerViewHeight;
    private OnClickListener mClickListener;

    public BallgameAdapter(Context mContext, List<ParkListBean> mDatas,int recyclerViewHeight) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.recyclerViewHeight = recyclerViewHeight;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pading, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalHolder normalHolder = (NormalHolder) holder;
        RelativeLayout ll_top = (RelativeLayout) normalHolder.itemView;
        normalHolder.name.setText(mDatas.get(position).getClient_name());
        // Appending "" makes a String, so setText(CharSequence) is called instead of the
        // setText(int) overload that would treat the number as a resource id.
        normalHolder.price.setText(mDatas.get(position).getPrice() + "");
        normalHolder.address.setText(mDatas.get(position).getAddress());
        // For example, a hole_number of 18 shows as "球洞：18洞".
        normalHolder.hole.setText("球洞：" + mDatas.get(position).getHole_number() + "洞");
        // The ball_header image fills the view while loading and on failure, replacing any cover
        // left by a recycled row.
        Glide.with(mContext)
                .load(mDatas.get(position).getClient_image())
                .placeholder(R.mipmap.ball_header)
                .error(R.mipmap.ball_header)
                .into(normalHolder.roundimagview);
        normalHolder.home_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickListener must run
                // before any tap.
                mClickListener.onClick(position);
            }
        });
        // The restriction badge shows only when reserve_astrict_type is 1; every other value hides
        // it.
        if (mDatas.get(position).getReserve_astrict_type() == 1) {

            normalHolder.reserve_astrict_type.setVisibility(View.VISIBLE);
        } else {

            normalHolder.reserve_astrict_type.setVisibility(View.GONE);
        }

        // With no position string there is nothing to measure from, so the distance view is
        // hidden.
        if (mDatas.get(position).getPosition() == null) {
            normalHolder.distance.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("ball_latitude")) &&
                TextUtils.isEmpty(mDatas.get(position).getPosition())) {
            normalHolder.distance.setVisibility(View.GONE);
        } else {
            // Stored coordinates that are missing or empty, or a position without a comma, throw
            // inside this block. The catch then hides the distance.
            try {
                normalHolder.distance.setVisibility(View.VISIBLE);
                // The position string is read as "latitude,longitude": split[0] is the latitude
                // and split[1] the longitude for LatLng.
                String[] split = mDatas.get(position).getPosition().split(",");
                LatLng A = new LatLng(Double.parseDouble(SPUtils.getInstance().getString("ball_latitude")), Double.parseDouble(SPUtils.getInstance().getString("ball_longitude")));
                LatLng B = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));

                // android.icu.text.DecimalFormat requires API level 24 or higher.
                DecimalFormat myformat2 = new DecimalFormat("0.00");
                // calculateLineDistance returns metres, so dividing by 1000 gives kilometres. For
                // example, 12345.6 m shows as "12.35km".
                float distance2 = AMapUtils.calculateLineDistance(A, B);
                normalHolder.distance.setText(myformat2.format(distance2 / 1000) + "km");
            } catch (Exception e) {
                normalHolder.distance.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // No null check: the list given to the constructor must be non-null.
        return mDatas.size();
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public TextView name, price, address, hole, distance;
        public RoundImageView roundimagview;
        public RelativeLayout home_booking;
        public RelativeLayout reserve_astrict_type;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            address = itemView.findViewById(R.id.address);
            hole = itemView.findViewById(R.id.hole);
            home_booking = itemView.findViewById(R.id.home_booking);
            roundimagview = itemView.findViewById(R.id.roundimagview);
            reserve_astrict_type = itemView.findViewById(R.id.reserve_astrict_type);
            distance = itemView.findViewById(R.id.distance);
        }


    }

    public interface OnClickListener {
        public void onClick(int position);
    }

    public void setOnClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

}
