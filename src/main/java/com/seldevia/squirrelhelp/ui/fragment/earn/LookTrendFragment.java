/*
 * Shows three tabs in a ViewPager, each backed by its own child fragment, with a MagicIndicator
 * title strip kept in step with the pager. initMagicIndicator, run from initViewObservable,
 * rebuilds the titles and fragments lists side by side, so index i in each describes the same
 * page. It then wires the pager adapter, the navigator and a page listener that toggles the
 * publish button. currentItem holds the tab last chosen by clicking a title and is applied
 * whenever the pager is rebuilt. Lifecycle callbacks are forwarded to SimpleImmersionProxy.
 */
package com.seldevia.squirrelhelp.ui.fragment.earn;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.FragPagerAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.core.widget.ScaleTransitionPagerTitleView;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionOwner;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionProxy;
import com.seldevia.squirrelhelp.databinding.FragmentLookTrendBinding;
import com.seldevia.squirrelhelp.ui.fragment.project.NewProjectFragment;
import com.seldevia.squirrelhelp.ui.fragment.trend.AllInfoFragment;
import com.seldevia.squirrelhelp.viewmodel.trend.LookTrendViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Describe:新项目，看动向
 */
public class LookTrendFragment extends BaseFragment<FragmentLookTrendBinding, LookTrendViewModel> implements SimpleImmersionOwner {
    /**
     * Tab labels; must stay index-aligned with fragments, since the pager adapter and the
     * navigator read them by the same index.
     */
    private List<String> titles = new ArrayList<>();
    private FragPagerAdapter fragPagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Page selected when the pager is built; title clicks update it, swipes do not.
     */
    public int currentItem = 0;


    @Override
    public LookTrendViewModel initViewModel() {
        return new LookTrendViewModel(getActivity().getApplication(), this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initMagicIndicator();
    }

    /**
     * Clears both lists first, so repeated calls rebuild exactly three pages instead of appending
     * duplicates; a new FragPagerAdapter on the child fragment manager is created each time.
     */
    public void initMagicIndicator() {
        if (titles.size() > 0) {
            titles.clear();
        }
        if (fragments.size() > 0) {
            fragments.clear();
        }
        titles.add("全部资讯");
        titles.add("新出项目");
        titles.add("项目动向");
        fragments.add(new AllInfoFragment());
        fragments.add(new NewProjectFragment());
        fragments.add(new ProjectTrendFragment());
        fragPagerAdapter = new FragPagerAdapter(getChildFragmentManager(), fragments, titles);

        //给ViewPager设置适配器
        binding.viewpager.setAdapter(fragPagerAdapter);
        // Must follow setAdapter, because a ViewPager without an adapter ignores setCurrentItem.
        binding.viewpager.setCurrentItem(currentItem);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, each title keeps its own width and the strip can scroll, instead
        // of titles being stretched to fill the row.
        commonNavigator.setAdjustMode(false);
        //初始化
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator shows one title per entry in titles, and none if the list is null.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.9f);
                // Titles use 17sp text, grey when not selected and blue when selected.
                simplePagerTitleView.setTextSize(17);

                //未选中的颜色
                simplePagerTitleView.setNormalColor(getActivity().getResources().getColor(R.color.c_888888));
                //选中的颜色
                simplePagerTitleView.setSelectedColor(getActivity().getResources().getColor(R.color.c_307CF8));
                simplePagerTitleView.setText(titles.get(index));

                //点击事件
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the index before moving the pager, so a later rebuild reopens
                        // this tab.
                        currentItem = index;
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;

            }

            //底部线条指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getActivity().getResources().getColor(R.color.c_307CF8));
                // Underline indicator in the selected-title colour, with 20dp rounded ends.
                indicator.setRoundRadius(UIUtil.dip2px(context,20));
                return indicator;
            }
        };
        //适配器
        commonNavigator.setAdapter(commonNavigatorAdapter);
        //绑定
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes move the highlight as well as clicks.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
        //监听滑动
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // The publish button shows only on the first page (index 0) and hides on every
                // other page.
                if (i > 0) {
                    binding.ivPublish.setVisibility(View.GONE);
                } else {
                    binding.ivPublish.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * 以下几个方法把生命周期转发给SimpleImmersionProxy
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        // Sets up the status bar through ImmersionBar with its keyboard handling turned off.
        ImmersionBar.with(this).keyboardEnable(false).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_look_trend;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
