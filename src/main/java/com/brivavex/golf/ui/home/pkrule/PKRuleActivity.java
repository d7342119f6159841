/*
 * Lets the user choose a PK rule for a group. It reads the group's data from the launching intent,
 * asks the presenter for the rule list, and shows that list with rows indented along an arc while
 * scrolling. Tapping a row first asks the presenter to check the roster. The answer arrives in
 * haveFullStaffSuccess, which may ask for confirmation in a dialog before jumpRuleActivity opens
 * that rule's screen with the same intent data forwarded. The skip button calls setPk instead, and
 * onSetPkSuccess records the skip for this app_id, posts refresh events and moves on to the
 * ranging and scoring screen. The adapter is created only after the list's first layout, once its
 * height is known.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.PKRuleAdapter;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.MyDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract; most callbacks are empty because this screen only acts
 * on the rule list, the roster check and the set-PK result.
 */
public class PKRuleActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {


    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.view_top)
    RelativeLayout viewTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.skip)
    TextView skip;
    /**
     * Group data read from the launching intent in initView and passed unchanged to whichever
     * screen opens next.
     */
    private int clientId;
    private String orderRef;

    /**
     * 70 dp and 50 dp converted to pixels when the activity object is constructed. They widen the
     * arc radius and shift its left offset in the global layout listener.
     */
    private int mVariableWidth = UiUtils.dip2px(BaseApplication.getApplication(), 70);
    private int mVariablea = UiUtils.dip2px(BaseApplication.getApplication(), 50);
    private PKRuleAdapter pkRuleAdapter;
    /**
     * Arc geometry set by the global layout listener and read by the scroll listener; all of these
     * stay 0 until the first layout.
     */
    private int radius;
    private int leftOffset;
    private int recyclerViewHeight;
    private int centerOffset;
    /**
     * The same list instance is handed to the adapter in findView, so it is refilled in place
     * rather than replaced.
     */
    private List<PKRuleBean> pkBeanList = new ArrayList<>();
    /**
     * Players of the group; its size is checked against each rule's min_person before that rule's
     * screen opens.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private int group_num;
    private int app_id;
    private String play_time;
    private String name;
    private int is_virtual;

    @Override
    public void initView() {
        // Unchecked cast of the serialized player list; missing int extras fall back to 0 and
        // missing strings to null.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        int isSetpk = getIntent().getIntExtra("IsSetpk", 0);
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        // 已设置PK规则或已跳过过的球局不再显示跳过按钮
        String sikp = SPUtils.getInstance().getString(app_id + "");
        if (isSetpk==0) {
            if (!(sikp == null || sikp.equals(""))) {
                skip.setVisibility(View.GONE);
            }
        } else {
            skip.setVisibility(View.GONE);
        }

        // The presenter is attached before the request so that the rule list can be delivered to
        // onPkRuleSuccess.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getPkRule();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Runs after the list has been measured, because both the arc values and the adapter need
        // the real heights.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                recyclerViewHeight = recyclerView.getHeight();
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Vertical center of the list minus the top bar's height; a row whose top equals
                // this value gets the widest indent.
                centerOffset = recyclerViewHeight / 2 - viewTop.getHeight();
                WindowManager wm = getWindowManager();
                Display display = wm.getDefaultDisplay();
                // Both values are negative. For a 1080 px wide screen at density 3, radius = -1080
                // - 210 = -1290 and leftOffset = -1080 + 150 = -930. Only radius squared is used,
                // so its sign does not matter.
                radius = (int) -display.getWidth() - mVariableWidth;
                leftOffset = (int) -display.getWidth() + mVariablea;
                // Creates the adapter now that recyclerViewHeight, which it receives, is known.
                findView();

                // Removing the listener keeps it from firing again on later layouts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 按圆弧计算每个条目的左边距
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    // Circle equation x = sqrt(r^2 - dy^2) + leftOffset. With the numbers above, a
                    // row at the center gets 1290 - 930 = 360 px. A row 600 px away gets
                    // sqrt(1664100 - 360000) ≈ 1142, which gives 211 px. If dy exceeds the radius,
                    // the root is NaN and the cast yields 0.
                    int leftPadding = (int) (Math.sqrt(Math.pow(radius, 2) - Math.pow(recyclerView.getChildAt(i).getTop() - centerOffset, 2)) + leftOffset);
                    recyclerView.getChildAt(i).setPadding(leftPadding, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public void onSetPkSuccess(int status) {
        // Stores a non-empty value under this app_id so that initView hides the skip button next
        // time.
        SPUtils.getInstance().put(app_id + "", "sikp");
        // Tells screens listening for these two event codes to refresh.
        EventBusUtils.post(new EventMessage<Object>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<Object>(EventCode.EVENT_ESTABLISH, "refresh"));
        /*隐私协议*/
        MapsInitializer.updatePrivacyShow(PKRuleActivity.this, true, true);
        MapsInitializer.updatePrivacyAgree(PKRuleActivity.this, true);

        Intent intent = new Intent(PKRuleActivity.this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);

        startActivity(intent);
        // Finishing here means back navigation from the scoring screen does not return to this
        // screen.
        PKRuleActivity.this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pkrule;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBean) {
        pkBeanList.clear();
        // A null result leaves the list empty, and the adapter is still notified.
        if (pkRuleBean != null) {
            pkBeanList.addAll(pkRuleBean);
        }
        // 适配器在首次布局后才创建，创建时会使用已填充的列表
        if (pkRuleAdapter != null) {
            pkRuleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void haveFullStaffSuccess(int status, int position) {
        // Status 1 shows a confirmation dialog warning that player changes reset this group's PK
        // rules. Only confirming continues; cancelling does nothing.
        if (status == 1) {
            MyDialog dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        jumpRuleActivity(position);
                    }
                }
            });
            dialog.setTitle("提示")
                    .setContent("有新球员加入或者被踢出，将会重置该球局的PK规则")
                    .setNegativeButton("取消")
                    .setPositiveButton("确认")
                    .show();
        } else {
            jumpRuleActivity(position);
        }
    }

    /**
     * Contract callbacks that this screen does not use are left empty.
     */
    @Override
    public void onAddPkRuleSetSuccess(int status) {

    }

    @Override
    public void onAddTestDistanceSuccess(int status) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayBeanList) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onScoreEndSuccess(int status) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeanList) {

    }

    @Override
    public void onAlterTestStateSuccess(int status) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public void onDelTestDistanceSuccess(int status) {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.ball_game_back, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.skip:
                // The result arrives in onSetPkSuccess.
                mPresenter.setPk(group_num);
                break;
        }
    }

    private void findView() {
        // The adapter is given pkBeanList itself, so rules loaded before this call show at once
        // and later loads show through notifyDataSetChanged.
        pkRuleAdapter = new PKRuleAdapter(this, pkBeanList, recyclerViewHeight);
        recyclerView.setAdapter(pkRuleAdapter);
        pkRuleAdapter.setOnClickListener(new PKRuleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Each tap first checks the roster through the presenter; the answer comes back in
                // haveFullStaffSuccess with the same position.
                mPresenter.haveFullStaff(group_num + "", position);
            }
        });
    }

    private void jumpRuleActivity(int position) {
        // The rule id picks the target screen. Ids 1, 2, 3 and 8 share MatchPlayActivity, ids 4 to
        // 7 each have their own screen, and any other id does nothing. Every branch first rejects
        // a group with fewer players than the rule's min_person, then forwards the same extras
        // plus id.
        int id = pkBeanList.get(position).getId();
        switch (id) {
            case 1:
            case 2:
            case 3:
            case 8:
                // For example, a min_person of 4 with 3 players shows the toast and stops without
                // opening anything.
                if (userinfo.size() < pkBeanList.get(position).getMin_person()) {
                    ToastUtils.showShort("人数不能少于" + pkBeanList.get(position).getMin_person() + "人");
                    return;
                }
                startActivity(new Intent(this, MatchPlayActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef", orderRef)
                        .putExtra("play_time", play_time)
                        .putExtra("name", name)
                        .putExtra("is_virtual", is_virtual)
                );
                break;
            case 4://斗地主
                if (userinfo.size() < pkBeanList.get(position).getMin_person()) {
                    ToastUtils.showShort("人数不能少于" + pkBeanList.get(position).getMin_person() + "人");
                    return;
                }
                startActivity(new Intent(this, FightAgainstLandlordsActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef", orderRef)
                        .putExtra("play_time", play_time)
                        .putExtra("name", name)
                        .putExtra("is_virtual", is_virtual)
                );
                break;
            case 5://打老虎
                if (userinfo.size() < pkBeanList.get(position).getMin_person()) {
                    ToastUtils.showShort("人数不能少于" + pkBeanList.get(position).getMin_person() + "人");
                    return;
                }
                startActivity(new Intent(this, HitTigerActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef", orderRef)
                        .putExtra("play_time", play_time)
                        .putExtra("name", name)
                        .putExtra("is_virtual", is_virtual)
                );
                break;
            case 6://8421
                if (userinfo.size() < pkBeanList.get(position).getMin_person()) {
                    ToastUtils.showShort("人数不能少于" + pkBeanList.get(position).getMin_person() + "人");
                    return;
                }
                startActivity(new Intent(this, PK8421Activity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef", orderRef)
                        .putExtra("play_time", play_time)
                        .putExtra("name", name)
                        .putExtra("is_virtual", is_virtual)
                );
                break;
            case 7:
                if (userinfo.size() < pkBeanList.get(position).getMin_person()) {
                    ToastUtils.showShort("人数不能少于" + pkBeanList.get(position).getMin_person() + "人");
                    return;
                }
                startActivity(new Intent(this, RussActivity.class)
                        .putExtra("id", id)
                        .putExtra("clientId", clientId)
                        .putExtra("group_num", group_num)
                        .putExtra("app_id", app_id)
                        .putExtra("userinfo", (Serializable) userinfo)
                        .putExtra("orderRef", orderRef)
                        .putExtra("play_time", play_time)
                        .putExtra("name", name)
                        .putExtra("is_virtual", is_virtual)
                );
                break;
        }
    }

}
