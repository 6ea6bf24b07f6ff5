/*
 * Binds the invite-code screen to a SetInviteCodeViewModel, including a two-way link between the
 * code EditText and the view model's code field. setViewModel and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers the affected observables, and writes the texts, the sureOnClick command and the
 * toolbar's base view model into the views. Text typed by the user comes back through
 * etCodeandroidTextAttrChanged, which is attached on a full refresh and writes the text into
 * viewModel.code.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySetInvitecodeBindingImpl extends ActivitySetInvitecodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the toolbar include lands in slot 4, and tv_sendcode, found by id
        // only, lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {4},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_sendcode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView3;

    public ActivitySetInvitecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetInvitecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, 0 the toolbar, 1 inviteText and 2 code, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the texts and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit that attaches etCode's text watcher, so the watcher is
                // installed on a full refresh and not on later passes.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, matching the id notified in setViewModel; other ids
        // return false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x1a and 0x1c, so a new view model has its command,
            // inviteText and code re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInviteText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // Only field id 0, used for a change of the whole observable, marks a bit; other ids
        // return false and need no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteText(androidx.databinding.ObservableField ViewModelInviteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelSureOnClick = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel viewModel = mViewModel;
        java.lang.Object viewModelInviteTextGet = null;
        androidx.databinding.ObservableField viewModelInviteText = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        // 0x18 is the view-model bit plus the full-refresh bit; the command and the base view
        // model are plain fields read only then.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sureOnClick
                    viewModelSureOnClick = viewModel.sureOnClick;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                }
        }
        // 0x1a adds inviteText's bit 0x2, so setting inviteText alone re-reads only this field and
        // updates mboundView1.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.inviteText
                    viewModelInviteText = viewModel.inviteText;
                }
                // Moves the id 1 listener to the current inviteText; with a null view model the
                // old field stops reporting.
                updateRegistration(1, viewModelInviteText);


                if (viewModelInviteText != null) {
                    // read viewModel.inviteText.get()
                    viewModelInviteTextGet = viewModelInviteText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(2, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // This also runs on code changes; setText leaves the view alone when the text already
            // matches, which stops the two-way round trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setBaseViewModel(viewModelBaseViewModel);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelSureOnClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // inviteText is an untyped field, so its value must be a CharSequence or null; any
            // other type throws at this cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelInviteTextGet);
        }
        // Runs the toolbar's pending bindings last, after its base view model was set above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.SetInviteCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model or no code field, the typed text is not stored anywhere
            // and only the EditText keeps it.
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting code notifies its listener, which sets bit 0x4 and schedules a
                    // rebind that writes the same text back to etCode.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.inviteText
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
