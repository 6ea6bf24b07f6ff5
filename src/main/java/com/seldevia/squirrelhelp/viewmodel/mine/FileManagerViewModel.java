/*
 * A view model with no state or commands of its own; its constructor only passes the Application
 * to BaseViewModel.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public class FileManagerViewModel extends BaseViewModel {
    public FileManagerViewModel(Application application) {
        super(application);
    }
}
