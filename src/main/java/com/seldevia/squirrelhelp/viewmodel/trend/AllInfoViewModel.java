/*
 * Holds the search text for the all-info screen and, once registerRxBus has run, listens for
 * "token_infosearch_refresh" on the Messenger bus.
 */
package com.seldevia.squirrelhelp.viewmodel.trend;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.ui.fragment.trend.AllInfoFragment;

import unnamed.Action;
import unnamed.Messenger;

public class AllInfoViewModel extends BaseViewModel {
    public ObservableField<String> searchField = new ObservableField<>("");
    public AllInfoFragment fragment;

    public AllInfoViewModel(Application application, AllInfoFragment fragment) {
        super(application);
        this.fragment = fragment;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // InfoViewModel sends this token on pull-to-refresh, so a list refresh empties this search
        // box and reruns the fragment search with no query.
        Messenger.getDefault().register(this, "token_infosearch_refresh", new Action() {
            @Override
            public void call() {
                searchField.set("");
                fragment.searchCont("");
            }
        });

    }
}
