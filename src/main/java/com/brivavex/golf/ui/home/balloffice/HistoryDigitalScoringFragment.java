/*
 * Shows a read-only scorecard from a past round for a group of up to four players, together with
 * the PK rules attached to that group. Loading runs as a chain: clearData zeroes the per-player
 * accumulators, pkRuleAll fetches the rules, onPkRuleAllSuccess copies the active rule's
 * yield_score and score and requests its card, and onScoreCardSuccess builds the header, the hole
 * rows and the OUT and IN summaries. The same clearData-then-pkRuleAll pair runs again on
 * visibility, on PK-score events and after edits, deletions, rule selection or fairway reordering.
 * The reset is required because addCenter adds into fields instead of assigning them. PK totals
 * are adjusted by the yield setting and, when yield_score is above 1, the largest holder receives
 * the negated sum of the others.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.brivavex.golf.adapter.HistoryScoreDigitalScoringAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.CaddieInfoBean;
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
import com.brivavex.golf.ui.home.pkrule.HistoryFightAgainstLandlordsActivity;
import com.brivavex.golf.ui.home.pkrule.HistoryHitTigerActivity;
import com.brivavex.golf.ui.home.pkrule.HistoryMatchPlayActivity;
import com.brivavex.golf.ui.home.pkrule.HistoryPK8421Activity;
import com.brivavex.golf.ui.home.pkrule.HistoryRussActivity;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//TODO 计分卡
public class HistoryDigitalScoringFragment extends BaseMvpFragment<ScorePresenter> implements ScoreContract.View {
    /**
     * Bundle keys shared by newInstance and initView. initView reads the same keys through equal
     * literal strings, so renaming a constant's value also means changing the matching literal
     * there.
     */
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String ARG_SHOW_CLIENTID = "clientId";
    public static int COLUMN = 5;//显示几列
    public static int ROW = 18;//显示几行


    private BallNumberAdapter ballNumberAdapter;
    /**
     * addTop sets this to 1 and addCenter then sets it to 2 just before building the center
     * adapter, so the adapter is always constructed with 2.
     */
    private int type;//当前页面显示的类型
    @BindView(2131297235)
    LinearLayout llContent;
    /**
     * addTop empties this container and refills it with a freshly inflated top_scoring_card view
     * on every card load.
     */
    @BindView(R.id.ll_scorecard_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.tv_pk_title)
    TextView tvPkTitle;
    /**
     * Two-column grid of the group's PK rules. initView handles the delete and query children of
     * its rows.
     */
    @BindView(R.id.rv_scoring_pk)
    RecyclerView rvDigitalScoringPK;
    /**
     * Holds one row per hole plus the OUT row. addCenter replaces both its layout manager and its
     * adapter on each card load.
     */
    @BindView(R.id.rv_scoring_center)
    RecyclerView rvDigitalScoringCenter;

    @BindView(R.id.rl_view)
    LinearLayout rlView;

    /**
     * Both adapters are recreated or refilled on every load. The center one is replaced outright,
     * while the PK one receives a new list through setNewData.
     */
    private HistoryScoreDigitalScoringAdapter digitalScoringCenterAdapter;
    private DigitalScoringPKAdapter digitalScoringPKAdapter;

    /**
     * Per-player sums of each hole's numeric reality value. Before covers the first half of the
     * holes and After the rest, and one to four are slots 0 to 3 of every hole's person list. The
     * tot column shows Before plus After, or yardage when that sum is 0.
     */
    private int oneScoreBefore, twoScoreBefore, threeScoreBefore, fourScoreBefore;
    /**
     * Per-player sums of the parsed show_pole strings. They become the score text of the OUT row
     * and of the IN summary.
     */
    private int oneShow_poleBefore, twoShow_poleBefore, threeShow_poleBefore, fourShow_poleBefore;
    /**
     * Raw per-player PK sums over the first half. The display loop later rewrites them in place
     * with the yield adjustment, while the OUT row keeps its own adjusted copy.
     */
    private int oneAllBeforePk_score, twoAllBeforePk_score, threeAllBeforePk_score, fourAllBeforePk_score;
    /**
     * First-half sums of pump scores, counting only positive per-hole values.
     */
    private int oneAllBeforePump_score, twoAllBeforePump_score, threeAllBeforePump_score, fourAllBeforePump_score;
    private int oneScoreAfter, twoScoreAfter, threeScoreAfter, fourScoreAfter;
    private int oneShow_poleAfter, twoShow_poleAfter, threeShow_poleAfter, fourShow_poleAfter;
    /**
     * Sum of hole yardages, taken only while that player's running reality total for the half is
     * still 0. The result is shown as a placeholder whenever no score is recorded.
     */
    private int oneScoreBeforeYardage, twoScoreBeforeYardage, threeScoreBeforeYardage, fourScoreBeforeYardage;
    private int oneScoreAfterYardage, twoScoreAfterYardage, threeScoreAfterYardage, fourScoreAfterYardage;
    /**
     * Raw back-half PK sums. The display loop adjusts them in place by yield_score, and
     * resetAllAfterPkScore then rebalances them before the TOT values are computed from them.
     */
    private int oneAllAfterPk_score, twoAllAfterPk_score, threeAllAfterPk_score, fourAllAfterPk_score;
    private int oneAllAfterPump_score, twoAllAfterPump_score, threeAllAfterPump_score, fourAllAfterPump_score;
    /**
     * Set in the display loop to adjusted After plus Before. The TOT text written from them is
     * later overwritten by resetAllTOTPkScore.
     */
    private int oneAllPKScore, twoAllPKScore, threeAllPKScore, fourAllPKScore;

    /**
     * A flag turns true once any hole shows a nonzero status or PK score for that player slot.
     * clearData does not reset these flags, so within one fragment instance a flag that turned
     * true stays true across reloads.
     */
    private boolean isOneAllPk = false;
    private boolean isTwoAllPk = false;
    private boolean isThreeAllPk = false;
    private boolean isFourAllPk = false;
    /**
     * Rebuilt on each score card with one FairwayBean per hole holding its id, part name and
     * status. clickinvalidLoleList receives the very same bean objects, so a change made to one
     * entry shows through both lists.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<FairwayBean>();
    private List<FairwayBean> clickinvalidLoleList = new ArrayList<FairwayBean>();
    /**
     * Passed unchanged to HistoryScoreDigitalScoringAdapter on every card build.
     */
    private int is_set_pk = 1;
    /**
     * Header bean holding the label "  姓名  " and, per slot, the player's name, user id, avatar,
     * person id and VIP flag from the latest addTop run.
     */
    private DigitalScoreBean digitalScoreBeanName;
    private int buttomPopType = 1;
    @BindView(R.id.tv_ball_game_name)
    TextView tvName;
    @BindView(R.id.tee_time)
    TextView tvTeeTime;

    ImageView img_pk_score_one, img_pk_score_two, img_pk_score_three, img_pk_score_four, img_pk_score_one_tot, img_pk_score_two_tot, img_pk_score_three_tot, img_pk_score_four_tot;
    TextView tv_pk_score_one, tv_pk_score_two, tv_pk_score_three, tv_pk_score_four, tv_pk_score_one_tot, tv_pk_score_two_tot, tv_pk_score_three_tot, tv_pk_score_four_tot;
    /**
     * Copied from the rule with status 1 in onPkRuleAllSuccess. yield_score picks how addCenter
     * adjusts PK totals, and score is the floored amount those adjustments use.
     */
    private int ruleid;
    private int yield_score;
    private int score;
    /**
     * Read from the arguments and sent with every presenter request. The query intents instead
     * take app_id from each rule.
     */
    private int group_num;
    private int clientId;
    private int app_id;

    private String name;
    private String play_time;
    /**
     * Players supplied at creation. addTop copies avatar, person id and VIP status from it by user
     * id, and its size decides which PK cells the IN view shows.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;

    /**
     * Becomes true only together with presenter creation in initView, so onVisible reloads only
     * once the presenter exists.
     */
    private boolean isGetData = false;
    private int isend = 0;//0完场 1未完场
    private boolean isShowDialog = false;
    /**
     * Rebuilt by addTop from the card's person list. Its size, not that of personDataBeans, is the
     * player count given to the center adapter.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeansList = new ArrayList<>();
    /**
     * Holds the rules shown in the PK grid. It is emptied and refilled on every pkRuleAll
     * response.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();
    private boolean isEndFairway = true;

    DividerItemDecoration divider;
    /**
     * Written by fillDataAdapter and read straight afterwards in addCenter to copy its
     * orientation. fillDataAdapter must run first, otherwise the read finds null on the first
     * load.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Game type of the last rule with status 1 in the most recent rule list.
     */
    private int pk_id;
    private PopupWindow mPopupWindow;
    private int lastPosition, lastOffset;


    /**
     * Packs the launch values into the bundle that initView unpacks. The player list is cast to
     * Serializable, so the list passed in must be a serializable implementation such as ArrayList,
     * or the cast throws at runtime.
     */
    public static HistoryDigitalScoringFragment newInstance(int clientld, String orderRef, int app_id, int group_num, String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans, String name) {
        HistoryDigitalScoringFragment fragment = new HistoryDigitalScoringFragment();
        Bundle args = new Bundle();
        args.putInt("clientId", clientld);
        args.putString(ARG_SHOW_ORDERREF, orderRef);
        args.putInt(ARG_SHOW_APPID, app_id);
        args.putInt(ARG_SHOW_GROUP_NUM, group_num);
        args.putString(ARG_SHOW_PLAY_TIME, play_time);
        args.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) personDataBeans);
        args.putString(ARG_SHOW_PLAY_NAME, name);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scoring_card;
    }


    @Override
    protected void loadNetData() {

    }

    @Override
    protected void initView(View view) {
        // Zeroes the accumulators before the first load. Fragment fields outlive a recreated view,
        // so a rebuilt view would otherwise add onto the totals of an earlier card.
        clearData();
        tvPkTitle.setVisibility(View.GONE);
        // PK rules are laid out two per row.
        rvDigitalScoringPK.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvDigitalScoringPK.setFocusableInTouchMode(false);
        rvDigitalScoringPK.setFocusable(false);
        rvDigitalScoringPK.setHasFixedSize(true);

        digitalScoringPKAdapter = new DigitalScoringPKAdapter(1);
        rvDigitalScoringPK.setAdapter(digitalScoringPKAdapter);
        // Without arguments no presenter is created and nothing is requested, so the card stays
        // empty.
        if (getArguments() != null) {
            isGetData = true;
            group_num = getArguments().getInt("group_num", 0);
            clientId = getArguments().getInt("clientId", 0);
            app_id = getArguments().getInt("app_id", 0);
            name = getArguments().getString("name");
            play_time = getArguments().getString("play_time");
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable("person_list");
            // The title comes from the stored "ballname" preference. The name argument is only
            // forwarded to the detail screens.
            tvName.setText(SPUtils.getInstance().getString("ballname"));
            tvTeeTime.setText(play_time);
            // The presenter is created and attached here, and every later callback and reload goes
            // through this instance.
            mPresenter = new ScorePresenter();
            mPresenter.attachView(this);
            // Starts the load chain, which continues in onPkRuleAllSuccess and then
            // onScoreCardSuccess.
            mPresenter.pkRuleAll(group_num,app_id,clientId);
        }

        digitalScoringPKAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the RuleBean objects handed to the adapter in onPkRuleAllSuccess, so
                // position indexes ruleList's contents.
                PkRuleAllBean.RuleBean ruleBean = (PkRuleAllBean.RuleBean) adapter.getData().get(position);


                switch (view.getId()) {
                    case R.id.rl_delete://删除
                        // The delete button sends selectPkRule with the rule's id. Its success
                        // callback, onSelectPkRuleSuccess, reloads rules and card.
                        mPresenter.selectPkRule(group_num, ruleBean.getId());
                        break;
                    case R.id.query://查询
                        // Chooses the history screen by the rule's pk_id: 1, 2, 3 and 8 share the
                        // match play screen, and 4 to 7 each have their own. Any other id opens
                        // nothing. Every intent carries the same extras, taking app_id, id and
                        // pkid from the rule and the rest from this fragment.
                        switch (ruleBean.getPk_id()) {
                            case 1:
                            case 2:
                            case 3:
                            case 8:
                                startActivity(new Intent(getActivity(), HistoryMatchPlayActivity.class).putExtra("clientId", clientId).putExtra("group_num", group_num).putExtra("app_id", ruleBean.getApp_id()).putExtra("userinfo", (Serializable) personDataBeans).putExtra("play_time",play_time).putExtra("id", ruleBean.getId()).putExtra("pkid", ruleBean.getPk_id()).putExtra("name", name));
                                break;
                            case 4: //斗地主
                                startActivity(new Intent(getActivity(), HistoryFightAgainstLandlordsActivity.class).putExtra("clientId", clientId).putExtra("group_num", group_num).putExtra("app_id", ruleBean.getApp_id()).putExtra("userinfo", (Serializable) personDataBeans).putExtra("play_time",play_time).putExtra("id", ruleBean.getId()).putExtra("pkid", ruleBean.getPk_id()).putExtra("name", name));
                                break;
                            case 5: //打老虎
                                startActivity(new Intent(getActivity(), HistoryHitTigerActivity.class).putExtra("clientId", clientId).putExtra("group_num", group_num).putExtra("app_id", ruleBean.getApp_id()).putExtra("userinfo", (Serializable) personDataBeans).putExtra("play_time",play_time).putExtra("id", ruleBean.getId()).putExtra("pkid", ruleBean.getPk_id()).putExtra("name", name));
                                break;
                            case 6: //8421PK赛
                                startActivity(new Intent(getActivity(), HistoryPK8421Activity.class).putExtra("clientId", clientId).putExtra("group_num", group_num).putExtra("app_id", ruleBean.getApp_id()).putExtra("userinfo", (Serializable) personDataBeans).putExtra("play_time",play_time).putExtra("id",ruleBean.getId()).putExtra("pkid", ruleBean.getPk_id()).putExtra("name", name));
                                break;
                            case 7:
                                startActivity(new Intent(getActivity(), HistoryRussActivity.class).putExtra("clientId", clientId).putExtra("group_num", group_num).putExtra("app_id", ruleBean.getApp_id()).putExtra("userinfo", (Serializable) personDataBeans).putExtra("play_time",play_time).putExtra("id", ruleBean.getId()).putExtra("pkid", ruleBean.getPk_id()).putExtra("name", name));
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        // Reloads on each visibility only while the "map" preference is true and arguments have
        // been read. clearData comes first because addCenter adds onto the existing totals.
        if (SPUtils.getInstance().getBoolean("map")) {
            if (isGetData) {
                clearData();
                mPresenter.pkRuleAll(group_num, app_id, clientId);
            }
        }
    }

    @Override
    public void onScoreEndSuccess(int type) {

    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean bean) {

    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean bean) {

    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
    }

    @Override
    public void onEditFigureInfoSuccess(String success) {
        // After an edit, the reload runs and EVENT_DIGITALSCORING with "refresh" is posted for
        // other listeners.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_DIGITALSCORING, "refresh"));

    }

    @Override
    public void onScoreCardSuccess(ScoreCardBean bean) {
        // addTop runs first because it rebuilds personDataBeansList, whose size addCenter passes
        // to the center adapter.
        addTop(bean);
        addCenter(bean);
        addBottom();

        // Both hole lists are cleared and refilled on every card, so they reflect only the latest
        // response. A null fairway list leaves them empty.
        invalidLoleList.clear();
        clickinvalidLoleList.clear();

        if (bean.getFairway_data() != null) {
            for (int i = 0; i < bean.getFairway_data().size(); i++) {
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_id(bean.getFairway_data().get(i).getFairway_id());
                fairwayBean.setFairway_name(bean.getFairway_data().get(i).getPart_name());
                fairwayBean.setStatus(bean.getFairway_data().get(i).getStatus());
                invalidLoleList.add(fairwayBean);
                clickinvalidLoleList.add(fairwayBean);
            }
        }

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean) {

    }

    @Override
    public void onImageDemoSuccess(ShearBean bean) {

    }

    @Override
    public void onChangeFairwayOrderSuccess(int bean) {
        // Posts EVENT_SCORECARD with "refresh" and then reloads with the same
        // clearData-then-pkRuleAll pair.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_SCORECARD, "refresh"));
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void onAddTeeDistanceSuccess(String bean) {

    }

    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean bean) {
        try {
            // Starting from an empty list means a response without rules also empties the grid
            // when setNewData runs.
            ruleList.clear();
            if (bean != null) {
                if (bean.getRule() != null) {
                    ruleList.addAll(bean.getRule());
                    for (int i = 0; i < bean.getRule().size(); i++) {
                        // Each rule with status 1 overwrites yield_score, score and ruleid and
                        // sends its own score card request. With several such rules, the fields
                        // hold the last one's values once the loop ends.
                        if (bean.getRule().get(i).getStatus() == 1) {
                            yield_score = bean.getRule().get(i).getOther().getYield_score();
                            try {
                                // other.score is converted through its string form and floored,
                                // e.g. 2.5 gives 2 and -1.5 gives -2. A value that fails to parse
                                // sets score to 0.
                                double scoredouble = Double.valueOf(bean.getRule().get(i).getOther().getScore().toString());
                                score = (int) Math.floor(scoredouble);
                            } catch (Exception e) {
                                e.printStackTrace();
                                score = 0;
                            }
                            ruleid = bean.getRule().get(i).getId();
                            mPresenter.getScoreCard(group_num, clientId, bean.getRule().get(i).getId());
                        }
                    }
                }
            }

            // With no rules at all the card is requested with rule id 0. When rules exist but none
            // has status 1, no card is requested and the card views keep whatever they showed
            // before.
            if (ruleList.size() == 0) {
                mPresenter.getScoreCard(group_num, clientId, 0);
            }

            // When several rules are active, the later one in list order wins.
            for (int i = 0; i < ruleList.size(); i++) {
                if (ruleList.get(i).getStatus() == 1) {
                    pk_id = ruleList.get(i).getPk_id();
                }
            }

            digitalScoringPKAdapter.setNewData(ruleList);
            digitalScoringPKAdapter.notifyDataSetChanged();

        } catch (Exception e) {

        }
    }

    @Override
    public void onDelPkRuleSuccess(int bean) {
        // Same reload as the other success callbacks: zero the totals, then fetch rules, which in
        // turn fetches the card.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);
    }

    @Override
    public void getSupportRangingSuccess(Boolean bean, boolean type) {

    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean bean) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

    }

    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo digitalScoreBeanTwo, boolean all, boolean face) {

    }

    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean bean) {

    }

    @Override
    public void getScoringImgSuccess(ShearBean bean) {
    }

    @Override
    public void getFirstHoleSuccess(Integer bean, int type, View view) {
    }

    @Override
    public void getFirstHoleError() {

    }

    @Override
    public void onSelectPkRuleSuccess(int code) {
        // Selecting a rule changes which one has status 1, so the reload picks up its yield
        // settings and card.
        clearData();
        mPresenter.pkRuleAll(group_num, app_id, clientId);

    }

    @Override
    public void onIsEndSuccess(IsEndBean result) {
        // Any is_end value other than 3 opens the end-of-game dialog.
        if (result.getIs_end() != 3) {
            endShowDialog();
        }
    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int bean) {

    }

    private void fillPopupWindow(int width, View anchorView, View contentView) {
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

    /**
     * Rebuilds the two header rows, player names and tee boxes, from the card's person list. Slots
     * 0 to 3 are filled from person_ata, and entries past the fourth are ignored. Avatar, person
     * id and VIP status come from the personDataBeans entry with a matching user id. Tee labels
     * are written only in portrait. In landscape the row label is cleared and the tee texts are
     * left unset.
     */
    private void addTop(ScoreCardBean bean) {

        if (bean != null) {
            type = 1;
            // Inflated without a parent and swapped into llTopContent, so each load replaces the
            // previous header instead of stacking a new one under it.
            View topView = getActivity().getLayoutInflater().inflate(R.layout.top_scoring_card, null);
            llTopContent.removeAllViews();
            llTopContent.addView(topView);
            TextView tvTee = llTopContent.findViewById(R.id.tv_tee);
            TextView tvTeeOne = llTopContent.findViewById(R.id.tv_tee_one);
            TextView tvTeeTwo = llTopContent.findViewById(R.id.tv_tee_two);
            TextView tvTeeThree = llTopContent.findViewById(R.id.tv_tee_three);
            TextView tvTeeFour = llTopContent.findViewById(R.id.tv_tee_four);
            TextView tvNum = llTopContent.findViewById(R.id.tv_num);
            TextView tvNameOne = llTopContent.findViewById(R.id.tv_name_one);
            TextView tvNameTwo = llTopContent.findViewById(R.id.tv_name_two);
            TextView tvNameThree = llTopContent.findViewById(R.id.tv_name_three);
            TextView tvNameFour = llTopContent.findViewById(R.id.tv_name_four);
            digitalScoreBeanName = new DigitalScoreBean();
            digitalScoreBeanName.setNum("  姓名  ");
            DigitalScoreBean digitalScoreBeanTee = new DigitalScoreBean();
            digitalScoreBeanTee.setNum("  Tee  ");
            if (bean.getPerson_ata() != null) {
                // The list is cleared only when the card has a person list; otherwise the previous
                // card's players remain.
                personDataBeansList.clear();
                for (int i = 0; i < bean.getPerson_ata().size(); i++) {
                    LocationBallOfficeBean.DataDTO.UserInfoDTO userInfoDTO = new LocationBallOfficeBean.DataDTO.UserInfoDTO();
                    userInfoDTO.setUserId(bean.getPerson_ata().get(i).getUser_id());
                    userInfoDTO.setName(bean.getPerson_ata().get(i).getName());
                    userInfoDTO.setIsVip(bean.getPerson_ata().get(i).getIs_vip());
                    // The avatar is left blank in this list. The header takes the avatar from
                    // personDataBeans instead.
                    userInfoDTO.setAvatarUrl("");
                    userInfoDTO.setPerson_id(bean.getPerson_ata().get(i).getId());
                    personDataBeansList.add(userInfoDTO);
                }
            }
            // A label stays null when a player's tee_ground matches none of the five keys, which
            // leaves that tee cell without text and its background unchanged.
            String strOne = null;
            String strTwo = null;
            String strThree = null;
            String strFour = null;
            for (int i = 0; i < personDataBeansList.size(); i++) {
                if (i == 0) {
                    digitalScoreBeanName.setOneScore(bean.getPerson_ata().get(0).getName());
                    digitalScoreBeanName.setOneUserid(bean.getPerson_ata().get(0).getUser_id());
                    // Links the card's player to the launch list by user id. If several entries
                    // share the id, the last match wins.
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(0).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setOneHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setOnePerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setOneIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }

                    // Maps the tee key to a shape, a text colour and a label; e.g.
                    // "blue_tee_distance" gives the blue shape, white text and "蓝Tee". White tees
                    // get color b5 for their text, and the other four get white.
                    String tee = bean.getPerson_ata().get(0).getTee_ground();
                    if (tee.equals("gold_tee_distance")) {
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                        strOne = "金tee";
                    } else if (tee.equals("blank_tee_distance")) {
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                        strOne = "黑Tee";
                    } else if (tee.equals("blue_tee_distance")) {
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                        strOne = "蓝Tee";
                    } else if (tee.equals("white_tee_distance")) {
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.b5));
                        strOne = "白Tee";
                    } else if (tee.equals("red_tee_distance")) {
                        tvTeeOne.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeOne.setTextColor(getResources().getColor(R.color.white));
                        strOne = "红Tee";
                    }
                    digitalScoreBeanTee.setOneScore(strOne);

                } else if (i == 1) {
                    digitalScoreBeanName.setTwoScore(bean.getPerson_ata().get(1).getName());
                    digitalScoreBeanName.setTwoUserid(bean.getPerson_ata().get(1).getUser_id());

                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(1).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setTwoHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setTwoPerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setTwoIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    String tee = bean.getPerson_ata().get(1).getTee_ground();
                    if (tee.equals("gold_tee_distance")) {
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                        strTwo = "金tee";
                    } else if (tee.equals("blank_tee_distance")) {
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                        strTwo = "黑Tee";
                    } else if (tee.equals("blue_tee_distance")) {
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                        strTwo = "蓝Tee";
                    } else if (tee.equals("white_tee_distance")) {
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.b5));
                        strTwo = "白Tee";
                    } else if (tee.equals("red_tee_distance")) {
                        tvTeeTwo.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeTwo.setTextColor(getResources().getColor(R.color.white));
                        strTwo = "红Tee";
                    }
                    digitalScoreBeanTee.setTwoScore(strTwo);

                } else if (i == 2) {
                    digitalScoreBeanName.setThreeScore(bean.getPerson_ata().get(2).getName());
                    digitalScoreBeanName.setThreeUserid(bean.getPerson_ata().get(2).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(2).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setThreeHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setThreePerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setThreeIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    String tee = bean.getPerson_ata().get(2).getTee_ground();
                    if (tee.equals("gold_tee_distance")) {
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                        strThree = "金tee";
                    } else if (tee.equals("blank_tee_distance")) {
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                        strThree = "黑Tee";
                    } else if (tee.equals("blue_tee_distance")) {
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                        strThree = "蓝Tee";
                    } else if (tee.equals("white_tee_distance")) {
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.b5));
                        strThree = "白Tee";
                    } else if (tee.equals("red_tee_distance")) {
                        tvTeeThree.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeThree.setTextColor(getResources().getColor(R.color.white));
                        strThree = "红Tee";
                    }
                    digitalScoreBeanTee.setThreeScore(strThree);
                } else if (i == 3) {
                    digitalScoreBeanName.setFourScore(bean.getPerson_ata().get(3).getName());
                    digitalScoreBeanName.setFourUserid(bean.getPerson_ata().get(3).getUser_id());
                    for (int j = 0; j < personDataBeans.size(); j++) {
                        if (personDataBeansList.get(3).getUserId() == personDataBeans.get(j).getUserId()) {
                            digitalScoreBeanName.setFourHand(personDataBeans.get(j).getAvatarUrl());
                            digitalScoreBeanName.setFourPerson_id(personDataBeans.get(j).getPerson_id());
                            digitalScoreBeanName.setFourIs_vip(personDataBeans.get(j).getIsVip());
                        }
                    }
                    String tee = bean.getPerson_ata().get(3).getTee_ground();
                    if (tee.equals("gold_tee_distance")) {
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_gold);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                        strFour = "金tee";
                    } else if (tee.equals("blank_tee_distance")) {
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_black);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                        strFour = "黑Tee";
                    } else if (tee.equals("blue_tee_distance")) {
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_blue);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                        strFour = "蓝Tee";
                    } else if (tee.equals("white_tee_distance")) {
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_white);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.b5));
                        strFour = "白Tee";
                    } else if (tee.equals("red_tee_distance")) {
                        tvTeeFour.setBackgroundResource(R.drawable.tee_shape_red);
                        tvTeeFour.setTextColor(getResources().getColor(R.color.white));
                        strFour = "红Tee";
                    }
                    digitalScoreBeanTee.setFourScore(strFour);

                }
            }
            // Names are written in both orientations. Only the tee row depends on orientation.
            tvNum.setText(digitalScoreBeanName.getNum());
            tvNameOne.setText(digitalScoreBeanName.getOneScore());
            tvNameThree.setText(digitalScoreBeanName.getThreeScore());
            tvNameTwo.setText(digitalScoreBeanName.getTwoScore());
            tvNameFour.setText(digitalScoreBeanName.getFourScore());

            // Orientation is read at build time, so after a rotation the header changes only when
            // a reload rebuilds it.
            int rotaiton = getContext().getResources().getConfiguration().orientation;
            if (rotaiton == Configuration.ORIENTATION_PORTRAIT) {
                tvTee.setText(digitalScoreBeanTee.getNum());
                tvTeeOne.setText(digitalScoreBeanTee.getOneScore());
                tvTeeThree.setText(digitalScoreBeanTee.getThreeScore());
                tvTeeTwo.setText(digitalScoreBeanTee.getTwoScore());
                tvTeeFour.setText(digitalScoreBeanTee.getFourScore());
            } else {
                tvNum.setText("");
            }
        }

    }

    /**
     * Turns each hole into a row, accumulates per-player first-half (Before) and second-half
     * (After) totals, inserts the OUT row at the midpoint and builds the IN summary view handed to
     * the adapter. It relies on clearData having zeroed the accumulators, on addTop having run,
     * and on fairway_data being non-null. PK totals pass through three stages: raw sums, a
     * yield_score adjustment, and a rebalance that gives the largest holder the negated sum of the
     * others.
     */
    private void addCenter(ScoreCardBean bean) {
        if (bean != null) {
            type = 2;
            List<DigitalScoreBean> data = new ArrayList<>();
            data.clear();
            for (int i = 0; i < bean.getFairway_data().size(); i++) {
                DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
                // Row label from part name and standard, e.g. part "3" with standard 4 gives "3
                // Par:4".
                digitalScoreBean.setNum(bean.getFairway_data().get(i).getPart_name() + " Par:" + bean.getFairway_data().get(i).getStandard());
                digitalScoreBean.setFairway_id(bean.getFairway_data().get(i).getFairway_id());
                digitalScoreBean.setCount_pump_score(bean.getFairway_data().get(i).getCount_pump_score());
                digitalScoreBean.setStandard(bean.getFairway_data().get(i).getStandard());
                digitalScoreBean.setStatus(bean.getFairway_data().get(i).getStatus());
                digitalScoreBean.setFairway_status(bean.getFairway_data().get(i).getFairway_status());

                // Slots follow the order of each hole's person list. A fifth person onward is not
                // shown, and a missing person leaves that slot unset in the row.
                for (int j = 0; j < bean.getFairway_data().get(i).getPerson().size(); j++) {
                    if (j == 0) {
                        digitalScoreBean.setOneYardage(bean.getFairway_data().get(i).getPerson().get(0).getYardage() + "");
                        // Both the score text and show_pole come from show_pole as strings, while
                        // reality stays numeric and feeds the tot column.
                        digitalScoreBean.setOneScore(bean.getFairway_data().get(i).getPerson().get(0).getShow_pole() + "");
                        digitalScoreBean.setOneShow_pole(bean.getFairway_data().get(i).getPerson().get(0).getShow_pole() + "");
                        digitalScoreBean.setOneTeam(bean.getFairway_data().get(i).getPerson().get(0).getTeam());
                        digitalScoreBean.setOneReality(bean.getFairway_data().get(i).getPerson().get(0).getReality());
                        digitalScoreBean.setOnePump_score(bean.getFairway_data().get(i).getPerson().get(0).getPump_score());
                        digitalScoreBean.setOneFine_rod(bean.getFairway_data().get(i).getPerson().get(0).getFine_rod());
                        digitalScoreBean.setOnePush_rod(bean.getFairway_data().get(i).getPerson().get(0).getPush_rod());
                        digitalScoreBean.setOneFairwayUserid(bean.getFairway_data().get(i).getPerson().get(0).getUser_id());
                        digitalScoreBean.setOneFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(0).getPerson_id());
                        digitalScoreBean.setOneId(bean.getFairway_data().get(i).getPerson().get(0).getId());
                        digitalScoreBean.setPk_scoreOne(bean.getFairway_data().get(i).getPerson().get(0).getPk_score());
                        digitalScoreBean.setOneStatus(bean.getFairway_data().get(i).getPerson().get(0).getStatus());
                    } else if (j == 1) {
                        digitalScoreBean.setTwoYardage(bean.getFairway_data().get(i).getPerson().get(1).getYardage() + "");
                        digitalScoreBean.setTwoScore(bean.getFairway_data().get(i).getPerson().get(1).getShow_pole() + "");
                        digitalScoreBean.setTwoShow_pole(bean.getFairway_data().get(i).getPerson().get(1).getShow_pole() + "");
                        digitalScoreBean.setTwoTeam(bean.getFairway_data().get(i).getPerson().get(1).getTeam());
                        digitalScoreBean.setTwoPump_score(bean.getFairway_data().get(i).getPerson().get(1).getPump_score());
                        digitalScoreBean.setTwoFine_rod(bean.getFairway_data().get(i).getPerson().get(1).getFine_rod());
                        digitalScoreBean.setTwoPush_rod(bean.getFairway_data().get(i).getPerson().get(1).getPush_rod());
                        digitalScoreBean.setTwoFairwayUserid(bean.getFairway_data().get(i).getPerson().get(1).getUser_id());
                        digitalScoreBean.setTwoFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(1).getPerson_id());
                        digitalScoreBean.setTwoId(bean.getFairway_data().get(i).getPerson().get(1).getId());
                        digitalScoreBean.setTwoReality(bean.getFairway_data().get(i).getPerson().get(1).getReality());
                        digitalScoreBean.setPk_scoreTwo(bean.getFairway_data().get(i).getPerson().get(1).getPk_score());
                        digitalScoreBean.setTwoStatus(bean.getFairway_data().get(i).getPerson().get(1).getStatus());

                    } else if (j == 2) {
                        digitalScoreBean.setThreeYardage(bean.getFairway_data().get(i).getPerson().get(2).getYardage() + "");
                        digitalScoreBean.setThreeScore(bean.getFairway_data().get(i).getPerson().get(2).getShow_pole() + "");
                        digitalScoreBean.setThreeShow_pole(bean.getFairway_data().get(i).getPerson().get(2).getShow_pole() + "");
                        digitalScoreBean.setThreeTeam(bean.getFairway_data().get(i).getPerson().get(2).getTeam());
                        digitalScoreBean.setThreePump_score(bean.getFairway_data().get(i).getPerson().get(2).getPump_score());
                        digitalScoreBean.setThreeFine_rod(bean.getFairway_data().get(i).getPerson().get(2).getFine_rod());
                        digitalScoreBean.setThreePush_rod(bean.getFairway_data().get(i).getPerson().get(2).getPush_rod());
                        digitalScoreBean.setThreeFairwayUserid(bean.getFairway_data().get(i).getPerson().get(2).getUser_id());
                        digitalScoreBean.setThreeFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(2).getPerson_id());
                        digitalScoreBean.setThreeId(bean.getFairway_data().get(i).getPerson().get(2).getId());
                        digitalScoreBean.setThreeReality(bean.getFairway_data().get(i).getPerson().get(2).getReality());
                        digitalScoreBean.setPk_scoreThree(bean.getFairway_data().get(i).getPerson().get(2).getPk_score());
                        digitalScoreBean.setThreeStatus(bean.getFairway_data().get(i).getPerson().get(2).getStatus());

                    } else if (j == 3) {
                        digitalScoreBean.setFourYardage(bean.getFairway_data().get(i).getPerson().get(3).getYardage() + "");
                        digitalScoreBean.setFourScore(bean.getFairway_data().get(i).getPerson().get(3).getShow_pole() + "");
                        digitalScoreBean.setFourShow_pole(bean.getFairway_data().get(i).getPerson().get(3).getShow_pole() + "");
                        digitalScoreBean.setFourTeam(bean.getFairway_data().get(i).getPerson().get(3).getTeam());
                        digitalScoreBean.setFourPump_score(bean.getFairway_data().get(i).getPerson().get(3).getPump_score());
                        digitalScoreBean.setPk_scoreFour(bean.getFairway_data().get(i).getPerson().get(3).getPk_score());
                        digitalScoreBean.setFourFine_rod(bean.getFairway_data().get(i).getPerson().get(3).getFine_rod());
                        digitalScoreBean.setFourPush_rod(bean.getFairway_data().get(i).getPerson().get(3).getPush_rod());
                        digitalScoreBean.setFourFairwayUserid(bean.getFairway_data().get(i).getPerson().get(3).getUser_id());
                        digitalScoreBean.setFourFairwayPersonId(bean.getFairway_data().get(i).getPerson().get(3).getPerson_id());
                        digitalScoreBean.setFourId(bean.getFairway_data().get(i).getPerson().get(3).getId());
                        digitalScoreBean.setFourReality(bean.getFairway_data().get(i).getPerson().get(3).getReality());
                        digitalScoreBean.setPk_scoreFour(bean.getFairway_data().get(i).getPerson().get(3).getPk_score());
                        digitalScoreBean.setFourStatus(bean.getFairway_data().get(i).getPerson().get(3).getStatus());

                    }
                }
                // The row is added before the totals are updated, so it carries only this hole's
                // own values.
                data.add(digitalScoreBean);
                //有状态或有PK分的球员才显示PK分
                for (int year = 0; year < bean.getFairway_data().size(); year++) {
                    // A slot's flag turns true on a nonzero status even when its PK score is 0.
                    // The flags later decide whether the IN summary shows that player's PK cells.
                    if (digitalScoreBean.getOneStatus() != 0) {
                        isOneAllPk = true;
                    } else {
                        if (digitalScoreBean.getPk_scoreOne() != 0) {
                            isOneAllPk = true;
                        }
                    }

                    if (digitalScoreBean.getTwoStatus() != 0) {
                        isTwoAllPk = true;
                    } else {
                        if (digitalScoreBean.getPk_scoreTwo() != 0) {
                            isTwoAllPk = true;
                        }
                    }

                    if (digitalScoreBean.getThreeStatus() != 0) {
                        isThreeAllPk = true;
                    } else {
                        if (digitalScoreBean.getPk_scoreThree() != 0) {
                            isThreeAllPk = true;
                        }
                    }

                    if (digitalScoreBean.getFourStatus() != 0) {
                        isFourAllPk = true;
                    } else {
                        if (digitalScoreBean.getPk_scoreFour() != 0) {
                            isFourAllPk = true;
                        }
                    }
                }

                // Splits holes by position. With 18 holes, size/2 is 9, so indices 0 to 8 are
                // front and 9 to 17 back. With 9 holes, size/2 is 4, so holes 1 to 4 are front and
                // 5 to 9 back. With one hole, every hole is back.
                if (i + 1 <= bean.getFairway_data().size() / 2) {
                    // Reality totals feed the tot column and also gate the yardage sums below.
                    oneScoreBefore = oneScoreBefore + digitalScoreBean.getOneReality();
                    twoScoreBefore = twoScoreBefore + digitalScoreBean.getTwoReality();
                    threeScoreBefore = threeScoreBefore + digitalScoreBean.getThreeReality();
                    fourScoreBefore = fourScoreBefore + digitalScoreBean.getFourReality();
                    // Blank show_pole strings are skipped. A non-numeric one makes parseInt throw
                    // and ends the build.
                    if (digitalScoreBean.getOneShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                            oneShow_poleBefore = oneShow_poleBefore + Integer.parseInt(digitalScoreBean.getOneShow_pole());
                        }
                    if (digitalScoreBean.getTwoShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                            twoShow_poleBefore = twoShow_poleBefore + Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                        }
                    if (digitalScoreBean.getThreeShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                            threeShow_poleBefore = threeShow_poleBefore + Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                        }
                    if (digitalScoreBean.getFourShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                            fourShow_poleBefore = fourShow_poleBefore + Integer.parseInt(digitalScoreBean.getFourShow_pole());
                        }
                    // Reality is added before this check, so a hole's yardage counts only while
                    // the player has no recorded reality in this half. E.g. realities 0, 0, 5, 0
                    // with yardages 380, 150, 410, 320 give 530.
                    if (oneScoreBefore == 0 && digitalScoreBean.getOneYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getOneYardage()))
                            oneScoreBeforeYardage = oneScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getOneYardage());//距离
                    }
                    if (twoScoreBefore == 0 && digitalScoreBean.getTwoYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getTwoYardage()))
                            twoScoreBeforeYardage = twoScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getTwoYardage());//距离
                    }
                    if (threeScoreBefore == 0 && digitalScoreBean.getThreeYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getThreeYardage()))
                            threeScoreBeforeYardage = threeScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getThreeYardage());//距离
                    }
                    if (fourScoreBefore == 0 && digitalScoreBean.getFourYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getFourYardage()))
                            fourScoreBeforeYardage = fourScoreBeforeYardage + Integer.parseInt(digitalScoreBean.getFourYardage());//距离
                    }
                    // The int cast truncates a fractional PK score toward zero, e.g. 3 plus 1.5
                    // gives 4 and -1 plus -1.5 gives -2.
                    oneAllBeforePk_score = (int) (oneAllBeforePk_score + digitalScoreBean.getPk_scoreOne());
                    twoAllBeforePk_score = (int) (twoAllBeforePk_score + digitalScoreBean.getPk_scoreTwo());
                    threeAllBeforePk_score = (int) (threeAllBeforePk_score + digitalScoreBean.getPk_scoreThree());
                    fourAllBeforePk_score = (int) (fourAllBeforePk_score + digitalScoreBean.getPk_scoreFour());
                    // Zero or negative pump scores are left out, so these totals only grow.
                    if (digitalScoreBean.getOnePump_score() > 0) {
                        oneAllBeforePump_score = (int) (oneAllBeforePump_score + digitalScoreBean.getOnePump_score());
                    }
                    if (digitalScoreBean.getTwoPump_score() > 0) {
                        twoAllBeforePump_score = (int) (twoAllBeforePump_score + digitalScoreBean.getTwoPump_score());
                    }
                    if (digitalScoreBean.getThreePump_score() > 0) {
                        threeAllBeforePump_score = (int) (threeAllBeforePump_score + digitalScoreBean.getThreePump_score());
                    }
                    if (digitalScoreBean.getFourPump_score() > 0) {
                        fourAllBeforePump_score = (int) (fourAllBeforePump_score + digitalScoreBean.getFourPump_score());
                    }

                } else if (i + 1 > bean.getFairway_data().size() / 2 && i + 1 <= bean.getFairway_data().size()) {
                    // The second condition always holds inside the loop, so every hole past the
                    // first half lands here.
                    oneScoreAfter = oneScoreAfter + digitalScoreBean.getOneReality();
                    twoScoreAfter = twoScoreAfter + digitalScoreBean.getTwoReality();
                    threeScoreAfter = threeScoreAfter + digitalScoreBean.getThreeReality();
                    fourScoreAfter = fourScoreAfter + digitalScoreBean.getFourReality();
                    // Same yardage rule as the first half, gated by the running second-half
                    // reality total.
                    if (oneScoreAfter == 0 && digitalScoreBean.getOneYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getOneYardage()))
                            oneScoreAfterYardage = oneScoreAfterYardage + Integer.parseInt(digitalScoreBean.getOneYardage());//距离
                    }
                    if (twoScoreAfter == 0 && digitalScoreBean.getTwoYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getTwoYardage()))
                            twoScoreAfterYardage = twoScoreAfterYardage + Integer.parseInt(digitalScoreBean.getTwoYardage());//距离
                    }
                    if (threeScoreAfter == 0 && digitalScoreBean.getThreeYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getThreeYardage()))
                            threeScoreAfterYardage = threeScoreAfterYardage + Integer.parseInt(digitalScoreBean.getThreeYardage());//距离
                    }
                    if (fourScoreAfter == 0 && digitalScoreBean.getFourYardage() != null) {
                        if (!TextUtils.isEmpty(digitalScoreBean.getFourYardage()))
                            fourScoreAfterYardage = fourScoreAfterYardage + Integer.parseInt(digitalScoreBean.getFourYardage());//距离
                    }
                    oneAllAfterPk_score = (int) (oneAllAfterPk_score + digitalScoreBean.getPk_scoreOne());
                    twoAllAfterPk_score = (int) (twoAllAfterPk_score + digitalScoreBean.getPk_scoreTwo());
                    threeAllAfterPk_score = (int) (threeAllAfterPk_score + digitalScoreBean.getPk_scoreThree());
                    fourAllAfterPk_score = (int) (fourAllAfterPk_score + digitalScoreBean.getPk_scoreFour());
                    if (digitalScoreBean.getOneShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                            oneShow_poleAfter = oneShow_poleAfter + Integer.parseInt(digitalScoreBean.getOneShow_pole());
                        }
                    if (digitalScoreBean.getTwoShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                            twoShow_poleAfter = twoShow_poleAfter + Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                        }
                    if (digitalScoreBean.getThreeShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                            threeShow_poleAfter = threeShow_poleAfter + Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                        }
                    if (digitalScoreBean.getFourShow_pole() != null)
                        if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                            fourShow_poleAfter = fourShow_poleAfter + Integer.parseInt(digitalScoreBean.getFourShow_pole());
                        }
                    if (digitalScoreBean.getOnePump_score() > 0) {
                        oneAllAfterPump_score = (int) (oneAllAfterPump_score + digitalScoreBean.getOnePump_score());
                    }
                    if (digitalScoreBean.getTwoPump_score() > 0) {
                        twoAllAfterPump_score = (int) (twoAllAfterPump_score + digitalScoreBean.getTwoPump_score());
                    }
                    if (digitalScoreBean.getThreePump_score() > 0) {
                        threeAllAfterPump_score = (int) (threeAllAfterPump_score + digitalScoreBean.getThreePump_score());
                    }
                    if (digitalScoreBean.getFourPump_score() > 0) {
                        fourAllAfterPump_score = (int) (fourAllAfterPump_score + digitalScoreBean.getFourPump_score());
                    }

                }
            }
            List<DigitalScoreBean> list = new ArrayList<>();
            DigitalScoreBean outDigitalScoreBean = new DigitalScoreBean();
            outDigitalScoreBean.setNum("OUT");

            Log.e("score=====PIC", oneScoreBefore + "===" + twoScoreBefore + "==" + threeScoreBefore + "==" + fourScoreBefore);

            // The OUT row shows show_pole totals as both its score text and its reality, with the
            // yardage totals collected above.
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



            // Yield 6 moves each total toward zero by score. With score 2, -5 becomes -3 and 5
            // becomes 3, while 0 counts as non-negative and becomes -2.
            if (yield_score == 6){
                if (oneAllBeforePk_score<0){
                    outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score + score);
                }else {
                    outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - score);
                }

                if (twoAllBeforePk_score<0){
                    outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score + score);
                }else {
                    outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score);
                }
                if (threeAllBeforePk_score<0){
                    outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score + score);
                }else {
                    outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score);
                }
                if (fourAllBeforePk_score<0){
                    outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score + score);
                }else {
                    outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score);
                }

            } else if (yield_score == 5){
                // Yields 2 to 5 subtract the truncated quotient total/yield_score. For player one,
                // yield 5 turns 10 into 8, and yield 3 turns -7 into -5 because -7/3 is -2.
                int oneScore = oneAllBeforePk_score / 5;
                int twoScore = twoAllBeforePk_score / 5;
                int threeScore = threeAllBeforePk_score / 5;
                int fourScore = fourAllBeforePk_score / 5;
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneScore);
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - twoScore);
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - threeScore);
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - fourScore);

            } else if (yield_score == 4){
                int oneScore = oneAllBeforePk_score / 4;
                int twoScore = twoAllBeforePk_score / 4;
                int threeScore = threeAllBeforePk_score / 4;
                int fourScore = fourAllBeforePk_score / 4;
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneScore);
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - twoScore);
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - threeScore);
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - fourScore);

            } else if (yield_score == 3){
                int oneScore = oneAllBeforePk_score / 3;
                int twoScore = twoAllBeforePk_score / 3;
                int threeScore = threeAllBeforePk_score / 3;
                int fourScore = fourAllBeforePk_score / 3;
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneScore);
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - twoScore);
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - threeScore);
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - fourScore);

            } else if (yield_score == 2){
                int oneScore = oneAllBeforePk_score / 2;
                int twoScore = twoAllBeforePk_score / 2;
                int threeScore = threeAllBeforePk_score / 2;
                int fourScore = fourAllBeforePk_score / 2;
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score - oneScore);
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score - score - twoScore);
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score - score - threeScore);
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score - score - fourScore);

            } else {
                outDigitalScoreBean.setPk_scoreOne(oneAllBeforePk_score);
                outDigitalScoreBean.setPk_scoreTwo(twoAllBeforePk_score);
                outDigitalScoreBean.setPk_scoreThree(threeAllBeforePk_score);
                outDigitalScoreBean.setPk_scoreFour(fourAllBeforePk_score);

            }

            // OUT pump values are the first-half positive sums without any adjustment.
            outDigitalScoreBean.setOnePump_score(oneAllBeforePump_score);
            outDigitalScoreBean.setTwoPump_score(twoAllBeforePump_score);
            outDigitalScoreBean.setThreePump_score(threeAllBeforePump_score);
            outDigitalScoreBean.setFourPump_score(fourAllBeforePump_score);
            Log.d("yanjin", "outDigitalScoreBean 11 = " + outDigitalScoreBean.toString());
            int size = bean.getFairway_data().size();

            // The rebalance rewrites the OUT bean itself. The oneAllBeforePk_score fields keep
            // their raw values until the display loop adjusts them separately.
            resetPkScore(outDigitalScoreBean);//重置pk分
            Log.d("yanjin", "outDigitalScoreBean 22 = " + outDigitalScoreBean.toString());

            // Inserted right after the first half, e.g. at index 9 for 18 holes or index 4 for 9
            // holes.
            data.add(size / 2, outDigitalScoreBean);

            DigitalScoreBean inDigitalScoreBean = new DigitalScoreBean();
            inDigitalScoreBean.setNum("IN");
            // The loop index only selects which slot to copy, so each player's IN values are
            // copied at most once.
            for (int i = 0; i < bean.getFairway_data().size(); i++) {
                if (i == 0) {
                    inDigitalScoreBean.setOneScore(oneShow_poleAfter + "");
                    inDigitalScoreBean.setOneYardage(oneScoreAfterYardage + "");
                    inDigitalScoreBean.setPk_scoreOne(oneAllAfterPk_score);
                    inDigitalScoreBean.setOnePump_score(oneAllAfterPump_score);
                }
                if (i == 1) {
                    inDigitalScoreBean.setTwoYardage(twoScoreAfterYardage + "");
                    inDigitalScoreBean.setTwoScore(twoShow_poleAfter + "");
                    inDigitalScoreBean.setPk_scoreTwo(twoAllAfterPk_score);
                    inDigitalScoreBean.setTwoPump_score(twoAllAfterPump_score);
                }
                if (i == 2) {
                    inDigitalScoreBean.setThreeYardage(threeScoreAfterYardage + "");
                    inDigitalScoreBean.setThreeScore(threeShow_poleAfter + "");
                    inDigitalScoreBean.setPk_scoreThree(threeAllAfterPk_score);
                    inDigitalScoreBean.setThreePump_score(threeAllAfterPump_score);
                }
                if (i == 3) {
                    inDigitalScoreBean.setFourYardage(fourScoreAfterYardage + "");
                    inDigitalScoreBean.setFourScore(fourShow_poleAfter + "");
                    inDigitalScoreBean.setPk_scoreFour(fourAllAfterPk_score);
                    inDigitalScoreBean.setFourPump_score(fourAllAfterPump_score);
                }
            }

            // Total positive pump score across both halves and all four slots. Only a positive
            // total shows the pump row and its divider line.
            int choushui = oneAllBeforePump_score + twoAllBeforePump_score + threeAllBeforePump_score + fourAllBeforePump_score + oneAllAfterPump_score + twoAllAfterPump_score + threeAllAfterPump_score + fourAllAfterPump_score;
            View popView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushui, null);
            TextView all_pump_score = popView.findViewById(R.id.all_pump_score);
            LinearLayout ll_pump_score = popView.findViewById(R.id.ll_pump_score);
            LinearLayout llPumping = popView.findViewById(R.id.ll_pumping);
            View line = popView.findViewById(R.id.line);
            if (choushui > 0) {
                all_pump_score.setText(choushui + "");
                ll_pump_score.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                ll_pump_score.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            TextView tvPumpingOne = popView.findViewById(R.id.tv_pumping_one);
            TextView tvPumpingTwo = popView.findViewById(R.id.tv_pumping_two);
            TextView tvPumpingThree = popView.findViewById(R.id.tv_pumping_three);
            TextView tvPumpingFour = popView.findViewById(R.id.tv_pumping_four);

            // The per-player pumping row is hidden when every player's combined pump total is 0,
            // and otherwise shows each player's front plus back sum.
            if (oneAllBeforePump_score + oneAllAfterPump_score == 0 && twoAllBeforePump_score + twoAllAfterPump_score == 0 && threeAllBeforePump_score + threeAllAfterPump_score == 0 && fourAllBeforePump_score + fourAllAfterPump_score == 0) {
                llPumping.setVisibility(View.GONE);
            } else {
                llPumping.setVisibility(View.VISIBLE);
                tvPumpingOne.setText((oneAllBeforePump_score + oneAllAfterPump_score) + "");
                tvPumpingTwo.setText((twoAllBeforePump_score + twoAllAfterPump_score) + "");
                tvPumpingThree.setText((threeAllBeforePump_score + threeAllAfterPump_score) + "");
                tvPumpingFour.setText((fourAllBeforePump_score + fourAllAfterPump_score) + "");
            }

            // Labels this inflated view as the back-half summary. The view is handed to the center
            // adapter below.
            TextView tv_num = popView.findViewById(R.id.tv_num);
            tv_num.setText("IN");
            TextView tv_value_one = popView.findViewById(R.id.tv_value_one);
            TextView tv_value_two = popView.findViewById(R.id.tv_value_two);
            TextView tv_value_three = popView.findViewById(R.id.tv_value_three);
            TextView tv_value_four = popView.findViewById(R.id.tv_value_four);
            TextView tv_value_one_tot = popView.findViewById(R.id.tv_value_one_tot);
            TextView tv_value_two_tot = popView.findViewById(R.id.tv_value_two_tot);
            TextView tv_value_three_tot = popView.findViewById(R.id.tv_value_three_tot);
            TextView tv_value_four_tot = popView.findViewById(R.id.tv_value_four_tot);

            // These sixteen view fields are rebound to the new popView on every load.
            // resetAllAfterPkScore and resetAllTOTPkScore write to them afterwards, so they must
            // be assigned before those calls.
            img_pk_score_one = popView.findViewById(R.id.img_pk_score_one);
            img_pk_score_two = popView.findViewById(R.id.img_pk_score_two);
            img_pk_score_three = popView.findViewById(R.id.img_pk_score_three);
            img_pk_score_four = popView.findViewById(R.id.img_pk_score_four);
            img_pk_score_one_tot = popView.findViewById(R.id.img_pk_score_one_tot);
            img_pk_score_two_tot = popView.findViewById(R.id.img_pk_score_two_tot);
            img_pk_score_three_tot = popView.findViewById(R.id.img_pk_score_three_tot);
            img_pk_score_four_tot = popView.findViewById(R.id.img_pk_score_four_tot);


            tv_pk_score_one = popView.findViewById(R.id.tv_pk_score_one);
            tv_pk_score_two = popView.findViewById(R.id.tv_pk_score_two);
            tv_pk_score_three = popView.findViewById(R.id.tv_pk_score_three);
            tv_pk_score_four = popView.findViewById(R.id.tv_pk_score_four);
            tv_pk_score_one_tot = popView.findViewById(R.id.tv_pk_score_one_tot);
            tv_pk_score_two_tot = popView.findViewById(R.id.tv_pk_score_two_tot);
            tv_pk_score_three_tot = popView.findViewById(R.id.tv_pk_score_three_tot);
            tv_pk_score_four_tot = popView.findViewById(R.id.tv_pk_score_four_tot);

            // With 1 to 4 players, PK cells for absent slots are hidden and cells for present
            // slots follow the "updatepkscore" preference, where true hides them. Any other count
            // leaves the layout's own visibility. The loop below may still hide a present slot
            // whose flag is false.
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
                    tv_pk_score_one.setVisibility(View.GONE);
                    tv_pk_score_two.setVisibility(View.GONE);
                    tv_pk_score_three.setVisibility(View.GONE);
                    tv_pk_score_one_tot.setVisibility(View.GONE);
                    tv_pk_score_two_tot.setVisibility(View.GONE);
                    tv_pk_score_three_tot.setVisibility(View.GONE);
                    img_pk_score_one.setVisibility(View.GONE);
                    img_pk_score_two.setVisibility(View.GONE);
                    img_pk_score_three.setVisibility(View.GONE);
                    img_pk_score_two_tot.setVisibility(View.GONE);
                    img_pk_score_one_tot.setVisibility(View.GONE);
                    img_pk_score_three_tot.setVisibility(View.GONE);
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

            // Walks only as many slots as personDataBeans has entries, and the four index checks
            // ignore any slot beyond the fourth.
            for (int i = 0; i < personDataBeans.size(); i++) {
                if (i == 0) {
                    // An empty or "0" IN score shows the back-half yardage in translucent white
                    // instead. E.g. no strokes shows the yardage total, while 38 shows "38" in
                    // white.
                    if (TextUtils.isEmpty(inDigitalScoreBean.getOneScore())) {
                        tv_value_one.setText(inDigitalScoreBean.getOneYardage());
                        tv_value_one.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        if (inDigitalScoreBean.getOneScore().equals("0")) {
                            tv_value_one.setText(inDigitalScoreBean.getOneYardage());
                            tv_value_one.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                        } else {
                            tv_value_one.setTextColor(getActivity().getResources().getColor(R.color.white));
                            int num = Integer.parseInt(inDigitalScoreBean.getOneScore());
                            if (num > 0) {
                                tv_value_one.setText(num + "");
                            } else if (num == 0) {
                                tv_value_one.setText("0");
                            } else {
                                tv_value_one.setText(num + "");
                            }
                        }
                    }
                    // The tot cell shows the reality sum of both halves, or, when that sum is 0,
                    // the yardage placeholders of both halves in translucent white.
                    if (oneScoreAfter + oneScoreBefore == 0) {
                        tv_value_one_tot.setText(Util.subZeroAndDot((oneScoreAfterYardage + oneScoreBeforeYardage) + ""));
                        tv_value_one_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        tv_value_one_tot.setText(Util.subZeroAndDot((oneScoreAfter + oneScoreBefore) + ""));
                        tv_value_one_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }

                    // Applies the same yield rules as the OUT row to player one's back and front
                    // sums in place. From here on these fields hold adjusted values, which
                    // resetAllAfterPkScore then rebalances.
                    if (yield_score == 6){
                        if (oneAllAfterPk_score<0){
                            oneAllAfterPk_score = oneAllAfterPk_score + score;
                        }else {
                            oneAllAfterPk_score = oneAllAfterPk_score - score;
                        }

                        if (oneAllBeforePk_score<0){
                            oneAllBeforePk_score = oneAllBeforePk_score + score;
                        }else {
                            oneAllBeforePk_score = oneAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5){
                        int oneScore = oneAllAfterPk_score / 5;
                        int twoScore = oneAllBeforePk_score / 5;
                        oneAllAfterPk_score = oneAllAfterPk_score - oneScore;
                        oneAllBeforePk_score = oneAllBeforePk_score - twoScore;
                    } else if (yield_score == 4){
                        int oneScore = oneAllAfterPk_score / 4;
                        int twoScore = oneAllBeforePk_score / 4;
                        oneAllAfterPk_score = oneAllAfterPk_score - oneScore;
                        oneAllBeforePk_score = oneAllBeforePk_score - twoScore;
                    } else if (yield_score == 3){
                        int oneScore = oneAllAfterPk_score / 3;
                        int twoScore = oneAllBeforePk_score / 3;
                        oneAllAfterPk_score = oneAllAfterPk_score - oneScore;
                        oneAllBeforePk_score = oneAllBeforePk_score - twoScore;
                    } else if (yield_score == 2){
                        int oneScore = oneAllAfterPk_score / 2;
                        int twoScore = oneAllBeforePk_score / 2;
                        oneAllAfterPk_score = oneAllAfterPk_score - oneScore;
                        oneAllBeforePk_score = oneAllBeforePk_score - twoScore;
                    }

                    // Negative PK values use color b8 and the rest calendar_text. The check runs
                    // before rebalancing, so the colour reflects the adjusted, not rebalanced,
                    // value.
                    if (oneAllAfterPk_score<0){
                        tv_pk_score_one.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_one.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if ((oneAllAfterPk_score + oneAllBeforePk_score)<0){
                        tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_one_tot.setTextColor(getResources().getColor(R.color.calendar_text));

                    }
                    // Shows the adjusted IN value and a provisional total. resetAllTOTPkScore
                    // later replaces that total text, and a false flag hides all four PK cells of
                    // this slot.
                    if (isOneAllPk) {
                        tv_pk_score_one.setText(Util.subZeroAndDot(oneAllAfterPk_score + ""));
                        oneAllPKScore = oneAllAfterPk_score + oneAllBeforePk_score;
                        tv_pk_score_one_tot.setText(oneAllPKScore + "");
                    } else {
                        img_pk_score_one.setVisibility(View.GONE);
                        img_pk_score_one_tot.setVisibility(View.GONE);
                        tv_pk_score_one.setVisibility(View.GONE);
                        tv_pk_score_one_tot.setVisibility(View.GONE);
                    }
                }
                // Same steps as slot 0, applied to the second player's fields and views.
                if (i == 1) {
                    if (TextUtils.isEmpty(inDigitalScoreBean.getTwoScore())) {
                        tv_value_two.setText(inDigitalScoreBean.getTwoYardage());
                        tv_value_two.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        if (inDigitalScoreBean.getTwoScore().equals("0")) {
                            tv_value_two.setText(inDigitalScoreBean.getTwoYardage());
                            tv_value_two.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                        } else {
                            tv_value_two.setTextColor(getActivity().getResources().getColor(R.color.white));
                            int num = Integer.parseInt(inDigitalScoreBean.getTwoScore());
                            if (num > 0) {
                                tv_value_two.setText(num + "");
                            } else {
                                tv_value_two.setText(num + "");
                            }
                        }
                    }

                    if (twoScoreAfter + twoScoreBefore == 0) {
                        tv_value_two_tot.setText(Util.subZeroAndDot((twoScoreAfterYardage + twoScoreBeforeYardage) + ""));
                        tv_value_two_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        tv_value_two_tot.setText(Util.subZeroAndDot((twoScoreAfter + twoScoreBefore) + ""));
                        tv_value_two_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }

                    // In-place yield adjustment of the second player's back and front sums,
                    // following the rules used for the OUT row.
                    if (yield_score == 6){
                        if (twoAllAfterPk_score<0){
                            twoAllAfterPk_score = twoAllAfterPk_score + score;
                        }else {
                            twoAllAfterPk_score = twoAllAfterPk_score - score;
                        }

                        if (twoAllBeforePk_score<0){
                            twoAllBeforePk_score = twoAllBeforePk_score + score;
                        }else {
                            twoAllBeforePk_score = twoAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5){
                        int twoScore = twoAllAfterPk_score / 5;
                        int twoAfterScoreScore = twoAllBeforePk_score / 5;
                        twoAllAfterPk_score = twoAllAfterPk_score - twoScore;
                        twoAllBeforePk_score = twoAllBeforePk_score - twoAfterScoreScore;
                    } else if (yield_score == 4){
                        int twoScore = twoAllAfterPk_score / 4;
                        int twoAfterScoreScore = twoAllBeforePk_score / 4;
                        twoAllAfterPk_score = twoAllAfterPk_score - twoScore;
                        twoAllBeforePk_score = twoAllBeforePk_score - twoAfterScoreScore;
                    } else if (yield_score == 3){
                        Log.d("yanjin", "1111 twoAllAfterPk_score = " + twoAllAfterPk_score + " twoAllBeforePk_score = " + twoAllBeforePk_score);
                        int pkScore_two = twoAllAfterPk_score / 3;
                        int pkBeforeScore = twoAllBeforePk_score / 3;
                        Log.d("yanjin", "2222 pkScore_two = " + pkScore_two + " pkBeforeScore = " + pkBeforeScore);
                        twoAllAfterPk_score = twoAllAfterPk_score - pkScore_two;
                        twoAllBeforePk_score = twoAllBeforePk_score - pkBeforeScore;
                        Log.d("yanjin", "3333 twoAllAfterPk_score = " + twoAllAfterPk_score + " twoAllBeforePk_score = " + twoAllBeforePk_score);
                    } else if (yield_score == 2){
                        int twoScore = twoAllAfterPk_score / 2;
                        int twoAfterScoreScore = twoAllBeforePk_score / 2;
                        twoAllAfterPk_score = twoAllAfterPk_score - twoScore;
                        twoAllBeforePk_score = twoAllBeforePk_score - twoAfterScoreScore;
                    }

                    if (twoAllAfterPk_score<0){
                        tv_pk_score_two.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_two.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if ((twoAllAfterPk_score + twoAllBeforePk_score)<0){
                        tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_two_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (isTwoAllPk) {
                        tv_pk_score_two.setText(Util.subZeroAndDot(twoAllAfterPk_score + ""));
                        twoAllPKScore = twoAllAfterPk_score + twoAllBeforePk_score;
                        tv_pk_score_two_tot.setText(twoAllPKScore + "");
                    } else {
                        tv_pk_score_two.setVisibility(View.GONE);
                        tv_pk_score_two_tot.setVisibility(View.GONE);
                        img_pk_score_two.setVisibility(View.GONE);
                        img_pk_score_two_tot.setVisibility(View.GONE);
                    }
                }
                // Same steps for the third player. Here the tot cell is written after the yield
                // adjustment, which does not matter because they use different fields.
                if (i == 2) {
                    if (TextUtils.isEmpty(inDigitalScoreBean.getThreeScore())) {
                        tv_value_three.setText(inDigitalScoreBean.getThreeYardage());
                        tv_value_three.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        if (inDigitalScoreBean.getThreeScore().equals("0")) {
                            tv_value_three.setText(inDigitalScoreBean.getThreeYardage());
                            tv_value_three.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                        } else {
                            tv_value_three.setTextColor(getActivity().getResources().getColor(R.color.white));
                            int num = Integer.parseInt(inDigitalScoreBean.getThreeScore());
                            if (num > 0) {
                                tv_value_three.setText(num + "");
                            } else {
                                tv_value_three.setText(num + "");
                            }
                        }
                    }

                    if (yield_score == 6){
                        if (threeAllAfterPk_score<0){
                            threeAllAfterPk_score = threeAllAfterPk_score + score;
                        }else {
                            threeAllAfterPk_score = threeAllAfterPk_score - score;
                        }

                        if (threeAllBeforePk_score<0){
                            threeAllBeforePk_score = threeAllBeforePk_score + score;
                        }else {
                            threeAllBeforePk_score = threeAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5){
                        int threeScore = threeAllAfterPk_score / 5;
                        int threeAfterScoreScore = threeAllBeforePk_score / 5;
                        threeAllAfterPk_score = threeAllAfterPk_score - threeScore;
                        threeAllBeforePk_score = threeAllBeforePk_score - threeAfterScoreScore;
                    } else if (yield_score == 4){
                        int threeScore = threeAllAfterPk_score / 4;
                        int threeAfterScoreScore = threeAllBeforePk_score / 4;
                        threeAllAfterPk_score = threeAllAfterPk_score - threeScore;
                        threeAllBeforePk_score = threeAllBeforePk_score - threeAfterScoreScore;
                    } else if (yield_score == 3){
                        int threeScore = threeAllAfterPk_score / 3;
                        int threeAfterScoreScore = threeAllBeforePk_score / 3;
                        threeAllAfterPk_score = threeAllAfterPk_score - threeScore;
                        threeAllBeforePk_score = threeAllBeforePk_score - threeAfterScoreScore;
                    } else if (yield_score == 2){
                        int threeScore = threeAllAfterPk_score / 2;
                        int threeAfterScoreScore = threeAllBeforePk_score / 2;
                        threeAllAfterPk_score = threeAllAfterPk_score - threeScore;
                        threeAllBeforePk_score = threeAllBeforePk_score - threeAfterScoreScore;
                    }

                    if (threeScoreAfter + threeScoreBefore == 0) {
                        tv_value_three_tot.setText(Util.subZeroAndDot((threeScoreAfterYardage + threeScoreBeforeYardage) + ""));
                        tv_value_three_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        tv_value_three_tot.setText(Util.subZeroAndDot((threeScoreAfter + threeScoreBefore) + ""));
                        tv_value_three_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }
                    if (threeAllAfterPk_score<0){
                        tv_pk_score_three.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_three.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if ((threeAllAfterPk_score + threeAllBeforePk_score)<0){
                        tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_three_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (isThreeAllPk) {
                        tv_pk_score_three.setText(Util.subZeroAndDot(threeAllAfterPk_score + ""));
                        threeAllPKScore = threeAllAfterPk_score + threeAllBeforePk_score;
                        tv_pk_score_three_tot.setText(threeAllPKScore + "");
                    } else {
                        tv_pk_score_three.setVisibility(View.GONE);
                        tv_pk_score_three_tot.setVisibility(View.GONE);
                        img_pk_score_three.setVisibility(View.GONE);
                        img_pk_score_three_tot.setVisibility(View.GONE);
                    }
                }
                // Same steps for the fourth player.
                if (i == 3) {
                    if (TextUtils.isEmpty(inDigitalScoreBean.getFourScore())) {
                        tv_value_four.setText(inDigitalScoreBean.getFourYardage());
                        tv_value_four.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        if (inDigitalScoreBean.getFourScore().equals("0")) {
                            tv_value_four.setText(inDigitalScoreBean.getFourYardage());
                            tv_value_four.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                        } else {
                            tv_value_four.setTextColor(getActivity().getResources().getColor(R.color.white));
                            int num = Integer.parseInt(inDigitalScoreBean.getFourScore());
                            if (num > 0) {
                                tv_value_four.setText(num + "");
                            } else {
                                tv_value_four.setText(num + "");
                            }
                        }
                    }

                    if (fourScoreAfter + fourScoreBefore == 0) {
                        tv_value_four_tot.setText(Util.subZeroAndDot((fourScoreAfterYardage + fourScoreBeforeYardage) + ""));
                        tv_value_four_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                    } else {
                        tv_value_four_tot.setText(Util.subZeroAndDot((fourScoreAfter + fourScoreBefore) + ""));
                        tv_value_four_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }
                    if (yield_score == 6){
                        if (fourAllAfterPk_score<0){
                            fourAllAfterPk_score = fourAllAfterPk_score + score;
                        }else {
                            fourAllAfterPk_score = fourAllAfterPk_score - score;
                        }

                        if (fourAllBeforePk_score<0){
                            fourAllBeforePk_score = fourAllBeforePk_score + score;
                        }else {
                            fourAllBeforePk_score = fourAllBeforePk_score - score;
                        }
                    } else if (yield_score == 5){
                        int fourScore = fourAllAfterPk_score / 5;
                        int fourScore1 = fourAllBeforePk_score / 5;
                        fourAllAfterPk_score = fourAllAfterPk_score - fourScore;
                        fourAllBeforePk_score = fourAllBeforePk_score - fourScore1;
                    } else if (yield_score == 4){
                        int fourScore = fourAllAfterPk_score / 4;
                        int fourScore1 = fourAllBeforePk_score / 4;
                        fourAllAfterPk_score = fourAllAfterPk_score - fourScore;
                        fourAllBeforePk_score = fourAllBeforePk_score - fourScore1;
                    } else if (yield_score == 3){
                        int fourScore = fourAllAfterPk_score / 3;
                        int fourScore1 = fourAllBeforePk_score / 3;
                        fourAllAfterPk_score = fourAllAfterPk_score - fourScore;
                        fourAllBeforePk_score = fourAllBeforePk_score - fourScore1;
                    } else if (yield_score == 2){
                        int fourScore = fourAllAfterPk_score / 2;
                        int fourScore1 = fourAllBeforePk_score / 2;
                        fourAllAfterPk_score = fourAllAfterPk_score - fourScore;
                        fourAllBeforePk_score = fourAllBeforePk_score - fourScore1;
                    }
                    if (fourAllAfterPk_score<0){
                        tv_pk_score_four.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_four.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if ((fourAllAfterPk_score + fourAllBeforePk_score)<0){
                        tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.b8));
                    }else {
                        tv_pk_score_four_tot.setTextColor(getResources().getColor(R.color.calendar_text));
                    }
                    if (isFourAllPk) {
                        tv_pk_score_four.setText(Util.subZeroAndDot(fourAllAfterPk_score + ""));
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

            // These run after the loop because the loop applies the yield adjustment first. The
            // TOT values then combine the rebalanced IN fields with the rebalanced OUT bean.
            resetAllAfterPkScore();//处理IN的pk分
            resetAllTOTPkScore(outDigitalScoreBean);//处理总pk分
            // The adapter gets the rows, the IN summary view, the header player count and the four
            // PK flags.
            digitalScoringCenterAdapter = new HistoryScoreDigitalScoringAdapter(getContext(), data, type, false, is_set_pk, 2, null, popView, personDataBeansList.size(), isOneAllPk, isTwoAllPk, isThreeAllPk, isFourAllPk);
            // Must run before the next lines, which read this.layoutManager for its orientation.
            fillDataAdapter(data, rvDigitalScoringCenter);

            // A second manager copies the orientation chosen in fillDataAdapter and replaces the
            // one it set on the recycler.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(this.layoutManager.getOrientation());
            rvDigitalScoringCenter.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);

        }
    }

    /**
     * Replaces each TOT cell with the rebalanced IN field plus the floored, rebalanced OUT PK
     * value. E.g. OUT 3.0 and IN -1 give 2. It writes all four cells, including hidden ones, and
     * discards the totals computed in the display loop.
     */
    private void resetAllTOTPkScore(DigitalScoreBean outDigitalScoreBean) {
        int pkScoreOne = (int) Math.floor(outDigitalScoreBean.getPk_scoreOne());
        int pkScoreTwo = (int) Math.floor(outDigitalScoreBean.getPk_scoreTwo());
        int pkScoreThree = (int) Math.floor(outDigitalScoreBean.getPk_scoreThree());
        int pkScoreFour = (int) Math.floor(outDigitalScoreBean.getPk_scoreFour());

        int totOne = oneAllAfterPk_score + pkScoreOne;
        int totTwo = twoAllAfterPk_score + pkScoreTwo;
        int totThree = threeAllAfterPk_score + pkScoreThree;
        int totFour = fourAllAfterPk_score + pkScoreFour;

        tv_pk_score_one_tot.setText(totOne + "");
        tv_pk_score_two_tot.setText(totTwo + "");
        tv_pk_score_three_tot.setText(totThree + "");
        tv_pk_score_four_tot.setText(totFour + "");
        Log.d("yanjin", "totOne = " + totOne + " totTwo = " + totTwo + " totThree = " + totThree + " totFour = " + totFour);
    }

    /**
     * Rebalances the adjusted IN sums when yield_score is above 1 and they do not already sum to
     * 0. The first slot in order one to four that holds the maximum becomes maximum minus the sum,
     * which is the negated sum of the others. E.g. 6, -2, -1, 0 sum to 3, so slot one becomes 3
     * and all four then sum to 0. Only that slot's text is rewritten, and Math.floor on an int
     * yields a double, so the text starts as e.g. "3.0" before Util.subZeroAndDot.
     */
    private void resetAllAfterPkScore() {
        if (oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score == 0) { //IN的四个pk分都是0时不做pk分规则筛选
            //PK分的总和为零；
        }else {
            //后9个洞对比，获得最大值
            if (yield_score > 1) {
                int maxScoreTemp1 = oneAllAfterPk_score > twoAllAfterPk_score ? oneAllAfterPk_score : twoAllAfterPk_score;
                int maxScoreTemp2 = threeAllAfterPk_score > fourAllAfterPk_score ? threeAllAfterPk_score : fourAllAfterPk_score;
                int maxScore = maxScoreTemp1 > maxScoreTemp2 ? maxScoreTemp1 : maxScoreTemp2;
                int sum = oneAllAfterPk_score + twoAllAfterPk_score + threeAllAfterPk_score + fourAllAfterPk_score;//四个数之和

                Log.d("yanjin", "IN: one = " + oneAllAfterPk_score + " tow = " + twoAllAfterPk_score + " three = " + threeAllAfterPk_score + " four = " + fourAllAfterPk_score+" 最大值 = "+maxScore+" 数值中的差值 = "+sum);

                if (maxScore == oneAllAfterPk_score) {  //最大值所在的位置
                    oneAllAfterPk_score = maxScore - sum;
                    tv_pk_score_one.setText(Util.subZeroAndDot(Math.floor(oneAllAfterPk_score) + ""));
                }else if (maxScore == twoAllAfterPk_score) {
                    twoAllAfterPk_score = maxScore - sum;
                    tv_pk_score_two.setText(Util.subZeroAndDot(Math.floor(twoAllAfterPk_score) + ""));
                } else if (maxScore == threeAllAfterPk_score) {
                    threeAllAfterPk_score = maxScore - sum;
                    tv_pk_score_three.setText(Util.subZeroAndDot(Math.floor(threeAllAfterPk_score) + ""));
                } else if (maxScore == fourAllAfterPk_score) {
                    fourAllAfterPk_score = maxScore - sum;
                    tv_pk_score_four.setText(Util.subZeroAndDot(Math.floor(fourAllAfterPk_score) + ""));
                }
            }
        }
    }

    //TODO 重置PK
    private void resetPkScore(DigitalScoreBean outDigitalScoreBean) {
        // Rebalances the OUT row's PK values with the same rule as the IN sums: when yield_score
        // is above 1 and the sum is nonzero, the first slot holding the maximum gets maximum minus
        // the sum. E.g. with ties, 4, 4, -1, 0 sum to 7, so slot one becomes -3 and the four then
        // sum to 0. Unused slots take part as zeros.
        double pkScoreOne = outDigitalScoreBean.getPk_scoreOne();
        double pkScoreTwo = outDigitalScoreBean.getPk_scoreTwo();
        double pkScoreThree = outDigitalScoreBean.getPk_scoreThree();
        double pkScoreFour = outDigitalScoreBean.getPk_scoreFour();
        double pkScoreAll = pkScoreOne + pkScoreTwo + pkScoreThree + pkScoreFour;
        if (pkScoreAll == 0) {
            //PK分的总和为零；
        } else {
            //前9个洞对比，获得最大值
            if (yield_score > 1) {
                // When every value is negative, the maximum can be a zero from an empty slot; e.g.
                // -3, -4, 0, 0 gives slot three the value 7.
                double maxScoreTemp1 = pkScoreOne > pkScoreTwo ? pkScoreOne : pkScoreTwo;
                double maxScoreTemp2 = pkScoreThree > pkScoreFour ? pkScoreThree : pkScoreFour;
                double maxScore = maxScoreTemp1 > maxScoreTemp2 ? maxScoreTemp1 : maxScoreTemp2;
                System.out.println("最大值是:" + maxScore);

                //最大值所在的位置
                if (maxScore == pkScoreOne) {
                    outDigitalScoreBean.setPk_scoreOne(maxScore - pkScoreAll);
                } else if (maxScore == pkScoreTwo) {
                    outDigitalScoreBean.setPk_scoreTwo(maxScore - pkScoreAll);
                } else if (maxScore == pkScoreThree) {
                    outDigitalScoreBean.setPk_scoreThree(maxScore - pkScoreAll);
                } else if (maxScore == pkScoreFour) {
                    outDigitalScoreBean.setPk_scoreFour(maxScore - pkScoreAll);
                }
            }
        }
    }

    /**
     * Creates the center list's layout manager. It lays out horizontally in landscape and
     * vertically otherwise, and stores the manager in the layoutManager field that addCenter reads
     * next.
     */
    private void fillDataAdapter(final List<DigitalScoreBean> digitalScores, RecyclerView recyclerView) {

        layoutManager = new LinearLayoutManager(getContext());

        int rotaiton = getContext().getResources().getConfiguration().orientation;
        //如果是横屏
        if (rotaiton == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        }
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_line));

    }


    private void addBottom() {
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // Only EVENT_PKSCORE triggers a reload, with the same clearData-then-pkRuleAll pair used
        // elsewhere.
        if (event.getCode() == EventCode.EVENT_PKSCORE) {
            clearData();
            mPresenter.pkRuleAll(group_num, app_id, clientId);
        }

    }

    //重置所有统计数据
    private void clearData() {
        // Zeroes every half-round accumulator so the next card starts fresh. Without it a reload
        // would add onto old totals, e.g. a front-half reality of 36 would show 72. The PK flags,
        // yield_score and score are left untouched.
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


    }


    //TODO 删除提示弹框
    private void titleShowDialog(int id) {
        new MyDialog(getActivity(), R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    if (ruleList.size() <= 1) {
                        ToastUtils.showShort("只剩一条Pk规则，不能删除");
                    } else {
                        mPresenter.delPkRule(id, group_num);
                    }
                }
            }
        })
                .setTitle("提示")
                .setContent("是否确认删除该规则？")
                .setNegativeButton("取消")
                .setPositiveButton("确定")
                .show();
    }

    //TODO  结束比赛提示框
    private void endShowDialog() {
        // A confirming answer records isend 0 and sends scoreEnd with 3. Any other answer records
        // isend 1 and sends scoreEnd with 1.
        new MyDialog(getActivity(), R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    isend = 0;
                    mPresenter.scoreEnd(group_num, clientId, app_id, 3);
                } else {
                    isend = 1;
                    mPresenter.scoreEnd(group_num, clientId, app_id, 1);
                }
            }
        })
                .setTitle("提示")
                .setContent("您已完成所有球局是否要结束")
                .setNegativeButton("确定结束")
                .setPositiveButton("取消结束")

                .show();
    }

}
