/*
 * Holds the look-trend fragment and a search command; tapping search starts SearchItemsActivity
 * through the base class's startActivity, and publishOnClick is a second bound command.
 */
package com.seldevia.squirrelhelp.viewmodel.trend;

import android.app.Application;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.ui.activity.project.SearchItemsActivity;
import com.seldevia.squirrelhelp.ui.fragment.earn.LookTrendFragment;

import unnamed.Action;
import unnamed.BindingCommand;

public class LookTrendViewModel extends BaseViewModel {
    public LookTrendFragment fragment;
    public LookTrendViewModel(Application application, LookTrendFragment fragment) {
        super(application);
        this.fragment = fragment;
    }

    //点击搜索
    public BindingCommand searchOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SearchItemsActivity.class);
        }
    });

    public BindingCommand publishOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
        }
    });
}
