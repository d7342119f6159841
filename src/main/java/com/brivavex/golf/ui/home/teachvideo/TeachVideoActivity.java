/*
 * Shows three video lists in a swipeable pager with a tab strip above it. initView builds the
 * fragments and their titles in matching order, passes them to the inner adapter and links the
 * tabs to the pager. It then restyles the tabs by reflection once the layout has run. Jzvd video
 * is released on every tab selection and on pause, the back key goes to Jzvd first, and tapping
 * the title bar closes the screen.
 */
package com.brivavex.golf.ui.home.teachvideo;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 教学视频
 */
public class TeachVideoActivity extends BaseMvpActivity {
    /**
     * Serves pages from a fixed fragment list; getPageTitle reads the second list at the same
     * position, so both lists must be the same length and in the same order.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        private List<String> tabList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.tabList = tabList;
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_video;
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Order matters: position 0 is the all-videos page titled 全部, 1 the promote page titled
        // 提升球技, 2 the player page titled 职业选手.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllVideoFragment());
        fragments.add(new PromoteVideoFragment());
        fragments.add(new PlayerFragment());
        List<String> tabList = new ArrayList<>();
        tabList.add("全部");
        tabList.add("提升球技");
        tabList.add("职业选手");
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager, fragments, tabList);
        viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per page from getPageTitle, so the restyling below
        // only has tabs to work on after this call.
        tabLayout.setupWithViewPager(viewPager);
        setTabLayoutMargin();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs releases every Jzvd video, so a video started on one page does
                // not keep playing after the user moves to another.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p0) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {
            }
        });
        titleBar.setOnClickListener(v -> finish());
    }

    /**
     * TabLayout间距设置
     */
    public void setTabLayoutMargin() {
        // Posted so it runs after the tabs are laid out. It reads the private fields
        // slidingTabIndicator and textView by reflection, and if either is absent the exception is
        // caught and printed and the tabs keep their default look.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 拿到tabLayout的slidingTabIndicator属性
                    Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout slidingTabIndicator = (LinearLayout) field.get(tabLayout);
                    for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
                        View view = slidingTabIndicator.getChildAt(i);
                        //拿到tabView的textView属性
                        Field textViewField = view.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(view);
                        // Each tab label becomes 86dp wide (converted to pixels by dip2px) and as
                        // tall as its tab, with 15 raw pixels of bottom padding.
                        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                                UiUtils.dip2px(TeachVideoActivity.this, 86),
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        mTextView.setPadding(0, 0, 0, 15);
                        mTextView.setLayoutParams(textViewParams);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        //tab平均分配宽度
                        layoutParams.weight = 1;
                        //背景设置
                        mTextView.setBackgroundResource(R.drawable.tab_office_selector);
                        view.setLayoutParams(layoutParams);
                        //更新显示
                        view.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the key itself; the activity then stays
        // open.
        if (Jzvd.backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Leaving the screen releases every Jzvd video so none keeps playing in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
