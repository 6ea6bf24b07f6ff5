/*
 * Implements the activity_realname_auth binding: it locates the layout's views once, then keeps
 * them in step with a RealNameAuthViewModel in both directions. Each observable the model exposes
 * is registered in a numbered slot; a change in slot n sets bit n of mDirtyFlags, a new model sets
 * bit 9 and invalidateAll sets bit 10, and each of these asks for a rebind. executeBindings later
 * takes and clears the flags under the object's lock, re-reads only the model values whose masks
 * match, and writes them into the views. Text typed into the three edit fields flows back into the
 * model through inverse listeners, which are attached only on a full invalidation.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;

public class ActivityRealnameAuthBindingImpl extends ActivityRealnameAuthBinding  {

    /**
     * Describes the single include: the root view at index 0 holds the comm_toolbar layout, whose
     * binding lands at index 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of slots mapBindings fills: indices 0 to 6 for tagged views, 7 for the
        // include and 8 to 12 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {7},
            new int[] {R.layout.comm_toolbar});
        // Views that have an id but no binding expression are found by id and placed at indices 8
        // to 12; they become the tv fields of the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_wx, 11);
        sViewsWithIds.put(R.id.tv_alipay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are reached only through their binding tags: index 3 receives the phone text,
     * index 4 receives nameObservable and index 6 is the clickable submit view whose isVisible
     * adapter gets numEnabled.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener etAlipayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the alipay edit field's text changes and copies the text into
        // viewModel.alipay. Setting the field triggers onChangeViewModelAlipay and a rebind that
        // writes the same text back; TextViewBindingAdapter.setText returns early when the text is
        // unchanged, which stops the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.alipay.get()
            //         is viewModel.alipay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAlipay);
            // localize variables for thread safety
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel viewModel = mViewModel;
            // viewModel.alipay != null
            boolean viewModelAlipayJavaLangObjectNull = false;
            // viewModel.alipay
            androidx.databinding.ObservableField<java.lang.String> viewModelAlipay1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the write; with no model, or with a null alipay field,
            // the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlipay1 = viewModel.alipay;

                viewModelAlipayJavaLangObjectNull = (viewModelAlipay1) != (null);
                if (viewModelAlipayJavaLangObjectNull) {




                    viewModelAlipay1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the alipay listener, writing the name field's text into viewModel.name only
     * when both the model and that field exist.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName1 = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the number field, writing into viewModel.num.
     */
    private androidx.databinding.InverseBindingListener etNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.num.get()
            //         is viewModel.num.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
            // localize variables for thread safety
            // viewModel.num != null
            boolean viewModelNumJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel viewModel = mViewModel;
            // viewModel.num
            androidx.databinding.ObservableField<java.lang.String> viewModelNum1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNum1 = viewModel.num;

                viewModelNumJavaLangObjectNull = (viewModelNum1) != (null);
                if (viewModelNumJavaLangObjectNull) {




                    viewModelNum1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns the 13-element array laid out by
     * sIncludes and sViewsWithIds.
     */
    public ActivityRealnameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRealnameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local fields cover observable slots 0 to 8 handled in onFieldChange; each index
        // cast must match the layout, for example etName at 1 and etAlipay at 5.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags were needed only to locate views during mapBindings, so they are
        // cleared now that the views are held in fields.
        this.etAlipay.setTag(null);
        this.etName.setTag(null);
        this.etNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the whole binding dirty (bit 10) so the first executeBindings reads every model
        // value and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 10 alone is enough: every read mask in
                // executeBindings contains it. Example: 0x400 & 0x601 is nonzero, so num is read
                // again.
                mDirtyFlags = 0x400L;
        }
        // The toolbar binding keeps its own flags and has to be invalidated separately.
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
        // Pending work in the toolbar also counts, since executeBindings finishes by running it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is contained in every read mask, but not in the 0x400-only watcher block, so a
            // new model re-reads every value without reinstalling the watchers.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's viewModel property see the change.
        notifyPropertyChanged(4);
        // Schedules rather than runs executeBindings, so several changes before the next pass are
        // applied together.
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId; returning true makes the library request a rebind,
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNameEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNameObservable((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelAlipay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAlipayEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNumEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // field dirty; notifications naming a specific property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // Bit 0x2 lies outside the 0x7fd mask in executeBindings, so it reads no model values; the
        // toolbar's own pass runs through executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameEnabled(androidx.databinding.ObservableBoolean ViewModelNameEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameObservable(androidx.databinding.ObservableField<java.lang.Object> ViewModelNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipay(androidx.databinding.ObservableField<java.lang.String> ViewModelAlipay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipayEnabled(androidx.databinding.ObservableBoolean ViewModelAlipayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumEnabled(androidx.databinding.ObservableBoolean ViewModelNumEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelAlipayGet = null;
        androidx.databinding.ObservableBoolean viewModelNameEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNameEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelAlipayEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAlipayEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelNumEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNumEnabledGet = false;
        java.lang.String javaLangStringViewModelNumGet = null;
        BindingCommand<java.lang.Boolean> viewModelAlipayFocusChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlipay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        BindingCommand<java.lang.Boolean> viewModelNameFocusChange = null;
        java.lang.String javaLangStringViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
        BaseViewModel viewModelBaseViewModel = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelNameObservable = null;
        BindingCommand<java.lang.Boolean> viewModelNumFocusChange = null;
        BindingCommand viewModelSubmitOnClick = null;
        java.lang.Object viewModelNameObservableGet = null;
        com.seldevia.squirrelhelp.viewmodel.mine.RealNameAuthViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelPhoneGet = null;

        // 0x7fd is every bit except the include bit 0x2. Example: setting viewModel.alipay gives
        // 0x10, so only the 0x610 block reads below and only the 0x610 apply step writes to a
        // view; the other locals stay null but are never applied.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each read mask is its own bit plus 0x600, so a new model or a full invalidation also
            // re-reads the value.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    // Re-registering slot 0 moves the observer to the current num field; with no
                    // model the local is null and the slot is cleared, so an old model's field
                    // stops reporting here.
                    updateRegistration(0, viewModelNum);


                    // With no model or no field the text stays null, and null is what setText
                    // receives.
                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        javaLangStringViewModelNumGet = viewModelNum.get();
                    }
            }
            // These are plain fields rather than observables, so they are re-read only when the
            // model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numFocusChange
                        viewModelNumFocusChange = viewModel.numFocusChange;
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        // read viewModel.alipayFocusChange
                        viewModelAlipayFocusChange = viewModel.alipayFocusChange;
                        // read viewModel.submitOnClick
                        viewModelSubmitOnClick = viewModel.submitOnClick;
                        // read viewModel.nameFocusChange
                        viewModelNameFocusChange = viewModel.nameFocusChange;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameEnabled
                        viewModelNameEnabled = viewModel.nameEnabled;
                    }
                    updateRegistration(2, viewModelNameEnabled);


                    // A missing model or flag leaves the value false, which disables the name
                    // field.
                    if (viewModelNameEnabled != null) {
                        // read viewModel.nameEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNameEnabledGet = viewModelNameEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameObservable
                        viewModelNameObservable = viewModel.nameObservable;
                    }
                    updateRegistration(3, viewModelNameObservable);


                    if (viewModelNameObservable != null) {
                        // read viewModel.nameObservable.get()
                        viewModelNameObservableGet = viewModelNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alipay
                        viewModelAlipay = viewModel.alipay;
                    }
                    updateRegistration(4, viewModelAlipay);


                    if (viewModelAlipay != null) {
                        // read viewModel.alipay.get()
                        javaLangStringViewModelAlipayGet = viewModelAlipay.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alipayEnabled
                        viewModelAlipayEnabled = viewModel.alipayEnabled;
                    }
                    updateRegistration(5, viewModelAlipayEnabled);


                    if (viewModelAlipayEnabled != null) {
                        // read viewModel.alipayEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAlipayEnabledGet = viewModelAlipayEnabled.get();
                    }
            }
            // With viewModel null the value stays false, and that false goes to both the number
            // field and the submit view.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numEnabled
                        viewModelNumEnabled = viewModel.numEnabled;
                    }
                    updateRegistration(6, viewModelNumEnabled);


                    if (viewModelNumEnabled != null) {
                        // read viewModel.numEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNumEnabledGet = viewModelNumEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(7, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        javaLangStringViewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        javaLangStringViewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Apply steps use the same masks as the reads, so a local is only written to a view in the
        // pass that read it.
        if ((dirtyFlags & 0x620L) != 0) {

            this.etAlipay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAlipayEnabledGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlipay, javaLangStringViewModelAlipayGet);
        }
        // With a null model the commands and the toolbar's base model are null, and null is passed
        // on to the adapters as is.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewBindingAdapter2.onFocusChangeCommand(this.etAlipay, viewModelAlipayFocusChange);
            ViewBindingAdapter2.onFocusChangeCommand(this.etName, viewModelNameFocusChange);
            ViewBindingAdapter2.onFocusChangeCommand(this.etNum, viewModelNumFocusChange);
            this.include.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelSubmitOnClick, false);
        }
        // Watchers are attached only when bit 10 is set, that is after invalidateAll, so
        // setViewModel alone does not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlipay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAlipayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.etName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNameEnabledGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, javaLangStringViewModelNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.etNum.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelNumEnabledGet);
            // numEnabled drives both the number field's enabled state and the isVisible adapter of
            // the submit view mboundView6.
            ViewBindingAdapter2.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelNumEnabledGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, javaLangStringViewModelNumGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) viewModelNameObservableGet);
        }
        // Runs the toolbar binding's pending work after this binding's views are updated,
        // including the baseViewModel set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.num
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.nameEnabled
        flag 3 (0x8L): viewModel.nameObservable
        flag 4 (0x10L): viewModel.alipay
        flag 5 (0x20L): viewModel.alipayEnabled
        flag 6 (0x40L): viewModel.numEnabled
        flag 7 (0x80L): viewModel.phone
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
