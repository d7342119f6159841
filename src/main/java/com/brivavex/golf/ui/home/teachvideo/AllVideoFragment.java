/*
 * Shows a scrollable list of golf video entries inside a pull-to-refresh container. initView
 * attaches a presenter and builds 23 TeachVideoBean entries in memory. It hands them to
 * AdapterRecyclerView with a vertical layout. It then installs listeners: refresh and load-more
 * only close their indicators after 500 ms, and a detach listener stops the shared Jzvd player
 * when its row scrolls away. The recyclerView and refreshLayout fields are filled by
 * AllVideoFragment_ViewBinding and must be bound before initView runs; loadNetData does nothing,
 * so the list never changes after creation.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Several base-class hooks for loading, errors and visibility are overridden here, but only
 * initView does real work; the other overrides are empty, delegate to the superclass, or log.
 */
public class AllVideoFragment extends BaseMvpFragment {

    /**
     * Filled by AllVideoFragment_ViewBinding from the inflated layout and reset to null on unbind,
     * so it is only valid between bind and unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Same binding lifecycle as recyclerView; it wraps the list to provide the pull-to-refresh and
     * load-more gestures.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty: this screen shows no loading indicator for presenter calls, and hideLoading is
     * likewise empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Answers true to the base class's event-bus query.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Only delegates to the superclass, so the transition animation is unchanged.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * The layout must contain views with ids recyclerView and refreshLayout, because the binding
     * looks both up as required views and fails if either is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_video_layout;
    }

    @Override
    protected void initView(View rootView) {
        // Creates the presenter and attaches this fragment as its view before anything else in
        // initView.
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);
        // Only the adapter receives this list; the fragment keeps no field pointing to it.
        List<TeachVideoBean> list = new ArrayList<>();

        // Runs i from 0 to 22 inclusive, 23 iterations, and each value matches exactly one
        // if-block, so the list ends with 23 entries in the order of i. The numbers in each
        // entry's picture and video file names are not i+1: i==7 uses file 9, and file 8 only
        // appears at i==17. Every entry gets the same time string.
        for (int i=0;i<=22;i++){
            if (i==0){
                // Each block fills the same four fields besides id (name, picture URL, time and
                // video URL) and then appends the bean.
                TeachVideoBean item1 = new TeachVideoBean();
                item1.setId(1);
                item1.setName("「3选1」职业球员原来是这样做球的！");
                item1.setPicurl("https://media-cdn.example/img/top_img/1.jpg");
                item1.setTime("2022/10/8  14:34:35");
                item1.setVideourl("https://media-cdn.example/videos/1.mp4");
                list.add(item1);
            }

            if (i==1){
                TeachVideoBean item2 = new TeachVideoBean();
                item2.setId(1);
                item2.setName("「蹬地为王」从理论到实际，学会蹬地第一课！");
                item2.setPicurl("https://media-cdn.example/img/top_img/2.jpg");
                item2.setTime("2022/10/8  14:34:35");
                item2.setVideourl("https://media-cdn.example/videos/2.mp4");
                list.add(item2);
            }
            if (i==2){
                TeachVideoBean item3 = new TeachVideoBean();
                item3.setId(1);
                item3.setName("「高尔夫实战教学」职业球手的球道攻略法②");
                item3.setPicurl("https://media-cdn.example/img/top_img/3.jpg");
                item3.setTime("2022/10/8  14:34:35");
                item3.setVideourl("https://media-cdn.example/videos/3.mp4");
                list.add(item3);
            }
            if (i==3){
                TeachVideoBean item4 = new TeachVideoBean();
                item4.setId(1);
                item4.setName("「挥杆绊脚石」弄懂左右臂的分工，挥杆才能轻松高效！");
                item4.setPicurl("https://media-cdn.example/img/top_img/4.jpg");
                item4.setTime("2022/10/8  14:34:35");
                item4.setVideourl("https://media-cdn.example/videos/4.mp4");
                list.add(item4);
            }
            if (i==4){
                TeachVideoBean item5 = new TeachVideoBean();
                item5.setId(1);
                item5.setName("「纠正」后、前、下、上，这个口诀专治outside-in！");
                item5.setPicurl("https://media-cdn.example/img/top_img/5.jpg");
                item5.setTime("2022/10/8  14:34:35");
                item5.setVideourl("https://media-cdn.example/videos/5.mp4");
                list.add(item5);
            }
            if (i==5){
                TeachVideoBean item6 = new TeachVideoBean();
                item6.setId(1);
                item6.setName("「下杆启动」转胯还是顶胯？两个练习帮你找对感觉！");
                item6.setPicurl("https://media-cdn.example/img/top_img/6.jpg");
                item6.setTime("2022/10/8  14:34:35");
                item6.setVideourl("https://media-cdn.example/videos/6.mp4");
                list.add(item6);
            }
            if (i==6){
                TeachVideoBean item7 = new TeachVideoBean();
                item7.setId(1);
                item7.setName("「职业攻击角」击球还可以这样练？！");
                item7.setPicurl("https://media-cdn.example/img/top_img/7.jpg");
                item7.setTime("2022/10/8  14:34:35");
                item7.setVideourl("https://media-cdn.example/videos/7.mp4");
                list.add(item7);
            }
            if (i==7){
                TeachVideoBean item9 = new TeachVideoBean();
                item9.setId(1);
                item9.setName("打高尔夫跟着步骤123，又增距离又简单！");
                item9.setPicurl("https://media-cdn.example/img/top_img/9.jpg");
                item9.setTime("2022/10/8  14:34:35");
                item9.setVideourl("https://media-cdn.example/videos/9.mp4");
                list.add(item9);
            }

            if (i==8){
                TeachVideoBean item10 = new TeachVideoBean();
                item10.setId(1);
                item10.setName("打高尔夫如何制造前旋，让小球在上坡推中无限靠近洞杯？");
                item10.setPicurl("https://media-cdn.example/img/top_img/10.jpg");
                item10.setTime("2022/10/8  14:34:35");
                item10.setVideourl("https://media-cdn.example/videos/10.mp4");
                list.add(item10);
            }
            if (i==9){
                TeachVideoBean item11 = new TeachVideoBean();
                item11.setId(1);
                item11.setName("高倒旋急停球怎么打？");
                item11.setPicurl("https://media-cdn.example/img/top_img/11.jpg");
                item11.setTime("2022/10/8  14:34:35");
                item11.setVideourl("https://media-cdn.example/videos/11.mp4");
                list.add(item11);
            }
            if (i==10){
                TeachVideoBean item12 = new TeachVideoBean();
                item12.setId(1);
                item12.setName("高尔夫从练习场到场下，练好这三步很重要！");
                item12.setPicurl("https://media-cdn.example/img/top_img/12.jpg");
                item12.setTime("2022/10/8  14:34:35");
                item12.setVideourl("https://media-cdn.example/videos/12.mp4");
                list.add(item12);
            }
            if (i==11){
                TeachVideoBean item13 = new TeachVideoBean();
                item13.setId(1);
                item13.setName("高尔夫教学 70水平和90水平 挥杆动作区别点");
                item13.setPicurl("https://media-cdn.example/img/top_img/13.jpg");
                item13.setTime("2022/10/8  14:34:35");
                item13.setVideourl("https://media-cdn.example/videos/13.mp4");
                list.add(item13);
            }
            if (i==12){
                TeachVideoBean item15= new TeachVideoBean();
                item15.setId(1);
                item15.setName("高尔夫教学 在家里可以练习的加强身体扭矩的2个练习");
                item15.setPicurl("https://media-cdn.example/img/top_img/15.jpg");
                item15.setTime("2022/10/8  14:34:35");
                item15.setVideourl("https://media-cdn.example/videos/15.mp4");
                list.add(item15);
            }
            if (i==13){
                TeachVideoBean item18 = new TeachVideoBean();
                item18.setId(1);
                item18.setName("高尔夫胸椎上下位移状态，三个维度告诉你！");
                item18.setPicurl("https://media-cdn.example/img/top_img/18.jpg");
                item18.setTime("2022/10/8  14:34:35");
                item18.setVideourl("https://media-cdn.example/videos/18.mp4");
                list.add(item18);
            }
            if (i==14){
                TeachVideoBean item21= new TeachVideoBean();
                item21.setId(1);
                item21.setName("外下杆怎么改？一边玩游戏一边改！");
                item21.setPicurl("https://media-cdn.example/img/top_img/21.jpg");
                item21.setTime("2022/10/8  14:34:35");
                item21.setVideourl("https://media-cdn.example/videos/21.mp4");
                list.add(item21);
            }
            if (i==15){
                TeachVideoBean item22= new TeachVideoBean();
                item22.setId(1);
                item22.setName("学会球杆指向，高尔夫球路初始方向尽在掌握！");
                item22.setPicurl("https://media-cdn.example/img/top_img/22.jpg");
                item22.setTime("2022/10/8  14:34:35");
                item22.setVideourl("https://media-cdn.example/videos/22.mp4");
                list.add(item22);
            }
            if (i==16){
                TeachVideoBean item23= new TeachVideoBean();
                item23.setId(1);
                item23.setName("优化发力顺序，高尔夫实战练习更高效！");
                item23.setPicurl("https://media-cdn.example/img/top_img/23.jpg");
                item23.setTime("2022/10/8  14:34:35");
                item23.setVideourl("https://media-cdn.example/videos/23.mp4");
                list.add(item23);
            }
            // From here to i==22 the id is 2 instead of 1, giving 17 entries with id 1 (i 0 to 16)
            // and 6 with id 2 (i 17 to 22).
            if (i==17){
                TeachVideoBean item8 = new TeachVideoBean();
                item8.setId(2);
                item8.setName("2020美国高尔夫公开赛德尚博夺冠集锦，每一杆都价值不菲");
                item8.setPicurl("https://media-cdn.example/img/top_img/8.jpg");
                item8.setTime("2022/10/8  14:34:35");
                item8.setVideourl("https://media-cdn.example/videos/8.mp4");
                list.add(item8);
            }
            if (i==18){
                TeachVideoBean item14 = new TeachVideoBean();
                item14.setId(2);
                item14.setName("高尔夫教学 史上最全职业选手多角度慢动作挥杆特写");
                item14.setPicurl("https://media-cdn.example/img/top_img/14.jpg");
                item14.setTime("2022/10/8  14:34:35");
                item14.setVideourl("https://media-cdn.example/videos/14.mp4");
                list.add(item14);
            }
            if (i==19){
                TeachVideoBean item16= new TeachVideoBean();
                item16.setId(2);
                item16.setName("高尔夫精彩集锦：麦克罗伊北方信托第三轮比赛视频");
                item16.setPicurl("https://media-cdn.example/img/top_img/16.jpg");
                item16.setTime("2022/10/8  14:34:35");
                item16.setVideourl("https://media-cdn.example/videos/16.mp4");
                list.add(item16);
            }
            if (i==20){
                TeachVideoBean item17= new TeachVideoBean();
                item17.setId(2);
                item17.setName("高尔夫精神集锦：老虎伍兹回归后比赛前热身视频");
                item17.setPicurl("https://media-cdn.example/img/top_img/17.jpg");
                item17.setTime("2022/10/8  14:34:35");
                item17.setVideourl("https://media-cdn.example/videos/17.mp4");
                list.add(item17);
            }
            if (i==21){
                TeachVideoBean item19= new TeachVideoBean();
                item19.setId(2);
                item19.setName("老虎伍兹：2004全盛时期的挥杆慢动作");
                item19.setPicurl("https://media-cdn.example/img/top_img/19.jpg");
                item19.setTime("2022/10/8  14:34:35");
                item19.setVideourl("https://media-cdn.example/videos/19.mp4");
                list.add(item19);
            }
            if (i==22){
                TeachVideoBean item20= new TeachVideoBean();
                item20.setId(2);
                item20.setName("老虎伍兹：2013赛季最佳击球集锦，这一杆在高尔夫中奠基顶尖传奇");
                item20.setPicurl("https://media-cdn.example/img/top_img/20.jpg");
                item20.setTime("2022/10/8  14:34:35");
                item20.setVideourl("https://media-cdn.example/videos/20.mp4");
                list.add(item20);
            }
        }

        // Pull-to-refresh only closes its indicator after a 500 ms delay; the list is not
        // reloaded.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(500);
        });
        // Load-more likewise just ends its footer animation after 500 ms and appends nothing.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
            }
        });
        // RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the host activity and the list built above; rows that contain a Jzvd
        // with id videoplayer are the ones the detach listener below acts on.
        AdapterRecyclerView adapter = new AdapterRecyclerView(getActivity(),list);
        recyclerView.setAdapter(adapter);
        // 正在播放的列表项滑出屏幕时释放播放器（全屏播放时除外）
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Called when a row scrolls off screen or is removed; the attach callback above does
            // nothing.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player view give null here and are ignored.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Matches by URL rather than by view, because RecyclerView reuses row views; the
                // player checked against is the static Jzvd.CURRENT_JZVD, shared by all rows.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if(Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN){
                        // releaseAllVideos stops every player, not only the one in the detached
                        // row.
                        Jzvd.releaseAllVideos();
                    }
                }

            }
        });
    }

    /**
     * Empty, so no network request is made and the in-memory list is the only content.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Writes an error-level log entry each time the fragment becomes invisible, after the
        // superclass handling.
        Log.e("frgment==","0");
    }

    /**
     * Only forwards to the superclass, with no fragment-specific error handling.
     */
    @Override
    public void onError(String message, int errorCode) {
        super.onError(message, errorCode);
    }

}
