/*
 * Shows one search keyword: the text of the view model's keyWordField goes into textTv and is
 * refreshed whenever that observable changes. The bits are 0x1 for the keyword field, 0x2 for the
 * view model and 0x4 for full invalidation. Both masks in executeBindings are 0x7, so any set bit
 * re-reads the field, registers it again and sets the text.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.viewmodel.project.SearchKeyWordsItemViewModel;

public class ItemSearchKeywordsBindingImpl extends ItemSearchKeywordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchKeywordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: backgroundLl at 0 and textTv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchKeywordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which tracks keyWordField.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.backgroundLl.setTag(null);
        this.textTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x4, which the 0x7 mask always matches, so the next
                // pass redoes everything.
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
        // Id 4 is the view model. Any other id returns false.
        if (4 == variableId) {
            setViewModel((SearchKeyWordsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchKeyWordsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWordField(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWordField, int fieldId) {
        // A change reported under any other property id is ignored and returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change made while the text is updating starts a fresh
            // pass.
            mDirtyFlags = 0;
        }
        SearchKeyWordsItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWordField = null;
        java.lang.String viewModelKeyWordFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.keyWordField
                    viewModelKeyWordField = viewModel.keyWordField;
                }
                // Called even when the field is null. Swapping the view model or clearing it moves
                // or drops the slot 0 listener, so the old field stops updating this row.
                updateRegistration(0, viewModelKeyWordField);


                if (viewModelKeyWordField != null) {
                    // read viewModel.keyWordField.get()
                    viewModelKeyWordFieldGet = viewModelKeyWordField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null field, textTv is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTv, viewModelKeyWordFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
