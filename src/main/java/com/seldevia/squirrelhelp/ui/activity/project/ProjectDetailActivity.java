/*
 * Lists a project's details in a pull-to-refresh RecyclerView backed by ProjectDetailViewModel.
 * The overrides finishRefreshing, finishLoadmore and showEmpty settle the refresh layout and the
 * empty view after loading. View-model events scroll the list to the top or show a network error
 * with a retry. Loading starts automatically only when the view model's list is empty.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ProjectDetailAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityProjectDetailBinding;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectDetailViewModel;

/**
 * 项目详情
 */
public class ProjectDetailActivity extends BaseActivity<ActivityProjectDetailBinding, ProjectDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ProjectDetailViewModel initViewModel() {
        return new ProjectDetailViewModel(getApplication(), this);
    }

    @Override
    public void showEmpty(boolean isShow) {
        super.showEmpty(isShow);
        // With nothing to list, the empty view shows a text and an icon; otherwise it is hidden.
        if (isShow) {
            binding.rlEmpty.showEmpty("暂无内容");
            binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
        } else {
            binding.rlEmpty.stopShow();
        }
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // noMoreData is applied before the load-more animation finishes, so the footer reflects
        // whether further pages exist.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        super.initData();

        ProjectDetailAdapter adapter = new ProjectDetailAdapter();
        // Stable ids let the RecyclerView match items across updates, which depends on
        // ProjectDetailAdapter returning a fixed id for each item.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // autoRefresh starts the first load through the refresh layout, and a list that already
        // has items is shown as it is.
        if (viewModel.dataList.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }

        //滑动到顶部
        viewModel.uc.refreshingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean scrollTopEvent) {
                // Every refreshing event moves the list back to its first item, whatever Boolean
                // it carries.
                binding.recyclerView.scrollToPosition(0);
            }
        });


        viewModel.uc.loadFailedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.rlEmpty.showEmpty(ProjectDetailActivity.this.getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(ProjectDetailActivity.this.getResources().getDrawable(R.mipmap.icon_network), 0);
                // The listener is set again on each failure, and every tap on the error view asks
                // the view model for the invite list again.
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.getProjectPublishInviteList();
                    }
                });
            }
        });
    }
}
