/*
 * Builds the bindable state for one row of a time-ordered list of new projects. It sets whether
 * the row shows its own date header, whether it shares a month with the row above, the connecting
 * line, a default logo, and two flags taken from the entity's published and status values. The row
 * above is read from the parent's dataList at position - 1, so that entry must already be in the
 * list when this row is built.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.entity.trend.NewProjectEntity;

import unnamed.Action;
import unnamed.BindingCommand;

public class NewProjectItemViewModel extends ViewModelHolder<NewProjectViewModel> {

    //时间栏目是否显示
    public ObservableBoolean dateVisible = new ObservableBoolean();
    //是否是同一个月
    public ObservableBoolean sameMonth = new ObservableBoolean();
    //线
    public ObservableBoolean lineVisible = new ObservableBoolean();
    //头像资源
    public ObservableField<Integer> logoRes = new ObservableField<>();
    public NewProjectEntity entity;
    /**
     * Starts as INVISIBLE and is set in the constructor: published == 1 keeps it INVISIBLE, and
     * any other value makes it VISIBLE.
     */
    public ObservableInt visibility = new ObservableInt(View.INVISIBLE);
    //待定占位
    public ObservableBoolean pendingVisible = new ObservableBoolean();

    public NewProjectItemViewModel(NewProjectViewModel viewModel, int positon, NewProjectEntity bean) {
        super(viewModel);
        entity = bean;
        logoRes.set(R.mipmap.ic_default);
        // The first row has no row above to compare with, so it always shows its date header.
        if (positon == 0) {
            lineVisible.set(true);
            dateVisible.set(true);
            sameMonth.set(false);
        } else {
            String lastTime = viewModel.dataList.get(positon - 1).entity.getPublish_time();
            String thisTime = bean.getPublish_time();
            // An identical publish time means the row continues the group above, so it shows no
            // header and does not set the same-month flag.
            if (lastTime.equals(thisTime)) {
                lineVisible.set(true);
                sameMonth.set(false);
                dateVisible.set(false);
            } else {
                String lastMonth = "";
                if (lastTime.contains("-")) {
                    // Takes the text between the first and last '-', so a value shaped "x-07-y"
                    // yields "07" as the month.
                    lastMonth = lastTime.substring(lastTime.indexOf("-") + 1, lastTime.lastIndexOf("-"));
                }
                String thisMonth = "";
                if (thisTime.contains("-")) {
                    thisMonth = thisTime.substring(thisTime.indexOf("-") + 1, thisTime.lastIndexOf("-"));
                }
                // If neither time contains '-', both months stay empty and compare equal, so the
                // row is treated as the same month.
                if (lastMonth.equals(thisMonth)) {
                    dateVisible.set(false);
                    sameMonth.set(true);
                    lineVisible.set(true);
                } else {
                    lineVisible.set(true);
                    dateVisible.set(true);
                    sameMonth.set(false);
                }
            }
        }

        visibility.set(bean.getPublished() == 1 ? View.INVISIBLE : View.VISIBLE);
        // The pending placeholder shows only when status is 0 and published is 1; every other
        // combination hides it.
        if (bean.getStatus() == 0 && bean.getPublished() == 1) {
            pendingVisible.set(true);
        }else
            pendingVisible.set(false);
    }

    public BindingCommand itemOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });

}
