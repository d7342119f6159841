/*
 * Hosts the coupon screen: a title bar above a TabLayout that drives a ViewPager of three
 * coupon-list fragments. initView builds the fragment list and the tab-title list in matching
 * order and hands both to FragmentAdapter. It then links the tabs to the pager and restyles the
 * tab views through reflection once they exist. Tapping the title bar closes the activity.
 */
package com.brivavex.golf.ui.discount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class DiscountActivity extends BaseMvpActivity<BallGamePresenter> {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption;
    }


    @Override
    public void initView() {

        // Screen title 我的卡券 ("my coupons").
        tv_title.setText("我的卡券");

        FragmentManager fragmentManager=getSupportFragmentManager();
        // The fragment at index i pairs with the title at index i (all courses, member courses,
        // non-member courses). Both lists must therefore keep the same order and length.
        List<Fragment> fl=new ArrayList<>();
        fl.add(new AllQiuChangFragment());
        fl.add(new VipQiuChangFragment());
        fl.add(new VipNoQiuChangFragment());
        List<String> tl=new ArrayList<>();
        tl.add("所有球场");
        tl.add("会籍球场");
        tl.add("非会籍球场");
        FragmentAdapter fragmentAdapter=new FragmentAdapter(fragmentManager,fl,tl);
        viewPager.setAdapter(fragmentAdapter);
        // Creates one tab per adapter page, labelled by getPageTitle, and keeps tab selection and
        // the pager's page in step with each other.
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, because it restyles the tab views that call creates.
        setTabLayoutMargin();


        // The listener does nothing on selection changes; paging is already driven by
        // setupWithViewPager.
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
        titleBar.setOnClickListener(v->{
            DiscountActivity.this.finish();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 设置间距
     */
    public void setTabLayoutMargin() {
        // Posted so the restyling runs after initView returns, once the tab views are in place.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads TabLayout's private slidingTabIndicator container and each tab's
                    // private textView field. If either field is not found, the exception is
                    // caught and printed, and the tabs keep their default look.
                    Field f = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    f.setAccessible(true);
                    LinearLayout ll_tab = (LinearLayout) f.get(tabLayout);
                    int count = ll_tab.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = ll_tab.getChildAt(i);
                        Field fv = child.getClass().getDeclaredField("textView");
                        fv.setAccessible(true);
                        TextView textView = (TextView) fv.get(child);
                        // Each label gets the width that UiUtils.dip2px returns for 86, full
                        // height, a bottom padding of 15 px and the tab_office_selector
                        // background.
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(UiUtils.dip2px(DiscountActivity.this, 86), ViewGroup.LayoutParams.MATCH_PARENT);
                        textView.setPadding(0, 0, 0, 15);
                        textView.setLayoutParams(tvParams);

                        LinearLayout.LayoutParams childparams = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // The same weight of 1 on every tab makes them share the strip's spare
                        // width equally.
                        childparams.weight = 1;
                        textView.setBackgroundResource(R.drawable.tab_office_selector);
                        child.setLayoutParams(childparams);
                        child.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Serves the fragment instances built in initView by position, and reads each tab label from
     * the parallel title list.
     */
    class FragmentAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragmentList;
        private List<String> tabList;
        public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, List<String> tabList) {
            super(fm);
            this.fragmentList=fragmentList;
            this.tabList=tabList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from fragmentList alone, so a shorter tabList would make
            // getPageTitle throw IndexOutOfBoundsException.
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }
}
