/*
 * Holds the PopMenuEntity passed to its constructor in a public field, adding no other state or
 * behavior to BaseViewModel.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Application;

import androidx.annotation.NonNull;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.entity.trend.PopMenuEntity;

public class PopMenuItemViewModel extends BaseViewModel {
    public PopMenuEntity entity;

    public PopMenuItemViewModel(@NonNull Application application, PopMenuEntity entity) {
        super(application);
        this.entity = entity;
    }
}
