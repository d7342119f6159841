/*
 * Lets the user set up the stroke handicap for a PK match and hands the result back to the calling
 * screen. initView reads the current settings from intent extras and narrows the player list to
 * eligible candidates. It also fills the three count fields and the mode checkboxes, then asks the
 * presenter for the group's fairways; onFairwaySuccess marks which holes get strokes. Player taps,
 * the +/- buttons and the mode rows all change shared fields (selectUserName, is_let_rod,
 * selectLetRod, letrodList), and selectRod works out the mode again after player or count changes.
 * Submit checks the choices and returns them as a RESULT_OK intent under the same extra keys
 * initView reads.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.SetCandidatesAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LetHoleBean;
import com.brivavex.golf.bean.LetRodPersonBean;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 让杆页面
 */
public class LetRodActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_eagle)
    ImageView ivEagle;
    @BindView(R.id.iv_pa_bird_eagle)
    ImageView ivPaBirdEagle;
    @BindView(R.id.iv_total_rod)
    ImageView ivTotalRod;
    @BindView(R.id.pa_eagle)
    RelativeLayout paEagle;
    @BindView(R.id.pa_bird_eagle)
    RelativeLayout paBirdEagle;
    @BindView(R.id.total_rod)
    RelativeLayout totalRod;

    @BindView(R.id.btn_minus)
    TextView btnMinus;
    @BindView(R.id.btn_minus_4)
    TextView btnMinus4;
    @BindView(R.id.btn_minus_5)
    TextView btnMinus5;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input_4)
    EditText etInput4;
    @BindView(R.id.et_input_5)
    EditText etInput5;
    @BindView(R.id.btn_plus)
    TextView btnPlus;
    @BindView(R.id.btn_plus_4)
    TextView btnPlus4;
    @BindView(R.id.btn_plus_5)
    TextView btnPlus5;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_rodhole)
    RecyclerView recyclerViewRodhole;
    /**
     * Holes shown in the nine-column grid, empty until onFairwaySuccess fills it; isSelect 1 marks
     * a hole that gets strokes, and submit turns the marked holes into let_rod.
     */
    private List<FairwayBean> letrodList = new ArrayList<>();
    /**
     * Candidate players; initView replaces this empty list with the intent's list and filters it
     * in place, and isSelect then mirrors whether the player's id is in selectUserName.
     */
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();

    private SetCandidatesAdapter setCandidatesAdapter;
    private int clientId;
    private int group_num;
    private InvalidholeHaleAdapter haleAdapter;

    /**
     * Chosen players, taken from the let_hole_person extra and changed in place by the player
     * grid's taps; it is returned under the same key on submit.
     */
    private List<LetHoleBean> selectUserName = new ArrayList<>();
    /**
     * Ids, as strings, of players to leave out of the candidate grid; the code allows it to be
     * null.
     */
    private List<String> posList = new ArrayList<>();
    private String selectLetRod;//返回给父页面的让杆描述
    //哪种情况下让杆
    private int is_let_rod = 0;//1=所有情况都让，2为不让，3为帕鸟鹰不让
    /**
     * Fairways that get strokes, taken from the let_rod extra; an empty list means every hole gets
     * strokes, and submit rebuilds it from the hole flags.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    /**
     * The three count fields' text is kept in these strings; they seed the fields in initView and
     * are returned on submit.
     */
    private String three;
    private String four;
    private String five;

    @Override
    public void initView() {
        tvTitle.setText("让杆");
        matchPlayBeansList = (List<MatchPlayBean>) getIntent().getSerializableExtra("listdetail");
        is_let_rod = getIntent().getIntExtra("is_let_rod", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        selectUserName = (List<LetHoleBean>) getIntent().getSerializableExtra("let_hole_person");
        posList = (List<String>) getIntent().getSerializableExtra("seleList");
        three = getIntent().getStringExtra("three");

        int type = getIntent().getIntExtra("type", -1);//type为1时隐藏提交按钮

        Log.e("list==rod=0", new Gson().toJson(matchPlayBeansList) + "==" + new Gson().toJson(posList));
        // The loop runs backward so that remove(i) never skips the element that shifts down into
        // slot i.
        for (int i = matchPlayBeansList.size() - 1; i >= 0; i--) {
            //过滤掉未被选为PK玩家的选手
            if (matchPlayBeansList.get(i).getIsSelect() == 0) {
                matchPlayBeansList.remove(i);
            }
        }

        // After a removal, i-- makes the next player, now shifted into slot i, be checked too, and
        // break stops comparing against posList once a match is found. Ids are compared as text
        // because posList holds strings, e.g. id 42 matches "42".
        for (int i = 0; i < matchPlayBeansList.size(); i++) {

            if (posList != null) {
                for (int j = 0; j < posList.size(); j++) {
                    //过滤掉已在seleList中的选手
                    if ((matchPlayBeansList.get(i).getId() + "").equals(posList.get(j))) {
                        matchPlayBeansList.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // After filtering, isSelect is reused to mean "chosen for the handicap", so the
        // PK-selection flag is cleared here.
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
            //选中状态都为0
            matchPlayBeansList.get(i).setIsSelect(0);
        }

        Log.e("list==rod=", new Gson().toJson(matchPlayBeansList));
        // With type 1 the screen only shows the settings; without submit, nothing leaves it except
        // cancelling.
        if (type == 1) {
            submit.setVisibility(View.GONE);
        }

        // A missing or empty extra shows "0", so the +/- handlers, which do nothing on empty text,
        // start from a number they can parse.
        if (TextUtils.isEmpty(three)) {
            etInput.setText("0");
        } else {
            etInput.setText(three);
        }
        four = getIntent().getStringExtra("four");
        if (TextUtils.isEmpty(four)) {
            etInput4.setText("0");
        } else {
            etInput4.setText(four);
        }
        five = getIntent().getStringExtra("five");
        if (TextUtils.isEmpty(five)) {
            etInput5.setText("0");
        } else {
            etInput5.setText(five);
        }

        let_rod = (List<LetRodPersonBean>) getIntent().getSerializableExtra("let_rod");
        // The presenter is created and attached before getFairway so that the callback can reach
        // this view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);

        // The fairway list arrives later in onFairwaySuccess. The hole adapter below wraps this
        // same letrodList object, so refilling the list and notifying is enough to redraw.
        mPresenter.getFairway(clientId + "", group_num + "");

        // Any value other than 2 or 3, including the default 0, shows the all-cases checkbox.
        // is_let_rod keeps the passed value until a tap or selectRod changes it.
        if (is_let_rod == 2) {
            //所有情况都不让杆
            selectLetRod = "不让杆";
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
        } else if (is_let_rod == 3) {
            //帕鸟鹰不让
            selectLetRod = "帕鸟鹰不让";
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
        } else {
            //所有情况都让杆
            selectLetRod = "所有情况都让";
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        }

        // Nine columns give one row per nine holes, e.g. eighteen fairways take two rows. The map
        // holds the spacing for each side, keyed by name for RecyclerViewSpacesItemDecoration.
        recyclerViewRodhole.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 12);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerViewRodhole.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        haleAdapter = new InvalidholeHaleAdapter(LetRodActivity.this, letrodList);
        recyclerViewRodhole.setAdapter(haleAdapter);
        // Tapping a hole only flips its flag; it does not call selectRod, so hole taps never
        // change the handicap mode.
        haleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (letrodList.get(pos).getIsSelect() == 1) {
                    letrodList.get(pos).setIsSelect(0);
                } else {
                    letrodList.get(pos).setIsSelect(1);
                }
                haleAdapter.notifyDataSetChanged();
            }
        });

        // All flags are cleared again, then set again by id from selectUserName. A chosen id that
        // was filtered out of the candidates stays in selectUserName but has no tile to mark.
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
            //被选中的玩家都为0状态
            matchPlayBeansList.get(i).setIsSelect(0);
        }

        for (int i = 0; i < selectUserName.size(); i++) {
            for (int j = 0; j < matchPlayBeansList.size(); j++) {
                if (matchPlayBeansList.get(j).getId() == selectUserName.get(i).getId()) {
                    matchPlayBeansList.get(j).setIsSelect(1);
                }
            }
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        setCandidatesAdapter = new SetCandidatesAdapter(this, matchPlayBeansList);
        recyclerView.setAdapter(setCandidatesAdapter);

        setCandidatesAdapter.setOnClickListener(new SetCandidatesAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (matchPlayBeansList.get(pos).getIsSelect() == 0) {
                    // At most one fewer than the number of candidates can be chosen, e.g. four
                    // candidates allow three. The check counts selectUserName, which may also hold
                    // ids that have no tile.
                    int count = matchPlayBeansList.size() - 1;
                    if (selectUserName.size() >= count) {
                        ToastUtils.showShort("最多只能选择" + count + "人!");
                        return;
                    }
                    matchPlayBeansList.get(pos).setIsSelect(1);
                    LetHoleBean bean = new LetHoleBean();
                    bean.setId(matchPlayBeansList.get(pos).getId());
                    selectUserName.add(bean);


                } else {
                    matchPlayBeansList.get(pos).setIsSelect(0);
                    // Deselecting drops the selectUserName entry with this player's id.
                    for (int i = 0; i < selectUserName.size(); i++) {
                        if (matchPlayBeansList.get(pos).getId() == selectUserName.get(i).getId()) {
                            selectUserName.remove(i);
                        }
                    }
                }

                // The mode is worked out again after every player toggle, so choosing or clearing
                // players can switch it between all-cases and none.
                selectRod();

                setCandidatesAdapter.notifyDataSetChanged();
            }

        });

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> data) {
        // Null data leaves the hole grid empty instead of failing.
        letrodList.clear();
        if (data != null) {
            letrodList.addAll(data);
        }

        // An empty let_rod means every hole gets strokes; otherwise only holes whose fairway_id
        // appears in let_rod are marked, and ids that are not in the new data are ignored.
        if (let_rod.size() == 0) {
            //如果是让所有球洞的,全部选中
            for (int i = 0; i < letrodList.size(); i++) {
                letrodList.get(i).setIsSelect(1);
            }
        } else {
            //只让选中的让杆
            for (int i = 0; i < letrodList.size(); i++) {
                letrodList.get(i).setIsSelect(0);
            }

            for (int i = 0; i < let_rod.size(); i++) {
                for (int j = 0; j < letrodList.size(); j++) {
                    if (let_rod.get(i).getFairway_id() == letrodList.get(j).getFairway_id()) {
                        letrodList.get(j).setIsSelect(1);
                    }
                }

            }
        }
        haleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {

    }

    @Override
    public void onSetPkSuccess(int code) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> data) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean data) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int status) {

    }

    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean data) {

    }

    @Override
    public void onResearchersListError() {

    }

    /**
     * One handler serves every bound view; each count field gets a minus and a plus button, and
     * each of the three mode rows sets is_let_rod directly.
     */
    @OnClick({R.id.back, R.id.pa_eagle, R.id.btn_minus, R.id.btn_plus, R.id.btn_minus_4, R.id.btn_plus_4, R.id.btn_minus_5, R.id.btn_plus_5, R.id.pa_bird_eagle, R.id.submit, R.id.total_rod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ballGame_Back:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.btn_minus:
                // Empty text returns at once, with no clamping and no selectRod call.
                String edtNumStr = etInput.getText().toString();
                if (TextUtils.isEmpty(edtNumStr)) {
                    return;
                }
                int edtNum = Integer.parseInt(edtNumStr);
                // Decrementing stops at 0, e.g. "3" becomes "2" and "0" stays "0"; only the last
                // branch moves the cursor to the end of the text.
                --edtNum;
                if (edtNum <= 0) {
                    String Num = "0";
                    etInput.setText(Num);
                } else if (edtNum == 1) {
                    String Num = "1";
                    etInput.setText(Num);
                } else {
                    String Num = String.valueOf(edtNum);
                    etInput.setText(Num);
                    etInput.setSelection(Num.length());
                }
                selectRod();
                break;
            case R.id.btn_plus:
                String edtNumstr = etInput.getText().toString();
                if (TextUtils.isEmpty(edtNumstr)) {
                    return;
                }
                int edtnum = Integer.parseInt(edtNumstr);
                // Incrementing stops at 5, e.g. "4" becomes "5" and "5" stays "5"; "0" becomes "1"
                // through the middle branch.
                ++edtnum;
                if (edtnum >= 5) {
                    String Num = "5";
                    etInput.setText(Num);
                } else if (edtnum == 1) {
                    String Num = "1";
                    etInput.setText(Num);
                } else {
                    String Num = String.valueOf(edtnum);
                    etInput.setText(Num);
                    etInput.setSelection(Num.length());
                }
                selectRod();
                break;

            // Same clamp to 0 as the first minus button, applied to the second count field.
            case R.id.btn_minus_4:
                String edtNumStr4 = etInput4.getText().toString();
                if (TextUtils.isEmpty(edtNumStr4)) {
                    return;
                }
                int edtNum4 = Integer.parseInt(edtNumStr4);
                --edtNum4;
                if (edtNum4 <= 0) {
                    String Num = "0";
                    etInput4.setText(Num);
                } else if (edtNum4 == 1) {
                    String Num = "1";
                    etInput4.setText(Num);
                } else {
                    String Num = String.valueOf(edtNum4);
                    etInput4.setText(Num);
                    etInput4.setSelection(Num.length());
                }
                selectRod();
                break;
            // Same clamp to 5 as the first plus button, applied to the second count field.
            case R.id.btn_plus_4:
                String edtNumstr4 = etInput4.getText().toString();
                if (TextUtils.isEmpty(edtNumstr4)) {
                    return;
                }
                int edtnum4 = Integer.parseInt(edtNumstr4);
                ++edtnum4;
                if (edtnum4 >= 5) {
                    String Num = "5";
                    etInput4.setText(Num);
                } else if (edtnum4 == 1) {
                    String Num = "1";
                    etInput4.setText(Num);
                } else {
                    String Num = String.valueOf(edtnum4);
                    etInput4.setText(Num);
                    etInput4.setSelection(Num.length());
                }
                selectRod();
                break;
            // Same clamp to 0, applied to the third count field.
            case R.id.btn_minus_5:
                String edtNumStr5 = etInput5.getText().toString();
                if (TextUtils.isEmpty(edtNumStr5)) {
                    return;
                }
                int edtNum5 = Integer.parseInt(edtNumStr5);
                --edtNum5;
                if (edtNum5 <= 0) {
                    String Num = "0";
                    etInput5.setText(Num);
                } else if (edtNum5 == 1) {
                    String Num = "1";
                    etInput5.setText(Num);
                } else {
                    String Num = String.valueOf(edtNum5);
                    etInput5.setText(Num);
                    etInput5.setSelection(Num.length());
                }
                selectRod();
                break;
            // Same clamp to 5, applied to the third count field.
            case R.id.btn_plus_5:
                String edtNumstr5 = etInput5.getText().toString();
                if (TextUtils.isEmpty(edtNumstr5)) {
                    return;
                }
                int edtnum5 = Integer.parseInt(edtNumstr5);
                ++edtnum5;
                if (edtnum5 >= 5) {
                    String Num = "5";
                    etInput5.setText(Num);
                } else if (edtnum5 == 1) {
                    String Num = "1";
                    etInput5.setText(Num);
                } else {
                    String Num = String.valueOf(edtnum5);
                    etInput5.setText(Num);
                    etInput5.setSelection(Num.length());
                }
                selectRod();
                break;
            // Picking a mode row does not call selectRod. A later player or count change runs
            // selectRod, which sets the mode to 1 or 2, so mode 3 is kept only if it is chosen
            // last.
            case R.id.pa_eagle:
                //所有情况都让杆
                is_let_rod = 1;
                selectLetRod = "所有情况都让";
                ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            case R.id.pa_bird_eagle:
                //帕鸟鹰不让
                is_let_rod = 3;
                selectLetRod = "帕鸟鹰不让";
                ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            // Choosing no handicap also clears the chosen players; the three count fields keep
            // their values.
            case R.id.total_rod:
                //所有情况都不让杆
                is_let_rod = 2;
                selectLetRod = "不让杆";
                ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                //不让杆时选手清空
                clearUserSelectState();
                break;
            case R.id.submit:
                //不让杆的情况不需要球洞数据
                if (is_let_rod != 2) {
                    if (selectUserName.size() <= 0) {
                        ToastUtils.showShort("最少选择1人!");
                        return;
                    }
                    // let_rod is rebuilt from the hole flags so that the returned list matches the
                    // grid exactly, e.g. marking holes 1 and 3 returns two entries.
                    let_rod.clear();
                    for (int i = 0; i < letrodList.size(); i++) {
                        if (letrodList.get(i).getIsSelect() == 1) {
                            LetRodPersonBean bean = new LetRodPersonBean();
                            bean.setFairway_id(letrodList.get(i).getFairway_id());
                            let_rod.add(bean);
                        }
                    }
                    if (let_rod.size() == 0) {
                        ToastUtils.showShort("至少保留一个让杆球洞");
                        return;
                    }
                }
                Log.e("list==selectUserName", new Gson().toJson(selectUserName));
                // The counts are only trimmed; typed text outside 0 to 5 is returned as typed.
                three = etInput.getText().toString().trim();
                four = etInput4.getText().toString().trim();
                five = etInput5.getText().toString().trim();

                // The keys match the extras initView reads, so the caller can pass the result back
                // unchanged when it opens this screen again.
                Intent intent3 = new Intent();
                intent3.putExtra("selectLetRod", selectLetRod);
                intent3.putExtra("is_let_rod", is_let_rod);
                intent3.putExtra("let_hole_person", (Serializable) selectUserName);
                intent3.putExtra("three", three);
                intent3.putExtra("four", four);
                intent3.putExtra("five", five);
                intent3.putExtra("let_rod", (Serializable) let_rod);
                setResult(RESULT_OK, intent3);
                finish();
                break;
        }
    }

    /**
     * Clears every player's flag and the chosen list, then redraws the player grid. It does not
     * call selectRod, so the mode stays as the caller set it.
     */
    private void clearUserSelectState() {
        for (int i = 0; i < matchPlayBeansList.size(); i++) {
            //被选中的玩家都为0状态
            matchPlayBeansList.get(i).setIsSelect(0);
        }
        selectUserName.clear();
        setCandidatesAdapter.notifyDataSetChanged();
    }

    /**
     * The mode becomes 2 only when no player is chosen and all three fields hold exactly "0". Text
     * such as "00" or an empty field counts as non-zero, and any other state sets mode 1,
     * replacing a chosen mode 3.
     */
    private void selectRod() {
        if (selectUserName.size() == 0 && etInput.getText().toString().equals("0")
                && etInput4.getText().toString().equals("0") && etInput5.getText().toString().equals("0")) {
            //所有情况都不让杆
            selectLetRod = "不让杆";
            is_let_rod = 2;
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
        } else {
            //所有情况都让杆
            is_let_rod = 1;
            selectLetRod = "所有情况都让";
            ivTotalRod.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivPaBirdEagle.setBackgroundResource(R.mipmap.checkbox_pay_default);
            ivEagle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_letrod;
    }

}
