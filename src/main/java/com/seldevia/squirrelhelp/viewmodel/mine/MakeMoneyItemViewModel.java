/*
 * Builds the display state for one list entry from a MakeMoneyEntity.ListBean. This includes the
 * reward amount formatted as text and the avatar. It also includes a watermark flag and a child
 * list of RewardButtonViewModel, built from the entry's button array and bound with
 * item_money_btn. Example entries get a fixed avatar and show the watermark; other entries keep
 * the default avatar. Each child receives this item, and showBtnDialog and dismissBtnDialog hand
 * the loading dialog to the parent MakeMoneyViewModel.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.StringUtils;

public class MakeMoneyItemViewModel extends BaseViewModel {

    public MakeMoneyEntity.ListBean entity;
    /**
     * Starts as the default avatar; it is replaced only for example entries.
     */
    public ObservableField<Integer> avatarObservable = new ObservableField<>(R.mipmap.ic_default);

    public ObservableField<String> countAll = new ObservableField<>();
    public ObservableField<String> countKey = new ObservableField<>();
    public ObservableInt countColor = new ObservableInt();
    public ObservableInt countSize = new ObservableInt(25);

    public ObservableList<RewardButtonViewModel> dataList = new ObservableArrayList<>();
    public ItemBinding<RewardButtonViewModel> itemBinding = ItemBinding.of(4, R.layout.item_money_btn);
    public ObservableBoolean waterVisible = new ObservableBoolean();

    public int position;
    public int size;
    /**
     * The parent supplies the Application and the activity used for resources, and it shows the
     * shared loading dialog.
     */
    public MakeMoneyViewModel viewModel;
    public int type;
    public boolean isExample;

    public MakeMoneyItemViewModel(MakeMoneyViewModel viewModel, MakeMoneyEntity.ListBean entity, int position, boolean isExample) {
        super(viewModel.getApplication());
        this.entity = entity;
        this.position = position;
        this.viewModel = viewModel;
        this.isExample = isExample;

        // countKey gets the reward formatted to two decimals by StringUtils, and countAll gets
        // that text with a yuan sign in front.
        changeCount(entity.getTo_pid_reward());

        countColor.set(viewModel.mAct.getResources().getColor(R.color.c_FD2922));
        if (isExample) {
            avatarObservable.set(R.mipmap.ic_money_head);
            waterVisible.set(true);
        } else {
            waterVisible.set(false);
        }

        // The button array is copied into a new list; the entry must have a non-null btn_arr,
        // because ArrayList.addAll throws on null.
        List<MakeMoneyEntity.ListBean.BtnArrBean> btnArr = new ArrayList<>();
        btnArr.addAll(entity.getBtn_arr());
        for (int i = 0; i < btnArr.size(); i++) {
            // Each child gets its index and the total button count along with the example flag.
            dataList.add(new RewardButtonViewModel(this, btnArr.get(i), i, btnArr.size(), isExample));
        }
    }

    /**
     * Can be called again after construction to update both text fields together, since countAll
     * is built from the countKey value just set.
     */
    public void changeCount(Double count) {
        countKey.set(StringUtils.formatDecimal(count + "", 2));
        countAll.set("￥" + countKey.get());
    }

    public void showBtnDialog() {
        viewModel.showDialog();
    }

    public void dismissBtnDialog() {
        viewModel.dismissDialog();
    }
}
