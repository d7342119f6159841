/*
 * Builds a list of seventeen fixed golf teaching video rows for one tab, and stops the playing
 * video when its row scrolls away. initView attaches a DiscountPresenter, fills TeachVideoBean
 * items in a fixed loop and gives them to AdapterRecyclerView inside a vertical RecyclerView. The
 * refresh and load-more gestures only close their animations after a delay, so the list never
 * changes after initView. The view fields come from a ButterKnife binding, and playback is tracked
 * through the static Jzvd.CURRENT_JZVD, which the detach listener checks before releasing video.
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

public class PromoteVideoFragment extends BaseMvpFragment {
    /**
     * Filled from R.id.recyclerView by the ButterKnife binding; it is null until binding and after
     * unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from R.id.refreshLayout; it hosts both the pull-to-refresh and the load-more listener
     * set in initView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Hands errors straight to BaseMvpFragment; this class adds no handling of its own.
     */
    @Override
    public void onError(String msg, int errType) {
        super.onError(msg, errType);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Left as a no-op because every row is built in initView and nothing is fetched.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * Empty, as is hideLoading, so presenter loading calls change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Uses the same teach_video_layout as PlayerFragment, so both fragments bind the same
     * recyclerView and refreshLayout ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_video_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter is stored in the inherited mPresenter and attached to this fragment before
        // the list is built.
        DiscountPresenter present = new DiscountPresenter();
        mPresenter = present;
        mPresenter.attachView(this);

        List<TeachVideoBean> listData = new ArrayList();

        // Fixed list of videos shown on this tab
        for (int index = 0; index <= 16; index++) {
            // The loop visits indexes 0 to 16. Each visited index adds one row, giving 17 rows in
            // branch order.
            if (index == 0) {
                // Every row in this tab gets id 1, where PlayerFragment's rows get 2, and all rows
                // share one time string. Each row's picture and video file carry the same number.
                // A row's list position equals its index, so index 0 is the first row.
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「3选1」职业球员原来是这样做球的！");
                item.setPicurl("https://media.example/img/top_img/1.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/1.mp4");
                listData.add(item);
            }
            if (index == 1) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「蹬地为王」从理论到实际，学会蹬地第一课！");
                item.setPicurl("https://media.example/img/top_img/2.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/2.mp4");
                listData.add(item);
            }
            if (index == 2) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「高尔夫实战教学」职业球手的球道攻略法②");
                item.setPicurl("https://media.example/img/top_img/3.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/3.mp4");
                listData.add(item);
            }
            if (index == 3) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「挥杆绊脚石」弄懂左右臂的分工，挥杆才能轻松高效！");
                item.setPicurl("https://media.example/img/top_img/4.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/4.mp4");
                listData.add(item);
            }
            if (index == 4) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「纠正」后、前、下、上，这个口诀专治outside-in！");
                item.setPicurl("https://media.example/img/top_img/5.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/5.mp4");
                listData.add(item);
            }
            if (index == 5) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「下杆启动」转胯还是顶胯？两个练习帮你找对感觉！");
                item.setPicurl("https://media.example/img/top_img/6.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/6.mp4");
                listData.add(item);
            }
            if (index == 6) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("「职业攻击角」击球还可以这样练？！");
                item.setPicurl("https://media.example/img/top_img/7.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/7.mp4");
                listData.add(item);
            }
            // From here on, the file numbers no longer follow index plus one: index 7 uses 9 and
            // index 8 uses 10. Position still equals index.
            if (index == 7) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("打高尔夫跟着步骤123，又增距离又简单！");
                item.setPicurl("https://media.example/img/top_img/9.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/9.mp4");
                listData.add(item);
            }
            if (index == 8) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("打高尔夫如何制造前旋，让小球在上坡推中无限靠近洞杯？");
                item.setPicurl("https://media.example/img/top_img/10.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/10.mp4");
                listData.add(item);
            }
            if (index == 9) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("高倒旋急停球怎么打？");
                item.setPicurl("https://media.example/img/top_img/11.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/11.mp4");
                listData.add(item);
            }
            if (index == 10) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("高尔夫从练习场到场下，练好这三步很重要！");
                item.setPicurl("https://media.example/img/top_img/12.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/12.mp4");
                listData.add(item);
            }
            if (index == 11) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("高尔夫教学 70水平和90水平 挥杆动作区别点");
                item.setPicurl("https://media.example/img/top_img/13.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/13.mp4");
                listData.add(item);
            }
            // Index 12 uses file 15; the gaps in file numbers do not affect order, which is set
            // only by the index checks.
            if (index == 12) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("高尔夫教学 在家里可以练习的加强身体扭矩的2个练习");
                item.setPicurl("https://media.example/img/top_img/15.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/15.mp4");
                listData.add(item);
            }
            if (index == 13) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("高尔夫胸椎上下位移状态，三个维度告诉你！");
                item.setPicurl("https://media.example/img/top_img/18.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/18.mp4");
                listData.add(item);
            }
            if (index == 14) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("外下杆怎么改？一边玩游戏一边改！");
                item.setPicurl("https://media.example/img/top_img/21.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/21.mp4");
                listData.add(item);
            }
            if (index == 15) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("学会球杆指向，高尔夫球路初始方向尽在掌握！");
                item.setPicurl("https://media.example/img/top_img/22.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/22.mp4");
                listData.add(item);
            }
            // This is the last branch, and 16 is the loop's upper bound. Raising the bound without
            // adding a branch would add no rows, and the list ends with 17 items.
            if (index == 16) {
                TeachVideoBean item = new TeachVideoBean();
                item.setId(1);
                item.setName("优化发力顺序，高尔夫实战练习更高效！");
                item.setPicurl("https://media.example/img/top_img/23.jpg");
                item.setTime("2022/10/8  14:34:35");
                item.setVideourl("https://media.example/videos/23.mp4");
                listData.add(item);
            }
        }

        // Pull-to-refresh ends after 500 ms without touching listData, so a refresh shows the same
        // 17 rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(500);
            }
        });

        // Load more appends nothing; the footer just closes after 500 ms, and the list stays at 17
        // rows.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                refreshLayout.finishLoadMore(500);
            }
        });


        // The default LinearLayoutManager lays the rows out vertically in listData order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the host activity and the finished list; initView adds nothing to
        // listData after this point.
        AdapterRecyclerView adapter = new AdapterRecyclerView(getActivity(), listData);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Looks for a video player in the row that just detached; a row without
                // R.id.videoplayer yields null and is ignored.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Matches only when a current player exists and this row's data source contains
                // the URL that player is playing. Detaching a row with a different or idle video
                // does nothing.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // A fullscreen player is left running when its row scrolls away; in any other
                    // screen mode all videos are released.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

    }
}
