/*
 * Builds a two-page scoring screen. initView reads the round's details from the launching Intent,
 * builds a DigitalScoringFragment and a HistoryDigitalScoringFragment from them, and hands both to
 * a pager that the TabLayout mirrors. The tabs list gives both the page titles and the string the
 * tab listener compares against, so its order must match the fragment order. Selecting a tab
 * updates the header text and, in landscape, forces portrait for any tab but the second. Once the
 * tabs exist, setLayoutWidth restyles them through TabLayout's private fields.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.NoSlidingViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IntegralCardActivity extends BaseMvpActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoSlidingViewPager viewPager;
    @BindView(2131296444)
    RelativeLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private String play_time;
    private int clientId, app_id, group_num;
    private String orderRef, name, caddieName, golfCarNum, toolNum;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    private List<String> moreItems = new ArrayList<>();
    /**
     * Page titles in page order; the tab listener also reads it, so index 1 identifies the second
     * page.
     */
    List<String> tabs = new ArrayList<>();
    private String selectTabStr;//当前选中的titleTab
    private int fromType;//来源页面
    private PopupWindow mPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranging_scoring;
    }

    @Override
    public void initView() {
        tvMore.setVisibility(View.GONE);
        tvTitle.setText("记分卡");
        FragmentManager manger = getSupportFragmentManager();
        List<Fragment> figure = new ArrayList<>();
        // Missing string extras come back null; missing int extras fall back to 0, except
        // from_type, which falls back to -1.
        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        name = getIntent().getStringExtra("name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        fromType = getIntent().getIntExtra("from_type", -1);
        // getSerializableExtra returns null when person_list was not supplied, and that null is
        // passed on to both fragments.
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("person_list");

        // The fragment at index 0 pairs with tabs.get(0) and the one at index 1 with tabs.get(1);
        // FragmentAdapter relies on that alignment.
        figure.add(DigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name, 1, caddieName,
                golfCarNum, toolNum, fromType, true));
        figure.add(HistoryDigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time, personDataBeans, name));
        tabs.add("记分卡");
        tabs.add("数字记分");
        FragmentAdapter adapter = new FragmentAdapter(manger, figure, tabs);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Right after setupWithViewPager the selected tab matches the pager's first page, so this
        // normally yields tabs.get(0).
        selectTabStr = tabs.get(tabLayout.getSelectedTabPosition());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabStr = tab.getText().toString();

                // Only the second tab may stay in landscape. A switch to tab 0 while in landscape
                // compares its text with tabs.get(1), finds no match and requests portrait. A
                // switch to tab 1 leaves the orientation as it is.
                if (!selectTabStr.equals(tabs.get(1)) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//切换到 横屏且不是数字记分的 页面
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                }
                if (tab.getPosition() == 0) {
                    tvTitle.setText("记分卡");
                } else {
                    tvTitle.setText("数字记分");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        titleBar.setOnClickListener(view -> finish());
        // Runs after setupWithViewPager, so the tab views it restyles already exist.
        setLayoutWidth();

    }

    /**
     * The restyling is posted, so it runs on the UI thread after the current work, once the tab
     * strip holds its child views.
     */
    public void setLayoutWidth() {
        // Widens each tab's text view via reflection on TabLayout internals
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // slidingTabIndicator is a private TabLayout field holding the strip
                    // LinearLayout, which has one child per tab. If the field is not found, the
                    // exception reaches the catch below and the tabs keep their default look.
                    Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout linearLayout = (LinearLayout) field.get(tabLayout);
                    Log.i("tabLayout", linearLayout.getChildCount() + "   --");
                    for (int i = 0; i < linearLayout.getChildCount(); i++)
                    {
                        View child = linearLayout.getChildAt(i);
                        Field textView_Field = child.getClass().getDeclaredField("textView");
                        textView_Field.setAccessible(true);
                        TextView mTextView = (TextView) textView_Field.get(child);
                        // Gives each label a fixed width of 86 dp, converted to pixels by
                        // UiUtils.dip2px, and the full height of the tab.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dip2px(IntegralCardActivity.this,86f), ViewGroup.LayoutParams.MATCH_PARENT);
                        // setPadding takes pixels, so the bottom gap is 10 px whatever the screen
                        // density.
                        mTextView.setPadding(0,0,0,10);
                        mTextView.setLayoutParams(layoutParams);
                        LinearLayout.LayoutParams linearLayout_params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // Weight 1 on every tab splits the strip's width evenly, e.g. half each
                        // for the two tabs here.
                        linearLayout_params.weight = 1;
                        mTextView.setBackgroundResource(R.drawable.tab_office_selector);
                        child.setLayoutParams(linearLayout_params);
                        child.invalidate();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Pairs fragmentList[i] with tabList[i]. getCount follows the fragment list, so tabList must
     * be at least as long or getPageTitle throws.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> tabList;

        public FragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> tabList) {
            super(fm);
            this.fragmentList = list;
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
