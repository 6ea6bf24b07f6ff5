/*
 * Binds one wallet history row to a MyWalletItemViewModel: the entry's time, its message as the
 * title and its signed amount. The view model's entity is an ObservableField watched in slot 0;
 * replacing the entry sets bit 0x1, replacing the view model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits, re-reads the entity whenever any is set, and writes
 * all three texts. Bits 0x8 and 0x10 live only within one pass and record whether the amount is at
 * most zero or positive, which decides its format.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMywalletBindingImpl extends ItemMywalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.TextView tvChangeNum;

    public ItemMywalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views by tag index: 0 root, 1 title, 2 time, 3 amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMywalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is enough, for the entity field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvChangeNum = (android.widget.TextView) bindings[3];
        this.tvChangeNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass rewrites every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout has; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.MyWalletItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.MyWalletItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the entity from the new view model and move its
            // listener to the new ObservableField.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity registration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.seldevia.squirrelhelp.entity.mine.MyWalletEntity.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.seldevia.squirrelhelp.entity.mine.MyWalletEntity.ListBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change reported when the entry is replaced with set; only
        // that marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.viewmodel.mine.MyWalletItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.seldevia.squirrelhelp.entity.mine.MyWalletEntity.ListBean> viewModelEntity = null;
        java.lang.String viewModelEntityAddTime = null;
        java.lang.String viewModelEntityChangeNumString = null;
        java.lang.String viewModelEntityChangeMsg = null;
        float viewModelEntityChangeNum = 0f;
        java.lang.String viewModelEntityChangeNumPlus = null;
        boolean viewModelEntityChangeNumGt0f = false;

        // All three bits lead to the same work, because every text depends on the entity.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering each pass keeps the listener on the current view model's field; a
                // null view model passes null and drops the old listener.
                updateRegistration(0, viewModelEntity);


                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            com.seldevia.squirrelhelp.entity.mine.MyWalletEntity.ListBean viewModelEntityGet = viewModelEntity.get();

                                // An empty entity or a null view model leaves the time and message
                                // null and the amount 0f.
                                if (viewModelEntityGet != null) {
                                    // read viewModel.entity.get().getAdd_time()
                                    viewModelEntityAddTime = viewModelEntityGet.getAdd_time();
                                    // read viewModel.entity.get().getChange_msg()
                                    viewModelEntityChangeMsg = viewModelEntityGet.getChange_msg();
                                    // read viewModel.entity.get().getChange_num()
                                    viewModelEntityChangeNum = viewModelEntityGet.getChange_num();
                                }
                        }


                            // read viewModel.entity.get().getChange_num() >0f
                            viewModelEntityChangeNumGt0f = (viewModelEntityChangeNum) > (0f);
                    // The sign picks one of two format branches: 0x10 for a positive amount, 0x8
                    // for zero or negative.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelEntityChangeNumGt0f) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
        }

        // Example: -3.5 becomes "-3.5" through String.valueOf, and zero becomes "0.0", which is
        // also what an empty entity shows.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read java.lang.String.valueOf(viewModel.entity.get().getChange_num())
                    viewModelEntityChangeNumString = java.lang.String.valueOf(viewModelEntityChangeNum);
        }
        // Example: 5.0 becomes "+5.0"; only positive amounts get an explicit plus, since negative
        // ones already carry a minus sign.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read "+" + viewModel.entity.get().getChange_num()
                    viewModelEntityChangeNumPlus = "+" + viewModelEntityChangeNum;
        }

        String viewModelEntityChangeNumViewModelEntityChangeNumGt0fJavaLangStringViewModelEntityGetChangeNum = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the string built for the chosen branch is non-null, and the ternary picks it by
            // the same test.
            viewModelEntityChangeNumViewModelEntityChangeNumGt0fJavaLangStringViewModelEntityGetChangeNum = viewModelEntityChangeNumGt0f ? viewModelEntityChangeNumPlus : viewModelEntityChangeNumString;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Time, signed amount and message are written together whenever any bit was set; null
            // values reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelEntityAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeNum, viewModelEntityChangeNumViewModelEntityChangeNumGt0fJavaLangStringViewModelEntityGetChangeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityChangeMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
