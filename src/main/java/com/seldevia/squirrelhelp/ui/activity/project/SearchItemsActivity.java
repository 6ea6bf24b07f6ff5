/*
 * Search screen: pressing the keyboard's search action with non-blank text stores the keyword,
 * reloads the search history and requests the article list for that word. checkSearchContent runs
 * on every search action, blank text included. The showEmpty override also toggles the rlEmpty
 * placeholder.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.databinding.ActivitySearchItemsBinding;
import com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel;

import unnamed.StringUtils;

/**************************************************************************
 * 搜索页面
 **************************************************************************/
public class SearchItemsActivity extends BaseActivity<ActivitySearchItemsBinding, SearchItemsViewModel> {

    @Override
    public SearchItemsViewModel initViewModel() {
        return new SearchItemsViewModel(getApplication(), this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_items;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        super.showEmpty(isEmpty);
        // Shows the empty placeholder when there is nothing to list and hides it otherwise.
        if (isEmpty)
            binding.rlEmpty.showEmpty();
        else
            binding.rlEmpty.stopShow();
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchWord = v.getText().toString();
                    if (!StringUtils.isTrimEmpty(searchWord)) {
                        // The keyword is saved before the history is reloaded, so the reloaded
                        // history can already contain it.
                        viewModel.saveSearchKeyWords(searchWord,viewModel.mLocalKeyWord,viewModel.allKeyWord);
                        viewModel.getHistorySearch();
                        viewModel.getDiscloseArticleList(searchWord);
                    }
                   viewModel.checkSearchContent(searchWord);
                    return true;
                }
                return false;
            }
        });
    }
}
