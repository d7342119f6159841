/*
 * Lists incoming friend requests in pages of 20 and lets the user accept or refuse each one.
 * getQueryFriends results arrive in onQueryFriendsSuccess, which appends them to dataList and
 * notifies the adapter. Pull-to-refresh resets to page 1 and clears the list, while load-more
 * moves to the next page. Accept and refuse both call getAddFriend, and the page closes on
 * success. A CHAT_LIST event carrying "applyFriend" starts an automatic refresh.
 */
package com.brivavex.golf.ui.home.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.FriendApplicationAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友
 */
public class FriendApplicationActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.rv_friend)
    RecyclerView rvFriend;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FriendApplicationAdapter friendApplicationAdapter;

    /**
     * The refresh listener and onQueryFriendsSuccess change this list and then call
     * notifyDataSetChanged. The click handler reads rows from it by position, so it has to stay in
     * step with what the adapter shows.
     */
    private List<QueryFriendBean.DataBean> dataList = new ArrayList<>();

    /**
     * Next page to request, starting at 1. Refresh resets it and load-more increments it before
     * asking.
     */
    private int page = 1;
    private int userid;


    @Override
    public int getLayoutId() {
        return R.layout.activity_friendapplication;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        // Requests the first page of 20. Its rows are appended by onQueryFriendsSuccess.
        mPresenter.getQueryFriends(20,page);
        userid= UserDataManager.getInstance().getUserId();

        titleBar.getLeftView().setOnClickListener(view -> finish());

        rvFriend.setLayoutManager(new LinearLayoutManager(this));
        friendApplicationAdapter = new FriendApplicationAdapter();
        friendApplicationAdapter.setNewData(dataList);
        rvFriend.setAdapter(friendApplicationAdapter);

        // The empty view reuses a layout that has a create button. The code hides that button and
        // shows only the no-data title.
        View view1 = LayoutInflater.from(this).inflate(R.layout.no_establish_ballofficedata, null);
        TextView tvTitle = view1.findViewById(R.id.title);
        TextView establish = view1.findViewById(R.id.establishballoffice);
        establish.setVisibility(View.GONE);
        tvTitle.setText("暂无数据");
        friendApplicationAdapter.setEmptyView(view1);



        //好友申请页面-同意/拒绝
        friendApplicationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons send the requester's uid, the record's id and its reason. Only the
                // third argument differs: 1 for accept and 2 for refuse.
                QueryFriendBean.DataBean dataBean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.addTv: //同意
                        mPresenter.getAddFriend(userid,dataBean.getFrom_uid(),1, dataBean.getId(), dataBean.getReason());
                        break;

                    case R.id.refuseTv: //拒绝
                        mPresenter.getAddFriend(userid,dataBean.getFrom_uid(),2, dataBean.getId(), dataBean.getReason());
                        break;

                    default:
                        break;

                }
            }
        });

        //添加下拉刷新&上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded (up to 40 rows), a refresh sets page to
                // 1, empties the list and requests 20 rows again. finishRefresh is called right
                // away, not when the data arrives.
                page = 1;
                dataList.clear();
                friendApplicationAdapter.notifyDataSetChanged();
                mPresenter.getQueryFriends(20, page);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so after page 1 the next call asks for page
                // 2 and its rows are added after the earlier ones.
                page++;
                mPresenter.getQueryFriends(20, page);
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void ondelFriendSuccess(Object o) {
        ToastUtils.show(this,"已拒绝");
        this.finish();
    }

    /**
     * On a successful add-friend response the page shows a toast and closes instead of updating
     * the list in place.
     */
    @Override
    public void onAddFriendSuccess(Object o,int type,String msg) {
        ToastUtils.show(this,"成功");
        finish();
    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean friendBean) {

    }

    @Override
    public void onIsUserFriendshipSuccess(Integer code) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendBean) {
        // Rows are appended, not replaced, which is why the refresh listener clears dataList
        // before requesting page 1.
        dataList.addAll(queryFriendBean.getData());
        friendApplicationAdapter.notifyDataSetChanged();

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans friendlistBeans) {

    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> searchBeans) {

    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> added_user) {
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();
        String message = (String) event.getData();

        switch (code) {
            case EventCode.CHAT_LIST:
                // "applyFriend" is the same action string AddFriendSearchActivity sends.
                // autoRefresh triggers the refresh listener, which reloads page 1.
                if(message.equals("applyFriend")) {
                    refreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }
}
