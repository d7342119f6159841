/*
 * Shows a selectable list of friends for a booking identified by the "key" intent extra and sends
 * the chosen friend ids back through the presenter. initView asks ChatPresenter for the list.
 * onQueryfriendshipListSuccess fills selectFriendBeans and stores vacancyNum, the number of free
 * places, which caps how many rows may be selected. The confirm button sends the selected ids with
 * the same key. onChooseFriendSuccess either asks the user to deselect players or returns the
 * server's key to the caller with result code 5.
 */
package com.brivavex.golf.ui.home.chat;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.SelectFriendsAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectFriendsActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.affirm_tv)
    TextView affirmTv;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows on screen; the click handler reads and toggles entries of this list by adapter
     * position, and onQueryfriendshipListSuccess appends to it in place, so it must stay the list
     * passed to setNewData.
     */
    List<FriendlistBeans.PersonDataBean> selectFriendBeans = new ArrayList<>();
    SelectFriendsAdapter adapter;
    private int page=1;
    /**
     * Rebuilt on every row click to hold the beans whose is_selected is 1; only its size is used,
     * for the limit check.
     */
    private List<FriendlistBeans.PersonDataBean> checktList = new ArrayList<>();
    /**
     * Number of places still free, taken from the list reply; stays 0 until that reply arrives.
     */
    private int vacancyNum;
    /**
     * Booking key from the intent; used both to load the list and to submit the choice.
     */
    private String key;

    @Override
    public void initView() {
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        key = getIntent().getStringExtra("key");
        // The request goes out before the adapter is created; the reply is applied in
        // onQueryfriendshipListSuccess.
        mPresenter.getQueryfriendshipList(key);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFriendsAdapter();
        recyclerView.setAdapter(adapter);
        // Builds the empty-state view shown by the adapter while the list is empty, replacing the
        // default image with the empty-history image.
        View view = LayoutInflater.from(this).inflate(R.layout.no_data, null);
        ImageView noData = view.findViewById(R.id.iv_data);
        TextView title = view.findViewById(R.id.title);
        noData.setBackground(null);
        noData.setImageResource(R.mipmap.history_empty);
        title.setText("未找到该用户");
        adapter.setEmptyView(view);
        adapter.setNewData(selectFriendBeans);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.selectFriend_tv){
                Log.e("num====",checktList.size()+"==="+vacancyNum);
                // Toggles the row between 1 (selected) and 0; the count of selected rows is then
                // recomputed from the whole list rather than adjusted by one.
                if (selectFriendBeans.get(position).getIs_selected()==1) {
                    selectFriendBeans.get(position).setIs_selected(0);
                } else {
                    selectFriendBeans.get(position).setIs_selected(1);
                }

                checktList.clear();
                for (FriendlistBeans.PersonDataBean bean:selectFriendBeans){
                    if (bean.getIs_selected()==1){
                        checktList.add(bean);
                    }
                }

                 // Limit check after the toggle: with vacancyNum 2 and two rows already selected,
                 // selecting a third gives a count of 3, so that row is set back to 0, the limit
                 // toast is shown and the row is not redrawn. Deselecting always lowers the count,
                 // so it always passes.
                 if (checktList.size()> vacancyNum){
                    selectFriendBeans.get(position).setIs_selected(0);
                    ToastUtils.show(this, "最多选择"+vacancyNum+"个球友");
                    return;
                }
                adapter.notifyItemChanged(position);
                ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                recyclerView.getItemAnimator().setChangeDuration(0);
            }
        });
        titleBar.getLeftView().setOnClickListener(v -> finish());
        affirmTv.setOnClickListener(v -> {
            // Collects friend_id of every selected row; with nothing selected a toast is shown and
            // no request is made.
            List<Integer> strings = new ArrayList<>();
            for (FriendlistBeans.PersonDataBean bean : selectFriendBeans){
                if (bean.getIs_selected()==1){
                    strings.add(bean.getFriend_id());
                }
            }
            if (strings.size()==0){
                ToastUtils.show(this, "请选择球友");
                return;
            }
            mPresenter.getChooseFriend(key,strings);
        });
        setRefreshDate();
    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {

    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> bean) {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans bean) {
        // Replaces the limit with the server's vacancy count and appends the returned people, then
        // redraws the whole list.
        vacancyNum = bean.getVacancy_num();
        selectFriendBeans.addAll(bean.getPerson_data());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddFriendSuccess(Object mAddFriendBean, int position, String add_from) {

    }

    @Override
    public void ondelFriendSuccess(Object mAddFriendBean) {

    }

    @Override
    public void onIsUserFriendshipSuccess(Integer state) {

    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean bean) {
        // A positive vacancy_num in the reply means that many players must still be deselected, so
        // the screen stays open and shows that count in a toast.
        if(bean.getVacancy_num()>0){
            ToastUtils.show(this,"teetime人数已满，请取消选择"+bean.getVacancy_num()+"名球员");
            return;
        }
        // On success the caller receives the key from the reply under the "key" extra, with result
        // code 5.
        Intent intent = new Intent();
        intent.putExtra("key",bean.getKey());
        setResult(5, intent);
        finish();
    }

    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_friends;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sets up the refresh header and footer; both pull-to-refresh and load-more only close their
     * indicator after 500 ms and do not reload data.
     */
    private void setRefreshDate() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                refreshLayout.finishLoadMore(500);
            }
        });
    }
}
