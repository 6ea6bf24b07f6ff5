/*
 * Binds one reward-button row to a RewardButtonViewModel. The row is a RelativeLayout holding a
 * title, a tip and a RoundTextView button. Changes arrive through setViewModel, invalidateAll or
 * the four observable fields of the view model, and each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, and pushes them into the views. The bits are 0x1
 * textColor, 0x2 radius, 0x4 btnBgColor, 0x8 btnMsg, 0x10 view model replaced and 0x20 full
 * invalidation.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

public class ItemMoneyBtnBindingImpl extends ItemMoneyBtnBinding {

    /**
     * Both tables are null because the layout has no included layouts, so mapBindings collects the
     * bound views from their binding tags alone.
     */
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
    private final android.widget.TextView tvTip;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView tvButton;

    public ItemMoneyBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by tag index: 0 is the root RelativeLayout, 1 the title,
        // 2 the tip and 3 the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoneyBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves one listener slot for each watched observable (textColor, radius,
        // btnBgColor, btnMsg), numbered as in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view so it does not stay on the
        // live view; the same is done for each bound view below.
        this.rootLayout.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[2];
        this.tvTip.setTag(null);
        this.tvButton = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[3];
        this.tvButton.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on that view can find
        // it.
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones start value with the
        // single full-refresh bit and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass rebinds
                // every view whichever fields changed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a view-model swap that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type fails
        // the cast.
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
        // The reference is stored before the bit is set under the lock, so a pass that sees 0x10
        // also reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that the view-model property changed, under the same
        // id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 textColor, 1
        // radius, 2 btnBgColor, 3 btnMsg; returning true makes the caller request a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBtnBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtnMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        // Only fieldId 0, the whole-value change reported by set, marks the text colour dirty; the
        // other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableInt ViewModelRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnBgColor(androidx.databinding.ObservableInt ViewModelBtnBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change reported while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every block of this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel viewModel = mViewModel;
        // Every value starts at its Java default, and the views get those defaults when the view
        // model or a field is null: a null view model leaves btn_color 0, so the button stays
        // enabled and the title gets c_353535.
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableInt viewModelRadius = null;
        int viewModelTextColorGet = 0;
        java.lang.String viewModelTipTipBtnInfo = null;
        com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity.ListBean.BtnArrBean viewModelTipBtnInfo = null;
        int viewModelRadiusGet = 0;
        java.lang.String viewModelTitleTipBtnInfo = null;
        int viewModelBtnBgColorGet = 0;
        androidx.databinding.ObservableInt viewModelBtnBgColor = null;
        boolean viewModelTipIsClick = false;
        boolean viewModelTipType1TipBtnInfo = false;
        boolean tvButtonEnabled = false;
        int viewModelTipIsClickTitleColor = 0;
        int viewModelTitleTipBtnInfoBtnColor = 0;
        java.lang.String viewModelBtnMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnMsg = null;
        BindingCommand viewModelTipIsClickViewModelRewardCommand = null;

        // 0x3f covers all six bits; each inner block tests its own field bit plus 0x10 and 0x20,
        // such as 0x31 for the text colour.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: if only radius changed, dirtyFlags is 0x2, so this 0x31 test fails and
                // the text colour is neither re-read nor re-registered, while the 0x36 block runs.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.textColor;
                        }
                        // Slot 0 follows whichever ObservableInt the current view model holds;
                        // passing null drops the listener left from an earlier view model.
                        updateRegistration(0, viewModelTextColor);

                        if (viewModelTextColor != null) {
                            // read viewModel.textColor.get()
                            viewModelTextColorGet = viewModelTextColor.get();
                        }
                }
                // btnInfo, clickCommand and isClick are plain fields, so they are re-read only
                // when the view model is set again or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnInfo
                            viewModelTipBtnInfo = viewModel.btnInfo;
                            // read viewModel.clickCommand
                            viewModelTipIsClickViewModelRewardCommand = viewModel.clickCommand;
                            // read viewModel.isClick
                            viewModelTipIsClick = viewModel.isClick;
                        }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelTipIsClick) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // Tip, title and btn_color come from btnInfo only when it is non-null;
                        // otherwise they stay null, null and 0.
                        if (viewModelTipBtnInfo != null) {
                            // read viewModel.btnInfo.getTip()
                            viewModelTipTipBtnInfo = viewModelTipBtnInfo.getTip();
                            // read viewModel.btnInfo.getTitle()
                            viewModelTitleTipBtnInfo = viewModelTipBtnInfo.getTitle();
                            // read viewModel.btnInfo.getBtn_color()
                            viewModelTitleTipBtnInfoBtnColor = viewModelTipBtnInfo.getBtn_color();
                        }

                    // read viewModel.isClick ? @color/c_7C3329 : @color/c_353535
                    viewModelTipIsClickTitleColor = viewModelTipIsClick ? getColorFromResource(tvTitle, R.color.c_7C3329) : getColorFromResource(tvTitle, R.color.c_353535);
                    // read viewModel.btnInfo.getBtn_color() == 1
                    viewModelTipType1TipBtnInfo = (viewModelTitleTipBtnInfoBtnColor) == (1);
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelTipType1TipBtnInfo) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // the button is disabled when btn_color is 1
                    tvButtonEnabled = !viewModelTipType1TipBtnInfo;
                }
                // Radius and background colour share one block, so a change to either re-reads
                // both and re-applies them together in the single setRoundTextView call below.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.radius
                            viewModelRadius = viewModel.radius;
                            // read viewModel.btnBgColor
                            viewModelBtnBgColor = viewModel.btnBgColor;
                        }
                        // Slots 1 and 2 must match cases 1 and 2 of onFieldChange so a later
                        // change lands on bits 0x2 and 0x4.
                        updateRegistration(1, viewModelRadius);
                        updateRegistration(2, viewModelBtnBgColor);

                        if (viewModelRadius != null) {
                            // read viewModel.radius.get()
                            viewModelRadiusGet = viewModelRadius.get();
                        }
                        if (viewModelBtnBgColor != null) {
                            // read viewModel.btnBgColor.get()
                            viewModelBtnBgColorGet = viewModelBtnBgColor.get();
                        }
                }
                // btnMsg is an ObservableField, so its value may be null and then reaches setText
                // as null.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnMsg
                            viewModelBtnMsg = viewModel.btnMsg;
                        }
                        // Slot 3 pairs with case 3 of onFieldChange and bit 0x8.
                        updateRegistration(3, viewModelBtnMsg);

                        if (viewModelBtnMsg != null) {
                            // read viewModel.btnMsg.get()
                            viewModelBtnMsgGet = viewModelBtnMsg.get();
                        }
                }
        }
        // The view writes use the same masks as the reads above, so a view is touched only when a
        // value it shows may have changed; with a null btnInfo the tip and title are set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelTipTipBtnInfo);
            this.tvButton.setEnabled(tvButtonEnabled);
            // The click command is rebound whenever the view model is replaced, so the button does
            // not keep the previous view model's command; a null view model passes a null command.
            ViewBindingAdapter2.onClickCommand(this.tvButton, viewModelTipIsClickViewModelRewardCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTipBtnInfo);
            // The title colour depends on isClick: true gives c_7C3329, false gives c_353535.
            this.tvTitle.setTextColor(viewModelTipIsClickTitleColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButton, viewModelBtnMsgGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvButton.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Background colour and corner radius go in one call, so both must be read in the same
            // pass, which the shared 0x36 block ensures.
            RoundTextViewBindingAdapters.setRoundTextView(this.tvButton, viewModelBtnBgColorGet, 0, 0, viewModelRadiusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
