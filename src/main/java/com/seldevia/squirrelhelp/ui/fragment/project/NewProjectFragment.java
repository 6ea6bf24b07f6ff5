/*
 * Shows the newest-projects list with NewProjectViewModel, searchable by app name, plus a publish
 * button that opens PublishProjectActivity. search resets paging, stores app_name and calls
 * getProjectPublishList. showEmpty reads that stored name to choose the empty message. The adapter
 * is attached in initData. initViewObservable auto-refreshes an empty list and wires
 * scroll-to-top, error retry and the publish click.
 */
package com.seldevia.squirrelhelp.ui.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.ItemsListAdapter;
import com.seldevia.squirrelhelp.core.base.BaseFragment;
import com.seldevia.squirrelhelp.databinding.FragmentNewProjectBinding;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.seldevia.squirrelhelp.viewmodel.project.NewProjectViewModel;

import unnamed.StringUtils;
import unnamed.UserPrefs;

/**
 * <pre>
 *      des   : 最新的
 * </pre>
 *
 */

public class NewProjectFragment extends BaseFragment<FragmentNewProjectBinding, NewProjectViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_project;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public NewProjectViewModel initViewModel() {
        return new NewProjectViewModel(getActivity().getApplication(), this);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        super.showEmpty(isEmpty);
        if (isEmpty) {
            // A blank or whitespace-only app_name means no search, giving the generic message with
            // its tip cleared; otherwise the no-results message and a grey try-another-keyword tip
            // are shown.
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
        // Ignored before the view model exists. Page 1 is set so a new search starts from the
        // first page, and app_name is stored first because getProjectPublishList takes no argument
        // and showEmpty reads the same field.
        if (viewModel != null) {
            viewModel.page = 1;
            viewModel.app_name = key;
            viewModel.getProjectPublishList();
        }
    }


    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadmore() {
        // The no-more-data flag is set before finishLoadMore, so the footer shows the final state
        // when loading ends.
        binding.refreshLayout.setNoMoreData(viewModel.noMoreData);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        ItemsListAdapter itemsAdapter = new ItemsListAdapter();
        // Stable ids let the RecyclerView match rows across refreshes by id rather than by
        // position.
        itemsAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(itemsAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only an empty list starts an automatic refresh; a view model that already holds items is
        // shown as is.
        if (viewModel.dataList.isEmpty()) {
            binding.refreshLayout.autoRefresh();
        }
        viewModel.uc.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each loadingEvent scrolls back to the top; the Boolean payload is unused.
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
                        // The retry calls the same request with the current page and app_name
                        // still set on the view model.
                        viewModel.getProjectPublishList();
                    }
                });
            }
        });

        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PublishProjectActivity starts only when isLogin(true) returns true; otherwise
                // nothing opens from this handler.
                if (UserPrefs.getInstance().isLogin(true)) {
                    startActivity(PublishProjectActivity.class);
                }
            }
        });

    }

}
