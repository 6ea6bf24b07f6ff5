/*
 * Exposes one price comparison entry for binding: its title, project, type, head image, price and
 * sign-up count. A tap opens the task details screen with the entry's id. The constructor fills
 * every field once from the entity and sets tipVisible only on the last row of the list.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.entity.earn.PriceCompareEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * 比价
 */
public class PriceCompareItemViewModel extends ViewModelHolder<BaseViewModel> {
    //实体
    private PriceCompareEntity entity;

    public ObservableField<Integer> avatarObservable = new ObservableField<>(R.mipmap.ic_default);
    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> headImg = new ObservableField<>("");
    public ObservableField<String> allStr;
    public ObservableField<String> keyStr;

    public ObservableInt color;

    public ObservableInt size;

    public ObservableField<String> allStrNum;

    public ObservableField<String> keyStrNum;

    public ObservableInt colorNum;

    /**
     * Set true only when this row is the last one.
     */
    public ObservableBoolean tipVisible= new ObservableBoolean();

    /**
     * The parent must be a PriceCompareViewModel, since its activity supplies the color resources.
     * position is zero-based, measured against totalPosition, the row count.
     */
    public PriceCompareItemViewModel(PriceCompareViewModel viewModel, PriceCompareEntity entity, int position, int totalPosition) {
        super(viewModel);
        this.entity = entity;
        allStr = new ObservableField<>();
        keyStr = new ObservableField<>();
        color = new ObservableInt();
        size = new ObservableInt();
        allStrNum = new ObservableField<>();
        keyStrNum = new ObservableField<>();
        colorNum = new ObservableInt();
        title.set(entity.getTitle());
        projectName.set(entity.getProj_name());
        typeName.set(entity.getType_name());
        headImg.set(entity.getHead_img());
        // With 5 rows, only position 4 matches.
        if (totalPosition - 1 == position) {
            tipVisible.set(true);
        } else {
            tipVisible.set(false);
        }
        // A price of 8 shows "+8元", and keyStr marks the unit within it.
        allStr.set("+" + entity.getPrice() + "元");
        keyStr.set("元");
        size.set(15);
        color.set(viewModel.mAct.getResources().getColor(R.color.c_F6390D));

        // keyStrNum repeats the ready count found inside allStrNum, for example "2" in "已报名2/20".
        allStrNum.set("已报名" + entity.getReady_num() + "/" + entity.getTotal_num());
        keyStrNum.set("" + entity.getReady_num());
        colorNum.set(viewModel.mAct.getResources().getColor(R.color.c_F6390D));
    }
    // 列表子项点击绑定
    public BindingCommand clickCommand=new BindingCommand(new Action() {
        @Override
        public void call() {
            //跳转到详情页面的界面上
            Bundle bundle = new Bundle();
            // Details open through the parent, with the task id under "id".
            bundle.putLong("id", entity.getId());
            viewModel.startActivity(TaskDetailsActivity.class, bundle);
        }
    });
}
