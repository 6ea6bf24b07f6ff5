/*
 * Holds one history keyword in an observable field, so each inflated keyword view in the search
 * history grid can bind to it and display it.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public class SearchKeyWordsItemViewModel extends BaseViewModel {

    public ObservableField<String> keyWordField = new ObservableField<>();

    public SearchKeyWordsItemViewModel(Application application, String keyword) {
        super(application);
        keyWordField.set(keyword);
    }
}
