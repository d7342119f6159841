/*
 * Builds a list of six fixed golf video rows for one tab, and stops the playing video when its row
 * scrolls off screen. initView attaches a DiscountPresenter and fills TeachVideoBean items in
 * code. It hands them to AdapterRecyclerView in a vertical RecyclerView and wires pull-to-refresh
 * and load-more gestures that only close their animations. The two views are set by
 * PlayerFragment_ViewBinding, so they must be non-null before initView runs. Playback is shared
 * through the static Jzvd.CURRENT_JZVD, which the detach listener reads.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.AdapterRecyclerView;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.TeachVideoBean;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerFragment extends BaseMvpFragment {
    /**
     * Set from R.id.recyclerView by PlayerFragment_ViewBinding and put back to null by its unbind,
     * so it must not be used after unbinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bound the same way; this one view carries both the refresh and the load-more listener.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void onError(String msg, int errType) {
        super.onError(msg, errType);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Does nothing, because the rows are fixed in initView and no network load is started.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * Empty, like hideLoading, so a loading callback from the presenter shows no indicator on this
     * tab.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_video_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter goes into the inherited mPresenter and gets this fragment as its view
        // before the list is built.
        DiscountPresenter present = new DiscountPresenter();
        mPresenter = present;
        mPresenter.attachView(this);

        List<TeachVideoBean> listData = new ArrayList();

        // Fixed list of videos shown on this tab
        for (int index = 0; index <= 6; index++) {
            // The loop visits indexes 0 to 6. Index 0 adds nothing, so indexes 1 to 6 add six
            // rows, in the order the branches run.
            if (index == 1) {
                // Each branch creates a fresh bean. All six rows share id 2 and the same time
                // string, so only the title, picture and video link tell them apart. A row's list
                // position is its index minus one, so index 6 becomes position 5.
                TeachVideoBean item = new TeachVideoBean();
                item.setId(2);
                item.setName("2020美国高尔夫公开赛德尚博夺冠集锦，每一杆都价值不菲");
                item.setPicurl("https://media.example/img/top_img/8.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/8.mp4");
                listData.add(item);
            }
            if (index == 2) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(2);
                item.setName("高尔夫教学 史上最全职业选手多角度慢动作挥杆特写");
                item.setPicurl("https://media.example/img/top_img/14.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/14.mp4");
                listData.add(item);
            }
            if (index == 3) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(2);
                item.setName("高尔夫精彩集锦：麦克罗伊北方信托第三轮比赛视频");
                item.setPicurl("https://media.example/img/top_img/16.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/16.mp4");
                listData.add(item);
            }
            if (index == 4) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(2);
                item.setName("高尔夫精神集锦：老虎伍兹回归后比赛前热身视频");
                item.setPicurl("https://media.example/img/top_img/17.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/17.mp4");
                listData.add(item);
            }
            if (index == 5) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(2);
                item.setName("老虎伍兹：2004全盛时期的挥杆慢动作");
                item.setPicurl("https://media.example/img/top_img/19.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/19.mp4");
                listData.add(item);
            }
            if (index == 6) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(2);
                item.setName("老虎伍兹：2013赛季最佳击球集锦，这一杆在高尔夫中奠基顶尖传奇");
                item.setPicurl("https://media.example/img/top_img/20.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/20.mp4");
                listData.add(item);
            }
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 500 ms. listData is not rebuilt, so the rows
                // stay as they were.
                refreshLayout.finishRefresh(500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // No rows are appended; the load-more spinner just closes after 500 ms.
                refreshLayout.finishLoadMore(500);
            }
        });


        // The default LinearLayoutManager stacks the rows in one vertical column in listData
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AdapterRecyclerView adapter = new AdapterRecyclerView(getActivity(), listData);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Finds the player inside the row that just left the screen; a row without
                // R.id.videoplayer gives null and is skipped.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Acts only when some player is current and this row's data source holds the URL
                // that player is on, so other rows scrolling away leave playback alone.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // A fullscreen player keeps playing even though its row has left the list; in
                    // any other screen mode every video is released.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

    }
}
