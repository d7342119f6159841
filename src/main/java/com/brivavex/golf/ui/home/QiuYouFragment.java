/*
 * Friends tab fragment with two pages in one layout: a conversation list hosted as a child
 * fragment, and a pull-to-refresh list of friends, switched by two tab views. The friend list
 * comes from MinePresenter.getfriendshipList on every onResume, on pull-to-refresh and on a
 * CHAT_LIST event. The result fills the adapter and is republished on LiveDataBus under "friends".
 * The presenter is created in loadNetData, which has to run before any of those loads because
 * getFriends uses it directly.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.QiuYouFragmentAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.huanxinchat.section.conversation.ConversationListFragment;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.chat.AddFriendSearchActivity;
import com.brivavex.golf.ui.home.chat.FriendApplicationActivity;
import com.brivavex.golf.ui.home.chat.SearchFriendActivity;
import com.brivavex.golf.ui.home.chat.UserDetailsActivity;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 球友：消息（会话列表）和我的球友两页，入口到添加球友、好友申请、搜索球友
 */
public class QiuYouFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    private final QiuYouFragmentAdapter mAdapter = new QiuYouFragmentAdapter();
    private SmartRefreshLayout refreshLayout;
    /**
     * tvMessage, tvFriend and flFragment are kept because showPage changes them on every tab
     * switch.
     */
    private View tvMessage;
    private View tvFriend;
    private View flFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiu_you;
    }

    @Override
    protected void initView(View view) {
        tvMessage = view.findViewById(R.id.tv_message);
        tvFriend = view.findViewById(R.id.tv_friend);
        flFragment = view.findViewById(R.id.fl_fragment);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvMessage.setOnClickListener(v -> showPage(true));
        tvFriend.setOnClickListener(v -> showPage(false));
        view.findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(getActivity(), AddFriendSearchActivity.class)));
        view.findViewById(R.id.tv_apply).setOnClickListener(v -> startActivity(new Intent(getActivity(), FriendApplicationActivity.class)));
        view.findViewById(R.id.tv_search).setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchFriendActivity.class)));
        // The child fragment is added only when the container is empty, so a restored fragment
        // manager does not get a second conversation list.
        if (getChildFragmentManager().findFragmentById(R.id.fl_fragment) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, new ConversationListFragment()).commit();
        }
        // Load-more is off; the friend request takes no page number.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> getFriends());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.rl_name) {
                // The tapped row's im_username is passed under the key form_hxid.
                startActivity(new Intent(getActivity(), UserDetailsActivity.class)
                        .putExtra("form_hxid", mAdapter.getData().get(position).getIm_username()));
            }
        });
        // The message page is shown first each time the view is created.
        showPage(true);
    }

    /**
     * With message true the conversation page is selected: its tab is at full alpha, the other tab
     * at 0.5, and only its container is visible. With false, all four settings are mirrored.
     */
    private void showPage(boolean message) {
        tvMessage.setAlpha(message ? 1f : 0.5f);
        tvFriend.setAlpha(message ? 0.5f : 1f);
        flFragment.setVisibility(message ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(message ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadNetData() {
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
    }

    /**
     * The friend list is reloaded whenever the screen comes back, e.g. after accepting a request.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFriends();
    }

    private void getFriends() {
        // isUpdate true and state 0 are fixed here; refreshLayout is passed so the presenter
        // closes it after a successful answer.
        mPresenter.getfriendshipList(true, 0, "", refreshLayout);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 1015 is posted when a friendship changes (a friend deleted or a request received).
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == EventCode.CHAT_LIST) {
            getFriends();
        }
    }

    @Override
    public void onfriendshipListSuccess(boolean isUpdate, FriendlistBean bean) {
        // A null bean is forwarded as is: setNewData receives null and the "friends" channel
        // receives null too. Both run on the main thread, where MinePresenter delivers its
        // results.
        mAdapter.setNewData(bean == null ? null : bean.getData());
        // The chat rows name friends from this list.
        LiveDataBus.get().with("friends", FriendlistBean.class).setValue(bean);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This also covers the error path: MinePresenter closes the refresh layout only on errno
        // 0, so failed loads are closed here.
        refreshLayout.finishRefresh();
    }

    /**
     * This screen calls only getfriendshipList, so this and the later result callbacks have no
     * work.
     */
    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {

    }

    @Override
    public void onLogoutSuccess(int isOne) {

    }

    @Override
    public void getAccountCancellationSuccess(Object o) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean dataBean) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean dataBean) {

    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isUpdate) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean bean) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object o) {

    }
}
