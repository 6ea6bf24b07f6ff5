/*
 * Binds the report receiver screen's views to a ReportReceiverViewModel: five observable strings
 * fill four text views and an EditText, the model's submitOnClick command goes to a RoundTextView,
 * and its baseViewModel goes to the included toolbar. setViewModel, invalidateAll and the onChange
 * handlers reached through onFieldChange record changes as bits in mDirtyFlags under a lock.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Text typed into the EditText travels the other way, through
 * mboundView5androidTextAttrChanged into viewModel.content, and that field's change then comes
 * back as a dirty bit.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;

public class ActivityReportReceiverBindingImpl extends ActivityReportReceiverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the size passed to mapBindings; the root in slot 0 includes the
        // comm_toolbar layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {7},
            new int[] {R.layout.comm_toolbar});
        // Views found by resource id take slots 8 to 12; mapBindings fills slots 0 to 6 without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bill, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_rece, 10);
        sViewsWithIds.put(R.id.tv_rece_num, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView6;
    // Inverse binding: writes the edited text back into viewModel.content
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String before the model is looked at.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.earn.ReportReceiverViewModel viewModel = mViewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;

            // With no model, or a model whose content field is null, the typed text is dropped and
            // nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelContent through the registration in slot 1 and marks 0x2,
                    // so the next pass writes the same text back to the EditText.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityReportReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-element array indexed by slot, and the private constructor
        // below takes each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the six registration slots 0 to 5 dispatched in onFieldChange;
        // tvPrice comes from slot 1, while tvBill, tvNum, tvRece and tvReceNum come from the id
        // slots 8 to 11.
        super(bindingComponent, root, 6
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view taken from slots 0 to 6 has its tag cleared, tvPrice included; setRootTag then
        // stores this binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore reads every model field and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x80
                // alone; that is enough because every refresh mask contains 0x80, e.g. 0xc1 & 0x80
                // is nonzero, so preName is still read.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own pending state apart from mDirtyFlags, so it has to be
        // invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts; only a zero mask together
            // with a clean toolbar returns false.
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
        // Only id 4 is handled, routed to setViewModel; any other id leaves the state unchanged
        // and returns false to report that it was not accepted.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.ReportReceiverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.ReportReceiverViewModel ViewModel) {
        // Every view refresh mask contains 0x40, so a new model, null included, refreshes all
        // views; with null every value read becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged lets observers of this binding see the viewModel change, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPreNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBillName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreName(androidx.databinding.ObservableField<java.lang.String> ViewModelPreName, int fieldId) {
        // Only whole-object notifications count; ObservableField.set reports BR._all, so each set
        // of preName marks 0x1, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPreNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillName(androidx.databinding.ObservableField<java.lang.String> ViewModelBillName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPreName = null;
        java.lang.String viewModelPreNameGet = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBillName = null;
        BindingCommand viewModelSubmitOnClick = null;
        java.lang.String viewModelPreNumGet = null;
        java.lang.String viewModelBillNameGet = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
        java.lang.String viewModelNumGet = null;
        // read viewModel
        com.seldevia.squirrelhelp.viewmodel.earn.ReportReceiverViewModel viewModel = mViewModel;

        // 0xef covers every bit except the include's 0x10, so a change to the toolbar alone skips
        // all model reads and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xefL) != 0) {
            // Each group's mask joins its own field bit with 0x40 (model replaced) and 0x80 (full
            // setup); with dirtyFlags 0x1 only preName is read, and with 0x40 all five fields are
            // read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preName
                    viewModelPreName = viewModel.preName;
                }
                // This runs even when the field is null, moving the listener in slot 0 to the
                // current ObservableField or dropping it when there is none.
                updateRegistration(0, viewModelPreName);
                if (viewModelPreName != null) {
                    // read viewModel.preName.get()
                    viewModelPreNameGet = viewModelPreName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.num;
                }
                updateRegistration(2, viewModelNum);
                if (viewModelNum != null) {
                    // read viewModel.num.get()
                    viewModelNumGet = viewModelNum.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preNum
                    viewModelPreNum = viewModel.preNum;
                }
                updateRegistration(3, viewModelPreNum);
                if (viewModelPreNum != null) {
                    // read viewModel.preNum.get()
                    viewModelPreNumGet = viewModelPreNum.get();
                }
            }
            // billName feeds tvPrice further down, not tvBill.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.billName
                    viewModelBillName = viewModel.billName;
                }
                updateRegistration(5, viewModelBillName);
                if (viewModelBillName != null) {
                    // read viewModel.billName.get()
                    viewModelBillNameGet = viewModelBillName.get();
                }
            }
            // The command and the toolbar model are plain fields rather than observables, so they
            // refresh only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                    // read viewModel.submitOnClick
                    viewModelSubmitOnClick = viewModel.submitOnClick;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.include.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelSubmitOnClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPreNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPreNumGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContentGet);
        }
        // Only the full-setup bit installs the watcher, so it is attached once per invalidateAll
        // rather than on every text change; it forwards each edit to
        // mboundView5androidTextAttrChanged.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBillNameGet);
        }
        // Runs the toolbar binding's pending work last, after its baseViewModel has been handed
        // over above.
        executeBindingsOn(this.include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preName
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.num
        flag 3 (0x8L): viewModel.preNum
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel.billName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): text watcher setup
    flag mapping end*/
}
