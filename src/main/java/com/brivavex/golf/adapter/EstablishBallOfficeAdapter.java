/*
 * Lists ball-office entries, each row showing the client and game names above a four-column grid
 * of participant avatars built by EstablishUserBallOfficeHeadAdapter. Tapping any avatar first
 * stores the entry's client name, appointment id and client id, plus a fragment-type flag of 1, in
 * SPUtils. It then opens PKRuleActivity when no PK has been set, or RangingScoringActivity
 * otherwise. Taps on the row body and on the enter button go to the host through
 * BaseQuickAdapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapsInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.utils.SPUtils;

import java.io.Serializable;

public class EstablishBallOfficeAdapter extends BaseQuickAdapter<LocationBallOfficeBean.DataDTO, BaseViewHolder> {


    public EstablishBallOfficeAdapter() {
        super(R.layout.item_establishballoffice);
    }

    @Override
    protected void convert(BaseViewHolder helper,  final LocationBallOfficeBean.DataDTO item) {
        helper.setText(R.id.tv_ball_game_name, item.getClientName());
        helper.setText(R.id.ball_office_type, item.getGameName());
        RecyclerView heand_rcy = helper.getView(R.id.rcy_user);
        heand_rcy.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The grid adapter is rebuilt on each bind from this item's user list, so the listener
        // below captures the current item and not the one from a recycled row.
        EstablishUserBallOfficeHeadAdapter adapter = new EstablishUserBallOfficeHeadAdapter(mContext, item.getUserInfo());
        heand_rcy.setAdapter(adapter);
        adapter.setOnClickListener(new EstablishUserBallOfficeHeadAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // These preference writes run before either activity starts, and the tapped
                // avatar's position is not used, so every avatar in the row leads to the same
                // screen.
                SPUtils.getInstance().put("balloffice_fragment_type", 1);
                SPUtils.getInstance().put("ballname",item.getClientName());
                SPUtils.getInstance().put("appointment_id",item.getAppointmentId());
                SPUtils.getInstance().put("client_id",item.getClientId());
                // An isSetpk of 0 leads to PK rule setup, and any other value leads to scoring.
                // Both intents carry the same ids, but the participant list travels under
                // "userinfo" in one and "person_list" in the other.
                if (item.getIsSetpk()==0){
                    mContext.startActivity(new Intent(mContext, PKRuleActivity.class).putExtra("clientId", item.getClientId()).putExtra("group_num", item.getGroupId()).putExtra("app_id", item.getAppointmentId())
                        .putExtra("userinfo", (Serializable) item.getUserInfo()).putExtra("orderRef",item.getOrderRef()).putExtra("play_time",item.getTeeTime()).putExtra("name",item.getClientName()));
                }else {
                    //隐私政策是否显示、是否同意
                    MapsInitializer.updatePrivacyShow(mContext, true, true);
                    // The map SDK's privacy-shown and privacy-agreed flags are set only on the
                    // scoring path, just before RangingScoringActivity starts.
                    MapsInitializer.updatePrivacyAgree(mContext, true);
                    mContext.startActivity(new Intent(mContext, RangingScoringActivity.class).putExtra("clientId", item.getClientId()).putExtra("group_num", item.getGroupId()).putExtra("app_id", item.getAppointmentId())
                            .putExtra("person_list", (Serializable) item.getUserInfo()).putExtra("orderRef",item.getOrderRef()).putExtra("play_time",item.getTeeTime()).putExtra("name",item.getClientName()));
                }

            }
        });
        // Both ids are registered as child clicks, so the host's item-child-click listener
        // receives these taps.
        helper.addOnClickListener(R.id.rl_data);
        helper.addOnClickListener(R.id.tv_enter_ball_office);
    }
}
