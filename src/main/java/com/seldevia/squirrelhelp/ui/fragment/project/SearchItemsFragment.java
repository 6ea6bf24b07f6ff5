/*
 * Builds a three-tab project search screen: a ViewPager of three child list fragments under a tab
 * strip, plus a search box that takes the title's place once it is opened. initViewObservable
 * first builds the tabs through initMagicIndicator, then wires the keyboard search action and the
 * search button. Both of those end in changeSearch, which stores the box text in the view model's
 * searchField and passes it to the child fragment at currentItem. currentItem is the shared state:
 * tab taps and page swipes both update it, and changeSearch's casts rely on the order in which
 * initMagicIndicator adds the fragments. The lifecycle overrides at the end forward their events
 * to a SimpleImmersionProxy built on this fragment, which as a SimpleImmersionOwner supplies
 * immersionBarEnabled and initImmersionBar.
 */
package com.seldevia.squirrelhelp.ui.fragment.project;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.FragPagerAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionOwner;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionProxy;
import com.seldevia.squirrelhelp.databinding.FragmentSearchItemsBinding;
import com.seldevia.squirrelhelp.viewmodel.project.SearchItemsFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import unnamed.DensityUtils;
import unnamed.PagerIndicator;
import unnamed.PagerNavigatorAdapter;
import unnamed.PagerTitleView;
import unnamed.KeyboardUtils;

public class SearchItemsFragment extends BaseFragment<FragmentSearchItemsBinding, SearchItemsFragmentViewModel> implements SimpleImmersionOwner {

    /**
     * Replaced by a new adapter on every initMagicIndicator call.
     */
    private FragPagerAdapter fragPagerAdapter;
    /**
     * Parallel to fragments: titles.get(i) is the tab label for fragments.get(i), so both lists
     * must be filled in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible page. It is written by tab taps and onPageSelected, read by
     * changeSearch, and reapplied to the pager when the tabs are rebuilt.
     */
    public int currentItem = 0;//当前页

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_items;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public SearchItemsFragmentViewModel initViewModel() {
        return new SearchItemsFragmentViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // The tabs are built before the listeners, so fragments is already filled when a search
        // can first fire.
        super.initViewObservable();

        //tab切换
        initMagicIndicator();

        //搜索框按键
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for any other action
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //键盘搜索触发的动作
                    changeSearch();
                    return true; // 消耗掉事件，后续事件不再响应
                }
                return false;
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button works in two steps. While the box is INVISIBLE, a tap swaps the title
                // for the box, drops the button's drawables and opens the keyboard. Once the box
                // is visible, the next tap runs the search.
                if (binding.etSearch.getVisibility() == View.INVISIBLE) {
                    binding.tvSearch.setCompoundDrawables(null, null, null, null);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.etSearch.setVisibility(View.VISIBLE);
                    KeyboardUtils.openKeybord(getActivity(), binding.etSearch);
                } else {
                    changeSearch();
                }
            }
        });
    }

    public void initMagicIndicator() {
        // Clearing first keeps both lists at exactly three entries if this method runs again;
        // otherwise every call would append another set of tabs.
        if (titles.size() > 0) {
            titles.clear();
        }
        if (fragments.size() > 0) {
            fragments.clear();
        }
        titles.add("项目交流");
        titles.add("热门项目");
        titles.add("新出项目");
        // Index order 0, 1, 2 must match the casts in changeSearch's switch.
        fragments.add(new ProjectCommFragment());
        fragments.add(ItemsListFragment.newInstance(2));
        fragments.add(new NewProjectFragment());

        fragPagerAdapter = new FragPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(fragPagerAdapter);
        // Reapplies the saved page so a rebuild does not jump back to the first tab.
        binding.viewpager.setCurrentItem(currentItem);
        binding.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles across the navigator's full width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new PagerNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                // The size passed here is 16dp converted to pixels for the current screen density.
                clipPagerTitleView.setTextSize(DensityUtils.dip2px(context, 16));
                clipPagerTitleView.setTextColor(getActivity().getResources().getColor(R.color.c_353535));
                clipPagerTitleView.setClipColor(getActivity().getResources().getColor(R.color.white));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // currentItem is set here directly rather than waiting for onPageSelected,
                        // so a search typed right after the tap goes to the new tab.
                        binding.viewpager.setCurrentItem(index);
                        currentItem = index;
                        //切换要清空之前的搜索内容
                        viewModel.searchField.set("");
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 30dp-tall line with 20dp rounded corners draws as a blue pill behind the
                // selected title, and the clip colour (white) is the text colour where the pill
                // covers it.
                indicator.setLineHeight(DensityUtils.dip2px(context, 30));
                indicator.setRoundRadius(DensityUtils.dip2px(context, 20));
                indicator.setColors(getActivity().getResources().getColor(R.color.c_307CF8));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        //将ViewPager和ViewPagerIndicator绑定
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
        // Keeps one page on each side alive. From the middle tab, all three fragments stay
        // created, so switching tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(1);//控制预加载的页面数
        //viewPager滑动事件监听
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentItem in step with swipes, which do not go through the tab click
                // listener.
                currentItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void changeSearch() {//搜索
        // The text is read at call time from etSearch, whether the keyboard action or the button
        // started the search.
        String contStr = binding.etSearch.getText().toString();
        viewModel.searchField.set(contStr);

        // Example: with the second tab showing, currentItem is 1 and the text goes to
        // ItemsListFragment.search. Any value outside 0 to 2 matches no case and nothing is
        // searched.
        switch (currentItem) {
            case 0:
                ((ProjectCommFragment) fragments.get(currentItem)).search(contStr);
                break;
            case 1:
                ((ItemsListFragment) fragments.get(currentItem)).search(contStr);
                break;
            case 2:
                ((NewProjectFragment) fragments.get(currentItem)).search(contStr);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 是否启用沉浸式
     * Is immersion bar enabled boolean.
     *
     * @return the boolean
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
        // keyboardEnable(false) leaves keyboard-driven resizing out of ImmersionBar's handling for
        // this fragment.
        ImmersionBar.with(this).keyboardEnable(false).init();
    }

    /**
     * Created when the field is initialised, with this fragment as owner, so it exists before any
     * of the lifecycle callbacks below run.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * Sets user visible hint.
     *
     * @param isVisibleToUser the is visible to user
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * On activity created.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    /**
     * On hidden changed.
     *
     * @param hidden the hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    /**
     * On configuration changed.
     *
     * @param newConfig the new config
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }
}
