/*
 * Holds the search box state for an item search fragment. Each text change stores the text and
 * shows the cancel control only while the text is non-empty. A "token_clear_item_search" message
 * empties searchField.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.ui.fragment.project.SearchItemsFragment;

import unnamed.Action;
import unnamed.BindingConsumer;
import unnamed.Messenger;
import unnamed.BindingCommand;

public class SearchItemsFragmentViewModel extends BaseViewModel {
    public ObservableField<String> searchField = new ObservableField<>("");
    public ObservableBoolean cancelVisible = new ObservableBoolean(false);
    public ObservableInt bottomImg = new ObservableInt();

    private SearchItemsFragment fragment;

    /**
     * The fragment must already be attached, because its activity provides the Application.
     */
    public SearchItemsFragmentViewModel(SearchItemsFragment fragment) {
        super(fragment.getActivity().getApplication());
        this.fragment = fragment;

        //注册消息监听
        Messenger.getDefault().register(this, "token_clear_item_search", new Action() {
            @Override
            public void call() {
                // Only searchField is cleared here. cancelVisible changes only through
                // textChanged.
                searchField.set("");
            }
        });
    }

    public BindingCommand<String> textChanged = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            searchField.set(s);
            // For example, "a" shows the cancel control and "" hides it.
            if (s.length() > 0) {
                cancelVisible.set(true);
            } else {
                cancelVisible.set(false);
            }
        }
    });
}
