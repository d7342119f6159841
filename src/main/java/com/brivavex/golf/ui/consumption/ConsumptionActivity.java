/*
 * Hosts a two-tab pager of consumption lists: ConfirmedFragment under "待确认" and EndOrdFragment
 * under "已完结". initView builds matching lists of fragments and titles, hands them to
 * FragmentAdapter, links the TabLayout to the ViewPager and then restyles the tabs; tapping the
 * title bar closes the screen. setTabLayoutMargin reaches into TabLayout's private views by
 * reflection to give every tab equal weight, a fixed-width text view and a selector background.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.presenter.BallGamePresenter;
import com.brivavex.golf.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionActivity extends BaseMvpActivity<BallGamePresenter> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true so that the activity registers for events through its base class.
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragments and titles are matched by index, so a new tab needs an entry in both lists at
        // the same position.
        fragmentList.add(new ConfirmedFragment());
        fragmentList.add(new EndOrdFragment());
        List<String> tabList = new ArrayList<>();
        tabList.add("待确认");
        tabList.add("已完结");

        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager, fragmentList, tabList);
        viewPager.setAdapter(fragmentAdapter);
        // The tabs are created from the adapter, and each tab takes its text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Must come after setupWithViewPager, because it restyles the tab views that call creates.
        setTabLayoutMargin();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A tap anywhere on the title bar closes the activity.
        titleBar.setOnClickListener(view -> {
            finish();
        });
    }

    // 通过反射调整各个 Tab 的文字宽度与背景
    public void setTabLayoutMargin() {
        // Posted so that it runs later on the UI thread, once initView has returned and the tab
        // views exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads TabLayout's private tab strip and each tab's private text view by
                    // field name; if the material library in use names them differently, the
                    // exception is caught below and the tabs keep their default look.
                    Field slidingTabIndicator = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    slidingTabIndicator.setAccessible(true);
                    LinearLayout mTabsLinearLayout = (LinearLayout) slidingTabIndicator.get(tabLayout);
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View tabView = mTabsLinearLayout.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(tabView);
                        // The text view gets a fixed width of 86 dp converted to pixels and the
                        // full tab height; the bottom padding is 15 px.
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(UiUtils.dip2px(ConsumptionActivity.this, 86f), LinearLayout.LayoutParams.MATCH_PARENT);
                        int w = 0;
                        mTextView.setPadding(w, 0, w, 15);
                        mTextView.setLayoutParams(mLayoutParams);
                        LinearLayout.LayoutParams rLp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Weight 1 on every tab splits the strip evenly: with two tabs, each takes
                        // half the width.
                        rLp.weight = 1f;
                        mTextView.setBackgroundResource(R.drawable.tab_office_selector);
                        tabView.setLayoutParams(rLp);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Serves fragments and titles by position from the two lists; getCount follows fragmentList,
     * so tabList must have at least as many entries.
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
        public Fragment getItem(int position) {
            return fragmentList.get(position);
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
}
