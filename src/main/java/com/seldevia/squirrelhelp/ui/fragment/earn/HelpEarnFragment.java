/*
 * Drives a task list screen whose data, paging flags, filter fields and adapter live in
 * HelpEarnViewModel. The fragment binds views, reacts to the view model's LiveData events and
 * passes user input back to it. The type filter popup, the search box and pull-to-refresh each set
 * view-model fields and then ask it to reload. Notices feed a scrolling marquee and may prepare a
 * pop-up dialog, which is shown only when the "token_dlg_close" message arrives. Banners open
 * screens or web pages chosen by their type, and lifecycle callbacks are forwarded to
 * SimpleImmersionProxy.
 */
package com.seldevia.squirrelhelp.ui.fragment.earn;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.HelpEarnAdapter;
import com.seldevia.squirrelhelp.adapter.PopMenuAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.widget.NumIndicator;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionOwner;
import com.seldevia.squirrelhelp.core.widget.components.SimpleImmersionProxy;
import com.seldevia.squirrelhelp.core.widget.dialog.NoticeDialog;
import com.seldevia.squirrelhelp.databinding.FragmentHelpEarnBinding;
import com.seldevia.squirrelhelp.entity.earn.BannerEntity;
import com.seldevia.squirrelhelp.entity.earn.NoticeEntity;
import com.seldevia.squirrelhelp.entity.trend.TaskTypesEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.PublishTaskActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnViewModel;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.Messenger;
import unnamed.DateFormats;
import unnamed.DensityUtil;
import unnamed.KeyboardUtils;
import unnamed.UserPrefs;
import unnamed.StringUtils;

/**
 * Describe:互助赚钱页面
 */
public class HelpEarnFragment extends BaseFragment<FragmentHelpEarnBinding, HelpEarnViewModel> implements SimpleImmersionOwner {
    /**
     * Type filter popup; a new one replaces it on each showMenuPop call, and it is dismissed once
     * a row is picked.
     */
    private EasyPopup mCirclePop;
    private PopMenuAdapter popMenuAdapter;
    private RecyclerView menuRecyclerView;
    protected LinearLayoutManager linearLayoutManager;
    /**
     * Notice dialog prepared by showNoticeDlg; it stays null until a notice qualifies, and once
     * set it stops later notices from replacing it.
     */
    private NoticeDialog dialog;

    @Override
    public HelpEarnViewModel initViewModel() {
        // Requires an attached activity, since getActivity() is dereferenced here.
        return new HelpEarnViewModel(getActivity().getApplication(), this);
    }

    /**
     * Builds a fresh popup listing taskTypes on every call and anchors it to cbType; picking a row
     * copies its name into cbType, stores its id as viewModel.typeID and reloads the list through
     * the refresh layout.
     */
    public void showMenuPop(List<TaskTypesEntity> taskTypes) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu, null);
        menuRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        //设置布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuRecyclerView.setLayoutManager(linearLayoutManager);
        //设置Adapter
        popMenuAdapter = new PopMenuAdapter(getActivity(), taskTypes);
        menuRecyclerView.setAdapter(popMenuAdapter);
        popMenuAdapter.setOnItemClickListener(new PopMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes taskTypes directly, so the adapter must show the same list in
                // the same order.
                TaskTypesEntity chooseItem = taskTypes.get(position);
                binding.cbType.setText(chooseItem.getName());
                viewModel.typeID = chooseItem.getId();
                // typeID is assigned before the refresh starts, so the reload already uses the new
                // filter.
                binding.refreshLayout.autoRefresh();
                mCirclePop.dismiss();
            }
        });
        new EasyPopup(getActivity());
        mCirclePop = EasyPopup.create()
                .setContentView(contentView)
                .setFocusAndOutsideEnable(true)
                .setWidth(DensityUtil.dp2px(getActivity(), 160f))
                .apply();

        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a row click or from an outside tap
                // (outside taps dismiss because of setFocusAndOutsideEnable(true)), so
                // typeSelectedField is always reset.
                viewModel.typeSelectedField.set(false);
            }
        });

        // Shifts left by a third of cbType's width, then back by 2dp: width 90px with dp2px giving
        // 6 yields -30 + 6 = -24; integer division truncates, so width 100 gives -33.
        int xOff = -binding.cbType.getWidth()/3+ DensityUtil.dp2px(getActivity(), 2f);
        int yOff = (binding.cbType.getHeight() - binding.cbType.getHeight()) / 2;
        //在cbType下方左对齐弹出
        mCirclePop.showAtAnchorView(binding.cbType, 2, 3, xOff, yOff);
    }

    @Override
    public void showEmpty(boolean isVisible) {
        super.showEmpty(isVisible);
        // The empty-state text depends on whether a search is active: no search text shows the
        // generic empty message, otherwise the no-results message with a hint to try another
        // keyword.
        if (isVisible) {
            if (StringUtils.isTrimEmpty(viewModel.searchField.get())) {
                binding.rlEmpty.showEmpty("暂无内容");
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
                // Clears the tip so text left from a search or network-error state doesn't linger.
                binding.rlEmpty.setTextTip("", 0);
            } else {
                binding.rlEmpty.showEmpty("没有该关键词的搜索结果");
                binding.rlEmpty.setTextTip("换个关键词试试", getActivity().getResources().getColor(R.color.c_888888));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.ic_empty_search), 0);
            }
        } else {
            // Hides the empty view whenever there is data to show.
            binding.rlEmpty.stopShow();
        }
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // Copies the view model's end-of-data flag before ending the load, so the footer reflects
        // whether more pages exist.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        HelpEarnAdapter appAdapter = viewModel.adapter;
        // Stable ids must be enabled before setAdapter, because RecyclerView rejects the change
        // once the adapter has observers.
        appAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(appAdapter);
    }


    /**
     * Public so other code can trigger a reload; it does nothing while binding is null.
     */
    public void autoRefresh(){
        if(binding!=null){
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //网络请求
        viewModel.getNoticeList();
        viewModel.getUserBannerList();
        if (viewModel.dataList.isEmpty()) {
            autoRefresh();
        }
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-step search button: a tap while etSearch is INVISIBLE swaps the title for
                // the input and opens the keyboard; any other tap hides the keyboard and searches
                // with the typed text. Only INVISIBLE counts as hidden here.
                if (binding.etSearch.getVisibility() == View.INVISIBLE) {
                    binding.tvSearch.setCompoundDrawables(null, null, null, null);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.etSearch.setVisibility(View.VISIBLE);
                    KeyboardUtils.openKeybord(getActivity(), binding.etSearch);
                } else {
                    KeyboardUtils.hiddenKeybord(getActivity());
                    viewModel.searchField.set(binding.etSearch.getText().toString());
                    // Resetting page to 1 makes getTaskList load the new keyword's results from
                    // the first page.
                    viewModel.page = 1;
                    viewModel.getTaskList();
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = v.getText().toString();
                    viewModel.searchField.set(content);
                    viewModel.page = 1;
                    viewModel.getTaskList();
                    return true;
                }
                return false;
            }
        });


        viewModel.uc.refreshingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Scrolls to the top on every refresh event, whatever the Boolean carries.
                binding.recyclerView.scrollToPosition(0);
            }
        });

        viewModel.uc.loadFailedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Turns the empty view into a network-error panel. Tapping it retries the task
                // list and banners but not notices, and each failure installs a new click
                // listener.
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setTextTip("去检查一下自己的网络试试", getActivity().getResources().getColor(R.color.c_888888));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.getTaskList();
                        viewModel.getUserBannerList();
                    }
                });
            }
        });

        viewModel.noticeEvent.observe(this, new Observer<List<NoticeEntity>>() {
            @Override
            public void onChanged(List<NoticeEntity> data) {
                // One marquee line per notice, in list order, so a clicked marquee position
                // indexes the same notice in data.
                List<CharSequence> stringList = new ArrayList<>();
                for (NoticeEntity noticeEntity : data) {
                    stringList.add(noticeEntity.getTitle().replaceAll("<br>", ""));
                    // Only the first is_pop notice that passes showNoticeDlg's check creates the
                    // dialog; once dialog is set, later pop-up notices are skipped.
                    if (noticeEntity.getIs_pop() == 1 && dialog == null) {
                        showNoticeDlg(noticeEntity);
                    }
                }
                binding.marqueeView.startWithList(stringList);
                binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        // Opens the notice detail page, passing the clicked notice's id as the
                        // "id" parameter.
                        WebViewActivity.toUrl(getActivity(), "notice/detail", "公告", "id", "" + data.get(position).getId());
                    }
                });
            }
        });

        viewModel.bannerEvent.observe(this, new Observer<List<BannerEntity>>() {
            @Override
            public void onChanged(List<BannerEntity> data) {
                // Each emission installs a new image adapter; Glide loads every banner image with
                // a 30-pixel rounded-corner transform.
                binding.banner.setAdapter(new BannerImageAdapter<BannerEntity>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data.getUrl())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                }).addBannerLifecycleObserver(getActivity())
                        .setIndicator(new NumIndicator(getActivity())).setIndicatorGravity(2);
                binding.banner.setOnBannerListener((data1, position) -> {
                    BannerEntity banner = (BannerEntity)data1;
                    // The banner type picks the target: 1 opens MakeMoneyActivity and 3 opens the
                    // lotto/balloon page, both only when isLogin(true) passes; 2 opens the rank
                    // page; any other type does nothing.
                    switch (banner.getType()) {
                        case 1:
                            if (UserPrefs.getInstance().isLogin(true)) {
                                startActivity(MakeMoneyActivity.class);
                            }
                            break;
                        case 2:
                            WebViewActivity.toUrl(viewModel.mContext, "rank", "金主爸爸谢谢你");
                            break;
                        case 3:
                            if (UserPrefs.getInstance().isLogin(true)) {
                                WebViewActivity.toUrl(getActivity(), "lotto/balloon", "no_bar");
                            }
                            break;
                    }
                });
            }
        });


        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing opens only when isLogin(true) passes.
                if (UserPrefs.getInstance().isLogin(true)) {
                    startActivity(PublishTaskActivity.class);
                }
            }
        });

        binding.ivCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.toUrl(viewModel.mContext, "rank", "金主爸爸谢谢你");
            }
        });

        // The notice dialog is shown only when this message arrives, and only if showNoticeDlg
        // created one that isn't already showing.
        Messenger.getDefault().register(this, "token_dlg_close", new Action() {
            @Override
            public void call() {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.showDialog();
                }
            }
        });
    }

    /**
     * Creates, but does not show, a NoticeDialog unless the stored SP_NOTICE_SHOW value equals
     * millis2YYMM of the current time followed by the notice id; with prefix "P" and id 17 the key
     * is "P17", and a stored "P17" suppresses the dialog. With no stored value, the dialog is
     * always created.
     */
    public void showNoticeDlg(NoticeEntity noticeEntity){
        boolean showDlg = true;
        if (UserPrefs.getInstance().contains("SP_NOTICE_SHOW")) {
            String id = DateFormats.millis2YYMM(System.currentTimeMillis())+noticeEntity.getId();
            String noticeShow = UserPrefs.getInstance().getString("SP_NOTICE_SHOW");
            if (id.equals(noticeShow)) {
                showDlg = false;
            }
        }
        if(showDlg){
            dialog = new NoticeDialog(getActivity(), noticeEntity);
        }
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
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_help_earn;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
