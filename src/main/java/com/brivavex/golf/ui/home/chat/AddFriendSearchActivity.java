/*
 * Lets the user look up another user by exact mobile number and send a friend request, with past
 * add-friend records listed below. Input from the keyboard search action or the search icon is
 * trimmed and checked against a mobile-number pattern. Only input that passes reaches
 * ChatPresenter.getAccurateUser, whose result fills the search list in onAccurateUserSuccess.
 * Tapping a result's add button opens the request dialog or a chat, depending on the row's status.
 * A confirmed request goes to getAddFriend, and onAddFriendSuccess then notifies the target by IM
 * and repeats the search, using the row index saved at tap time.
 */
package com.brivavex.golf.ui.home.chat;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.AddFriendSearchAdapter;
import com.brivavex.golf.adapter.AddHistoryFriendAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.RegexUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.ApplyAddFriendsDialog;

import java.util.List;

/**
 * 添加好友搜索页面
 */
public class AddFriendSearchActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.contentEt)
    EditText contentEt;

    @BindView(R.id.search_img)
    ImageView searchImg;

    /**
     * 历史好友添加记录
     */
    private AddHistoryFriendAdapter mHistoryAdapter;

    /**
     * 好友查询适配器
     */
    private AddFriendSearchAdapter mSearchAdapter;

    /**
     * 当前用户id
     */
    private int userid;

    /**
     * Position of the row whose add button was last tapped. onAddFriendSuccess uses it to find the
     * recipient's IM username and phone, so it must still point at the same row of
     * mSearchAdapter's data when that callback arrives.
     */
    private int index; // 当前发送好友申请的用户的index

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend_search;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // Attaching the view lets the presenter deliver results to the ChatContract.View callbacks
        // below, and every later mPresenter call in this class relies on it.
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        userid = UserDataManager.getInstance().getUserId();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter = new AddFriendSearchAdapter();
        recyclerView.setAdapter(mSearchAdapter);

        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new AddHistoryFriendAdapter();
        historyRecyclerView.setAdapter(mHistoryAdapter);

        // The same no-data layout is inflated separately for each list, because one View can have
        // only one parent. Only the text differs: not found for the search list, no history for
        // the history list.
        View view = LayoutInflater.from(this).inflate(R.layout.text_no_data, null);
        TextView tvNoData = view.findViewById(R.id.tvNoData);
        tvNoData.setText("未找到该用户");
        mSearchAdapter.setEmptyView(view);

        //默认不显示搜索的用户信息
        recyclerView.setVisibility(View.GONE);

        View view1 = LayoutInflater.from(this).inflate(R.layout.text_no_data, null);
        TextView tvNoData1 = view1.findViewById(R.id.tvNoData);
        tvNoData1.setText("暂无历史数据");
        mHistoryAdapter.setEmptyView(view1);

        //取消触摸获取焦点,禁止RecyclerView嵌套滑动
        historyRecyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        historyRecyclerView.setNestedScrollingEnabled(false);

        titleBar.getLeftView().setOnClickListener(view2 -> finish());

        // Handles only the keyboard search action. It returns true to consume that action whether
        // or not the input passed validation, and returns false for any other action so default
        // handling still runs.
        contentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Three-way check: empty input prompts for a number, input failing
                    // RegexUtils.isMobileExact shows a format toast, and only a matching number is
                    // sent to getAccurateUser.
                    if (contentEt.getText().toString().trim().isEmpty() || contentEt.getText().toString().trim().equals("")) {
                        ToastUtils.show(AddFriendSearchActivity.this, "请输入手机号");
                    } else {
                        if (!RegexUtils.isMobileExact(contentEt.getText().toString().trim())) {
                            ToastUtils.showShort("手机号格式不正确！");
                        } else {
                            mPresenter.getAccurateUser(contentEt.getText().toString().trim());
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Repeats the keyboard search path, so a change to the validation has to be made in both
        // places.
        searchImg.setOnClickListener(v -> {
            if (contentEt.getText().toString().trim().isEmpty() || contentEt.getText().toString().trim().equals("")) {
                ToastUtils.show(this, "请输入手机号");
            } else {
                if (!RegexUtils.isMobileExact(contentEt.getText().toString().trim())) {
                    ToastUtils.showShort("手机号格式不正确！");
                } else {
                    mPresenter.getAccurateUser(contentEt.getText().toString().trim());
                }
            }
        });

        //添加好友/查看用户详情
        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.addFriend_tv:

                        // The position is saved before the status check so the later
                        // onAddFriendSuccess callback can find this row again.
                        index = position;

                        List<FriendSearchBean> queryList = mSearchAdapter.getData();
                        // Status "0" opens the request dialog and "2" opens a chat with the row's
                        // IM username. Any other status makes the tap do nothing.
                        if (queryList.get(position).getStatus().equals("0")) {
                            addFriend(userid, queryList.get(position));
                        } else if (queryList.get(position).getStatus().equals("2")) {
                            ChatActivity.actionStart(AddFriendSearchActivity.this, queryList.get(position).getIm_username(), 1);
                        }
                        break;

                    case R.id.relative_layout:

                        // Opens the user details page with the row's IM username in the
                        // "form_hxid" extra. Without a break, the case then falls into default,
                        // which only breaks.
                        startActivity(new Intent(AddFriendSearchActivity.this, UserDetailsActivity.class)
                                .putExtra("form_hxid", mSearchAdapter.getData()
                                        .get(position).getIm_username()));

                    default:
                        break;
                }
            }
        });

        // History is requested once at setup, and getAddHistoryListSuccess replaces the history
        // list with whatever arrives.
        mPresenter.getAddHistoryList();
    }

    // 弹出好友验证信息
    private void addFriend(int userid, FriendSearchBean friendSearchBean) {

        // Nothing is sent unless the dialog reports confirm. The text typed in the dialog becomes
        // the last argument of getAddFriend, and this page always passes 0 for both integer
        // arguments.
        new ApplyAddFriendsDialog(this, friendSearchBean, R.style.mdialog, new ApplyAddFriendsDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm, String msg) {
                if (confirm) {
                    mPresenter.getAddFriend(userid, friendSearchBean.getUser_id(), 0, 0, msg);
                }
            }
        }).setNegativeButton("取消").setPositiveButton("确认").show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the search with the current input whenever the page resumes with non-empty text,
        // so the result rows are fetched again.
        if (contentEt.getText().toString().trim() != null && !contentEt.getText().toString().trim().equals(""))
            mPresenter.getAccurateUser(contentEt.getText().toString().trim());

    }


    /**
     * 添加好友成功
     *
     * @param shipBeans
     * @param type
     * @param msg
     */
    @Override
    public void onAddFriendSuccess(Object shipBeans, int type, String msg) {
        //已发送好友申请后发送一条消息给对方
        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // Sends a CMD message with the action "applyFriend" to the chosen row's IM username. That
        // is the same string FriendApplicationActivity.receiveEvent checks for a CHAT_LIST event
        // before it refreshes.
        emMessage.setChatType(EMMessage.ChatType.Chat);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("applyFriend");
        //补充接收方id
        emMessage.setTo(mSearchAdapter.getData().get(index).getIm_username());
        //最后调用添加消息体和发送方法
        emMessage.addBody(cmdBody);
        EMClient.getInstance().chatManager().sendMessage(emMessage);
        // After logging the recipient, the code runs the search again with that row's phone so the
        // returned status replaces the row. The toast then confirms the request was sent.
        EMLog.i("dev_log", "onAddFriendSuccess imUserName = " + mSearchAdapter.getData().get(index).getIm_username());

        //刷新好友申请状态
        mPresenter.getAccurateUser(mSearchAdapter.getData().get(index).getPhone());


        ToastUtils.show(AddFriendSearchActivity.this, "添加好友申请已发送");
    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> searchBeans) {
        // The search list becomes visible on the first result and stays visible. An empty result
        // shows the not-found empty view set up in initView.
        Log.e("show===", searchBeans.size() + "///");
        recyclerView.setVisibility(View.VISIBLE);
        mSearchAdapter.setNewData(searchBeans);
    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> added_user) {
        mHistoryAdapter.setNewData(added_user);
    }

    /**
     * This page does not use the remaining ChatContract.View callbacks, so they are left empty.
     */
    @Override
    public void onIsUserFriendshipSuccess(Integer integer) {

    }

    @Override
    public void ondelFriendSuccess(Object o) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendBean) {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans friendlistBeans) {

    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean infoBean) {

    }
    @Override
    public void onChooseFriendSuccess(ChooseFriendBean chooseFriendBean) {

    }
}
