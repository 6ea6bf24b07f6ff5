/*
 * Binds the withdraw screen's views to a WithdrawViewModel and keeps them in step with its
 * observable fields. Each observable has one bit in mDirtyFlags; a change sets that bit and
 * requests a rebind. executeBindings then snapshots the bits, re-reads only the affected fields,
 * re-registers their listeners and pushes the values into the views. The price field is two-way:
 * edits in etPrice are written back to viewModel.price. The included toolbar binding shares the
 * lifecycle owner, invalidation and pending state, and receives the view model's baseViewModel.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.CompoundButtonAdapter;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    /**
     * Describes the single include: slot 0 (the root layout) holds the comm_toolbar layout, whose
     * binding is stored at slot 8 of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; tv_price goes to slot 9 and tv_oldfee to slot 10,
     * matching the casts passed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {8},
            new int[] {R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_oldfee, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;

    /**
     * Public entry point; mapBindings walks the root view and fills an 11-element array (slots
     * 0–10), which the private constructor then unpacks.
     */
    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the count of observable slots, which must match the localFieldId values
        // 0–8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Tags used to locate bound views during mapping are cleared once the views are captured.
        this.btnWithdraw.setTag(null);
        this.etPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbAlipay.setTag(null);
        this.rbWx.setTag(null);
        this.tvFee.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Ends construction with every binding pending, so the first executeBindings pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, but no pending work is lost: 0x400 is part of every
                // mask tested in executeBindings, so the next pass refreshes everything. It is
                // also the only bit that installs the etPrice text watcher.
                mDirtyFlags = 0x400L;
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
        // Pending work in the included toolbar also counts, because executeBindings finishes by
        // running the include's bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows it was not handled here.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every mask in executeBindings, so a new (or null) view model
            // makes every view re-read its value and every observable re-register.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData-style observers in the toolbar follow the same lifecycle as this
        // screen.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 toolbar, 1 account, 2 cashFee, 3
        // radius, 4 isWithdrawField, 5 price, 6 wxSelect, 7 alipaySelect, 8 total. Each handler
        // sets the bit 1 << slot; for example slot 5 sets 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCashFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsWithdrawField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWxSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAlipaySelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // fieldId 0 is the id for a change of the whole observable. Returning true tells the base
        // class a rebind is needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashFee(androidx.databinding.ObservableField<java.lang.String> ViewModelCashFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableInt ViewModelRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWithdrawField(androidx.databinding.ObservableBoolean ViewModelIsWithdrawField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxSelect(androidx.databinding.ObservableBoolean ViewModelWxSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipaySelect(androidx.databinding.ObservableBoolean ViewModelAlipaySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashFee = null;
        BindingCommand viewModelWithdrawOnClick = null;
        boolean viewModelAlipaySelectGet = false;
        androidx.databinding.ObservableInt viewModelRadius = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        int viewModelRadiusGet = 0;
        java.lang.String viewModelTotalGet = null;
        BindingCommand<java.lang.Boolean> viewModelWxSelectedCommand = null;
        boolean viewModelIsWithdrawFieldGet = false;
        BindingCommand<java.lang.Boolean> viewModelAlipaySelectedCommand = null;
        java.lang.String viewModelCashFeeGet = null;
        boolean viewModelWxSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        androidx.databinding.ObservableBoolean viewModelWxSelect = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableBoolean viewModelAlipaySelect = null;
        androidx.databinding.ObservableBoolean viewModelIsWithdrawField = null;
        int viewModelIsWithdrawFieldGetBtnWithdrawColorC307CF8BtnWithdrawColorCCECECE = 0;
        // Every local below keeps its default (null, false or 0) when viewModel is null, so the
        // views are cleared: texts are set to null, both radio buttons are unchecked, and the
        // button is disabled with radius 0.
        com.seldevia.squirrelhelp.viewmodel.mine.WithdrawViewModel viewModel = mViewModel;

        // Each block's mask is its own bit plus 0x200 (view model replaced) and 0x400 (full
        // invalidation). For example 0x602 = 0x2 (account) | 0x200 | 0x400.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Moves the listener for slot 1 onto the current account field. Passing null drops
                // the old listener, so a replaced view model stops driving this view.
                updateRegistration(1, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashFee
                    viewModelCashFee = viewModel.cashFee;
                }
                updateRegistration(2, viewModelCashFee);


                if (viewModelCashFee != null) {
                    // read viewModel.cashFee.get()
                    viewModelCashFeeGet = viewModelCashFee.get();
                }
        }
        // These four members are plain fields, not observables, so they are only re-read when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withdrawOnClick
                    viewModelWithdrawOnClick = viewModel.withdrawOnClick;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                    // read viewModel.alipaySelectedCommand
                    viewModelAlipaySelectedCommand = viewModel.alipaySelectedCommand;
                    // read viewModel.wxSelectedCommand
                    viewModelWxSelectedCommand = viewModel.wxSelectedCommand;
                }
        }
        // Radius and isWithdrawField are read together (0x8 | 0x10 | 0x600) because the rounded
        // background depends on both.
        if ((dirtyFlags & 0x618L) != 0) {


                if (viewModel != null) {
                    // read viewModel.radius
                    viewModelRadius = viewModel.radius;
                    // read viewModel.isWithdrawField
                    viewModelIsWithdrawField = viewModel.isWithdrawField;
                }
                updateRegistration(3, viewModelRadius);
                updateRegistration(4, viewModelIsWithdrawField);


                if (viewModelRadius != null) {
                    // read viewModel.radius.get()
                    viewModelRadiusGet = viewModelRadius.get();
                }
                if (viewModelIsWithdrawField != null) {
                    // read viewModel.isWithdrawField.get()
                    viewModelIsWithdrawFieldGet = viewModelIsWithdrawField.get();
                }
            if((dirtyFlags & 0x618L) != 0) {
                if(viewModelIsWithdrawFieldGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelIsWithdrawFieldGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.isWithdrawField.get() ? @color/c_307CF8 : @color/c_CECECE
                viewModelIsWithdrawFieldGetBtnWithdrawColorC307CF8BtnWithdrawColorCCECECE = getColorFromResource(this.btnWithdraw, ((viewModelIsWithdrawFieldGet) ? (R.color.c_307CF8) : (R.color.c_CECECE)));
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(5, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wxSelect
                    viewModelWxSelect = viewModel.wxSelect;
                }
                updateRegistration(6, viewModelWxSelect);


                if (viewModelWxSelect != null) {
                    // read viewModel.wxSelect.get()
                    viewModelWxSelectGet = viewModelWxSelect.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alipaySelect
                    viewModelAlipaySelect = viewModel.alipaySelect;
                }
                updateRegistration(7, viewModelAlipaySelect);


                if (viewModelAlipaySelect != null) {
                    // read viewModel.alipaySelect.get()
                    viewModelAlipaySelectGet = viewModelAlipaySelect.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                updateRegistration(8, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // Uses mask 0x610 (isWithdrawField only), so a radius change does not touch the
            // enabled state.
            this.btnWithdraw.setEnabled(viewModelIsWithdrawFieldGet);
        }
        if ((dirtyFlags & 0x618L) != 0) {

            RoundTextViewBindingAdapters.setRoundTextView(this.btnWithdraw, viewModelIsWithdrawFieldGetBtnWithdrawColorC307CF8BtnWithdrawColorCCECECE, 0, 0, viewModelRadiusGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Click command, toolbar view model and both radio-button checked-change commands are
            // rebound together, since they all come from the non-observable fields read under
            // 0x600.
            ViewBindingAdapter2.onClickCommand(this.btnWithdraw, viewModelWithdrawOnClick, false);
            this.include.setBaseViewModel(viewModelBaseViewModel);
            CompoundButtonAdapter.onCheckedChangedCommand(this.rbAlipay, viewModelAlipaySelectedCommand);
            CompoundButtonAdapter.onCheckedChangedCommand(this.rbWx, viewModelWxSelectedCommand);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // One direction of the two-way binding: price to etPrice. The other direction is
            // handled by etPriceandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The watcher is attached only on a full invalidation (0x400), not on every price
            // change. It feeds text edits into etPriceandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAlipay, viewModelAlipaySelectGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWx, viewModelWxSelectGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelCashFeeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.tvMoney.setText(viewModelAccountGet);
        }
        // Runs last, after setBaseViewModel, so the toolbar binds against the view model just set.
        executeBindingsOn(include);
    }
    /**
     * Reverse side of the price binding: reads etPrice's current text and stores it in
     * viewModel.price. The write is skipped when either the view model or its price field is null.
     */
    private InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.WithdrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriceJavaLangObjectNull = (viewModel.price) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    // Setting price notifies slot 5, which sets 0x20 and schedules a rebind that
                    // writes the same text back to etPrice.
                    viewModel.price.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.cashFee
        flag 3 (0x8L): viewModel.radius
        flag 4 (0x10L): viewModel.isWithdrawField
        flag 5 (0x20L): viewModel.price
        flag 6 (0x40L): viewModel.wxSelect
        flag 7 (0x80L): viewModel.alipaySelect
        flag 8 (0x100L): viewModel.total
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isWithdrawField.get() ? @color/c_307CF8 : @color/c_CECECE
        flag 12 (0x1000L): viewModel.isWithdrawField.get() ? @color/c_307CF8 : @color/c_CECECE
        flag 13 (0x2000L): viewModel.isWithdrawField.get()
        flag 14 (0x4000L): viewModel.isWithdrawField.get()
    flag mapping end*/
}
