/*
 * Wraps one income or expense entry of the wallet list in an observable field for a data-bound
 * row, and keeps the owning MyWalletViewModel through the holder base.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.entity.mine.MyWalletEntity;

public class MyWalletItemViewModel extends ViewModelHolder<MyWalletViewModel> {
    // 收支列表项对象
    public ObservableField<MyWalletEntity.ListBean> entity = new ObservableField<>();

    public MyWalletItemViewModel(MyWalletViewModel viewModel, MyWalletEntity.ListBean item) {
        super(viewModel);
        this.entity.set(item);
    }
}
