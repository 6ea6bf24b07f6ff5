/*
 * Keeps one reward row in step with a RewardButtonViewModel. Seven observable fields feed bits 0x1
 * to 0x40 of mDirtyFlags, a new view model sets 0x80 and a full invalidation sets 0x100, and
 * executeBindings applies only the groups whose bits are set. Text also flows back the other way:
 * a watcher installed on a full pass copies tvTitle's text into the view model's btnInfo title.
 * btnInfo and clickCommand are plain fields, so they are reread only when the view model is
 * replaced or everything is invalidated.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

/**
 * Every group mask in executeBindings contains both 0x80 and 0x100, so a new view model or
 * invalidateAll refreshes all views. Only 0x100 also installs tvTitle's text watcher.
 */
public class ItemNewRewardBindingImpl extends ItemNewRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings places views only by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNewRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven cases of onFieldChange. Slot 0 is the root rlNew, and slot 4 is
        // kept here as mboundView4 because the base class has no field for it.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivLine.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlNew.setTag(null);
        this.tvOneRight.setTag(null);
        this.tvRange.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass, which also installs the title watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 makes the next pass apply every group and the text-watcher step.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, from a field change or a new model, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted, and the object is cast, so a different type throws
            // ClassCastException. Other ids return false.
            if (4 == variableId) {
                setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 makes the next pass reread every field and move listeners to the new
            // observables. It does not reinstall the title watcher, which needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 textColor, 1 radius, 2 rangeNum, 3
        // btnBgColor, 4 btnMsg, 5 lineVisible, 6 rangeImg. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRangeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBtnMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRangeImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        // Only field id 0, the whole-value change reported on set, marks a bit. For example, a
        // textColor change sets 0x1, and only the 0x181 group (tvOneRight's text color) runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableInt ViewModelRadius, int fieldId) {
        // radius and btnBgColor share the 0x18a group, so a change to either reapplies both
        // through setRoundTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelRangeNum, int fieldId) {
        // Bit 0x4 rebinds tvRange's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnBgColor(androidx.databinding.ObservableInt ViewModelBtnBgColor, int fieldId) {
        // Bit 0x8 shares its group with radius, as noted for 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnMsg, int fieldId) {
        // Bit 0x10 rebinds tvOneRight's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineVisible(androidx.databinding.ObservableBoolean ViewModelLineVisible, int fieldId) {
        // Bit 0x20 rebinds ivLine's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRangeImg, int fieldId) {
        // Bit 0x40 rebinds tvRange's background drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a change
        // arriving later schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnInfoTip = null;
        com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel viewModel = mViewModel;
        int viewModelTextColorGet = 0;
        int viewModelRadiusGet = 0;
        int viewModelBtnInfoBtn_color = 0;
        java.lang.String viewModelRangeNumGet = null;
        boolean viewModelLineVisibleGet = false;
        com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity.ListBean.BtnArrBean viewModelBtnInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnMsg = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        boolean viewModelBtnColorEqual1 = false;
        boolean tvOneRightEnabled = false;
        int viewModelBtnBgColorGet = 0;
        androidx.databinding.ObservableInt viewModelRadius = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRangeNum = null;
        androidx.databinding.ObservableBoolean viewModelLineVisible = null;
        androidx.databinding.ObservableInt viewModelBtnBgColor = null;
        java.lang.String viewModelBtnMsgGet = null;
        java.lang.String viewModelBtnInfoTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRangeImg = null;
        android.graphics.drawable.Drawable viewModelRangeImgGet = null;

        // 0x1ff covers bits 0 to 8; bits 0x200 and 0x400 are added below to the local copy only.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // With a null view model or field, color 0 is passed to setTextColor, and
                    // updateRegistration(0, null) drops the old listener.
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(0, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }


            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null btnInfo, tip and title stay null and btn_color stays 0.
                    if (viewModel != null) {
                        // read viewModel.btnInfo
                        viewModelBtnInfo = viewModel.btnInfo;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }


                    if (viewModelBtnInfo != null) {
                        // read viewModel.btnInfo.tip
                        viewModelBtnInfoTip = viewModelBtnInfo.getTip();
                        // read viewModel.btnInfo.title
                        viewModelBtnInfoTitle = viewModelBtnInfo.getTitle();
                        // read viewModel.btnInfo.btn_color
                        viewModelBtnInfoBtn_color = viewModelBtnInfo.getBtn_color();
                    }


                    // read viewModel.btnInfo.btn_color == 1
                    viewModelBtnColorEqual1 = (viewModelBtnInfoBtn_color) == (1);
                // 0x400 records btn_color == 1 and 0x200 the opposite case. For example, btn_color
                // 1 leaves tvOneRight disabled, while 0, 2 or a missing btnInfo (treated as 0)
                // leave it enabled.
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelBtnColorEqual1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // the button is enabled unless btn_color == 1
                    tvOneRightEnabled = !viewModelBtnColorEqual1;
            }


            if ((dirtyFlags & 0x18aL) != 0) {
                    // Both observables are registered in one group, in slots 1 and 3.
                    if (viewModel != null) {
                        // read viewModel.radius
                        viewModelRadius = viewModel.radius;
                        // read viewModel.btnBgColor
                        viewModelBtnBgColor = viewModel.btnBgColor;
                    }
                    updateRegistration(1, viewModelRadius);
                    updateRegistration(3, viewModelBtnBgColor);


                    if (viewModelRadius != null) {
                        // read viewModel.radius.get()
                        viewModelRadiusGet = viewModelRadius.get();
                    }


                    if (viewModelBtnBgColor != null) {
                        // read viewModel.btnBgColor.get()
                        viewModelBtnBgColorGet = viewModelBtnBgColor.get();
                    }
            }


            if ((dirtyFlags & 0x184L) != 0) {
                    // Slot 2 listens on rangeNum; a null field gives null text.
                    if (viewModel != null) {
                        // read viewModel.rangeNum
                        viewModelRangeNum = viewModel.rangeNum;
                    }
                    updateRegistration(2, viewModelRangeNum);


                    if (viewModelRangeNum != null) {
                        // read viewModel.rangeNum.get()
                        viewModelRangeNumGet = viewModelRangeNum.get();
                    }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {
                    // Slot 5 listens on lineVisible; a null field passes false to ivLine.
                    if (viewModel != null) {
                        // read viewModel.lineVisible
                        viewModelLineVisible = viewModel.lineVisible;
                    }
                    updateRegistration(5, viewModelLineVisible);


                    if (viewModelLineVisible != null) {
                        // read viewModel.lineVisible.get()
                        viewModelLineVisibleGet = viewModelLineVisible.get();
                    }
            }


            if ((dirtyFlags & 0x190L) != 0) {
                    // Slot 4 listens on btnMsg, which becomes tvOneRight's text.
                    if (viewModel != null) {
                        // read viewModel.btnMsg
                        viewModelBtnMsg = viewModel.btnMsg;
                    }
                    updateRegistration(4, viewModelBtnMsg);


                    if (viewModelBtnMsg != null) {
                        // read viewModel.btnMsg.get()
                        viewModelBtnMsgGet = viewModelBtnMsg.get();
                    }
            }


            if ((dirtyFlags & 0x1c0L) != 0) {
                    // Slot 6 listens on rangeImg; a null drawable is passed on to setBackground as
                    // is.
                    if (viewModel != null) {
                        // read viewModel.rangeImg
                        viewModelRangeImg = viewModel.rangeImg;
                    }
                    updateRegistration(6, viewModelRangeImg);


                    if (viewModelRangeImg != null) {
                        // read viewModel.rangeImg.get()
                        viewModelRangeImgGet = viewModelRangeImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Changing tvTitle's text here can fire the inverse listener, which writes the shown
            // text back into btnInfo's title.
            this.tvOneRight.setEnabled(tvOneRightEnabled);
            ViewBindingAdapter2.onClickCommand(this.tvOneRight, viewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtnInfoTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBtnInfoTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvOneRight.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindingAdapter2.isVisible(this.ivLine, viewModelLineVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneRight, viewModelBtnMsgGet);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            // The background color and radius are always applied together through
            // setRoundTextView.
            RoundTextViewBindingAdapters.setRoundTextView(this.tvOneRight, viewModelBtnBgColorGet, 0, 0, viewModelRadiusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRange, viewModelRangeImgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, viewModelRangeNumGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher is attached only when 0x100 is set, so a view-model swap alone keeps the
            // existing listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    /**
     * Runs when tvTitle's text changes. It reads the current text and stores it as btnInfo's
     * title, but only when both the view model and btnInfo are non-null. No dirty bit is set, so
     * the write schedules no rebind.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.btnInfo.title
            //         is viewModel.btnInfo.title = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel viewModel = mViewModel;
            // viewModel.btnInfo != null
            boolean viewModelBtnInfoJavaLangObjectNull = false;
            // viewModel.btnInfo
            com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity.ListBean.BtnArrBean viewModelBtnInfo = null;



            // If there is no view model or no btnInfo, the edited text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelBtnInfo = viewModel.btnInfo;

                viewModelBtnInfoJavaLangObjectNull = (viewModelBtnInfo) != (null);
                if (viewModelBtnInfoJavaLangObjectNull) {



                    viewModelBtnInfo.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x100. Bits 9 and 10 exist only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.radius
        flag 2 (0x4L): viewModel.rangeNum
        flag 3 (0x8L): viewModel.btnBgColor
        flag 4 (0x10L): viewModel.btnMsg
        flag 5 (0x20L): viewModel.lineVisible
        flag 6 (0x40L): viewModel.rangeImg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.btnInfo.btn_color != 1
        flag 10 (0x400L): viewModel.btnInfo.btn_color == 1
    flag mapping end*/
}
