/*
 * Shows a golf group's score card: a header of players and tee boxes, a per-hole table with OUT
 * and IN summary rows, a footer with pump and PK totals, and a grid of PK rules. Every reload runs
 * one chain. clearData runs, then pkRuleAll; onPkRuleAllSuccess stores the active rule's
 * yield_score and score and calls getScoreCard; onScoreCardSuccess clears again and rebuilds the
 * views through addTop and addCenter. addCenter only adds into many per-player int fields and
 * reads yield_score and score, so the fields must be zeroed and the rule response must arrive
 * before the card. Reloads come from visibility, pull-to-refresh, a 10-second timer, event-bus
 * messages and presenter success callbacks, and players are kept in four fixed slots named one to
 * four.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallNumberAdapter;
import com.brivavex.golf.adapter.DigitalScoringPKAdapter;
import com.brivavex.golf.adapter.NumberPopAdapter;
import com.brivavex.golf.adapter.ScoreDigitalScoringAdapters;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangeFirstBallBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.presenter.ScorePresenter;
import com.brivavex.golf.ui.home.pkrule.UpdateFightAgainstLandlordsActivity;
import com.brivavex.golf.ui.home.pkrule.UpdateHitTigerActivity;
import com.brivavex.golf.ui.home.pkrule.UpdateMatchPlayActivity;
import com.brivavex.golf.ui.home.pkrule.UpdatePK8421Activity;
import com.brivavex.golf.ui.home.pkrule.UpdateRussActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's ScoreContract.View and as RangingScoringActivity's UpdatePkScore
 * callback, whose setPkScore override below is empty. The presenter is created in initView only
 * when arguments exist. Almost all figures live in per-slot fields that addCenter fills and later
 * methods read back, so the rebuild methods share state and must run in the order
 * onScoreCardSuccess uses.
 */
public class ScorecardFragments extends BaseMvpFragment<ScorePresenter> implements RangingScoringActivity.UpdatePkScore, ScoreContract.View {

    public static int COLUMN = 5;
    public static int ROW = 18;
    private BallNumberAdapter ballNumberAdapter;

    /**
     * PK type id of the last rule with status 1 in the latest rule list, set in onPkRuleAllSuccess
     * and sent with hole-order changes in receiveEvent; clearData does not reset it, so it keeps
     * its old value when no rule is active.
     */
    private int pk_id;
    /**
     * Header bean holding each slot's name, user id, avatar, person id and VIP flag; a new one is
     * built on every addTop run, with its Num set to the name column label.
     */
    private DigitalScoreBean digitalScoreBeanName;
    /**
     * PK text and image views of the footer built in addCenter; they are re-bound to a freshly
     * inflated footer on every rebuild, then read again by resetAllAfterPkScore and
     * resetAllTOTPkScore, which run after that binding.
     */
    TextView tv_pk_score_one_tot;
    TextView tv_pk_score_one;
    TextView tv_pk_score_two_tot;
    TextView tv_pk_score_two;
    TextView tv_pk_score_three_tot;
    TextView tv_pk_score_three;
    TextView tv_pk_score_four_tot;
    TextView tv_pk_score_four;
    private int oneAllPKScore;//第一个人在18洞的PK分数
    private int twoAllPKScore;//第2个人在18洞的PK分数
    private int threeAllPKScore;//第3个人在18洞的PK分数
    private int fourAllPKScore;//第4个人在18洞的PK分数
    ImageView img_pk_score_one_tot;
    ImageView img_pk_score_one;
    ImageView img_pk_score_two_tot;
    ImageView img_pk_score_two;
    ImageView img_pk_score_three_tot;
    ImageView img_pk_score_three;
    ImageView img_pk_score_four_tot;
    ImageView img_pk_score_four;
    /**
     * Adapter for the per-hole table; a new instance replaces it each time addCenter runs.
     */
    private ScoreDigitalScoringAdapters digitalScoringCenterAdapter;
    /**
     * Adapter for the PK rule grid; onPkRuleAllSuccess gives it ruleList after each rule response.
     */
    private DigitalScoringPKAdapter digitalScoringPKAdapter;
    /**
     * Bundle keys written by newInstance and read back in initView; both sides must use the same
     * key for a value to arrive.
     */
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private RangingScoringActivity rangingScoringActivity;
    /**
     * Set to 1 in addTop and to 2 in addCenter; addCenter sets 2 just before building the table
     * adapter, so the adapter receives 2.
     */
    private int type;
    @BindView(R.id.rl_view)
    LinearLayout rlView;
    @BindView(R.id.rv_scoring_center)
    RecyclerView rvDigitalScoringCenter;
    @BindView(R.id.rv_scoring_pk)
    RecyclerView rvDigitalScoringPK;
    @BindView(R.id.tv_ball_game_name)
    TextView tvName;
    @BindView(R.id.tee_time)
    TextView tvTeeTime;
    @BindView(R.id.ll_scorecard_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新
    private String name;
    private PopupWindow mPopupWindow;
    /**
     * Yield mode of the active PK rule, read from other.yield_score: 6 moves PK sums toward zero
     * by score, 2 to 5 remove the sum divided by that number, and any other value leaves sums
     * unchanged. clearData does not reset it; only an active rule changes it.
     */
    private int yield_score;
    /**
     * Points of the active rule, parsed from other.score as a double and floored, or 0 when
     * parsing fails; used with yield_score in the OUT row and in the per-player footer math.
     */
    private int score;
    /**
     * Per-slot sums of real strokes (the Reality values) over the front half of the holes; they
     * also gate the yardage sums, since yardage is only added while this sum is still 0.
     */
    private int oneScoreBefore;
    private int twoScoreBefore;
    private int threeScoreBefore;
    private int fourScoreBefore;
    /**
     * Per-slot front-half yardage sums, collected only over the holes met before that slot's first
     * real stroke in the half.
     */
    private int oneScoreBeforeYardage;
    private int twoScoreBeforeYardage;
    private int threeScoreBeforeYardage;
    private int fourScoreBeforeYardage;
    /**
     * Per-slot front-half PK sums; raw while holes are read, then changed in place by the yield
     * step inside addCenter's per-player loop.
     */
    private int oneAllBeforePk_score;
    private int twoAllBeforePk_score;
    private int threeAllBeforePk_score;
    private int fourAllBeforePk_score;
    /**
     * Per-slot front-half pump sums; only positive per-hole values are added, so negative or zero
     * entries never reduce them.
     */
    private int oneAllBeforePump_score;
    private int twoAllBeforePump_score;
    private int threeAllBeforePump_score;
    private int fourAllBeforePump_score;
    /**
     * Back-half counterparts of the front-half fields, filled from the holes after the first
     * size/2 entries of the fairway list.
     */
    private int oneScoreAfter;
    private int twoScoreAfter;
    private int threeScoreAfter;
    private int fourScoreAfter;
    private int oneScoreAfterYardage;
    private int twoScoreAfterYardage;
    private int threeScoreAfterYardage;
    private int fourScoreAfterYardage;
    /**
     * Back-half PK sums; after the yield step resetAllAfterPkScore may rewrite the largest of
     * them, and resetAllTOTPkScore adds them to the OUT row's values to form each slot's total.
     */
    private int oneAllAfterPk_score;
    private int twoAllAfterPk_score;
    private int threeAllAfterPk_score;
    private int fourAllAfterPk_score;
    private int oneAllAfterPump_score;
    private int twoAllAfterPump_score;
    private int threeAllAfterPump_score;
    private int fourAllAfterPump_score;
    /**
     * Per-slot sums of displayed strokes (show_pole) for the front and back halves; they become
     * the Score values of the OUT and IN rows.
     */
    private int oneShow_poleBefore;
    private int twoShow_poleBefore;
    private int threeShow_poleBefore;
    private int fourShow_poleBefore;
    private int oneShow_poleAfter;
    private int twoShow_poleAfter;
    private int threeShow_poleAfter;
    private int fourShow_poleAfter;
    /**
     * Top item position and its pixel offset in the hole table, saved when scrolling stops and
     * restored after each rebuild, so a periodic reload does not jump the table back to the top.
     */
    private int lastOffset;
    private int lastPosition;
    /**
     * Set by fillDataAdapter; the scroll listener and the scroll restore in addCenter use a local
     * manager of the same name rather than this field.
     */
    private LinearLayoutManager layoutManager;
    /**
     * True once any hole has a nonzero status or a nonzero PK score for that slot; gates the
     * footer PK views and is passed to the table adapter. Reset only in clearData.
     */
    private boolean isOneAllPk = false;
    private boolean isTwoAllPk = false;
    private boolean isThreeAllPk = false;
    private boolean isFourAllPk = false;
    /**
     * Per-hole id, name and status copies built in onScoreCardSuccess; both lists receive the same
     * bean objects, so a change to a bean through one list shows in the other.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    private List<FairwayBean> clickinvalidLoleList = new ArrayList<>();
    private int group_num;
    private int clientId;
    private int app_id;
    private int ruleid;
    /**
     * Passed unchanged to the table adapter; nothing in this class changes it from 1.
     */
    private int is_set_pk = 1;
    private String play_time;
    private int buttomPopType = 1;
    /**
     * Players from the fragment arguments; used to look up avatar, person id and VIP flag by user
     * id, to choose footer PK visibility by count, and as the player list handed to the PK edit
     * screens.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    /**
     * Becomes true only in initView after the arguments were read and the presenter was created,
     * so getDatas never reaches a presenter that does not exist.
     */
    private boolean isGetData = false;
    DividerItemDecoration divider;
    /**
     * Records the choice made in endShowDialog; onScoreEndSuccess fetches caddie info only when it
     * is 1.
     */
    private int isend = 0;
    private boolean isShowDialog = false;

    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeansList = new ArrayList<>();//球员统一一下
    /**
     * PK rules from the last pkRuleAll response, shown in the rule grid; cleared and refilled on
     * each response, including inactive rules.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    /**
     * Packs the values into arguments so they are read back in initView when the fragment's view
     * is built; each parameter maps to one of the ARG keys above.
     */
    public static ScorecardFragments newInstance(int clientId, String orderRef, int appId, int group_num, String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> person_list, String name) {
        ScorecardFragments fragment = new ScorecardFragments();
        //将参数存入bundle
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SHOW_CLIENTID, clientId);
        bundle.putString(ARG_SHOW_ORDERREF, orderRef);
        bundle.putInt(ARG_SHOW_APPID, appId);
        bundle.putInt(ARG_SHOW_GROUP_NUM, group_num);
        bundle.putString(ARG_SHOW_PLAY_TIME, play_time);
        // The list must be a Serializable implementation such as ArrayList, otherwise this cast
        // throws ClassCastException.
        bundle.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) person_list);
        bundle.putString(ARG_SHOW_PLAY_NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scoring_card;
    }

    /**
     * Nothing loads here; requests start from initView, onVisible, onResume, pull-to-refresh, the
     * timer and the event handlers.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    protected void onVisible() {
        // The shared boolean "map" decides whether becoming visible triggers a reload; getDatas
        // still does nothing until initView has set isGetData.
        boolean aBoolean = SPUtils.getInstance().getBoolean("map");
        if (aBoolean) {
            getDatas();
        }
    }

    @Override
    protected void initView(View rootView) {
        // Zeroes the accumulators before any request can deliver a score card.
        clearData();
        refreshLayout.setEnableLoadMore(false);//禁止加载
        // PK rules are laid out two per row; focus is turned off for the grid so it cannot take
        // focus, and fixed size tells RecyclerView item changes do not resize it.
        rvDigitalScoringPK.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvDigitalScoringPK.setFocusableInTouchMode(false);
        rvDigitalScoringPK.setFocusable(false);
        rvDigitalScoringPK.setHasFixedSize(true);
        digitalScoringPKAdapter = new DigitalScoringPKAdapter(0);
        rvDigitalScoringPK.setAdapter(digitalScoringPKAdapter);
        // Without arguments the presenter is never created and isGetData stays false, so this
        // fragment loads no data.
        if (getArguments() != null) {
            isGetData = true;
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM, 0);
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            app_id = getArguments().getInt(ARG_SHOW_APPID, 0);
            name = getArguments().getString(ARG_SHOW_PLAY_NAME);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            // Unchecked cast back to the list stored by newInstance under the same key.
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);
            // The course name comes from shared preferences under "ballname", not from the name
            // argument, which is only forwarded to the PK edit screens.
            tvName.setText(SPUtils.getInstance().getString("ballname"));
            tvTeeTime.setText(play_time);
            // The presenter exists only when this branch ran; the click, refresh and event
            // handlers call mPresenter directly and rely on it.
            mPresenter = new ScorePresenter();
            mPresenter.attachView(this);
            // Starts the load chain: the rule response stores the active rule and then asks for
            // the score card.
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
        // A long press passes the adapter position to titleShowDialog, which hands that value to
        // delPkRule as the rule id after confirmation.
        digitalScoringPKAdapter.setOnLongDeleteListener(new DigitalScoringPKAdapter.OnLongDeleteListener() {
            @Override
            public void onLongDelete(int position, int type) {
                titleShowDialog(position);
            }
        });
        digitalScoringPKAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the PkRuleAllBean.RuleBean objects from ruleList, so the position
                // indexes the rule that was tapped.
                PkRuleAllBean.RuleBean pkgBean = (PkRuleAllBean.RuleBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.query:
                        // Each known pk_id opens its own edit screen with the same extras: client
                        // id, group number, the rule's own app id, the argument player list, tee
                        // time, rule id, pk_id and name. A pk_id not listed opens nothing.
                        switch (pkgBean.getPk_id()) {
                            case 6:
                                startActivity(new Intent(getActivity(), UpdatePK8421Activity.class)
                                        .putExtra("clientId", clientId)
                                        .putExtra("group_num", group_num)
                                        .putExtra("app_id", pkgBean.getApp_id())
                                        .putExtra("userinfo", (Serializable) personDataBeans)
                                        .putExtra("play_time", play_time)
                                        .putExtra("id", pkgBean.getId())
                                        .putExtra("pkid", pkgBean.getPk_id())
                                        .putExtra("name", name));
                                break;
                            case 7:
                                // Logs every argument player before opening the pk_id 7 screen.
                                for (LocationBallOfficeBean.DataDTO.UserInfoDTO mobanBeanUserInfoDTO : personDataBeans) {
                                    Log.d("ScoreLog", "MatchPlayBean = " + mobanBeanUserInfoDTO.toString());
                                }
                                startActivity(new Intent(getActivity(), UpdateRussActivity.class)
                                        .putExtra("clientId", clientId)
                                        .putExtra("group_num", group_num)
                                        .putExtra("app_id", pkgBean.getApp_id())
                                        .putExtra("userinfo", (Serializable) personDataBeans)
                                        .putExtra("play_time", play_time)
                                        .putExtra("id", pkgBean.getId())
                                        .putExtra("pkid", pkgBean.getPk_id())
                                        .putExtra("name", name));
                                break;
                            case 5:
                                startActivity(new Intent(getActivity(), UpdateHitTigerActivity.class)
                                        .putExtra("clientId", clientId)
                                        .putExtra("group_num", group_num)
                                        .putExtra("app_id", pkgBean.getApp_id())
                                        .putExtra("userinfo", (Serializable) personDataBeans)
                                        .putExtra("play_time", play_time)
                                        .putExtra("id", pkgBean.getId())
                                        .putExtra("pkid", pkgBean.getPk_id())
                                        .putExtra("name", name));
                                break;
                            case 4:
                                //斗地主
                                startActivity(new Intent(getActivity(), UpdateFightAgainstLandlordsActivity.class)
                                        .putExtra("clientId", clientId)
                                        .putExtra("group_num", group_num)
                                        .putExtra("app_id", pkgBean.getApp_id())
                                        .putExtra("userinfo", (Serializable) personDataBeans)
                                        .putExtra("play_time", play_time)
                                        .putExtra("id", pkgBean.getId())
                                        .putExtra("pkid", pkgBean.getPk_id())
                                        .putExtra("name", name));
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 8:
                                // pk_id 1, 2, 3 and 8 share one edit screen; the pkid extra is
                                // what tells them apart there.
                                startActivity(new Intent(getActivity(), UpdateMatchPlayActivity.class)
                                        .putExtra("clientId", clientId)
                                        .putExtra("group_num", group_num)
                                        .putExtra("app_id", pkgBean.getApp_id())
                                        .putExtra("userinfo", (Serializable) personDataBeans)
                                        .putExtra("play_time", play_time)
                                        .putExtra("id", pkgBean.getId())
                                        .putExtra("pkid", pkgBean.getPk_id())
                                        .putExtra("name", name));

                                break;
                        }
                        break;
                    // The delete icon calls selectPkRule with this rule's id and group number;
                    // onSelectPkRuleSuccess then reloads rules and card.
                    case R.id.rl_delete:
                        mPresenter.selectPkRule(group_num, pkgBean.getId());
                        break;
                    default:
                        break;
                }
            }
        });
        // Pull-to-refresh repeats the load chain; onScoreCardSuccess ends the spinner through
        // finishRefresh.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when this fragment is the visible page, the same visibility test
        // startTimerRefresh applies before starting the timer.
        if (getUserVisibleHint()) {
            getDatas();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic reload while paused; onResume reloads once, and the rule response
        // from that reload can start a new timer.
        stopTimer();
    }

    /**
     * Periodic reload timer; non-null only between startTimerRefresh and stopTimer.
     */
    private Timer mTimer;
    private void stopTimer() {
        if (mTimer != null) {
            // A cancelled java.util.Timer cannot take new tasks, so the reference is dropped and
            // startTimerRefresh builds a fresh one next time.
            mTimer.cancel();
            mTimer = null;
        }
    }
    private void getDatas() {
        // Guards against running before initView has created the presenter; clears the sums first
        // like every other reload path.
        if (isGetData) {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }
    }

    /**
     * 上半部分
     *
     * @param scoreCardBean
     */
    private void addTop(ScoreCardBean scoreCardBean) {
        // A null card leaves the previous header in place.
        if (scoreCardBean == null) return;
        type = 1;
        // Inflated without a parent; removeAllViews first makes each reload replace the header
        // instead of stacking another copy below it.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.top_scoring_card, null);
        llTopContent.removeAllViews();
        llTopContent.addView(inflate);
        TextView tvTee = llTopContent.findViewById(R.id.tv_tee);
        TextView tvTeeOne = llTopContent.findViewById(R.id.tv_tee_one);
        TextView tvTeeTwo = llTopContent.findViewById(R.id.tv_tee_two);
        TextView tvTeeThree = llTopContent.findViewById(R.id.tv_tee_three);
        TextView tvTeeFour = llTopContent.findViewById(R.id.tv_tee_four);
        TextView allTvTee = llTopContent.findViewById(R.id.all_tv_tee);
        TextView tvNameOne = llTopContent.findViewById(R.id.tv_name_one);
        TextView tvNameTwo = llTopContent.findViewById(R.id.tv_name_two);
        TextView tvNameThree = llTopContent.findViewById(R.id.tv_name_three);
        TextView tvNameFour = llTopContent.findViewById(R.id.tv_name_four);
        digitalScoreBeanName = new DigitalScoreBean();
        digitalScoreBeanName.setNum("  姓名  ");
        DigitalScoreBean teeBean = new DigitalScoreBean();
        teeBean.setNum("  Tee  ");
        // personDataBeansList is rebuilt from the card's players only when the card has a player
        // list; otherwise the previous list stays. Person id comes from the card entry's id, and
        // the avatar is left empty because avatars are taken from the argument list below.
        if (scoreCardBean.getPerson_ata() != null) {
            personDataBeansList.clear();
            for (int i = 0; i < scoreCardBean.getPerson_ata().size(); i++) {
                LocationBallOfficeBean.DataDTO.UserInfoDTO userinfobean = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                userinfobean.setUserId(scoreCardBean.getPerson_ata().get(i).getUser_id());
                userinfobean.setName(scoreCardBean.getPerson_ata().get(i).getName());
                userinfobean.setIsVip(scoreCardBean.getPerson_ata().get(i).getIs_vip());
                userinfobean.setAvatarUrl("");
                userinfobean.setPerson_id(scoreCardBean.getPerson_ata().get(i).getId());
                userinfobean.setStatus(scoreCardBean.getPerson_ata().get(i).getStatus());
                personDataBeansList.add(userinfobean);
            }
        }
        // A slot's tee label stays null when its tee code matches none of the five known codes.
        String oneTee = null;
        String twoTee = null;
        String threeTee = null;
        String fourTee = null;
        // Only indices 0 to 3 are handled, so players past the fourth get no header cell.
        for (int i = 0; i < personDataBeansList.size(); i++) {
            if (i == 0) {
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // minimum size first; the arrow sits on the label that setTeeListenter makes
                // tappable.
                Drawable drawabley = getResources().getDrawable(R.mipmap.down);
                drawabley.setBounds(0, 0, drawabley.getMinimumWidth(), drawabley.getMinimumHeight());
                tvTeeOne.setCompoundDrawables(null, null, drawabley, null);
                // Name and user id come from the card entry, while avatar, person id and VIP flag
                // come from the argument player with the same user id.
                digitalScoreBeanName.setOneScore(scoreCardBean.getPerson_ata().get(0).getName());
                digitalScoreBeanName.setOneUserid(scoreCardBean.getPerson_ata().get(0).getUser_id());
                // Scans all argument players; if several share the user id, the last match wins.
                for (int j = 0; j < personDataBeans.size(); j++) {
                    if (personDataBeansList.get(0).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setOneHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setOnePerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setOneIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                // Maps the server tee code to a coloured background, a text colour and a label;
                // the white tee uses R.color.b5 text and the other four use white.
                if (scoreCardBean.getPerson_ata().get(0).getTee_ground().equals("gold_tee_distance")) {
                    tvTeeOne.setBackgroundResource(R.drawable.tee_shape_gold);
                    tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    oneTee = "金tee";
                } else if (scoreCardBean.getPerson_ata().get(0).getTee_ground().equals("blank_tee_distance")) {
                    tvTeeOne.setBackgroundResource(R.drawable.tee_shape_black);
                    tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    oneTee = "黑Tee";
                } else if (scoreCardBean.getPerson_ata().get(0).getTee_ground().equals("blue_tee_distance")) {
                    tvTeeOne.setBackgroundResource(R.drawable.tee_shape_blue);
                    tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    oneTee = "蓝Tee";
                } else if (scoreCardBean.getPerson_ata().get(0).getTee_ground().equals("white_tee_distance")) {
                    tvTeeOne.setBackgroundResource(R.drawable.tee_shape_white);
                    tvTeeOne.setTextColor(getResources().getColor(R.color.b5));
                    oneTee = "白Tee";
                } else if (scoreCardBean.getPerson_ata().get(0).getTee_ground().equals("red_tee_distance")) {
                    tvTeeOne.setBackgroundResource(R.drawable.tee_shape_red);
                    tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                    oneTee = "红Tee";
                }
                // teeBean holds the labels until the orientation check below decides whether they
                // are written to the header.
                teeBean.setOneScore(oneTee);
            } else if (i == 1) {
                Drawable drawabley = getResources().getDrawable(R.mipmap.down);
                drawabley.setBounds(0, 0, drawabley.getMinimumWidth(), drawabley.getMinimumHeight());
                tvTeeTwo.setCompoundDrawables(null, null, drawabley, null);
                digitalScoreBeanName.setTwoScore(scoreCardBean.getPerson_ata().get(1).getName());
                digitalScoreBeanName.setTwoUserid(scoreCardBean.getPerson_ata().get(1).getUser_id());
                for (int j = 0; j < personDataBeans.size(); j++) {
                    if (personDataBeansList.get(1).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setTwoHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setTwoPerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setTwoIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                String tee_ground = scoreCardBean.getPerson_ata().get(1).getTee_ground();
                if (tee_ground.equals("gold_tee_distance")) {
                    tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_gold);
                    tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    twoTee = "金tee";
                } else if (tee_ground.equals("blank_tee_distance")) {
                    tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_black);
                    tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    twoTee = "黑Tee";
                } else if (tee_ground.equals("blue_tee_distance")) {
                    tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_blue);
                    tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    twoTee = "蓝Tee";
                } else if (tee_ground.equals("white_tee_distance")) {
                    tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_white);
                    tvTeeTwo.setTextColor(getResources().getColor(R.color.b5));
                    twoTee = "白Tee";
                } else if (tee_ground.equals("red_tee_distance")) {
                    tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_red);
                    tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                    twoTee = "红Tee";
                }
                teeBean.setTwoScore(twoTee);
            } else if (i == 2) {
                Drawable drawabley = getResources().getDrawable(R.mipmap.down);
                drawabley.setBounds(0, 0, drawabley.getMinimumWidth(), drawabley.getMinimumHeight());
                tvTeeThree.setCompoundDrawables(null, null, drawabley, null);
                digitalScoreBeanName.setThreeScore(scoreCardBean.getPerson_ata().get(2).getName());
                digitalScoreBeanName.setThreeUserid(scoreCardBean.getPerson_ata().get(2).getUser_id());
                for (int j = 0; j < personDataBeans.size(); j++) {
                    if (personDataBeansList.get(2).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setThreeHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setThreePerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setThreeIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                String tee_ground = scoreCardBean.getPerson_ata().get(2).getTee_ground();
                if (tee_ground.equals("gold_tee_distance")) {
                    tvTeeThree.setBackgroundResource(R.drawable.tee_shape_gold);
                    tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    threeTee = "金tee";
                } else if (tee_ground.equals("blank_tee_distance")) {
                    tvTeeThree.setBackgroundResource(R.drawable.tee_shape_black);
                    tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    threeTee = "黑Tee";
                } else if (tee_ground.equals("blue_tee_distance")) {
                    tvTeeThree.setBackgroundResource(R.drawable.tee_shape_blue);
                    tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    threeTee = "蓝Tee";
                } else if (tee_ground.equals("white_tee_distance")) {
                    tvTeeThree.setBackgroundResource(R.drawable.tee_shape_white);
                    tvTeeThree.setTextColor(getResources().getColor(R.color.b5));
                    threeTee = "白Tee";
                } else if (tee_ground.equals("red_tee_distance")) {
                    tvTeeThree.setBackgroundResource(R.drawable.tee_shape_red);
                    tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                    threeTee = "红Tee";
                }
                teeBean.setThreeScore(threeTee);
            } else if (i == 3) {
                Drawable drawabley = getResources().getDrawable(R.mipmap.down);
                drawabley.setBounds(0, 0, drawabley.getMinimumWidth(), drawabley.getMinimumHeight());
                tvTeeFour.setCompoundDrawables(null, null, drawabley, null);
                digitalScoreBeanName.setFourScore(scoreCardBean.getPerson_ata().get(3).getName());
                digitalScoreBeanName.setFourUserid(scoreCardBean.getPerson_ata().get(3).getUser_id());
                for (int j = 0; j < personDataBeans.size(); j++) {
                    if (personDataBeansList.get(3).getUserId() == personDataBeans.get(j).getUserId()) {
                        digitalScoreBeanName.setFourHand(personDataBeans.get(j).getAvatarUrl());
                        digitalScoreBeanName.setFourPerson_id(personDataBeans.get(j).getPerson_id());
                        digitalScoreBeanName.setFourIs_vip(personDataBeans.get(j).getIsVip());
                    }
                }
                String tee_ground = scoreCardBean.getPerson_ata().get(3).getTee_ground();
                if (tee_ground.equals("gold_tee_distance")) {
                    tvTeeFour.setBackgroundResource(R.drawable.tee_shape_gold);
                    tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                    fourTee = "金tee";
                } else if (tee_ground.equals("blank_tee_distance")) {
                    tvTeeFour.setBackgroundResource(R.drawable.tee_shape_black);
                    tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                    fourTee = "黑Tee";
                } else if (tee_ground.equals("blue_tee_distance")) {
                    tvTeeFour.setBackgroundResource(R.drawable.tee_shape_blue);
                    tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                    fourTee = "蓝Tee";
                } else if (tee_ground.equals("white_tee_distance")) {
                    tvTeeFour.setBackgroundResource(R.drawable.tee_shape_white);
                    tvTeeFour.setTextColor(getResources().getColor(R.color.b5));
                    fourTee = "白Tee";
                } else if (tee_ground.equals("red_tee_distance")) {
                    tvTeeFour.setBackgroundResource(R.drawable.tee_shape_red);
                    tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                    fourTee = "红Tee";
                }
                teeBean.setFourScore(fourTee);
            }
        }
        // allTvTee shows the name column label; in landscape it is cleared again below.
        allTvTee.setText(digitalScoreBeanName.getNum());
        tvNameOne.setText(digitalScoreBeanName.getOneScore());
        tvNameThree.setText(digitalScoreBeanName.getThreeScore());
        tvNameTwo.setText(digitalScoreBeanName.getTwoScore());
        tvNameFour.setText(digitalScoreBeanName.getFourScore());
        // Options offered in the tee popup; showPop maps a choice back to a tee code by the colour
        // character it contains.
        List<String> teeList = new ArrayList<>();
        teeList.add("黑Tee");
        teeList.add("金Tee");
        teeList.add("蓝Tee");
        teeList.add("白Tee");
        teeList.add("红Tee");
        // One popup listener per present player, tied to that player's person id so the chosen tee
        // is saved for the right person.
        for (int i = 0; i < personDataBeansList.size(); i++) {
            if (i == 0) {
                setTeeListenter(tvTeeOne, personDataBeansList.get(0).getPerson_id(), teeList);
            } else if (i == 1) {
                setTeeListenter(tvTeeTwo, personDataBeansList.get(1).getPerson_id(), teeList);
            } else if (i == 2) {
                setTeeListenter(tvTeeThree, personDataBeansList.get(2).getPerson_id(), teeList);
            } else if (i == 3) {
                setTeeListenter(tvTeeFour, personDataBeansList.get(3).getPerson_id(), teeList);
            }
        }
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT: only in portrait are the tee labels
        // written into the header.
        if (getContext().getResources().getConfiguration().orientation == 1) {
            tvTee.setText(teeBean.getNum());
            tvTeeOne.setText(teeBean.getOneScore());
            tvTeeThree.setText(teeBean.getThreeScore());
            tvTeeTwo.setText(teeBean.getTwoScore());
            tvTeeFour.setText(teeBean.getFourScore());
        } else {
            // In landscape the name column label is cleared and the tee labels keep their inflated
            // text.
            allTvTee.setText("");
        }
    }

    /**
     * Attaches a click handler that opens the tee popup for one player, sized to the tapped label.
     */
    private void setTeeListenter(TextView textView, int person_id, List<String> teeList) {
        textView.setOnClickListener(view -> {
            // Width is read at click time, after layout, so the popup matches the label's current
            // measured width.
            int width = textView.getMeasuredWidth();
            showPop(0, teeList, person_id, width, textView);
        });
    }

    /**
     * 弹窗
     *
     * @param type
     * @param dataList
     * @param person_id
     * @param width
     * @param myTextView
     */
    private void showPop(int type, List<String> dataList, int person_id, int width, TextView myTextView) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The type value 0 from setTeeListenter is passed to NumberPopAdapter unchanged.
        NumberPopAdapter numberPopAdapter = new NumberPopAdapter(type);
        numberPopAdapter.setNewData(dataList);
        recyclerView.setAdapter(numberPopAdapter);
        numberPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_title:
                        // Updates the label at once and sends the new tee code for this person;
                        // onAddTeeDistanceSuccess then reloads the card. For example "白Tee"
                        // contains "白", so the label gets the white shape with black text and
                        // white_tee_distance is sent.
                        String s = dataList.get(position);
                        myTextView.setText(s);
                        myTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        if (s.contains("蓝")) {
                            myTextView.setBackgroundResource(R.drawable.tee_shape_blue);
                            mPresenter.addTeeDistance(person_id, "blue_tee_distance");
                        } else if (s.contains("红")) {
                            myTextView.setBackgroundResource(R.drawable.tee_shape_red);
                            mPresenter.addTeeDistance(person_id, "red_tee_distance");
                        } else if (s.contains("金")) {
                            myTextView.setBackgroundResource(R.drawable.tee_shape_gold);
                            mPresenter.addTeeDistance(person_id, "gold_tee_distance");
                        } else if (s.contains("白")) {
                            myTextView.setBackgroundResource(R.drawable.tee_shape_white);
                            myTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                            mPresenter.addTeeDistance(person_id, "white_tee_distance");
                        } else if (s.contains("黑")) {
                            myTextView.setBackgroundResource(R.drawable.tee_shape_black);
                            mPresenter.addTeeDistance(person_id, "blank_tee_distance");
                        }
                        // Closes the popup after one choice; mPopupWindow is the window built for
                        // this tap.
                        mPopupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // fillPopupWindow replaces mPopupWindow, so the item handler above dismisses the newest
        // popup, and showAsDropDown then places it right under the label.
        fillPopupWindow(width, myTextView, contentView);
        mPopupWindow.showAsDropDown(myTextView, 0, 0);
    }

    @Override
    public void onEditFigureInfoSuccess(String message) {
        // Reloads this card and posts EVENT_DIGITALSCORING so listeners on the event bus refresh
        // too.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_DIGITALSCORING, "refresh"));
    }

    @Override
    public void onAddTeeDistanceSuccess(String message) {
        // Reloads rules and card so the header and table reflect the tee saved on the server.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    /**
     * 中部数据
     *
     * @param scoreCardBean
     */
    private void addCenter(ScoreCardBean scoreCardBean) {
        // A null card leaves the previous table in place.
        if (scoreCardBean == null) return;
        type = 2;
        List<DigitalScoreBean> digitalScoreBeans = new ArrayList<>();
        digitalScoreBeans.clear();
        DigitalScoreBean digitalScoreBean;
        // Builds one row per hole; the label joins part name and par, so part name "A1" with
        // standard 4 gives "A1 Par:4".
        for (int i = 0; i < scoreCardBean.getFairway_data().size(); i++) {
            digitalScoreBean = new DigitalScoreBean();
            digitalScoreBean.setNum(scoreCardBean.getFairway_data().get(i).getPart_name() + " Par:" + scoreCardBean.getFairway_data().get(i).getStandard());
            digitalScoreBean.setFairway_id(scoreCardBean.getFairway_data().get(i).getFairway_id());
            digitalScoreBean.setCount_pump_score(scoreCardBean.getFairway_data().get(i).getCount_pump_score());
            digitalScoreBean.setStandard(scoreCardBean.getFairway_data().get(i).getStandard());
            digitalScoreBean.setStatus(scoreCardBean.getFairway_data().get(i).getStatus());
            digitalScoreBean.setFairway_status(scoreCardBean.getFairway_data().get(i).getFairway_status()); //是否上传洞的状态
            // The person's index inside a hole decides the slot: index 0 fills the One fields, up
            // to index 3. Strokes and yardage are stored as strings, and Score holds the displayed
            // stroke count (show_pole).
            for (int j = 0; j < scoreCardBean.getFairway_data().get(i).getPerson().size(); j++) {
                if (j == 0) {
                    digitalScoreBean.setOneYardage(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getYardage() + "");
                    digitalScoreBean.setOneScore(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getShow_pole() + "");
                    digitalScoreBean.setOneShow_pole(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getShow_pole() + "");
                    digitalScoreBean.setOneTeam(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getTeam());
                    digitalScoreBean.setOneReality(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getReality());
                    digitalScoreBean.setOnePump_score(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getPump_score());
                    digitalScoreBean.setOneFine_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getFine_rod());
                    digitalScoreBean.setOnePush_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getPush_rod());
                    digitalScoreBean.setOneFairwayUserid(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getUser_id());
                    digitalScoreBean.setOneFairwayPersonId(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getPerson_id());
                    digitalScoreBean.setOneId(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getId());
                    digitalScoreBean.setPk_scoreOne(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getPk_score());
                    digitalScoreBean.setOneStatus(scoreCardBean.getFairway_data().get(i).getPerson().get(0).getStatus());
                } else if (j == 1) {
                    digitalScoreBean.setTwoYardage(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getYardage() + "");
                    digitalScoreBean.setTwoScore(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getShow_pole() + "");
                    digitalScoreBean.setTwoShow_pole(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getShow_pole() + "");
                    digitalScoreBean.setTwoTeam(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getTeam());
                    digitalScoreBean.setTwoPump_score(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getPump_score());
                    digitalScoreBean.setTwoFine_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getFine_rod());
                    digitalScoreBean.setTwoPush_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getPush_rod());
                    digitalScoreBean.setTwoFairwayUserid(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getUser_id());
                    digitalScoreBean.setTwoFairwayPersonId(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getPerson_id());
                    digitalScoreBean.setTwoId(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getId());
                    digitalScoreBean.setTwoReality(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getReality());
                    digitalScoreBean.setPk_scoreTwo(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getPk_score());
                    digitalScoreBean.setTwoStatus(scoreCardBean.getFairway_data().get(i).getPerson().get(1).getStatus());
                } else if (j == 2) {
                    digitalScoreBean.setThreeYardage(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getYardage() + "");
                    digitalScoreBean.setThreeScore(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getShow_pole() + "");
                    digitalScoreBean.setThreeShow_pole(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getShow_pole() + "");
                    digitalScoreBean.setThreeTeam(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getTeam());
                    digitalScoreBean.setThreePump_score(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getPump_score());
                    digitalScoreBean.setThreeFine_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getFine_rod());
                    digitalScoreBean.setThreePush_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getPush_rod());
                    digitalScoreBean.setThreeFairwayUserid(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getUser_id());
                    digitalScoreBean.setThreeFairwayPersonId(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getPerson_id());
                    digitalScoreBean.setThreeId(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getId());
                    digitalScoreBean.setThreeReality(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getReality());
                    digitalScoreBean.setPk_scoreThree(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getPk_score());
                    digitalScoreBean.setThreeStatus(scoreCardBean.getFairway_data().get(i).getPerson().get(2).getStatus());
                } else if (j == 3) {
                    digitalScoreBean.setFourYardage(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getYardage() + "");
                    digitalScoreBean.setFourScore(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getShow_pole() + "");
                    digitalScoreBean.setFourShow_pole(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getShow_pole() + "");
                    digitalScoreBean.setFourTeam(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getTeam());
                    digitalScoreBean.setFourPump_score(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getPump_score());
                    digitalScoreBean.setPk_scoreFour(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getPk_score());
                    digitalScoreBean.setFourFine_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getFine_rod());
                    digitalScoreBean.setFourPush_rod(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getPush_rod());
                    digitalScoreBean.setFourFairwayUserid(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getUser_id());
                    digitalScoreBean.setFourFairwayPersonId(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getPerson_id());
                    digitalScoreBean.setFourId(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getId());
                    digitalScoreBean.setFourReality(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getReality());
                    digitalScoreBean.setPk_scoreFour(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getPk_score());
                    digitalScoreBean.setFourStatus(scoreCardBean.getFairway_data().get(i).getPerson().get(3).getStatus());
                }
            }
            digitalScoreBeans.add(digitalScoreBean);
            // The flag tests depend only on this hole's values; once a flag is true it stays true
            // for the rest of the card and until clearData runs.
            for (int j = 0; j < scoreCardBean.getFairway_data().size(); j++) {
                if (digitalScoreBean.getOneStatus() != 0) {
                    isOneAllPk = true;
                } else if (digitalScoreBean.getPk_scoreOne() != 0) {
                    isOneAllPk = true;
                }
                if (digitalScoreBean.getTwoStatus() != 0) {
                    isTwoAllPk = true;
                } else if (digitalScoreBean.getPk_scoreTwo() != 0) {
                    isTwoAllPk = true;
                }
                if (digitalScoreBean.getThreeStatus() != 0) {
                    isThreeAllPk = true;
                } else if (digitalScoreBean.getPk_scoreThree() != 0) {
                    isThreeAllPk = true;
                }
                if (digitalScoreBean.getFourStatus() != 0) {
                    isFourAllPk = true;
                } else if (digitalScoreBean.getPk_scoreFour() != 0) {
                    isFourAllPk = true;
                }
            }
            //前九洞
            if (i + 1 <= scoreCardBean.getFairway_data().size() / 2) {
                // Real strokes are added before the yardage checks, so those checks already see
                // this hole's strokes.
                oneScoreBefore += digitalScoreBean.getOneReality();
                twoScoreBefore += digitalScoreBean.getTwoReality();
                threeScoreBefore += digitalScoreBean.getThreeReality();
                fourScoreBefore += digitalScoreBean.getFourReality();
                // Empty or null strings are skipped, which covers slots that received no value for
                // this hole and keeps parseInt from failing on them.
                if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole()))
                    oneShow_poleBefore += Integer.parseInt(digitalScoreBean.getOneShow_pole());//计算OUT 到那一洞 数据
                if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole()))
                    twoShow_poleBefore += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole()))
                    threeShow_poleBefore += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole()))
                    fourShow_poleBefore += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                // Yardage is added only while the slot's front-half real strokes are still 0.
                // Example: holes of 400 and 380 yards with no strokes give 780; if 4 real strokes
                // are recorded on the second hole, the sum is already 4 at this check and only 400
                // is kept.
                if (oneScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getOneYardage()))
                    oneScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getOneYardage());//计算前九洞 out 码
                if (twoScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getTwoYardage()))
                    twoScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getTwoYardage());//计算前九洞 out 码
                if (threeScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getThreeYardage()))
                    threeScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getThreeYardage());//计算前九洞 out 码
                if (fourScoreBefore == 0 && !TextUtils.isEmpty(digitalScoreBean.getFourYardage()))
                    fourScoreBeforeYardage += Integer.parseInt(digitalScoreBean.getFourYardage());//计算前九洞 out 码
                // PK scores are summed with their sign, unlike pump scores below, where only
                // positive values count.
                oneAllBeforePk_score += digitalScoreBean.getPk_scoreOne();//计算前九洞P k分数 中
                twoAllBeforePk_score += digitalScoreBean.getPk_scoreTwo();//计算前九洞P k分数 中
                threeAllBeforePk_score += digitalScoreBean.getPk_scoreThree();
                fourAllBeforePk_score += digitalScoreBean.getPk_scoreFour();
                if (digitalScoreBean.getOnePump_score() > 0)
                    oneAllBeforePump_score += digitalScoreBean.getOnePump_score();//计算前九洞抽水 数据
                if (digitalScoreBean.getTwoPump_score() > 0)
                    twoAllBeforePump_score += digitalScoreBean.getTwoPump_score();
                if (digitalScoreBean.getThreePump_score() > 0)
                    threeAllBeforePump_score += digitalScoreBean.getThreePump_score();
                if (digitalScoreBean.getFourPump_score() > 0)
                    fourAllBeforePump_score += digitalScoreBean.getFourPump_score();
            } else if ((i + 1 > scoreCardBean.getFairway_data().size() / 2) && (i + 1 <= scoreCardBean.getFairway_data().size())) {//后九洞
                oneScoreAfter += digitalScoreBean.getOneReality();
                twoScoreAfter += digitalScoreBean.getTwoReality();
                threeScoreAfter += digitalScoreBean.getThreeReality();
                fourScoreAfter += digitalScoreBean.getFourReality();
                if (oneScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getOneYardage()))
                    oneScoreAfterYardage += Integer.parseInt(digitalScoreBean.getOneYardage());
                if (twoScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getTwoYardage()))
                    twoScoreAfterYardage += Integer.parseInt(digitalScoreBean.getTwoYardage());
                if (threeScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getThreeYardage()))
                    threeScoreAfterYardage += Integer.parseInt(digitalScoreBean.getThreeYardage());
                if (fourScoreAfter == 0 && !TextUtils.isEmpty(digitalScoreBean.getFourYardage()))
                    fourScoreAfterYardage += Integer.parseInt(digitalScoreBean.getFourYardage());
                oneAllAfterPk_score += digitalScoreBean.getPk_scoreOne();
                twoAllAfterPk_score += digitalScoreBean.getPk_scoreTwo();
                threeAllAfterPk_score += digitalScoreBean.getPk_scoreThree();
                fourAllAfterPk_score += digitalScoreBean.getPk_scoreFour();
                if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole()))
                    oneShow_poleAfter += Integer.parseInt(digitalScoreBean.getOneShow_pole());//计算后九洞 in 个数
                if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole()))
                    twoShow_poleAfter += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole()))
                    threeShow_poleAfter += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole()))
                    fourShow_poleAfter += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                if (digitalScoreBean.getOnePump_score() > 0)
                    oneAllAfterPump_score += digitalScoreBean.getOnePump_score();//计算后九洞抽水 数据
                if (digitalScoreBean.getTwoPump_score() > 0)
                    twoAllAfterPump_score += digitalScoreBean.getTwoPump_score();
                if (digitalScoreBean.getThreePump_score() > 0)
                    threeAllAfterPump_score += digitalScoreBean.getThreePump_score();
                if (digitalScoreBean.getFourPump_score() > 0)
                    fourAllAfterPump_score += digitalScoreBean.getFourPump_score();
            }
        }
        List<DigitalScoreBeanTwo> digitalScoreBeanTwos = new ArrayList<>();
        // OUT row: front-half totals placed after the front holes. Its stroke and reality values
        // both come from the show_pole sums, and its yardage from the front yardage sums.
        DigitalScoreBean outDigitalScoreBean = new DigitalScoreBean();
        outDigitalScoreBean.setNum("OUT");
        outDigitalScoreBean.setOneYardage(oneScoreBeforeYardage + "");
        outDigitalScoreBean.setTwoYardage(twoScoreBeforeYardage + "");
        outDigitalScoreBean.setThreeYardage(threeScoreBeforeYardage + "");
        outDigitalScoreBean.setFourYardage(fourScoreBeforeYardage + "");
        outDigitalScoreBean.setOneScore(oneShow_poleBefore + "");
        outDigitalScoreBean.setTwoScore(twoShow_poleBefore + "");
        outDigitalScoreBean.setThreeScore(threeShow_poleBefore + "");
        outDigitalScoreBean.setFourScore(fourShow_poleBefore + "");
        outDigitalScoreBean.setOneReality(oneShow_poleBefore);
        outDigitalScoreBean.setTwoReality(twoShow_poleBefore);
        outDigitalScoreBean.setThreeReality(threeShow_poleBefore);
        outDigitalScoreBean.setFourReality(fourShow_poleBefore);
        // Mode 6 moves each sum toward zero by score: with score 2, 5 becomes 3 and -5 becomes -3;
        // a sum of 1 becomes -1 and 0 becomes -2, because zero and above always subtract.
        if (yield_score == 6) {
            if (oneAllBeforePk_score < 0) {
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score + score);
            } else {
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - score);
            }
            if (twoAllBeforePk_score < 0) {
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score + score);
            } else {
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score);
            }
            if (threeAllBeforePk_score < 0) {
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score + score);
            } else {
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score);
            }
            if (fourAllBeforePk_score < 0) {
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score + score);
            } else {
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score);
            }
        } else if (yield_score == 5) {
            int pkScore_one = (int) (oneAllBeforePk_score / 5);
            int pkScore_two = (int) (twoAllBeforePk_score / 5);
            int pkScore_three = (int) (threeAllBeforePk_score / 5);
            int pkScore_four = (int) (fourAllBeforePk_score / 5);
            outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - pkScore_one);
            outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - pkScore_two);
            outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - pkScore_three);
            outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - pkScore_four);
        } else if (yield_score == 4) {
            int pkScore_one = oneAllBeforePk_score / 4;
            int pkScore_two = twoAllBeforePk_score / 4;
            int pkScore_three = threeAllBeforePk_score / 4;
            int pkScore_four = fourAllBeforePk_score / 4;
            outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - pkScore_one);
            outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - pkScore_two);
            outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - pkScore_three);
            outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - pkScore_four);
        } else if (yield_score == 3) {
            int pkScore_one = oneAllBeforePk_score / 3;
            int pkScore_two = twoAllBeforePk_score / 3;
            int pkScore_three = threeAllBeforePk_score / 3;
            int pkScore_four = fourAllBeforePk_score / 3;
            outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - pkScore_one);
            outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - pkScore_two);
            outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - pkScore_three);
            outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - pkScore_four);
        } else if (yield_score == 2) {
            int pkScore_one = oneAllBeforePk_score / 2;
            int pkScore_two = twoAllBeforePk_score / 2;
            int pkScore_three = threeAllBeforePk_score / 2;
            int pkScore_four = fourAllBeforePk_score / 2;
            outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - pkScore_one);
            outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - pkScore_two);
            outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - pkScore_three);
            outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - pkScore_four);
        } else {
            Log.d("ScoreLog", "yield_score == 1 => " + oneAllBeforePk_score + "-" + twoAllBeforePk_score + "-" + threeAllBeforePk_score + "-" + fourAllBeforePk_score);
            outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score);
            outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score);
            outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score);
            outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score);
        }
        // Pump sums are copied without any yield adjustment.
        outDigitalScoreBean.setOnePump_score(oneAllBeforePump_score);
        outDigitalScoreBean.setTwoPump_score(twoAllBeforePump_score);
        outDigitalScoreBean.setThreePump_score(threeAllBeforePump_score);
        outDigitalScoreBean.setFourPump_score(fourAllBeforePump_score);
        Log.d("ScoreLog", "outDigitalScoreBean 11 = " + outDigitalScoreBean.toString());
        // size is the hole count and fixes the OUT row's index below.
        int size = scoreCardBean.getFairway_data().size();

        // Rebalances the OUT PK values so they sum to zero before the row is inserted into the
        // table list.
        resetPkScore(outDigitalScoreBean);
        Log.d("ScoreLog", "outDigitalScoreBean 22 = " + outDigitalScoreBean.toString());
        // Inserted at index size/2, right after the front-half holes: index 9 for 18 holes, so the
        // table reads holes 1 to 9, OUT, holes 10 to 18.
        digitalScoreBeans.add((size / 2), outDigitalScoreBean);
        // IN values are never added to the table list; they only fill the footer view below. Their
        // PK values are the raw back-half sums, taken before the yield step.
        DigitalScoreBean inDigitalScoreBean = new DigitalScoreBean();
        inDigitalScoreBean.setNum("IN");
        // Slot j is filled only when the card has more than j holes; only j from 0 to 3 sets
        // anything, so later iterations do nothing.
        for (int j = 0; j < scoreCardBean.getFairway_data().size(); j++) {
            if (j == 0) {
                inDigitalScoreBean.setOneScore(oneShow_poleAfter + "");
                inDigitalScoreBean.setOneYardage(oneScoreAfterYardage + "");
                inDigitalScoreBean.setPk_scoreOne(oneAllAfterPk_score);
                inDigitalScoreBean.setOnePump_score(oneAllAfterPump_score);
            }
            if (j == 1) {
                inDigitalScoreBean.setTwoYardage(twoScoreAfterYardage + "");
                inDigitalScoreBean.setTwoScore(twoShow_poleAfter + "");
                inDigitalScoreBean.setPk_scoreTwo(twoAllAfterPk_score);
                inDigitalScoreBean.setTwoPump_score(twoAllAfterPump_score);
            }
            if (j == 2) {
                inDigitalScoreBean.setThreeYardage(threeScoreAfterYardage + "");
                inDigitalScoreBean.setThreeScore(threeShow_poleAfter + "");
                inDigitalScoreBean.setPk_scoreThree(threeAllAfterPk_score);
                inDigitalScoreBean.setThreePump_score(threeAllAfterPump_score);
            }
            if (j == 3) {
                inDigitalScoreBean.setFourYardage(fourScoreAfterYardage + "");
                inDigitalScoreBean.setFourScore(fourShow_poleAfter + "");
                inDigitalScoreBean.setPk_scoreFour(fourAllAfterPk_score);
                inDigitalScoreBean.setFourPump_score(fourAllAfterPump_score);
            }
        }
        //抽水总数
        int allPumping = oneAllBeforePump_score + twoAllBeforePump_score + threeAllBeforePump_score + fourAllBeforePump_score +
                oneAllAfterPump_score + twoAllAfterPump_score + threeAllAfterPump_score + fourAllAfterPump_score;

        // Footer view for the back-half (IN) figures, pump and PK totals; inflated fresh on each
        // rebuild and handed to the table adapter.
        View vPumpScore = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushui, null);
        TextView allPumpScore = vPumpScore.findViewById(R.id.all_pump_score);
        LinearLayout ll_pump_score = vPumpScore.findViewById(R.id.ll_pump_score);
        LinearLayout llPumping = vPumpScore.findViewById(R.id.ll_pumping);
        View line = vPumpScore.findViewById(R.id.line);
        // The total pump line shows only when the combined pump of all slots is positive;
        // otherwise it and its divider line are gone.
        if (allPumping > 0) {
            allPumpScore.setText(allPumping + "");//总抽水
            ll_pump_score.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            ll_pump_score.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        TextView oneAllPumping = vPumpScore.findViewById(R.id.tv_pumping_one);
        TextView twoAllPumping = vPumpScore.findViewById(R.id.tv_pumping_two);
        TextView threeAllPumping = vPumpScore.findViewById(R.id.tv_pumping_three);
        TextView fourAllPumping = vPumpScore.findViewById(R.id.tv_pumping_four);
        // The per-player pump row is hidden only when every slot's front plus back pump is 0;
        // otherwise each slot shows its own front plus back sum.
        if (oneAllBeforePump_score + oneAllAfterPump_score == 0 && twoAllBeforePump_score + twoAllAfterPump_score == 0
                && threeAllBeforePump_score + threeAllAfterPump_score == 0 && fourAllBeforePump_score + fourAllAfterPump_score == 0) {
            llPumping.setVisibility(View.GONE);
        } else {
            llPumping.setVisibility(View.VISIBLE);
            oneAllPumping.setText((oneAllBeforePump_score + oneAllAfterPump_score) + "");
            twoAllPumping.setText((twoAllBeforePump_score + twoAllAfterPump_score) + "");
            threeAllPumping.setText((threeAllBeforePump_score + threeAllAfterPump_score) + "");
            fourAllPumping.setText((fourAllBeforePump_score + fourAllAfterPump_score) + "");
        }
        TextView tvNum = vPumpScore.findViewById(R.id.tv_num);
        // The footer row is labelled IN, as it carries the back-half figures.
        tvNum.setText("IN");
        TextView tvOne = vPumpScore.findViewById(R.id.tv_value_one);
        TextView tvTwo = vPumpScore.findViewById(R.id.tv_value_two);
        TextView tvThree = vPumpScore.findViewById(R.id.tv_value_three);
        TextView tvFour = vPumpScore.findViewById(R.id.tv_value_four);
        TextView tvOneTot = vPumpScore.findViewById(R.id.tv_value_one_tot);
        TextView tvTwoTot = vPumpScore.findViewById(R.id.tv_value_two_tot);
        TextView tvThreeTot = vPumpScore.findViewById(R.id.tv_value_three_tot);
        TextView tvFourTot = vPumpScore.findViewById(R.id.tv_value_four_tot);
        // Re-binding these fields points later methods at the new footer; views of the previous
        // footer are no longer updated.
        img_pk_score_one = vPumpScore.findViewById(R.id.img_pk_score_one);
        img_pk_score_two = vPumpScore.findViewById(R.id.img_pk_score_two);
        img_pk_score_three = vPumpScore.findViewById(R.id.img_pk_score_three);
        img_pk_score_four = vPumpScore.findViewById(R.id.img_pk_score_four);
        img_pk_score_one_tot = vPumpScore.findViewById(R.id.img_pk_score_one_tot);
        img_pk_score_two_tot = vPumpScore.findViewById(R.id.img_pk_score_two_tot);
        img_pk_score_three_tot = vPumpScore.findViewById(R.id.img_pk_score_three_tot);
        img_pk_score_four_tot = vPumpScore.findViewById(R.id.img_pk_score_four_tot);

        tv_pk_score_one = vPumpScore.findViewById(R.id.tv_pk_score_one);//PK分数
        tv_pk_score_two = vPumpScore.findViewById(R.id.tv_pk_score_two);
        tv_pk_score_three = vPumpScore.findViewById(R.id.tv_pk_score_three);
        tv_pk_score_four = vPumpScore.findViewById(R.id.tv_pk_score_four);
        tv_pk_score_one_tot = vPumpScore.findViewById(R.id.tv_pk_score_one_tot);//PK分数
        tv_pk_score_two_tot = vPumpScore.findViewById(R.id.tv_pk_score_two_tot);
        tv_pk_score_three_tot = vPumpScore.findViewById(R.id.tv_pk_score_three_tot);
        tv_pk_score_four_tot = vPumpScore.findViewById(R.id.tv_pk_score_four_tot);

        // PK view visibility follows the argument player count: slots past the count are hidden,
        // and when the shared flag "updatepkscore" is true the present slots are hidden too.
        // Counts other than 1 to 4 keep the layout's defaults, and the loop below may still hide a
        // slot with no PK data.
        if (personDataBeans.size() == 1) {
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
            } else {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
            }

            img_pk_score_two.setVisibility(View.GONE);
            img_pk_score_three.setVisibility(View.GONE);
            img_pk_score_four.setVisibility(View.GONE);
            img_pk_score_two_tot.setVisibility(View.GONE);
            img_pk_score_three_tot.setVisibility(View.GONE);
            img_pk_score_four_tot.setVisibility(View.GONE);
            tv_pk_score_two.setVisibility(View.GONE);
            tv_pk_score_three.setVisibility(View.GONE);
            tv_pk_score_four.setVisibility(View.GONE);
            tv_pk_score_two_tot.setVisibility(View.GONE);
            tv_pk_score_three_tot.setVisibility(View.GONE);
            tv_pk_score_four_tot.setVisibility(View.GONE);
        } else if (personDataBeans.size() == 2) {
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_two.setVisibility(View.GONE);
                img_pk_score_two_tot.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_two.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
            } else {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_two.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                img_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_two.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
            }

            img_pk_score_three.setVisibility(View.GONE);
            img_pk_score_four.setVisibility(View.GONE);
            img_pk_score_three_tot.setVisibility(View.GONE);
            img_pk_score_four_tot.setVisibility(View.GONE);
            tv_pk_score_three.setVisibility(View.GONE);
            tv_pk_score_four.setVisibility(View.GONE);
            tv_pk_score_three_tot.setVisibility(View.GONE);
            tv_pk_score_four_tot.setVisibility(View.GONE);
        } else if (personDataBeans.size() == 3) {
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_two.setVisibility(View.GONE);
                img_pk_score_three.setVisibility(View.GONE);
                img_pk_score_two_tot.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                img_pk_score_three_tot.setVisibility(View.GONE);
                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_two.setVisibility(View.GONE);
                tv_pk_score_three.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
            } else {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_two.setVisibility(View.VISIBLE);
                img_pk_score_three.setVisibility(View.VISIBLE);
                img_pk_score_two_tot.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                img_pk_score_three_tot.setVisibility(View.VISIBLE);
                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_two.setVisibility(View.VISIBLE);
                tv_pk_score_three.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_pk_score_three_tot.setVisibility(View.VISIBLE);
            }

            img_pk_score_four.setVisibility(View.GONE);
            img_pk_score_four_tot.setVisibility(View.GONE);
            tv_pk_score_four.setVisibility(View.GONE);
            tv_pk_score_four_tot.setVisibility(View.GONE);
        } else if (personDataBeans.size() == 4) {
            if (SPUtils.getInstance().getBoolean("updatepkscore")) {
                img_pk_score_one.setVisibility(View.GONE);
                img_pk_score_two.setVisibility(View.GONE);
                img_pk_score_three.setVisibility(View.GONE);
                img_pk_score_four.setVisibility(View.GONE);
                img_pk_score_two_tot.setVisibility(View.GONE);
                img_pk_score_one_tot.setVisibility(View.GONE);
                img_pk_score_three_tot.setVisibility(View.GONE);
                img_pk_score_four_tot.setVisibility(View.GONE);
                tv_pk_score_one.setVisibility(View.GONE);
                tv_pk_score_two.setVisibility(View.GONE);
                tv_pk_score_three.setVisibility(View.GONE);
                tv_pk_score_four.setVisibility(View.GONE);
                tv_pk_score_one_tot.setVisibility(View.GONE);
                tv_pk_score_two_tot.setVisibility(View.GONE);
                tv_pk_score_three_tot.setVisibility(View.GONE);
                tv_pk_score_four_tot.setVisibility(View.GONE);
            } else {
                img_pk_score_one.setVisibility(View.VISIBLE);
                img_pk_score_two.setVisibility(View.VISIBLE);
                img_pk_score_three.setVisibility(View.VISIBLE);
                img_pk_score_four.setVisibility(View.VISIBLE);
                img_pk_score_two_tot.setVisibility(View.VISIBLE);
                img_pk_score_one_tot.setVisibility(View.VISIBLE);
                img_pk_score_three_tot.setVisibility(View.VISIBLE);
                img_pk_score_four_tot.setVisibility(View.VISIBLE);
                tv_pk_score_one.setVisibility(View.VISIBLE);
                tv_pk_score_two.setVisibility(View.VISIBLE);
                tv_pk_score_three.setVisibility(View.VISIBLE);
                tv_pk_score_four.setVisibility(View.VISIBLE);
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_pk_score_three_tot.setVisibility(View.VISIBLE);
                tv_pk_score_four_tot.setVisibility(View.VISIBLE);
            }
        }
        // Loops over the argument players; only i from 0 to 3 does any work.
        for (int i = 0; i < personDataBeans.size(); i++) {
            if (i == 0) {
                // An empty or "0" IN stroke count shows the back-half yardage in the translucent
                // colour instead; any other count is shown in white.
                if (TextUtils.isEmpty(inDigitalScoreBean.getOneScore())) {
                    tvOne.setText(inDigitalScoreBean.getOneYardage());//码
                    tvOne.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else if (inDigitalScoreBean.getOneScore().equals("0")) {
                    tvOne.setText(inDigitalScoreBean.getOneYardage());//码
                    tvOne.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else {
                    tvOne.setTextColor(getActivity().getResources().getColor(R.color.white));
                    // The IN Score text was built from an int sum, so it parses here.
                    int scoreO = Integer.parseInt(inDigitalScoreBean.getOneScore());
                    if (scoreO > 0) {
                        tvOne.setText(scoreO + "");
                    } else if (scoreO == 0) {
                        tvOne.setText("0");
                    } else {
                        tvOne.setText(scoreO + "");
                    }
                }
                // Total column: with no real strokes in either half it shows the combined yardage
                // in the translucent colour, otherwise the combined real strokes in white, e.g. 38
                // front and 40 back strokes show 78.
                if (oneScoreAfter + oneScoreBefore == 0) {
                    tvOneTot.setText(Util.subZeroAndDot((oneScoreAfterYardage + oneScoreBeforeYardage) + ""));
                    tvOneTot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tvOneTot.setText(Util.subZeroAndDot((oneScoreAfter + oneScoreBefore) + ""));
                    tvOneTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                // Changes the back and front PK fields in place, so every later read sees adjusted
                // values. Modes 2 to 5 subtract only the truncated quotient, so mode 3 turns 10
                // into 7 and -10 into -7; mode 6 moves both toward zero by score.
                if (yield_score == 6) {
                    if (oneAllAfterPk_score < 0) {
                        oneAllAfterPk_score = oneAllAfterPk_score + score;
                    } else {
                        oneAllAfterPk_score = oneAllAfterPk_score - score;
                    }
                    if (oneAllBeforePk_score < 0) {
                        oneAllBeforePk_score = oneAllBeforePk_score + score;
                    } else {
                        oneAllBeforePk_score = oneAllBeforePk_score - score;
                    }
                } else if (yield_score == 5) {
                    int pkScore_one = (int) (oneAllAfterPk_score / 5);
                    int pkBeforeScore_one = (int) (oneAllBeforePk_score / 5);
                    oneAllAfterPk_score = oneAllAfterPk_score - pkScore_one;
                    oneAllBeforePk_score = oneAllBeforePk_score - pkBeforeScore_one;
                } else if (yield_score == 4) {
                    int pkScore_one = oneAllAfterPk_score / 4;
                    int pkBeforeScore_one = oneAllBeforePk_score / 4;
                    oneAllAfterPk_score = oneAllAfterPk_score - pkScore_one;
                    oneAllBeforePk_score = oneAllBeforePk_score - pkBeforeScore_one;
                } else if (yield_score == 3) {
                    int pkScore_one = oneAllAfterPk_score / 3;
                    int pkBeforeScore_one = oneAllBeforePk_score / 3;
                    oneAllAfterPk_score = oneAllAfterPk_score - pkScore_one;
                    oneAllBeforePk_score = oneAllBeforePk_score - pkBeforeScore_one;
                } else if (yield_score == 2) {
                    int pkScore_one = oneAllAfterPk_score / 2;
                    int pkBeforeScore_one = oneAllBeforePk_score / 2;
                    oneAllAfterPk_score = oneAllAfterPk_score - pkScore_one;
                    oneAllBeforePk_score = oneAllBeforePk_score - pkBeforeScore_one;
                }
                // Negative values use R.color.b8, zero and above R.color.calendar_text; the
                // total's colour uses the sum of both halves.
                if (oneAllAfterPk_score < 0) {
                    tv_pk_score_one.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_one.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if ((oneAllAfterPk_score + oneAllBeforePk_score) < 0) {
                    tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                // Math.floor on an int returns a double such as 7.0, which goes through
                // Util.subZeroAndDot for display. The total written here is front plus back after
                // the yield step, and resetAllTOTPkScore replaces it after the loop.
                if (isOneAllPk) {
                    tv_pk_score_one.setText(Util.subZeroAndDot(Math.floor(oneAllAfterPk_score) + ""));
                    oneAllPKScore = oneAllAfterPk_score + oneAllBeforePk_score;
                    tv_pk_score_one_tot.setText(oneAllPKScore + "");
                } else {
                    // A slot with no PK activity hides its PK views, whatever visibility the
                    // count-based block chose.
                    img_pk_score_one.setVisibility(View.GONE);
                    img_pk_score_one_tot.setVisibility(View.GONE);
                    tv_pk_score_one.setVisibility(View.GONE);
                    tv_pk_score_one_tot.setVisibility(View.GONE);
                }
            }
            // Slot two repeats slot one's steps with the Two fields.
            if (i == 1) {
                if (TextUtils.isEmpty(inDigitalScoreBean.getTwoScore())) {
                    tvTwo.setText(inDigitalScoreBean.getTwoYardage());//码
                    tvTwo.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else if (inDigitalScoreBean.getTwoScore().equals("0")) {
                    tvTwo.setText(inDigitalScoreBean.getTwoYardage());//码
                    tvTwo.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else {
                    tvTwo.setTextColor(getActivity().getResources().getColor(R.color.white));
                    int scoreO = Integer.parseInt(inDigitalScoreBean.getTwoScore());
                    if (scoreO > 0) {
                        tvTwo.setText("" + scoreO);
                    } else {
                        tvTwo.setText(scoreO + "");
                    }
                }
                if (twoScoreAfter + twoScoreBefore == 0) {
                    tvTwoTot.setText(Util.subZeroAndDot((twoScoreAfterYardage + twoScoreBeforeYardage) + ""));
                    tvTwoTot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tvTwoTot.setText(Util.subZeroAndDot((twoScoreAfter + twoScoreBefore) + ""));
                    tvTwoTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                if (yield_score == 6) {
                    if (twoAllAfterPk_score < 0) {
                        twoAllAfterPk_score = twoAllAfterPk_score + score;
                    } else {
                        twoAllAfterPk_score = twoAllAfterPk_score - score;
                    }
                    if (twoAllBeforePk_score < 0) {
                        twoAllBeforePk_score = twoAllBeforePk_score + score;
                    } else {
                        twoAllBeforePk_score = twoAllBeforePk_score - score;
                    }
                } else if (yield_score == 5) {
                    int pkScore_two = twoAllAfterPk_score / 5;
                    int pkBeforeScore_two = twoAllBeforePk_score / 5;
                    twoAllAfterPk_score = twoAllAfterPk_score - pkScore_two;
                    twoAllBeforePk_score = twoAllBeforePk_score - pkBeforeScore_two;
                } else if (yield_score == 4) {
                    int pkScore_two = twoAllAfterPk_score / 4;
                    int pkBeforeScore_two = twoAllBeforePk_score / 4;
                    twoAllAfterPk_score = twoAllAfterPk_score - pkScore_two;
                    twoAllBeforePk_score = twoAllBeforePk_score - pkBeforeScore_two;
                } else if (yield_score == 3) {
                    // Logs the back and front PK sums before and after the mode 3 step.
                    Log.d("ScoreLog", "111 twoAllAfterPk_score = " + twoAllAfterPk_score + " twoAllBeforePk_score = " + twoAllBeforePk_score);
                    int pkScore_two = twoAllAfterPk_score / 3;
                    int pkBeforeScore = twoAllBeforePk_score / 3;
                    Log.d("ScoreLog", "222 pkScore_two = " + pkScore_two + " pkBeforeScore = " + pkBeforeScore);
                    twoAllAfterPk_score = twoAllAfterPk_score - pkScore_two;
                    twoAllBeforePk_score = twoAllBeforePk_score - pkBeforeScore;
                    Log.d("ScoreLog", "333 twoAllAfterPk_score = " + twoAllAfterPk_score + " twoAllBeforePk_score = " + twoAllBeforePk_score);
                } else if (yield_score == 2) {
                    int pkScore_two = twoAllAfterPk_score / 2;
                    int pkBeforeScore_two = twoAllBeforePk_score / 2;
                    twoAllAfterPk_score = twoAllAfterPk_score - pkScore_two;
                    twoAllBeforePk_score = twoAllBeforePk_score - pkBeforeScore_two;
                }
                if (twoAllAfterPk_score < 0) {
                    tv_pk_score_two.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_two.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if ((twoAllAfterPk_score + twoAllBeforePk_score) < 0) {
                    tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if (isTwoAllPk) {
                    tv_pk_score_two.setText(Util.subZeroAndDot(Math.floor(twoAllAfterPk_score) + ""));
                    twoAllPKScore = twoAllAfterPk_score + twoAllBeforePk_score;
                    tv_pk_score_two_tot.setText(twoAllPKScore + "");
                } else {
                    tv_pk_score_two.setVisibility(View.GONE);
                    tv_pk_score_two_tot.setVisibility(View.GONE);
                    img_pk_score_two.setVisibility(View.GONE);
                    img_pk_score_two_tot.setVisibility(View.GONE);
                }
            }
            // Slot three follows the same steps but writes its total column after the yield step;
            // the order does not affect either result, since the total column reads strokes, not
            // PK sums.
            if (i == 2) {
                if (TextUtils.isEmpty(inDigitalScoreBean.getThreeScore())) {
                    tvThree.setText(inDigitalScoreBean.getThreeYardage());//码
                    tvThree.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else if (inDigitalScoreBean.getThreeScore().equals("0")) {
                    tvThree.setText(inDigitalScoreBean.getThreeYardage());//码
                    tvThree.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else {
                    tvThree.setTextColor(getActivity().getResources().getColor(R.color.white));
                    int scoreO = Integer.parseInt(inDigitalScoreBean.getThreeScore());
                    if (scoreO > 0) {
                        tvThree.setText(scoreO + "");
                    } else {
                        tvThree.setText(scoreO + "");
                    }
                }
                if (yield_score == 6) {
                    if (threeAllAfterPk_score < 0) {
                        threeAllAfterPk_score = threeAllAfterPk_score + score;
                    } else {
                        threeAllAfterPk_score = threeAllAfterPk_score - score;
                    }
                    if (threeAllBeforePk_score < 0) {
                        threeAllBeforePk_score = threeAllBeforePk_score + score;
                    } else {
                        threeAllBeforePk_score = threeAllBeforePk_score - score;
                    }
                } else if (yield_score == 5) {
                    int pkScore_three = threeAllAfterPk_score / 5;
                    int pkBeforeScore_three = threeAllBeforePk_score / 5;
                    threeAllAfterPk_score = threeAllAfterPk_score - pkScore_three;
                    threeAllBeforePk_score = threeAllBeforePk_score - pkBeforeScore_three;
                } else if (yield_score == 4) {
                    int pkScore_three = threeAllAfterPk_score / 4;
                    int pkBeforeScore_three = threeAllBeforePk_score / 4;
                    threeAllAfterPk_score = threeAllAfterPk_score - pkScore_three;
                    threeAllBeforePk_score = threeAllBeforePk_score - pkBeforeScore_three;
                } else if (yield_score == 3) {
                    Log.d("ScoreLog", "1111 threeAllAfterPk_score = " + threeAllAfterPk_score + " threeAllBeforePk_score = " + threeAllBeforePk_score);
                    int pkScore_two = threeAllAfterPk_score / 3;
                    int pkBeforeScore_one = threeAllBeforePk_score / 3;
                    Log.d("ScoreLog", "2222 pkScore_two = " + pkScore_two + " pkBeforeScore_one = " + pkBeforeScore_one);
                    threeAllAfterPk_score = threeAllAfterPk_score - pkScore_two;
                    threeAllBeforePk_score = threeAllBeforePk_score - pkBeforeScore_one;
                    Log.d("ScoreLog", "3333 threeAllAfterPk_score = " + threeAllAfterPk_score + " threeAllBeforePk_score = " + threeAllBeforePk_score);
                } else if (yield_score == 2) {
                    int pkScore_three = threeAllAfterPk_score / 2;
                    int pkBeforeScore_three = threeAllBeforePk_score / 2;
                    threeAllAfterPk_score = threeAllAfterPk_score - pkScore_three;
                    threeAllBeforePk_score = threeAllBeforePk_score - pkBeforeScore_three;
                }
                if (threeScoreAfter + threeScoreBefore == 0) {
                    tvThreeTot.setText(Util.subZeroAndDot((threeScoreAfterYardage + threeScoreBeforeYardage) + ""));
                    tvThreeTot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tvThreeTot.setText(Util.subZeroAndDot((threeScoreAfter + threeScoreBefore) + ""));
                    tvThreeTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                if (threeAllAfterPk_score < 0) {
                    tv_pk_score_three.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_three.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if ((threeAllAfterPk_score + threeAllBeforePk_score) < 0) {
                    tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if (isThreeAllPk) {
                    tv_pk_score_three.setText(Util.subZeroAndDot(Math.floor(threeAllAfterPk_score) + ""));
                    threeAllPKScore = threeAllAfterPk_score + threeAllBeforePk_score;
                    tv_pk_score_three_tot.setText(threeAllPKScore + "");
                } else {
                    tv_pk_score_three.setVisibility(View.GONE);
                    tv_pk_score_three_tot.setVisibility(View.GONE);
                    img_pk_score_three.setVisibility(View.GONE);
                    img_pk_score_three_tot.setVisibility(View.GONE);
                }
            }
            // Slot four repeats slot one's steps with the Four fields.
            if (i == 3) {
                if (TextUtils.isEmpty(inDigitalScoreBean.getFourScore())) {
                    tvFour.setText(inDigitalScoreBean.getFourYardage());//码
                    tvFour.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else if (inDigitalScoreBean.getFourScore().equals("0")) {
                    tvFour.setText(inDigitalScoreBean.getFourYardage());//码
                    tvFour.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));//灰色
                } else {
                    tvFour.setTextColor(getActivity().getResources().getColor(R.color.white));
                    int scoreO = Integer.parseInt(inDigitalScoreBean.getFourScore());
                    if (scoreO > 0) {
                        tvFour.setText(scoreO + "");
                    } else {
                        tvFour.setText(scoreO + "");
                    }
                }
                if (fourScoreAfter + fourScoreBefore == 0) {
                    tvFourTot.setText(Util.subZeroAndDot((fourScoreAfterYardage + fourScoreBeforeYardage) + ""));
                    tvFourTot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tvFourTot.setText(Util.subZeroAndDot((fourScoreAfter + fourScoreBefore) + ""));
                    tvFourTot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                if (yield_score == 6) {
                    if (fourAllAfterPk_score < 0) {
                        fourAllAfterPk_score = fourAllAfterPk_score + score;
                    } else {
                        fourAllAfterPk_score = fourAllAfterPk_score - score;
                    }
                    if (fourAllBeforePk_score < 0) {
                        fourAllBeforePk_score = fourAllBeforePk_score + score;
                    } else {
                        fourAllBeforePk_score = fourAllBeforePk_score - score;
                    }
                } else if (yield_score == 5) {
                    int pkScore_four = fourAllAfterPk_score / 5;
                    int pkBeforeScore_four = fourAllBeforePk_score / 5;
                    fourAllAfterPk_score = fourAllAfterPk_score - pkScore_four;
                    fourAllBeforePk_score = fourAllBeforePk_score - pkBeforeScore_four;
                } else if (yield_score == 4) {
                    int pkScore_four = fourAllAfterPk_score / 4;
                    int pkBeforeScore_four = fourAllBeforePk_score / 4;
                    fourAllAfterPk_score = fourAllAfterPk_score - pkScore_four;
                    fourAllBeforePk_score = fourAllBeforePk_score - pkBeforeScore_four;
                } else if (yield_score == 3) {
                    int pkScore_four = fourAllAfterPk_score / 3;
                    int pkBeforeScore_four = fourAllBeforePk_score / 3;
                    fourAllAfterPk_score = fourAllAfterPk_score - pkScore_four;
                    fourAllBeforePk_score = fourAllBeforePk_score - pkBeforeScore_four;
                } else if (yield_score == 2) {
                    int pkScore_four = fourAllAfterPk_score / 2;
                    int pkBeforeScore_four = fourAllBeforePk_score / 2;
                    fourAllAfterPk_score = fourAllAfterPk_score - pkScore_four;
                    fourAllBeforePk_score = fourAllBeforePk_score - pkBeforeScore_four;
                }
                if (fourAllAfterPk_score < 0) {
                    tv_pk_score_four.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_four.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if ((fourAllAfterPk_score + fourAllBeforePk_score) < 0) {
                    tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.b8));
                } else {
                    tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                }
                if (isFourAllPk) {
                    tv_pk_score_four.setText(Util.subZeroAndDot(Math.floor(fourAllAfterPk_score) + ""));
                    fourAllPKScore = fourAllAfterPk_score + fourAllBeforePk_score;
                    tv_pk_score_four_tot.setText(fourAllPKScore + "");
                } else {
                    tv_pk_score_four.setVisibility(View.GONE);
                    tv_pk_score_four_tot.setVisibility(View.GONE);
                    img_pk_score_four.setVisibility(View.GONE);
                    img_pk_score_four_tot.setVisibility(View.GONE);
                }
            }
        }
        // Order matters: the leader fix-up must work on the yield-adjusted back sums, and the
        // totals must see the fixed-up values.
        resetAllAfterPkScore();
        resetAllTOTPkScore(outDigitalScoreBean);
        // type is 2 here; personDataBeansList.size() is the card's player count, which can differ
        // from the argument count used for footer visibility.
        digitalScoringCenterAdapter = new ScoreDigitalScoringAdapters(getContext(), digitalScoreBeans,
                type, false, is_set_pk, 2, null, vPumpScore, personDataBeansList.size(), isOneAllPk, isTwoAllPk, isThreeAllPk, isFourAllPk);
        // Sets the layoutManager field and the divider for the current orientation; the lines
        // below then install a vertical manager on the same list.
        fillDataAdapter(digitalScoreBeans, rvDigitalScoringCenter);
        // This local manager shadows the field; the scroll listener and the final scroll restore
        // refer to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置RecyclerView 布局
        rvDigitalScoringCenter.setLayoutManager(layoutManager);
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
        // Row clicks are received and ignored.
        digitalScoringCenterAdapter.setOnItemClickListener(new ScoreDigitalScoringAdapters.OnItemClickListener() {
            @Override
            public void onClick(int pos, int value) {
            }
        });

        //滚动监听
        rvDigitalScoringCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saves the first visible row and its top offset only when scrolling comes to
                // rest, so the restore after a reload uses a settled position.
                boolean stopped = newState == RecyclerView.SCROLL_STATE_IDLE;
                if (stopped) {
                    if (layoutManager == null) {
                        return;
                    }
                    View topView = layoutManager.getChildAt(0);
                    if (topView == null) {
                        return;
                    }
                    // getTop is relative to the list, so it is negative when the first row is
                    // partly scrolled off the top.
                    lastOffset = topView.getTop();
                    lastPosition = layoutManager.getPosition(topView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Restores the saved row: position 10 with offset -35 brings back row 10 with 35 px hidden
        // above the top. Before any scroll both values are 0, the top of the table.
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    private void resetAllTOTPkScore(DigitalScoreBean outDigitalScoreBean) {
        // Each slot's total is its back sum plus the floored OUT value, overwriting the totals set
        // in addCenter's loop; back 7 and OUT -3.0 give 4, and an OUT of -2.5 floors to -3.
        int oneDatanow = oneAllAfterPk_score + (int) Math.floor(outDigitalScoreBean.getPk_scoreOne());
        int twoDataNow = twoAllAfterPk_score + (int) Math.floor(outDigitalScoreBean.getPk_scoreTwo());
        int threeDataNow = threeAllAfterPk_score + (int) Math.floor(outDigitalScoreBean.getPk_scoreThree());
        int fourDataNow = fourAllAfterPk_score + (int) Math.floor(outDigitalScoreBean.getPk_scoreFour());
        tv_pk_score_one_tot.setText(oneDatanow + "");
        tv_pk_score_two_tot.setText(twoDataNow + "");
        tv_pk_score_three_tot.setText(threeDataNow + "");
        tv_pk_score_four_tot.setText(fourDataNow + "");
        Log.d("ScoreLog", "totOne = " + oneDatanow + " totTwo = " + twoDataNow + " totThree = " + threeDataNow + " totFour = " + fourDataNow);
    }

    /**
     * IN 栏中分数最高者的 PK 分数改为最高分减去所有人分数之和
     */
    private void resetAllAfterPkScore() {
        // Example in mode 3 with back sums 6, 6, -4, -5: total 3, the leader is slot one because
        // ties go to the first slot, and 6 becomes 3, so the four again sum to 0. Nothing changes
        // when the sum is 0 or yield_score is 1 or less.
        int scoreAfterOut = oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score;//所有分数
        int maxAfterOne;
        if (scoreAfterOut != 0) {
            if (yield_score > 1) {
                // The nested comparisons produce the largest of the four back sums.
                if (oneAllAfterPk_score > twoAllAfterPk_score) {
                    maxAfterOne = oneAllAfterPk_score;
                } else {
                    maxAfterOne = twoAllAfterPk_score;
                }
                if (threeAllAfterPk_score > fourAllAfterPk_score) {
                    if (maxAfterOne > threeAllAfterPk_score) {
                        maxAfterOne = maxAfterOne;
                    } else {
                        maxAfterOne = threeAllAfterPk_score;
                    }
                } else {
                    if (maxAfterOne > fourAllAfterPk_score) {
                        maxAfterOne = maxAfterOne;
                    } else {
                        maxAfterOne = fourAllAfterPk_score;
                    }
                }
                // Same value as scoreAfterOut, recomputed from the same four fields.
                int minScoreAfterAll = oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score;//所有分数
                Log.d("ScoreLog", "IN: one = " + oneAllAfterPk_score + " tow = " + twoAllAfterPk_score + " three = " + threeAllAfterPk_score + " four = " + fourAllAfterPk_score + " 最大值 = " + maxAfterOne + " 数值中的差值 = " + minScoreAfterAll);
                if (maxAfterOne == oneAllAfterPk_score) {
                    oneAllAfterPk_score = maxAfterOne - minScoreAfterAll;
                    // Only the leader's IN text is rewritten here; the other slots keep the text
                    // set in addCenter's loop.
                    tv_pk_score_one.setText(Util.subZeroAndDot(Math.floor(oneAllAfterPk_score) + ""));
                } else if (maxAfterOne == twoAllAfterPk_score) {
                    twoAllAfterPk_score = maxAfterOne - minScoreAfterAll;
                    tv_pk_score_two.setText(Util.subZeroAndDot(Math.floor(twoAllAfterPk_score) + ""));
                } else if (maxAfterOne == threeAllAfterPk_score) {
                    threeAllAfterPk_score = maxAfterOne - minScoreAfterAll;
                    tv_pk_score_three.setText(Util.subZeroAndDot(Math.floor(threeAllAfterPk_score) + ""));
                } else if (maxAfterOne == fourAllAfterPk_score) {
                    fourAllAfterPk_score = maxAfterOne - minScoreAfterAll;
                    tv_pk_score_four.setText(Util.subZeroAndDot(Math.floor(fourAllAfterPk_score) + ""));
                }
            }
        }
    }


    /**
     * Makes the OUT row's four PK values sum to zero by giving the largest one maxData minus the
     * total. Example: 7, -2, -3, 0 sum to 2, so 7 becomes 5 and the row sums to 0. Skipped when
     * the sum is already 0 or yield_score is 1 or less.
     */
    private void resetPkScore(DigitalScoreBean outDigitalScoreBean) {
        double pk_scoreOne = outDigitalScoreBean.getPk_scoreOne();//计算前九洞P k分数 中
        double pk_scoreTwo = outDigitalScoreBean.getPk_scoreTwo();//计算前九洞P k分数 中
        double pk_scoreThree = outDigitalScoreBean.getPk_scoreThree();
        double pk_scoreFour = outDigitalScoreBean.getPk_scoreFour();
        double scoreAll = pk_scoreOne + pk_scoreTwo + pk_scoreThree + pk_scoreFour;//所有分数
        if (scoreAll != 0) {
            if (yield_score > 1) {
                double maxData;
                // The nested comparisons give the largest of the four; on a tie the first slot
                // from one to four is changed.
                if (pk_scoreOne > pk_scoreTwo) {
                    maxData = pk_scoreOne;
                } else {
                    maxData = pk_scoreTwo;
                }
                if (pk_scoreThree > pk_scoreFour) {
                    if (maxData > pk_scoreThree) {
                        maxData = maxData;
                    } else {
                        maxData = pk_scoreThree;
                    }
                } else {
                    if (maxData > pk_scoreFour) {
                        maxData = maxData;
                    } else {
                        maxData = pk_scoreFour;
                    }
                }
                System.out.println("最大值是:" + maxData);
                if (maxData == pk_scoreOne) {
                    outDigitalScoreBean.setPk_scoreOne(maxData - scoreAll);
                } else if (maxData == pk_scoreTwo) {
                    outDigitalScoreBean.setPk_scoreTwo(maxData - scoreAll);

                } else if (maxData == pk_scoreThree) {
                    outDigitalScoreBean.setPk_scoreThree(maxData - scoreAll);
                } else if (maxData == pk_scoreFour) {
                    outDigitalScoreBean.setPk_scoreFour(maxData - scoreAll);
                }
            }
        }
    }


    /**
     * Builds the layoutManager field and a divider for the current orientation, horizontal in
     * landscape and vertical otherwise, and sets that manager on the given list.
     */
    private void fillDataAdapter(List<DigitalScoreBean> beanList, RecyclerView recycerView) {
        layoutManager = new LinearLayoutManager(getContext());
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置RecyclerView 布局
            recycerView.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        } else {
            layoutManager.setOrientation(RecyclerView.VERTICAL);//设置RecyclerView 布局
            recycerView.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        }
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));

    }

    @Override
    public void onError(String message, int code) {
        // Shows the server message as a short toast before the base class handles the error.
        ToastUtils.showShort(message);
        super.onError(message, code);
    }

    /**
     * Presenter callbacks this screen has no use for are left empty.
     */
    @Override
    public void getFirstHoleSuccess(Integer firstHole, int type, View view) {
        //获取首洞
    }

    @Override
    public void getFirstHoleError() {
        //获取首洞失败
    }

    @Override
    public void getScoringImgSuccess(ShearBean bean) {

    }

    @Override
    public void getSupportRangingSuccess(Boolean supportRange, boolean isOrientation) {
    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo digitalScoreBeanTwo, boolean isOutShow, boolean isInShow) {
    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean data) {
    }

    @Override
    public void onImageDemoSuccess(ShearBean bean) {
    }


    /**
     * Zeroes every per-slot sum and clears the four PK flags; it must run before addCenter because
     * addCenter only adds to these fields. yield_score, score, pk_id, ruleid and the lists are
     * left as they are.
     */
    private void clearData() {
        oneScoreBefore = 0;
        twoScoreBefore = 0;
        threeScoreBefore = 0;
        fourScoreBefore = 0;
        oneScoreBeforeYardage = 0;
        twoScoreBeforeYardage = 0;
        threeScoreBeforeYardage = 0;
        fourScoreBeforeYardage = 0;
        oneAllBeforePk_score = 0;
        twoAllBeforePk_score = 0;
        threeAllBeforePk_score = 0;
        fourAllBeforePk_score = 0;
        oneAllBeforePump_score = 0;
        twoAllBeforePump_score = 0;
        threeAllBeforePump_score = 0;
        fourAllBeforePump_score = 0;
        oneScoreAfter = 0;
        twoScoreAfter = 0;
        threeScoreAfter = 0;
        fourScoreAfter = 0;
        oneScoreAfterYardage = 0;
        twoScoreAfterYardage = 0;
        threeScoreAfterYardage = 0;
        fourScoreAfterYardage = 0;
        oneAllAfterPk_score = 0;
        twoAllAfterPk_score = 0;
        threeAllAfterPk_score = 0;
        fourAllAfterPk_score = 0;
        oneAllAfterPump_score = 0;
        twoAllAfterPump_score = 0;
        threeAllAfterPump_score = 0;
        fourAllAfterPump_score = 0;
        oneShow_poleBefore = 0;
        twoShow_poleBefore = 0;
        threeShow_poleBefore = 0;
        fourShow_poleBefore = 0;
        oneShow_poleAfter = 0;
        twoShow_poleAfter = 0;
        threeShow_poleAfter = 0;
        fourShow_poleAfter = 0;
        isOneAllPk = false;
        isTwoAllPk = false;
        isThreeAllPk = false;
        isFourAllPk = false;
    }

    @Override
    public void onScoreCardSuccess(ScoreCardBean scoreCardBean) {
        // Zeroes the sums right before the rebuild, since addCenter adds to them; one card is
        // requested per active rule, and without this a second card would add onto the first.
        clearData();
        // Ends the pull-to-refresh spinner after a 500 ms delay; cards from other reload paths
        // call it too.
        refreshLayout.finishRefresh(500);//结束刷新
        // addTop runs first: it rebuilds personDataBeansList, whose size addCenter passes to the
        // table adapter.
        addTop(scoreCardBean);
        addCenter(scoreCardBean);
        // Both hole lists are rebuilt from scratch on each card, one bean per fairway entry.
        invalidLoleList.clear();
        clickinvalidLoleList.clear();
        if (scoreCardBean.getFairway_data() != null) {
            for (int i = 0; i < scoreCardBean.getFairway_data().size(); i++) {
                FairwayBean bean = new FairwayBean();
                bean.setFairway_id(scoreCardBean.getFairway_data().get(i).getFairway_id());
                bean.setFairway_name(scoreCardBean.getFairway_data().get(i).getPart_name());
                bean.setStatus(scoreCardBean.getFairway_data().get(i).getStatus());
                invalidLoleList.add(bean);
                clickinvalidLoleList.add(bean);
            }
        }
        // Forwards the card to the host activity when it is a RangingScoringActivity; an exception
        // there is printed and does not stop this handler.
        try {
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).onScoreCardSuccess(scoreCardBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isShowDialog = true;
    }

    @Override
    public void onChangeFairwayOrderSuccess(int success) {
        // Posts EVENT_SCORECARD for other listeners, then reloads this card with the new hole
        // order.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_SCORECARD, "refresh"));
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void onScoreEndSuccess(int success) {
        // Tells the PK list and EVENT_ESTABLISH listeners to refresh; only when isend is 1 does
        // the flow go on to caddie info.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        if (isend == 1) {
            mPresenter.getCaddieInfo(app_id, clientId);
        }
    }

    /**
     * Second step of the load chain. Every rule with status 1 stores its yield_score, score and id
     * and requests a score card, so several active rules lead to several requests, and the last
     * one decides the stored values.
     */
    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean PkRuleAllBean) {
        try {
            // Starting the timer here means the periodic reload begins when the first rule
            // response arrives; the guard inside keeps later responses from adding a second timer.
            startTimerRefresh();
            // ruleList is emptied even when the response has no rules, so the grid then shows
            // nothing.
            ruleList.clear();
            if (PkRuleAllBean != null && PkRuleAllBean.getRule() != null) {
                ruleList.addAll(PkRuleAllBean.getRule());
                for (int i = 0; i < PkRuleAllBean.getRule().size(); i++) {
                    if (PkRuleAllBean.getRule().get(i).getStatus() == 1) {
                        yield_score = PkRuleAllBean.getRule().get(i).getOther().getYield_score();
                        try {
                            // score is read as text, parsed as a double and floored: "2.5" gives 2
                            // and "-1.5" gives -2; a parse failure sets 0.
                            score = (int) Math.floor(Double.valueOf(PkRuleAllBean.getRule().get(i).getOther().getScore().toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            score = 0;
                        }
                        ruleid = PkRuleAllBean.getRule().get(i).getId();
                        mPresenter.getScoreCard(group_num, clientId, PkRuleAllBean.getRule().get(i).getId());
                    }
                }
            }
            // With no rules a card is still requested with rule id 0; with rules but none at
            // status 1, no card is requested here.
            if (ruleList.size() == 0) {
                mPresenter.getScoreCard(group_num, clientId, 0);
            }
            // pk_id comes from the last active rule and is used for hole-order changes in
            // receiveEvent.
            for (int i = 0; i < ruleList.size(); i++) {
                if (ruleList.get(i).getStatus() == 1) {
                    pk_id = ruleList.get(i).getPk_id();
                }
            }
            // The grid shows every rule in the list, active or not.
            digitalScoringPKAdapter.setNewData(ruleList);
            digitalScoringPKAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Starts only while the fragment is visible and resumed and no timer exists. The first reload
     * happens after 10 s, then every 10 s after that. TimerTask runs on a background thread, so the
     * reload is posted to the UI thread. The timer is stopped in onPause and when the fragment becomes
     * invisible.
     */
    private void startTimerRefresh() {
        if (mTimer == null && getUserVisibleHint() && isResumed()) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs the full reload chain on the main thread; the resulting rule
                            // response calls startTimerRefresh again, which returns at once
                            // because mTimer is already set.
                            getDatas();
                            Log.d("ScoreLog", "======Sc Timer schedule");
                        }
                    });

                }
            }, 10000, 10000);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page stops the timer; becoming visible does not restart it here, the next
        // rule response does.
        if (!isVisibleToUser) {
            stopTimer();
        }
    }

    @Override
    public void onChangePkRule(ChangePkRuleBean changePkRuleBean) {
    }

    @Override
    public void onDelPkRuleSuccess(int success) {
        // Reloads rules and card so the grid and PK figures match the server after the delete.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void onSelectPkRuleSuccess(int success) {
        // Reloads rules and card; a changed active rule changes yield_score, score and pk_id for
        // the rebuild.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void onIsEndSuccess(IsEndBean isEndBean) {
        // Any is_end value other than 1 asks the user whether to end the round.
        if (isEndBean.getIs_end() != 1) {
            endShowDialog();
        }
    }

    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean caddieInfoBean) {
        if (caddieInfoBean != null) {
            // The host RangingScoringActivity is finished through AppManager in both branches; the
            // rating screen opens only when there is caddie data and the shared value
            // "balloffice_fragment_type" is not 1. A null response does nothing.
            if (caddieInfoBean.getCaddieData().size() == 0) {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
            } else {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
                if (SPUtils.getInstance().getInt("balloffice_fragment_type") != 1) {
                    startActivity(new Intent(getActivity(), BatEvaluateActivity.class)
                            .putExtra("clientId", clientId)
                            .putExtra("group_num", group_num)
                            .putExtra("app_id", app_id));
                }
            }
        }
    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean cutCaddieBean) {
    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int success) {
    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {
    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean switchTheCaddyBean) {
    }

    @Override
    public void setPkScore() {
    }

    /**
     * 下面的弹窗
     *
     * @param width
     * @param parent
     * @param contentView
     */
    private void fillPopupWindow(int width, View parent, View contentView) {
        // Each call builds a new window whose width matches the tapped label and whose height
        // wraps the list.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable together with outside-touchable lets a tap outside the
        // list close the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers this fragment for the events handled in receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // EVENT_PKSCORE reloads the card; SORT_CODE sends a new hole order with the current pk_id.
        // Other codes are ignored.
        switch (event.getCode()) {
            case EventCode.EVENT_PKSCORE:
                clearData();
                mPresenter.pkRuleAll(group_num, app_id, clientId);//刷新 计分 列表
                break;
            case EventCode.SORT_CODE://调整首发位置
                // The event data must be a ChangeFirstBallBean or the cast throws; its list and
                // first ball go to changeFairwayOrder, whose success callback reloads.
                ChangeFirstBallBean data = (ChangeFirstBallBean) event.getData();
                mPresenter.changeFairwayOrder(group_num, pk_id, data.getList(), data.getFirstBall());
                break;
        }
    }

    /**
     * Asks before deleting; only a confirmed dialog calls delPkRule with the received value and
     * the group number, and onDelPkRuleSuccess then reloads.
     */
    private void titleShowDialog(int ruleId) {
        new MyDialog(getActivity(), R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    mPresenter.delPkRule(ruleId, group_num);
                }
            }
        }).setTitle("提示").setContent("是否确认删除该规则？").setNegativeButton("取消").setPositiveButton("确定").show();
    }

    private void endShowDialog() {
        new MyDialog(getActivity(), R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                // A true result stores isend 0 and calls scoreEnd with code 3; false stores isend
                // 1 and calls it with code 1, which makes onScoreEndSuccess fetch caddie info and
                // close the scoring activity.
                if (confirm) {
                    isend = 0;
                    mPresenter.scoreEnd(group_num, clientId, app_id, 3);
                } else {
                    isend = 1;
                    mPresenter.scoreEnd(group_num, clientId, app_id, 1);
                }
            }
        }).setTitle("提示").setContent("您已完成所有球局是否要结束").setNegativeButton("确定结束").setPositiveButton("取消结束").show();
    }
}
