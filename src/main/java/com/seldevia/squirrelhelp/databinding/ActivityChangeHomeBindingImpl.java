/*
 * Keeps the change-home screen's two radio buttons in step with a ChangeHomeViewModel. Each
 * button's checked state comes from the view model's infoSelect or helpSelect observable boolean.
 * Each button's check changes are handed to the matching view model command. Field observers,
 * setViewModel and the included toolbar OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, rereads only what those bits cover,
 * updates the affected buttons and then rebinds the toolbar.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.CompoundButtonAdapter;

public class ActivityChangeHomeBindingImpl extends ActivityChangeHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0, the two radio buttons at 1 and 2, and the toolbar binding at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {3},
            new int[] {R.layout.comm_toolbar});
        // Every view needed here carries a binding tag, so no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces them with 0x10, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 is infoSelect, 1 is the toolbar and 2 is helpSelect. So here bit 0x1
        // belongs to infoSelect and bit 0x2 to the toolbar.
        super(bindingComponent, root, 3
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbHelp.setTag(null);
        this.rbInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces every block in executeBindings to run, and the toolbar is
                // invalidated with it.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.ChangeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.ChangeHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 rereads the commands, baseViewModel and both selection fields from the new
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings. Only fieldId 0, a
        // whole-value change, marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHelpSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoSelect(androidx.databinding.ObservableBoolean ViewModelInfoSelect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHelpSelect(androidx.databinding.ObservableBoolean ViewModelHelpSelect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made during this pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.baseViewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        // viewModel.infoSelectedCommand
        BindingCommand<java.lang.Boolean> viewModelInfoSelectedCommand = null;
        // viewModel.helpSelectedCommand
        BindingCommand<java.lang.Boolean> viewModelHelpSelectedCommand = null;
        // viewModel
        com.seldevia.squirrelhelp.viewmodel.mine.ChangeHomeViewModel viewModel = mViewModel;
        // viewModel.helpSelect.get()
        boolean viewModelHelpSelectGet = false;
        // viewModel.infoSelect.get()
        boolean viewModelInfoSelectGet = false;
        // viewModel.helpSelect
        androidx.databinding.ObservableBoolean viewModelHelpSelect = null;
        // viewModel.infoSelect
        androidx.databinding.ObservableBoolean viewModelInfoSelect = null;

        // 0x1d leaves out the toolbar bit 0x2, so a toolbar-only change skips every read.
        if ((dirtyFlags & 0x1dL) != 0) {



                // Reread only on 0x8 (view model replaced) or 0x10 (full refresh).
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        // read viewModel.infoSelectedCommand
                        viewModelInfoSelectedCommand = viewModel.infoSelectedCommand;
                        // read viewModel.helpSelectedCommand
                        viewModelHelpSelectedCommand = viewModel.helpSelectedCommand;
                    }
                }
                // Example: setting infoSelect marks 0x1. Since 0x1 & 0x19 is non-zero and 0x1 &
                // 0x1c is zero, only infoSelect is reread and only rbInfo is rechecked.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.infoSelect
                            viewModelInfoSelect = viewModel.infoSelect;
                        }
                        // Moves the slot-0 observer to the current infoSelect, or drops it when
                        // that is null. In that case the value stays false and rbInfo is
                        // unchecked.
                        updateRegistration(0, viewModelInfoSelect);


                        if (viewModelInfoSelect != null) {
                            // read viewModel.infoSelect.get()
                            viewModelInfoSelectGet = viewModelInfoSelect.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.helpSelect
                            viewModelHelpSelect = viewModel.helpSelect;
                        }
                        // Slot 2 follows helpSelect in the same way.
                        updateRegistration(2, viewModelHelpSelect);


                        if (viewModelHelpSelect != null) {
                            // read viewModel.helpSelect.get()
                            viewModelHelpSelectGet = viewModelHelpSelect.get();
                        }
                }
        }
        // The commands are attached only when the view model changed or everything was
        // invalidated, not on each selection change.
        if ((dirtyFlags & 0x18L) != 0) {

            include.setBaseViewModel(viewModelBaseViewModel);
            CompoundButtonAdapter.onCheckedChangedCommand(this.rbHelp, viewModelHelpSelectedCommand);
            CompoundButtonAdapter.onCheckedChangedCommand(this.rbInfo, viewModelInfoSelectedCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Checked state flows only from the view model here. No inverse listener writes the
            // button state back, so user changes reach the view model only through the commands.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHelp, viewModelHelpSelectGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbInfo, viewModelInfoSelectGet);
        }
        // Rebinds the toolbar after its baseViewModel was set above, within the same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.infoSelect
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.helpSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
