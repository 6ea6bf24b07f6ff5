/*
 * Shows the project list from ProjectCommViewModel using a ProjectCommAdapter built with the
 * activity, searchable by app name, with a publish button for logged-in users. search resets
 * paging, stores app_name and calls getProjectPublishAllInvite, and showEmpty reads that name to
 * pick the empty message. The public autoRefresh is guarded so callers can use it before the view
 * binding exists. Loading and error events scroll to the top or turn the empty view into a retry
 * button.
 */
package com.seldevia.squirrelhelp.ui.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ProjectCommAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.databinding.FragmentProjectCommBinding;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectCommViewModel;

import unnamed.StringUtils;
import unnamed.UserPrefs;

/**
 * Same structure as the newest-projects list, but its adapter, request method and guarded
 * autoRefresh differ.
 */
public class ProjectCommFragment extends BaseFragment<FragmentProjectCommBinding, ProjectCommViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project_comm;
    }


    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ProjectCommViewModel initViewModel() {
        return new ProjectCommViewModel(getActivity().getApplication(), this);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        super.showEmpty(isEmpty);
        if (isEmpty) {
            // A whitespace-only or empty app_name gives the generic empty state with its tip
            // cleared; any real term gives the no-results text and a grey retry tip.
            if (StringUtils.isTrimEmpty(viewModel.app_name)) {
                binding.rlEmpty.showEmpty("暂无内容");
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_empty), 0);
                binding.rlEmpty.setTextTip("", 0);
            } else {
                binding.rlEmpty.showEmpty("没有该关键词的搜索结果");
                binding.rlEmpty.setTextTip("换个关键词试试", getActivity().getResources().getColor(R.color.c_888888));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.ic_empty_search), 0);
            }
        } else {
            binding.rlEmpty.stopShow();
        }
    }

    public void search(String key) {
        // Does nothing until the view model exists. Page 1 and app_name are set before the call,
        // since getProjectPublishAllInvite reads them from the view model.
        if (viewModel != null) {
            viewModel.page = 1;
            viewModel.app_name = key;
            viewModel.getProjectPublishAllInvite();
        }
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // The flag comes from viewModel.noMoreData and is applied before the load-more animation
        // finishes.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    public void autoRefresh() {
        // binding is null until the view is inflated, so an early call, for example from a host
        // tab, does nothing instead of throwing.
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Unlike ItemsListAdapter, this adapter is constructed with the activity; stable ids are
        // turned on before attaching it.
        ProjectCommAdapter adapter = new ProjectCommAdapter(getActivity());
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reuses the guarded autoRefresh, and only when the view model holds no items yet.
        if (viewModel.dataList.isEmpty()) {
            autoRefresh();
        }
        viewModel.uc.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerView.scrollToPosition(0);
            }
        });
        viewModel.uc.errorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry tap repeats getProjectPublishAllInvite with whatever page and
                        // app_name the view model currently holds.
                        viewModel.getProjectPublishAllInvite();
                    }
                });
            }
        });

        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish screen only when isLogin(true) returns true.
                if (UserPrefs.getInstance().isLogin(true)) {
                    startActivity(PublishProjectActivity.class);
                }
            }
        });

    }
}
