/*
 * Shows the invite-earnings screen: an invite list in a refreshable RecyclerView and a reward
 * list, both loaded through MakeMoneyViewModel. initViewObservable starts both requests and
 * observes the view model's uiEvents. A refresh event scrolls the invite list to the top, and each
 * failure event switches the matching empty layout to a network-error state whose tap retries that
 * request. The refresh, paging and empty-state methods are hooks for callers. getViewBitmap draws
 * a QR for a url into the poster layout and snapshots it, and onDestroy clears the view model's
 * shareBitmap.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.MakeMoneyAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout;
import com.seldevia.squirrelhelp.databinding.ActivityMakeMoneyBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyViewModel;

import unnamed.AppUtils;
import unnamed.DensityUtil;
import unnamed.FileUtils;

public class MakeMoneyActivity extends BaseActivity<ActivityMakeMoneyBinding, MakeMoneyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_make_money;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MakeMoneyViewModel initViewModel() {
        return new MakeMoneyViewModel(getApplication(), this);
    }

    @Override
    public void showEmpty(boolean isShow) {
        super.showEmpty(isShow);
        // Shows the empty text with the empty icon when true, and otherwise stops the empty
        // display.
        if (isShow) {
            binding.rlEmpty.showEmpty("暂无内容");
            binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
        }else {
            binding.rlEmpty.stopShow();
        }
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // The view model's noMoreData flag is applied before the load-more animation ends, so the
        // footer finishes in the no-more-data state.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    public void setNoMoreData(boolean isNoMore) {
        binding.refreshLayout.setNoMoreData(isNoMore);
    }

    public void setEnableLoadMore(boolean isEnable){
        binding.refreshLayout.setEnableLoadMore(isEnable);
    }

    public void setEnableRefresh(boolean isEnable){
        binding.refreshLayout.setEnableRefresh(isEnable);
    }



    @Override
    public void initData() {
        super.initData();
        MakeMoneyAdapter makeMoneyAdapter = new MakeMoneyAdapter();
        // Stable ids let RecyclerView keep item views across data changes; the adapter must then
        // return a unique id for each item.
        makeMoneyAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(makeMoneyAdapter);
    }

    public Bitmap getViewBitmap(String url){
        // Looks the views up with findViewById instead of the binding; both ids must be present in
        // the current layout, because a missing view comes back as null.
        ImageView ivErCode = (ImageView) findViewById(R.id.iv_ercode);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_poster);
        // Converts 100 dp to pixels, e.g. 300 px at a density of 3.0, for both sides of the QR.
        int px = DensityUtil.dp2px(this,100);
        Bitmap erBitmap = AppUtils.createQRCodeBitmap(url,px,px, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        // If no QR is produced, the previous image stays in the view and the snapshot is still
        // taken.
        if (erBitmap!=null){
            ivErCode.setImageBitmap(erBitmap);
        }
        // The snapshot is taken right after setImageBitmap, in the same call, and the bitmap of
        // the whole poster layout is returned to the caller.
        Bitmap bitmap = FileUtils.loadBitmapFromView(relativeLayout);
        return bitmap;
        }
    /**
     * 修改scrollview滚动状态滚动按钮可见
     */
    public void changeFabUpSlide(boolean b) {
        if(b)
            binding.fabUpSlide.show();
        else
            binding.fabUpSlide.hide();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The scroll button is visible from the start, and tapping it smooth-scrolls the outer
        // scroll view back to its top.
        binding.fabUpSlide.show();
        binding.fabUpSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
        // Both lists get the same scrolling setup from AppUtils.
        AppUtils.setRecycleViewScrolling(binding.recyclerView);
        AppUtils.setRecycleViewScrolling(binding.rewardRecyclerView);

        // The two requests start independently; their failures come back separately, through
        // requestFailed and rewardFailed.
        viewModel.getUserInviteList(true);
        viewModel.getUserNewReward();
        viewModel.uiEvents.refreshing.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Every refreshing event jumps the invite list back to its first item, whatever
                // the Boolean value is.
                binding.recyclerView.scrollToPosition(0);

            }
        });
        viewModel.uiEvents.requestFailed.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                // The retry repeats the first load with the same true argument; each failure sets
                // a new listener, which replaces the previous one.
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.getUserInviteList(true);
                    }
                });
            }
        });

        viewModel.uiEvents.rewardFailed.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.rlRewardEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlRewardEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                // The reward retry is bound to a click on the text of rlRewardEmpty, not to the
                // whole layout.
                binding.rlRewardEmpty.setonTextClickListener(new EmptyRelativeLayout.OnTextClickListener() {
                    @Override
                    public void onTextClick(View view) {
                        viewModel.getUserNewReward();

                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the share bitmap held by the view model after super.onDestroy() has run.
        AppUtils.clearBitmap(viewModel.shareBitmap);
    }
}
