/*
 * Shows articles grouped by category: it fetches the category list from the server and turns each
 * category into a tab backed by its own InfoFragment. initViewObservable starts getArticleCate. On
 * success, that method rebuilds the titles and fragments lists and only then calls
 * initMagicIndicator to attach the pager and tab strip. Keyboard searches and tab taps reach the
 * InfoFragment at currentItem through searchCont. The search button opens SearchItemsActivity, and
 * the publish icon shows a popup whose button copies a fixed string. The request's Disposable is
 * kept in a field so onDestroyView can cancel a load still in flight.
 */
package com.seldevia.squirrelhelp.ui.fragment.trend;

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
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionOwner;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionProxy;
import com.seldevia.squirrelhelp.core.widget.popup.HeadTipsPopup;
import com.seldevia.squirrelhelp.databinding.FragmentAllInfoBinding;
import com.seldevia.squirrelhelp.entity.trend.ArticleCateEntity;
import com.seldevia.squirrelhelp.ui.activity.project.SearchItemsActivity;
import com.seldevia.squirrelhelp.viewmodel.trend.AllInfoViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import unnamed.Consumer;
import unnamed.DensityUtils;
import unnamed.PagerNavigatorAdapter;
import unnamed.PagerIndicator;
import unnamed.PagerTitleView;
import unnamed.TypeToken;
import unnamed.JsonUtils;
import unnamed.RxTransformers;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class AllInfoFragment extends BaseFragment<FragmentAllInfoBinding, AllInfoViewModel> implements SimpleImmersionOwner {

    private FragPagerAdapter fragPagerAdapter;
    /**
     * Parallel to fragments, one entry per server category in response order. Both lists are empty
     * until the first successful load.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible tab, updated by tab taps and swipes. searchCont uses it to pick the
     * target InfoFragment.
     */
    public int currentItem = 0;//当前页
    /**
     * Captured in doOnSubscribe. onDestroyView disposes it if the category request is still
     * running.
     */
    private Disposable articleCateDisposable;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_all_info;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public AllInfoViewModel initViewModel() {
        // The view model receives the Application and this fragment.
        return new AllInfoViewModel(getActivity().getApplication(), this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The category request is started before the listeners are wired, but the tabs only appear
        // once its response arrives.
        getArticleCate();

        //搜索框按键
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //键盘搜索触发的动作
                    String contStr = v.getText().toString();
                    searchCont(contStr);
                    return true; // 消耗掉事件，后续事件不再响应
                }
                return false;
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar search does not search here; it opens the separate
                // SearchItemsActivity.
                startActivity(SearchItemsActivity.class);
            }
        });

        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap. Its button copies the fixed string through
                // AppUtils.copyText and then dismisses that popup.
                HeadTipsPopup headTipsPopup = new HeadTipsPopup(getActivity());
                headTipsPopup.setContentSingle("请联系工作人员发布",
                        "发布功能正在开发，如有需要请微信联系工作人员，备注“付费发文置顶”。",
                        "复制微信号",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.copyText(getActivity(), "support_wx_0001", "");
                                headTipsPopup.dismiss();
                            }
                        });
            }
        });

    }

    public void searchCont(String contStr) {
        // Before categories load, or after an empty category list, fragments is empty and the
        // search does nothing. Otherwise every entry is an InfoFragment, so the cast holds.
        if (!fragments.isEmpty()) {
            ((InfoFragment) fragments.get(currentItem)).seachCont(contStr);
        }
    }

    public void getArticleCate() {
        // Both the success and error consumers call dismissDialog, so the loading dialog closes on
        // either outcome.
        showDialog("");
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getArticleCate()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Stored as soon as the request is subscribed, before any response, so it
                        // can be cancelled while still pending.
                        articleCateDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // The dialog is dismissed before the isOk check, so it closes on failed
                        // responses too.
                        dismissDialog();
                        if (response.isOk()) {
                            // getData() is untyped, so it is serialised back to JSON and parsed as
                            // a list of ArticleCateEntity. Example: two categories give two
                            // entries carrying each one's name and id.
                            ArrayList<ArticleCateEntity> articleCateArrayList = new ArrayList<>();
                            articleCateArrayList.addAll(
                                    JsonUtils.fromJson(
                                            JsonUtils.toJson(response.getData()),
                                            new TypeToken<ArrayList<ArticleCateEntity>>() {
                                            }));
                            // Clearing lets a repeat load replace the tabs instead of appending to
                            // them. With two categories, the loop below leaves titles as [name1,
                            // name2] and fragments as the matching InfoFragment.newInstance(id1)
                            // and newInstance(id2), and the tabs are then built from those lists.
                            if (titles.size() > 0) {
                                titles.clear();
                            }
                            if (fragments.size() > 0) {
                                fragments.clear();
                            }

                            for (ArticleCateEntity articleCateEntity : articleCateArrayList) {
                                titles.add(articleCateEntity.getCate_name());
                                fragments.add(InfoFragment.newInstance(articleCateEntity.getId()));
                            }

                            //tab切换
                            initMagicIndicator();
                        } else {
                            // A non-ok response only shows its message. The lists and any existing
                            // tabs stay as they were.
                            showToast(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // On a failed request the tabs are never built, and fragments stays empty
                        // or keeps its previous contents.
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    public void initMagicIndicator() {
        // Reads the lists getArticleCate has just refilled, so it must run after them.
        fragPagerAdapter = new FragPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(fragPagerAdapter);
        // Keeps the previously selected index when the tabs are rebuilt.
        binding.viewpager.setCurrentItem(currentItem);
        binding.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new PagerNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setTextSize(DensityUtils.dip2px(context, 16));
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(getActivity().getResources().getColor(R.color.c_353535));
                clipPagerTitleView.setClipColor(getActivity().getResources().getColor(R.color.white));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Besides selecting the page, a tap clears searchField and calls
                        // searchCont with an empty string. The new tab's InfoFragment then reloads
                        // from page 1 with no search text.
                        binding.viewpager.setCurrentItem(index);
                        currentItem = index;
                        //切换要清空之前的搜索内容
                        viewModel.searchField.set("");
                        searchCont("");
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dip2px(context, 30));
                indicator.setRoundRadius(DensityUtils.dip2px(context, 20));
                indicator.setColors(getActivity().getResources().getColor(R.color.c_307CF8));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        //将ViewPager和ViewPagerIndicator绑定
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
        // Keeps one neighbouring page on each side alive while swiping.
        binding.viewpager.setOffscreenPageLimit(1);//控制预加载的页面数
        //viewPager滑动事件监听
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes update currentItem without running the tab tap's reset, so a swipe keeps
                // the target fragment's last search.
                currentItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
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
        ImmersionBar.with(this).keyboardEnable(false).init();
    }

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

    @Override
    public void onDestroyView() {
        // Disposing here stops the response callbacks from touching binding after the view is
        // gone.
        if (articleCateDisposable != null && !articleCateDisposable.isDisposed()) {
            articleCateDisposable.dispose();
        }
        super.onDestroyView();
    }
}
