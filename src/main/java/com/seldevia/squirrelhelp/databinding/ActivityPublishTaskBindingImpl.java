/*
 * Connects the task-publishing screen's views to a PublishTaskViewModel and keeps the two in step.
 * The constructor collects the views through the static include and id tables, then invalidateAll
 * schedules a first full pass. Each observable the view model exposes owns one bit in mDirtyFlags:
 * a change sets its bit through onFieldChange, and executeBindings takes and clears the bits under
 * the object's lock, re-reads only the dirty values and pushes them into the views. In the other
 * direction, five InverseBindingListener fields copy edited EditText text back into the view
 * model's string fields, and command objects from the view model are attached as click, check and
 * text listeners. The included toolbar binding is kept in step by forwarding invalidation,
 * pending-binding checks, the lifecycle owner and the base view model to it.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;
import unnamed.CheckedChangedBinding;
import unnamed.TextWatcherBindingAdapter;
import unnamed.CompoundButtonAdapter;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

/**
 * Holds references to the bound views that have no id, the reverse text listeners and the
 * dirty-bit bookkeeping; the views that have ids and the included toolbar are handed to the
 * superclass constructor and then used through fields such as cbCycle, etCont and include.
 */
public class ActivityPublishTaskBindingImpl extends ActivityPublishTaskBinding  {

    /**
     * Tells mapBindings that the layout at index 0, the root, contains a comm_toolbar include
     * whose binding object must be stored at index 24 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but take no binding expression, mapped from their id to their index
     * (25 to 39); mapBindings stores each view it finds at that index so the constructor can pass
     * it to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the size of the bindings array: indexes 0 to 23 hold views tagged for binding, 24
        // holds the toolbar binding and 25 to 39 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {24},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.scrollView, 25);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_type, 26);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_name, 27);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_title, 28);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_cont, 29);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_num, 30);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_price, 31);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_time_limit, 32);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_audit_cycle, 33);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_time, 34);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_device, 35);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.rg_step, 36);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.ll_add, 37);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.rg_add, 38);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.ll_addCheck, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field is a view that takes binding expressions but has no id, so it is
     * reachable only through this reference; the number is its index in the bindings array. This
     * one shows viewModel.time and runs selectTimeOnClick when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Three radio buttons whose checked state follows androidSelect, iosSelect and allSelect in
     * that order; nothing here writes their state back to the view model.
     */
    @NonNull
    private final android.widget.RadioButton mboundView12;
    @NonNull
    private final android.widget.RadioButton mboundView13;
    @NonNull
    private final android.widget.RadioButton mboundView14;
    /**
     * Clickable views wired to stepPicOnClick and stepInfoOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shown while taskVisible is true; the superclass view named view receives the negated value,
     * so the two always get opposite visibility flags.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Clickable views wired to checkPicOnClick and checkInfoOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shown while checkVisible is true; viewCheck receives the negated value.
     */
    @NonNull
    private final android.view.View mboundView21;
    /**
     * Submit button: its text, enabled state, background color, corner radius and click command
     * all come from the view model, each under its own dirty mask in executeBindings.
     */
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView23;
    /**
     * Shows viewModel.count as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers

        private InverseBindingListener etContandroidTextAttrChanged = new InverseBindingListener() {
            // Fires when etCont's text changes and copies the view's current text into
            // viewModel.cont. If no view model is attached yet, or its cont field is null, the
            // edit is dropped and the view keeps text the model never sees. Setting cont makes
            // that field report a change, which sets bit 0x80 and leads executeBindings to call
            // setText with the same string; TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged, so the round trip stops there.
            @Override
            public void onChange() {
                //         is viewModel.cont.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCont);
                // localize variables for thread safety
                // viewModel.cont
                androidx.databinding.ObservableField<java.lang.String> viewModelCont = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cont.set((java.lang.String) callbackArg_0)
                boolean viewModelContJavaLangObjectNull = false;
                // viewModel
                com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel viewModel = mViewModel;



                // mViewModel is read once into viewModel above, so the null test and the write
                // that follows use the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCont = viewModel.cont;

                    viewModelContJavaLangObjectNull = (viewModelCont) != (null);
                    if (viewModelContJavaLangObjectNull) {




                        viewModelCont.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same pattern as the cont listener, writing etName's text into viewModel.name; that field
         * is watched under local id 9, bit 0x200, so the write comes back as a rebind of etName.
         */
        private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                //         is viewModel.name.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.name
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                // viewModel.name.set((java.lang.String) callbackArg_0)
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel
                com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelName = viewModel.name;

                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if (viewModelNameJavaLangObjectNull) {




                        viewModelName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same pattern, writing etNum's text into viewModel.num, watched under local id 15, bit
         * 0x8000.
         */
        private InverseBindingListener etNumandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                //         is viewModel.num.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.num
                androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
                // viewModel.num.set((java.lang.String) callbackArg_0)
                boolean viewModelNumJavaLangObjectNull = false;
                // viewModel
                com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelNum = viewModel.num;

                    viewModelNumJavaLangObjectNull = (viewModelNum) != (null);
                    if (viewModelNumJavaLangObjectNull) {




                        viewModelNum.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same pattern, writing etPrice's text into viewModel.price, watched under local id 12,
         * bit 0x1000. etPrice is the one edit field that gets only this reverse path;
         * executeBindings attaches no text-changed command to it.
         */
        private InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                //         is viewModel.price.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
                // localize variables for thread safety
                // viewModel
                com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel viewModel = mViewModel;
                // viewModel.price.set((java.lang.String) callbackArg_0)
                boolean viewModelPriceJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.price
                androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPrice = viewModel.price;

                    viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                    if (viewModelPriceJavaLangObjectNull) {




                        viewModelPrice.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same pattern, writing etTitle's text into viewModel.taskTitle, watched under local id
         * 10, bit 0x400; the text-changed command attached to etTitle is the separate
         * titleTextChanged.
         */
        private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                //         is viewModel.taskTitle.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
                // localize variables for thread safety
                // viewModel.taskTitle.set((java.lang.String) callbackArg_0)
                boolean viewModelTaskTitleJavaLangObjectNull = false;
                // viewModel.taskTitle
                androidx.databinding.ObservableField<java.lang.String> viewModelTaskTitle = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTaskTitle = viewModel.taskTitle;

                    viewModelTaskTitleJavaLangObjectNull = (viewModelTaskTitle) != (null);
                    if (viewModelTaskTitleJavaLangObjectNull) {




                        viewModelTaskTitle.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 40-entry array from
     * the layout's binding tags, the include table and the id table; the private constructor then
     * unpacks that array.
     */
    public ActivityPublishTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast below must match the view type found at that index, or
     * construction fails with a ClassCastException.
     */
    private ActivityPublishTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable local ids, 0 through 21, that updateRegistration and
        // onFieldChange use; every id maps to one bit of mDirtyFlags.
        super(bindingComponent, root, 22
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those views' tags
        // are free once the mapping is done.
        this.cbCycle.setTag(null);
        this.cbLimit.setTag(null);
        this.cbType.setTag(null);
        this.etCont.setTag(null);
        this.etName.setTag(null);
        this.etNum.setTag(null);
        this.etPrice.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rgbAnimation.setTag(null);
        this.view.setTag(null);
        this.viewCheck.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // Must come last: it sets flag 23 and requests the first executeBindings, which reads
        // every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 23 is set, yet every read and write block in executeBindings tests a
                // mask that contains 0x800000 (0xc00000 plus its own bit), so this one bit forces
                // a full pass. It is also the only bit that attaches the five reverse text
                // watchers.
                mDirtyFlags = 0x800000L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately or
        // its views would stay stale.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still set here or while the toolbar has work of its
            // own; the lock keeps this read consistent with onFieldChange and executeBindings,
            // which change the same field under it.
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
        // Variable id 4 is the only one this layout accepts. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel ViewModel) {
        // The new model is stored first, so the pass requested below reads it. Flag 22 makes every
        // block in executeBindings re-read its observable from this model and move its
        // registration there; the command objects are re-read only under this flag or flag 23.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells property-change callbacks registered on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar is a separate binding, so it gets the same lifecycle owner explicitly;
        // otherwise it would observe under no owner or a different one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change;
        // localFieldId is the id passed to updateRegistration, and each id has one handler that
        // sets bit 1 << id. Returning true makes the base class schedule a rebind, while an
        // unknown id returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                // Each cast has to match the type registered under the same id in executeBindings,
                // for example id 4 is an ObservableInt and id 16 is the toolbar binding.
                return onChangeViewModelLimitSelectedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIosSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRadiusSubmit((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAndroidSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTypeSelectedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTaskVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTaskTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAllSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                // The toolbar reports under id 16, bit 0x10000. executeBindings leaves this bit
                // out of its 0xfeffff test and no write block checks it; the toolbar's own pass
                // runs through executeBindingsOn at the end.
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 17 :
                return onChangeViewModelCycleSelectedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelCheckVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelCycleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelLimitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable value changed, which is what ObservableBoolean,
     * ObservableInt and ObservableField report when set; any other id returns false and marks
     * nothing. Bit 0x1 here drives cbLimit's checked state.
     */
    private boolean onChangeViewModelLimitSelectedField(androidx.databinding.ObservableBoolean ViewModelLimitSelectedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the checked state of mboundView13.
     */
    private boolean onChangeViewModelIosSelect(androidx.databinding.ObservableBoolean ViewModelIosSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the enabled state of mboundView23 and, through the shared 0xc00014
     * block, its background color.
     */
    private boolean onChangeViewModelSubmitEnable(androidx.databinding.ObservableBoolean ViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of mboundView7.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the corner radius of mboundView23; it shares the 0xc00014 read block with
     * submitEnable.
     */
    private boolean onChangeViewModelRadiusSubmit(androidx.databinding.ObservableInt ViewModelRadiusSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the checked state of mboundView12.
     */
    private boolean onChangeViewModelAndroidSelect(androidx.databinding.ObservableBoolean ViewModelAndroidSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives cbType's checked state.
     */
    private boolean onChangeViewModelTypeSelectedField(androidx.databinding.ObservableBoolean ViewModelTypeSelectedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives etCont's text; it is also set after each user edit, through the cont reverse
     * listener.
     */
    private boolean onChangeViewModelCont(androidx.databinding.ObservableField<java.lang.String> ViewModelCont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of mboundView17 and, negated, of view.
     */
    private boolean onChangeViewModelTaskVisible(androidx.databinding.ObservableBoolean ViewModelTaskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives etName's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives etTitle's text.
     */
    private boolean onChangeViewModelTaskTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the checked state of mboundView14.
     */
    private boolean onChangeViewModelAllSelect(androidx.databinding.ObservableBoolean ViewModelAllSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives etPrice's text.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives cbType's label text.
     */
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the text of mboundView23.
     */
    private boolean onChangeViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives etNum's text.
     */
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 for the toolbar binding; see the note on id 16 above.
     */
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives cbCycle's checked state.
     */
    private boolean onChangeViewModelCycleSelectedField(androidx.databinding.ObservableBoolean ViewModelCycleSelectedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives the text of mboundView10.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the visibility of mboundView21 and, negated, of viewCheck.
     */
    private boolean onChangeViewModelCheckVisible(androidx.databinding.ObservableBoolean ViewModelCheckVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives cbCycle's label text, tested with mask 0xd00000.
     */
    private boolean onChangeViewModelCycleText(androidx.databinding.ObservableField<java.lang.String> ViewModelCycleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives cbLimit's label text, tested with mask 0xe00000.
     */
    private boolean onChangeViewModelLimitText(androidx.databinding.ObservableField<java.lang.String> ViewModelLimitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose bit, or flag 22 or 23, is set and
     * re-registers each observable it reads, then writes to a view only where the same mask
     * matches, so views unaffected by a change are not touched. Values fall back to false, 0 or
     * null when the view model or one of its fields is null, so a missing model clears text and
     * unchecks boxes instead of failing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock; a change that arrives during
        // the pass sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every read in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.seldevia.squirrelhelp.viewmodel.earn.PublishTaskViewModel viewModel = mViewModel;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        BindingCommand<java.lang.Boolean> viewModelCycleSelectedCommand = null;
        BindingCommand<java.lang.Boolean> viewModelLimitSelectedCommand = null;
        BindingCommand<java.lang.Boolean> viewModelTypeSelectedCommand = null;
        BindingCommand<java.lang.String> viewModelDeviceSelectedCommand = null;
        BindingCommand<java.lang.String> viewModelContTextChanged = null;
        BindingCommand<java.lang.String> viewModelNameTextChanged = null;
        BindingCommand<java.lang.String> viewModelNumTextChanged = null;
        BindingCommand<java.lang.String> viewModelTitleTextChanged = null;
        BindingCommand viewModelSelectTimeOnClick = null;
        BindingCommand viewModelStepPicOnClick = null;
        BindingCommand viewModelStepInfoOnClick = null;
        BindingCommand viewModelCheckPicOnClick = null;
        BindingCommand viewModelCheckInfoOnClick = null;
        BindingCommand viewModelSubmitOnClick = null;
        androidx.databinding.ObservableBoolean viewModelLimitSelectedField = null;
        boolean viewModelLimitSelectedFieldGet = false;
        androidx.databinding.ObservableBoolean viewModelIosSelect = null;
        boolean viewModelIosSelectGet = false;
        androidx.databinding.ObservableBoolean viewModelSubmitEnable = null;
        boolean viewModelSubmitEnableGet = false;
        androidx.databinding.ObservableInt viewModelRadiusSubmit = null;
        int viewModelRadiusSubmitGet = 0;
        int viewModelSubmitEnableColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableBoolean viewModelAndroidSelect = null;
        boolean viewModelAndroidSelectGet = false;
        androidx.databinding.ObservableBoolean viewModelTypeSelectedField = null;
        boolean viewModelTypeSelectedFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCont = null;
        java.lang.String viewModelContGet = null;
        androidx.databinding.ObservableBoolean viewModelTaskVisible = null;
        boolean viewModelTaskVisibleGet = false;
        boolean viewModelTaskVisibleGetReverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskTitle = null;
        java.lang.String viewModelTaskTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelAllSelect = null;
        boolean viewModelAllSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeText = null;
        java.lang.String viewModelTypeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmit = null;
        java.lang.String viewModelSubmitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
        java.lang.String viewModelNumGet = null;
        androidx.databinding.ObservableBoolean viewModelCycleSelectedField = null;
        boolean viewModelCycleSelectedFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelCheckVisible = null;
        boolean viewModelCheckVisibleGet = false;
        boolean viewModelCheckVisibleGetReverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCycleText = null;
        java.lang.String viewModelCycleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLimitText = null;
        java.lang.String viewModelLimitTextGet = null;

        // 0xfeffff covers bits 0 to 23 except bit 16; when only the toolbar bit is set, nothing is
        // read from the view model and no write mask below matches either.
        if ((dirtyFlags & 0xfeffffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced (flag 22) or on a full invalidation (flag 23), never on an ordinary
            // value change.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextChanged
                        viewModelNameTextChanged = viewModel.nameTextChanged;
                        // read viewModel.deviceSelectedCommand
                        viewModelDeviceSelectedCommand = viewModel.deviceSelectedCommand;
                        // read viewModel.submitOnClick
                        viewModelSubmitOnClick = viewModel.submitOnClick;
                        // read viewModel.checkPicOnClick
                        viewModelCheckPicOnClick = viewModel.checkPicOnClick;
                        // read viewModel.contTextChanged
                        viewModelContTextChanged = viewModel.contTextChanged;
                        // read viewModel.typeSelectedCommand
                        viewModelTypeSelectedCommand = viewModel.typeSelectedCommand;
                        // read viewModel.numTextChanged
                        viewModelNumTextChanged = viewModel.numTextChanged;
                        // read viewModel.checkInfoOnClick
                        viewModelCheckInfoOnClick = viewModel.checkInfoOnClick;
                        // read viewModel.titleTextChanged
                        viewModelTitleTextChanged = viewModel.titleTextChanged;
                        // read viewModel.stepPicOnClick
                        viewModelStepPicOnClick = viewModel.stepPicOnClick;
                        // read viewModel.limitSelectedCommand
                        viewModelLimitSelectedCommand = viewModel.limitSelectedCommand;
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        // read viewModel.selectTimeOnClick
                        viewModelSelectTimeOnClick = viewModel.selectTimeOnClick;
                        // read viewModel.stepInfoOnClick
                        viewModelStepInfoOnClick = viewModel.stepInfoOnClick;
                        // read viewModel.cycleSelectedCommand
                        viewModelCycleSelectedCommand = viewModel.cycleSelectedCommand;
                    }
            }
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitSelectedField
                        viewModelLimitSelectedField = viewModel.limitSelectedField;
                    }
                // updateRegistration moves the listener for id 0 to whichever object is current,
                // unhooking the old model's field after a swap; a null argument removes the
                // listener.
                updateRegistration(0, viewModelLimitSelectedField);


                    if (viewModelLimitSelectedField != null) {
                        // read viewModel.limitSelectedField.get()
                        viewModelLimitSelectedFieldGet = viewModelLimitSelectedField.get();
                    }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iosSelect
                        viewModelIosSelect = viewModel.iosSelect;
                    }
                updateRegistration(1, viewModelIosSelect);


                    if (viewModelIosSelect != null) {
                        // read viewModel.iosSelect.get()
                        viewModelIosSelectGet = viewModelIosSelect.get();
                    }
            }
            // submitEnable and radiusSubmit are read in one block because both feed
            // setRoundTextView; a change to either, bit 0x4 or 0x10, re-reads both, so a radius
            // change alone still repaints with the color matching the current enabled state.
            if ((dirtyFlags & 0xc00014L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitEnable
                        viewModelSubmitEnable = viewModel.submitEnable;
                        // read viewModel.radiusSubmit
                        viewModelRadiusSubmit = viewModel.radiusSubmit;
                    }
                updateRegistration(2, viewModelSubmitEnable);
                updateRegistration(4, viewModelRadiusSubmit);


                    if (viewModelSubmitEnable != null) {
                        // read viewModel.submitEnable.get()
                        viewModelSubmitEnableGet = viewModelSubmitEnable.get();
                    }
                if((dirtyFlags & 0xc00014L) != 0) {
                    if(viewModelSubmitEnableGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                    if (viewModelRadiusSubmit != null) {
                        // read viewModel.radiusSubmit.get()
                        viewModelRadiusSubmitGet = viewModelRadiusSubmit.get();
                    }
                // read viewModel.submitEnable.get() ? @color/c_307CF8 : @color/c_CECECE
                viewModelSubmitEnableColor = viewModelSubmitEnableGet ? getColorFromResource(mboundView23, com.seldevia.squirrelhelp.R.color.c_307CF8) : getColorFromResource(mboundView23, com.seldevia.squirrelhelp.R.color.c_CECECE);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                updateRegistration(3, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.androidSelect
                        viewModelAndroidSelect = viewModel.androidSelect;
                    }
                updateRegistration(5, viewModelAndroidSelect);


                    if (viewModelAndroidSelect != null) {
                        // read viewModel.androidSelect.get()
                        viewModelAndroidSelectGet = viewModelAndroidSelect.get();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.typeSelectedField
                        viewModelTypeSelectedField = viewModel.typeSelectedField;
                    }
                updateRegistration(6, viewModelTypeSelectedField);


                    if (viewModelTypeSelectedField != null) {
                        // read viewModel.typeSelectedField.get()
                        viewModelTypeSelectedFieldGet = viewModelTypeSelectedField.get();
                    }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cont
                        viewModelCont = viewModel.cont;
                    }
                updateRegistration(7, viewModelCont);


                    if (viewModelCont != null) {
                        // read viewModel.cont.get()
                        viewModelContGet = viewModelCont.get();
                    }
            }
            // The value and its negation are both kept because two views take opposite visibility
            // from it.
            if ((dirtyFlags & 0xc00100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taskVisible
                        viewModelTaskVisible = viewModel.taskVisible;
                    }
                updateRegistration(8, viewModelTaskVisible);


                    if (viewModelTaskVisible != null) {
                        // read viewModel.taskVisible.get()
                        viewModelTaskVisibleGet = viewModelTaskVisible.get();
                    }
                // read !viewModel.taskVisible.get()
                viewModelTaskVisibleGetReverse = !viewModelTaskVisibleGet;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                updateRegistration(9, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taskTitle
                        viewModelTaskTitle = viewModel.taskTitle;
                    }
                updateRegistration(10, viewModelTaskTitle);


                    if (viewModelTaskTitle != null) {
                        // read viewModel.taskTitle.get()
                        viewModelTaskTitleGet = viewModelTaskTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allSelect
                        viewModelAllSelect = viewModel.allSelect;
                    }
                updateRegistration(11, viewModelAllSelect);


                    if (viewModelAllSelect != null) {
                        // read viewModel.allSelect.get()
                        viewModelAllSelectGet = viewModelAllSelect.get();
                    }
            }
            // Worked case: after price is set, dirtyFlags is 0x1000; 0x1000 & 0xfeffff and 0x1000
            // & 0xc01000 are both non-zero, so price is read here, while a mask such as 0xc00400
            // gives 0 and taskTitle is skipped.
            if ((dirtyFlags & 0xc01000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                updateRegistration(12, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.typeText;
                    }
                updateRegistration(13, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmit = viewModel.submit;
                    }
                updateRegistration(14, viewModelSubmit);


                    if (viewModelSubmit != null) {
                        // read viewModel.submit.get()
                        viewModelSubmitGet = viewModelSubmit.get();
                    }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                updateRegistration(15, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cycleSelectedField
                        viewModelCycleSelectedField = viewModel.cycleSelectedField;
                    }
                updateRegistration(17, viewModelCycleSelectedField);


                    if (viewModelCycleSelectedField != null) {
                        // read viewModel.cycleSelectedField.get()
                        viewModelCycleSelectedFieldGet = viewModelCycleSelectedField.get();
                    }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                updateRegistration(18, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // Same split as taskVisible: mboundView21 gets the value and viewCheck its negation.
            if ((dirtyFlags & 0xc80000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checkVisible
                        viewModelCheckVisible = viewModel.checkVisible;
                    }
                updateRegistration(19, viewModelCheckVisible);


                    if (viewModelCheckVisible != null) {
                        // read viewModel.checkVisible.get()
                        viewModelCheckVisibleGet = viewModelCheckVisible.get();
                    }
                // read !viewModel.checkVisible.get()
                viewModelCheckVisibleGetReverse = !viewModelCheckVisibleGet;
            }
            // Mask 0xd00000 is flags 22 and 23 plus bit 20 for cycleText.
            if ((dirtyFlags & 0xd00000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cycleText
                        viewModelCycleText = viewModel.cycleText;
                    }
                updateRegistration(20, viewModelCycleText);


                    if (viewModelCycleText != null) {
                        // read viewModel.cycleText.get()
                        viewModelCycleTextGet = viewModelCycleText.get();
                    }
            }
            // Mask 0xe00000 is flags 22 and 23 plus bit 21 for limitText.
            if ((dirtyFlags & 0xe00000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.limitText
                        viewModelLimitText = viewModel.limitText;
                    }
                updateRegistration(21, viewModelLimitText);


                    if (viewModelLimitText != null) {
                        // read viewModel.limitText.get()
                        viewModelLimitTextGet = viewModelLimitText.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xd00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCycle, viewModelCycleTextGet);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCycle, viewModelCycleSelectedFieldGet);
        }
        // Listeners and click commands are attached only under flags 22 or 23, so a new model's
        // commands replace the old ones when the model is swapped.
        if ((dirtyFlags & 0xc00000L) != 0) {

            // Check changes on the three checkboxes are sent to the model's cycle, limit and type
            // commands.
            CheckedChangedBinding.setCheckedChanged(this.cbCycle, viewModelCycleSelectedCommand);
            CheckedChangedBinding.setCheckedChanged(this.cbLimit, viewModelLimitSelectedCommand);
            CheckedChangedBinding.setCheckedChanged(this.cbType, viewModelTypeSelectedCommand);
            // These four EditTexts get a text-changed command in addition to the reverse watcher
            // attached under flag 23; etPrice gets only the reverse watcher.
            TextWatcherBindingAdapter.addTextChangedListener(this.etCont, viewModelContTextChanged);
            TextWatcherBindingAdapter.addTextChangedListener(this.etName, viewModelNameTextChanged);
            TextWatcherBindingAdapter.addTextChangedListener(this.etNum, viewModelNumTextChanged);
            TextWatcherBindingAdapter.addTextChangedListener(this.etTitle, viewModelTitleTextChanged);
            // The toolbar receives the model's baseViewModel here; executeBindingsOn at the end of
            // this method then binds it in the same pass.
            this.include.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.mboundView10, viewModelSelectTimeOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView15, viewModelStepPicOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView16, viewModelStepInfoOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView19, viewModelCheckPicOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView20, viewModelCheckInfoOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView23, viewModelSubmitOnClick, false);
            // Check changes inside the rgbAnimation RadioGroup are sent to deviceSelectedCommand.
            CompoundButtonAdapter.onCheckedChangedCommand(this.rgbAnimation, viewModelDeviceSelectedCommand);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbLimit, viewModelLimitTextGet);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLimit, viewModelLimitSelectedFieldGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbType, viewModelTypeTextGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbType, viewModelTypeSelectedFieldGet);
        }
        // On the first pass this setText runs before the reverse watcher below is attached, so the
        // initial text does not echo back into the model.
        if ((dirtyFlags & 0xc00080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCont, viewModelContGet);
        }
        // Only flag 23, set by invalidateAll, attaches the reverse watchers. They need no
        // re-attaching on a model swap because each reads mViewModel when it fires.
        if ((dirtyFlags & 0x800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCont, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, viewModelNumGet);
        }
        // Writes etPrice only under bit 0x1000 or flags 22 and 23; with the 0x1000 case traced
        // above, this is the only text write that runs.
        if ((dirtyFlags & 0xc01000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTaskTitleGet);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelAndroidSelectGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelIosSelectGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelAllSelectGet);
        }
        // Visibility of the task area pair is updated together so they never get out of step.
        if ((dirtyFlags & 0xc00100L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView17, viewModelTaskVisibleGet);
            ViewBindingAdapter2.isVisible(this.view, viewModelTaskVisibleGetReverse);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView21, viewModelCheckVisibleGet);
            ViewBindingAdapter2.isVisible(this.viewCheck, viewModelCheckVisibleGetReverse);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelSubmitGet);
        }
        // Tested with 0xc00004 only, so a radius change alone leaves the enabled state as it is.
        if ((dirtyFlags & 0xc00004L) != 0) {

            this.mboundView23.setEnabled(viewModelSubmitEnableGet);
        }
        // Color and radius are applied together under the shared 0xc00014 mask, matching the
        // combined read block above.
        if ((dirtyFlags & 0xc00014L) != 0) {

            RoundTextViewBindingAdapters.setRoundTextView(this.mboundView23, viewModelSubmitEnableColor, 0, 0, viewModelRadiusSubmitGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCountGet);
        }
        // Runs the toolbar's pending bindings last, after setBaseViewModel above, so it binds with
        // the current base model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.limitSelectedField
        flag 1 (0x2L): viewModel.iosSelect
        flag 2 (0x4L): viewModel.submitEnable
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel.radiusSubmit
        flag 5 (0x20L): viewModel.androidSelect
        flag 6 (0x40L): viewModel.typeSelectedField
        flag 7 (0x80L): viewModel.cont
        flag 8 (0x100L): viewModel.taskVisible
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.taskTitle
        flag 11 (0x800L): viewModel.allSelect
        flag 12 (0x1000L): viewModel.price
        flag 13 (0x2000L): viewModel.typeText
        flag 14 (0x4000L): viewModel.submit
        flag 15 (0x8000L): viewModel.num
        flag 16 (0x10000L): include
        flag 17 (0x20000L): viewModel.cycleSelectedField
        flag 18 (0x40000L): viewModel.time
        flag 19 (0x80000L): viewModel.checkVisible
        flag 20 (0x100000L): viewModel.cycleText
        flag 21 (0x200000L): viewModel.limitText
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): viewModel.submitEnable.get() ? @color/c_307CF8 : @color/c_CECECE
        flag 25 (0x2000000L): viewModel.submitEnable.get() ? @color/c_307CF8 : @color/c_CECECE
    flag mapping end*/
}
