/*
 * Hosts a paged list of tasks for the user id passed in the intent extras, connecting a refresh
 * layout and a recycler view to TaskListViewModel. The view model calls back into finishRefreshing
 * and finishLoadmore to end the layout's animations. It also raises events that scroll the list to
 * the top or show a network error view with a tap-to-retry action.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.HelpEarnAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivityTaskListBinding;

public class TaskListActivity extends BaseActivity<ActivityTaskListBinding, TaskListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_list;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public TaskListViewModel initViewModel() {
        return new TaskListViewModel(getApplication(), this);
    }

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // The no-more-data flag is applied before loadmore ends so the footer shows the view
        // model's latest answer about remaining pages.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }


    @Override
    public void initData() {
        super.initData();
        HelpEarnAdapter adapter = viewModel.adapter;
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
    }


    public void autoRefresh() {
        if (null != binding) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The uid has to be set before the first refresh, because getEmployerTaskList sends it
        // with every page request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.uid = extras.getLong("uid");
        }

        // Auto-refresh runs only while the list is empty, so items already held by the view model
        // are not fetched again.
        if (viewModel.dataList.isEmpty()) {
            autoRefresh();
        }


        viewModel.uc.scrollToTopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {
                binding.recyclerView.scrollToPosition(0);
            }
        });


        viewModel.uc.networkErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.rlEmpty.showEmpty(getString(R.string.tv_network_error));
                binding.rlEmpty.setTextTip("去检查一下自己的网络试试", getResources().getColor(R.color.c_888888));
                binding.rlEmpty.setIcon(getResources().getDrawable(R.mipmap.icon_network), 0);
                // Tapping the error view retries the request for whatever page the view model
                // currently holds.
                binding.rlEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.getEmployerTaskList();
                    }
                });
            }
        });
    }
}
