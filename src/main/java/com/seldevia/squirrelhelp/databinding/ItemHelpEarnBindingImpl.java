/*
 * Keeps the item_help_earn views in step with a HelpEarnItemViewModel through a bit mask of
 * pending changes. Bits 0x1 to 0x8000 stand for the sixteen observables registered in
 * executeBindings, 0x10000 for a newly set view model and 0x20000 for a full invalidation.
 * setViewModel, invalidateAll and the onChange handlers only set bits and ask for a rebind;
 * executeBindings later takes and clears the mask under the lock, rereads the values whose bits
 * are set and writes them to the matching views. Plain entity fields and the click command have no
 * listener, so they refresh only on the 0x30000 bits.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

/**
 * Local field id n, as passed to updateRegistration, owns bit 1 << n in mDirtyFlags; for example
 * id 13, the textSize observable, owns 0x2000, and 0x10000 and 0x20000 sit just above the sixteen
 * field bits.
 */
public class ItemHelpEarnBindingImpl extends ItemHelpEarnBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get indexes after the bound views at 0 to
        // 9: ll_right lands at 10 and gradientTextView at 11 of the 12-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.gradientTextView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index n of the bindings array becomes mboundViewN; mboundView6 gets its visibility from
     * isVisible with true only when entity.is_top is nonzero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the ready/total progress text, colored by subtitleColor.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root and fills a 12-slot array with the views it finds, using
     * sViewsWithIds for the two id-only views, then hands the array to the private constructor.
     */
    public ItemHelpEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of local observable fields, ids 0 to 15, that
     * onFieldChange dispatches. Array slots are cast directly to the view types expected at each
     * index, so a layout that moves or retypes a view fails here with a ClassCastException.
     */
    private ItemHelpEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.william.gradient.GradientTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvApp.setTag(null);
        this.tvDevice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvType.setTag(null);
        // Ties the root view to this binding so ViewDataBinding can find the binding again from
        // that view.
        setRootTag(root);
        // Ends construction with a full invalidation, replacing the all-ones starting value of
        // mDirtyFlags with 0x20000, so the first executeBindings writes every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20000 alone is enough because every read and apply
                // mask in executeBindings includes it, so it forces all of them.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; repeated invalidations before that pass runs are handled
        // by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the model bit, means the views may still show stale values.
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
        // Only variable id 4, the same id setViewModel notifies, is accepted; any other id returns
        // false so the caller can tell the variable does not belong here. A non-null value of
        // another type throws ClassCastException on the cast.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnItemViewModel ViewModel) {
        // Stores the model, then sets bit 0x10000, which every block in executeBindings tests, so
        // the next pass rereads all values from the new model and moves each registration onto its
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        // The views keep showing the previous model until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so it names an
        // observable, not a handler: id 0 is the observable read from viewModel.tagColor, and each
        // handler only sets bit 1 << id. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAllStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAppColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelNameColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTypeBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelAppBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelKeyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTypeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelSize((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelTaskColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows this pattern: only a BR._all notification, which is what ObservableInt
     * and ObservableField send when set, marks the bit and returns true, which makes the library
     * request a rebind; a specific property id returns false.
     */
    private boolean onChangeViewModelPriceColor(androidx.databinding.ObservableInt ViewModelPriceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 rereads tagColor and recolors the tvPrice text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<java.lang.String> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 rereads deviceLimit and resets the tvDevice text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 rereads icon plus entity.head_img and redraws ivHead; the other
                    // entity values wait for 0x30000.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceColor(androidx.databinding.ObservableInt ViewModelDeviceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 rereads statusColor and recolors the tvDevice text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAllStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10, the priceText observable, is one of four bits with 0x100, 0x800
                    // and 0x2000 that rebuild the tvPrice span together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppColor(androidx.databinding.ObservableInt ViewModelAppColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 rereads countColor and recolors the tvApp text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameColor(androidx.databinding.ObservableInt ViewModelNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 rereads titleColor and recolors the tvName text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBgColor(androidx.databinding.ObservableInt ViewModelDeviceBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 rereads strokeColor and replaces the tvDevice background.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100, the rewardColor observable, rebuilds the tvPrice span.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeBgColor(androidx.databinding.ObservableInt ViewModelTypeBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 rereads bgColor and replaces the tvType background.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppBgColor(androidx.databinding.ObservableInt ViewModelAppBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 rereads borderColor and replaces the tvApp background.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800, the unitText observable, rebuilds the tvPrice span.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeColor(androidx.databinding.ObservableInt ViewModelTypeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 rereads priceColor and recolors the tvType text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(androidx.databinding.ObservableInt ViewModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000, the textSize observable, rebuilds the tvPrice span.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskColor(androidx.databinding.ObservableInt ViewModelTaskColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 rereads subtitleColor and recolors the progress text in
                    // mboundView8.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8000 rereads background and replaces the root view's background.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: read the values whose bits are set, then apply them to views. Locals
     * start at null or 0, so with a null model every view receives null text, color 0 and a null
     * background.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask inside the lock means a change reported while this pass
            // runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTagColor = null;
        int viewModelTagColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceLimit = null;
        java.lang.String viewModelDeviceLimitGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        java.lang.Integer viewModelIconGet = null;
        int viewModelIconGetValue = 0;
        com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity viewModelEntity = null;
        java.lang.String viewModelEntityHeadImg = null;
        int viewModelEntityReadyNum = 0;
        java.lang.String viewModelEntityProjName = null;
        java.lang.String viewModelEntityTypeName = null;
        int viewModelEntityTotalNum = 0;
        java.lang.String viewModelEntityTitle = null;
        int viewModelEntityIsTopValue = 0;
        boolean viewModelEntityIsTopZero = false;
        boolean viewModelEntityIsTop = false;
        java.lang.String readyNumText = null;
        java.lang.String readyProgressText = null;
        androidx.databinding.ObservableInt viewModelStatusColor = null;
        int viewModelStatusColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        androidx.databinding.ObservableInt viewModelRewardColor = null;
        int viewModelRewardColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitText = null;
        java.lang.String viewModelUnitTextGet = null;
        androidx.databinding.ObservableInt viewModelTextSize = null;
        int viewModelTextSizeGetValue = 0;
        androidx.databinding.ObservableInt viewModelCountColor = null;
        int viewModelCountColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        int viewModelTitleColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelStrokeColor = null;
        int viewModelStrokeColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelBgColor = null;
        int viewModelBgColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelBorderColor = null;
        int viewModelBorderColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelPriceColor = null;
        int viewModelPriceColorGetValue = 0;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableInt viewModelSubtitleColor = null;
        int viewModelSubtitleColorGetValue = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;

        // 0x3ffff covers the sixteen field bits plus the model and full-invalidation bits; every
        // apply mask below lies inside it, so with none of these set nothing is read or written.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read block pairs its own field bit with 0x30000, so a new model or
            // invalidateAll rereads everything.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagColor
                        viewModelTagColor = viewModel.tagColor;
                    }
                    // Registering before reading moves the listener for local field 0 onto the
                    // current model's observable; passing null, as happens with a null model,
                    // detaches it.
                    updateRegistration(0, viewModelTagColor);


                    if (viewModelTagColor != null) {
                        // read viewModel.tagColor.get()
                        viewModelTagColorGetValue = viewModelTagColor.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceLimit
                        viewModelDeviceLimit = viewModel.deviceLimit;
                    }
                    updateRegistration(1, viewModelDeviceLimit);


                    if (viewModelDeviceLimit != null) {
                        // read viewModel.deviceLimit.get()
                        viewModelDeviceLimitGet = viewModelDeviceLimit.get();
                    }
            }
            // entity is a plain field with no listener; it is read in this block so head_img
            // follows icon changes, while the other entity values are read only in the nested
            // 0x30000 block.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }

                    if (viewModelEntity != null) {
                        // read viewModel.entity.head_img
                        viewModelEntityHeadImg = viewModelEntity.getHead_img();
                    }
                // read safeUnbox(viewModel.icon.get())
                viewModelIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconGet);


                    // Entity-derived text and visibility are recomputed only for a new model or a
                    // full invalidation, so an icon-only change skips them; with a null entity the
                    // counts stay 0 and the strings null.
                    if ((dirtyFlags & 0x30000L) != 0) {

                            if (viewModelEntity != null) {
                                // read viewModel.entity.ready_num
                                viewModelEntityReadyNum = viewModelEntity.getReady_num();
                                // read viewModel.entity.proj_name
                                viewModelEntityProjName = viewModelEntity.getProj_name();
                                // read viewModel.entity.type_name
                                viewModelEntityTypeName = viewModelEntity.getType_name();
                                // read viewModel.entity.total_num
                                viewModelEntityTotalNum = viewModelEntity.getTotal_num();
                                // read viewModel.entity.title
                                viewModelEntityTitle = viewModelEntity.getTitle();
                                // read viewModel.entity.is_top
                                viewModelEntityIsTopValue = viewModelEntity.getIs_top();
                            }

                        // prefix + viewModel.entity.ready_num
                        readyNumText = "\u5df2\u62a5\u540d" + viewModelEntityReadyNum;
                        // read viewModel.entity.is_top == 0
                        viewModelEntityIsTopZero = (viewModelEntityIsTopValue) == (0);


                            // The branch bits 0x40000 to 0x200000 go only into this local copy,
                            // never into mDirtyFlags, so they do not carry over to the next pass.
                            if((dirtyFlags & 0x30000L) != 0) {
                                // mark which branch of the is_top condition was taken
                                if(viewModelEntityIsTopZero) {
                                        dirtyFlags |= 0x80000L;
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x100000L;
                                }
                            }

                        // ready_num text + "/" + viewModel.entity.total_num
                        readyProgressText = (readyNumText + "/") + viewModelEntityTotalNum;
                        // read !(viewModel.entity.is_top == 0)
                        viewModelEntityIsTop = !viewModelEntityIsTopZero;
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelStatusColor = viewModel.statusColor;
                    }
                    updateRegistration(3, viewModelStatusColor);


                    if (viewModelStatusColor != null) {
                        // read viewModel.statusColor.get()
                        viewModelStatusColorGetValue = viewModelStatusColor.get();
                    }
            }
            // The four tvPrice inputs share one block and the mask 0x32910, which is 0x10, 0x100,
            // 0x800 and 0x2000 plus 0x30000, because the span adapter takes all of them at once; a
            // change to any one rereads all four.
            if ((dirtyFlags & 0x32910L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                        // read viewModel.rewardColor
                        viewModelRewardColor = viewModel.rewardColor;
                        // read viewModel.unitText
                        viewModelUnitText = viewModel.unitText;
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.textSize;
                    }
                    // Each observable keeps its own local field id, so the four listeners stay
                    // separate even though they are refreshed together.
                    updateRegistration(4, viewModelPriceText);
                    updateRegistration(8, viewModelRewardColor);
                    updateRegistration(11, viewModelUnitText);
                    updateRegistration(13, viewModelTextSize);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }


                    if (viewModelRewardColor != null) {
                        // read viewModel.rewardColor.get()
                        viewModelRewardColorGetValue = viewModelRewardColor.get();
                    }


                    if (viewModelUnitText != null) {
                        // read viewModel.unitText.get()
                        viewModelUnitTextGet = viewModelUnitText.get();
                    }


                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGetValue = viewModelTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countColor
                        viewModelCountColor = viewModel.countColor;
                    }
                    updateRegistration(5, viewModelCountColor);


                    if (viewModelCountColor != null) {
                        // read viewModel.countColor.get()
                        viewModelCountColorGetValue = viewModelCountColor.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.titleColor;
                    }
                    updateRegistration(6, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGetValue = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strokeColor
                        viewModelStrokeColor = viewModel.strokeColor;
                    }
                    updateRegistration(7, viewModelStrokeColor);


                    if (viewModelStrokeColor != null) {
                        // read viewModel.strokeColor.get()
                        viewModelStrokeColorGetValue = viewModelStrokeColor.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgColor
                        viewModelBgColor = viewModel.bgColor;
                    }
                    updateRegistration(9, viewModelBgColor);


                    if (viewModelBgColor != null) {
                        // read viewModel.bgColor.get()
                        viewModelBgColorGetValue = viewModelBgColor.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borderColor
                        viewModelBorderColor = viewModel.borderColor;
                    }
                    updateRegistration(10, viewModelBorderColor);


                    if (viewModelBorderColor != null) {
                        // read viewModel.borderColor.get()
                        viewModelBorderColorGetValue = viewModelBorderColor.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColor = viewModel.priceColor;
                    }
                    updateRegistration(12, viewModelPriceColor);


                    if (viewModelPriceColor != null) {
                        // read viewModel.priceColor.get()
                        viewModelPriceColorGetValue = viewModelPriceColor.get();
                    }
            }
            // clickCommand has no listener, so replacing it on a model that is already bound shows
            // no effect until the model is set again or invalidateAll is called.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleColor
                        viewModelSubtitleColor = viewModel.subtitleColor;
                    }
                    updateRegistration(14, viewModelSubtitleColor);


                    if (viewModelSubtitleColor != null) {
                        // read viewModel.subtitleColor.get()
                        viewModelSubtitleColorGetValue = viewModelSubtitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateRegistration(15, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        // Apply phase: each block repeats the mask of its read block, so a view is written only
        // when one of its inputs was reread in this pass.
        if ((dirtyFlags & 0x30004L) != 0) {

            // A null entity passes null for head_img and a null icon passes 0, through safeUnbox,
            // to setCircleImageUri.
            CircleImageHelper.setCircleImageUri(this.ivHead, viewModelEntityHeadImg, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            // mboundView6 and mboundView9 get opposite flags: is_top 0 gives mboundView6 false and
            // mboundView9 true, and any other value gives the reverse.
            ViewBindingAdapter2.isVisible(this.mboundView6, viewModelEntityIsTop);
            // readyProgressText is a fixed prefix, then ready_num, "/" and total_num: ready_num 3
            // and total_num 10 give the prefix followed by "3/10", and a null entity gives the
            // prefix followed by "0/0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, readyProgressText);
            ViewBindingAdapter2.isVisible(this.mboundView9, viewModelEntityIsTopZero);
            // tvApp, tvName and tvType take proj_name, title and type_name directly from the
            // entity, and receive null text when the entity is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApp, viewModelEntityProjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelEntityTypeName);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView8.setTextColor(viewModelSubtitleColorGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable, which replaces the
            // whole tvApp background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvApp, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBorderColorGetValue));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.tvApp.setTextColor(viewModelCountColorGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDevice, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStrokeColorGetValue));
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // tvDevice text and text color come from separate bits, 0x2 and 0x8, so each updates
            // without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelDeviceLimitGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.tvDevice.setTextColor(viewModelStatusColorGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.tvName.setTextColor(viewModelTitleColorGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // tvPrice takes its text color from tagColor here and its text from the span block
            // below; when both run in one pass, the span call comes second.
            this.tvPrice.setTextColor(viewModelTagColorGetValue);
        }
        if ((dirtyFlags & 0x32910L) != 0) {

            // setSpannableStringStyle receives textSize, rewardColor, priceText and unitText in
            // that order; with a null model it gets 0, 0, null and null.
            RoundTextViewBindingAdapters.setSpannableStringStyle(this.tvPrice, viewModelTextSizeGetValue, viewModelRewardColorGetValue, viewModelPriceTextGet, viewModelUnitTextGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBgColorGetValue));
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // tvType's text color comes from priceColor, bit 0x1000, while its background comes
            // from bgColor, bit 0x200.
            this.tvType.setTextColor(viewModelPriceColorGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
