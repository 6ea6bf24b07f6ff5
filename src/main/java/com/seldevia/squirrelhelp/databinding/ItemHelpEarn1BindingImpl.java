/*
 * Binds item_help_earn1 to a HelpEarnSimpleItemViewModel through thirteen dirty bits. Bits 0x1 to
 * 0x400 belong to eleven observable fields, 0x800 marks a new view model and 0x1000 a full
 * invalidate. Listeners and setViewModel set bits under the instance lock, and executeBindings
 * snapshots them. Each read group and each view write in executeBindings tests a mask made of its
 * own observable bits plus 0x1800, so any change to the view model itself refreshes everything.
 * The entity's is_top value selects the text and background colors of the name, app and type
 * views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel;

public class ItemHelpEarn1BindingImpl extends ItemHelpEarn1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemHelpEarn1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are indices 0 to 7: root 0, rlTop 1, ivHead 2, tvName 3, tvType 4, tvApp
        // 5, the unnamed text view 6 and tvPrice 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHelpEarn1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots, numbered 0 to 10, match both the onFieldChange cases and the
        // updateRegistration ids in executeBindings.
        super(bindingComponent, root, 11
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[4]
            );
        // The tags were only needed to locate the views while mapping, so each is reset to null
        // here.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlTop.setTag(null);
        this.tvApp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so this assignment
                // forces a full pass.
                mDirtyFlags = 0x1000L;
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
        // 4 is the viewModel variable id. Any other id returns false.
        if (4 == variableId) {
            setViewModel((HelpEarnSimpleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpEarnSimpleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every mask as well, so a new view model refreshes every view.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case handles the slot registered with the same id, and each handler sets bit 1
        // shifted left by that id. For example, radius is slot 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarObservable((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAllStr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelColorNum((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAllStrNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRadius((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelKeyStr((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelKeyStrNum((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSize((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelBg((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks the field dirty. Other ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarObservable(ObservableField<java.lang.Integer> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllStr(ObservableField<String> ViewModelAllStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorNum(ObservableInt ViewModelColorNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllStrNum(ObservableField<String> ViewModelAllStrNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadius(ObservableInt ViewModelRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyStr(ObservableField<String> ViewModelKeyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyStrNum(ObservableField<String> ViewModelKeyStrNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(ObservableInt ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(ObservableField<android.graphics.drawable.Drawable> ViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change arriving mid-pass sets new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservable = null;
        int viewModelAvatarObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllStr = null;
        java.lang.String viewModelAllStrGet = null;
        androidx.databinding.ObservableInt viewModelColor = null;
        int viewModelColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyStr = null;
        java.lang.String viewModelKeyStrGet = null;
        androidx.databinding.ObservableInt viewModelSize = null;
        int viewModelSizeGet = 0;
        androidx.databinding.ObservableInt viewModelColorNum = null;
        int viewModelColorNumGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllStrNum = null;
        java.lang.String viewModelAllStrNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyStrNum = null;
        java.lang.String viewModelKeyStrNumGet = null;
        com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity viewModelEntity = null;
        androidx.databinding.ObservableInt viewModelRadius = null;
        int viewModelRadiusGet = 0;
        java.lang.String viewModelEntityProj_name = null;
        java.lang.String viewModelEntityType_name = null;
        java.lang.String viewModelEntityTitle = null;
        int viewModelEntityIs_top = 0;
        boolean viewModelEntityNotTop = false;
        int viewModelEntityIsTopTvAppBgColor = 0;
        int viewModelEntityIsTopTvTypeBgColor = 0;
        int viewModelEntityIsTopTvNameTextColor = 0;
        int viewModelEntityIsTopTvTypeTextColor = 0;
        int viewModelEntityIsTopTvAppTextColor = 0;
        unnamed.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBg = null;
        android.graphics.drawable.Drawable viewModelBgGet = null;
        com.seldevia.squirrelhelp.viewmodel.earn.HelpEarnSimpleItemViewModel viewModel = mViewModel;

        // 0x1fff covers all thirteen bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1803 is url (0x1) plus avatarObservable (0x2) plus 0x1800. Both are read together
            // because the three-argument image call uses both.
            if ((dirtyFlags & 0x1803L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                    // read viewModel.avatarObservable
                    viewModelAvatarObservable = viewModel.avatarObservable;
                }
                updateRegistration(0, viewModelUrl);
                updateRegistration(1, viewModelAvatarObservable);


                // url stays null when missing. The avatar goes through safeUnbox, so a null field
                // or null Integer becomes 0.
                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
                // read safeUnbox(viewModel.avatarObservable.get())
                viewModelAvatarObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarObservable != null ? viewModelAvatarObservable.get() : null);
            }
            // 0x1aa4 is allStr 0x4, color 0x20, keyStr 0x80 and size 0x200 plus 0x1800. These four
            // feed tvPrice.
            if ((dirtyFlags & 0x1aa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allStr
                    viewModelAllStr = viewModel.allStr;
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                    // read viewModel.keyStr
                    viewModelKeyStr = viewModel.keyStr;
                    // read viewModel.size
                    viewModelSize = viewModel.size;
                }
                updateRegistration(2, viewModelAllStr);
                updateRegistration(5, viewModelColor);
                updateRegistration(7, viewModelKeyStr);
                updateRegistration(9, viewModelSize);


                if (viewModelAllStr != null) {
                    viewModelAllStrGet = viewModelAllStr.get();
                }
                if (viewModelColor != null) {
                    viewModelColorGet = viewModelColor.get();
                }
                if (viewModelKeyStr != null) {
                    viewModelKeyStrGet = viewModelKeyStr.get();
                }
                if (viewModelSize != null) {
                    viewModelSizeGet = viewModelSize.get();
                }
            }
            // 0x1918 is colorNum 0x8, allStrNum 0x10 and keyStrNum 0x100 plus 0x1800. These three
            // feed the unnamed text view at index 6.
            if ((dirtyFlags & 0x1918L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorNum
                    viewModelColorNum = viewModel.colorNum;
                    // read viewModel.allStrNum
                    viewModelAllStrNum = viewModel.allStrNum;
                    // read viewModel.keyStrNum
                    viewModelKeyStrNum = viewModel.keyStrNum;
                }
                updateRegistration(3, viewModelColorNum);
                updateRegistration(4, viewModelAllStrNum);
                updateRegistration(8, viewModelKeyStrNum);


                viewModelColorNumGet = viewModelColorNum != null ? viewModelColorNum.get() : 0;
                viewModelAllStrNumGet = viewModelAllStrNum != null ? viewModelAllStrNum.get() : null;
                viewModelKeyStrNumGet = viewModelKeyStrNum != null ? viewModelKeyStrNum.get() : null;
            }
            // 0x1840 is radius 0x40 plus 0x1800. The entity is read here too because the
            // background colors applied with the radius depend on is_top.
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.radius
                    viewModelRadius = viewModel.radius;
                }
                updateRegistration(6, viewModelRadius);


                // entity has no listener, so its texts are read only under 0x1800. A radius change
                // alone leaves them null, but they are not written then, since their write also
                // requires 0x1800.
                if ((dirtyFlags & 0x1800L) != 0 && viewModelEntity != null) {
                    // read viewModel.entity.proj_name
                    viewModelEntityProj_name = viewModelEntity.getProj_name();
                    // read viewModel.entity.type_name
                    viewModelEntityType_name = viewModelEntity.getType_name();
                    // read viewModel.entity.title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                }
                // is_top stays 0 when the entity is missing, so a missing entity is styled as not
                // on top.
                if (viewModelEntity != null) {
                    // read viewModel.entity.is_top
                    viewModelEntityIs_top = viewModelEntity.getIs_top();
                }
                if (viewModelRadius != null) {
                    // read viewModel.radius.get()
                    viewModelRadiusGet = viewModelRadius.get();
                }

                // read viewModel.entity.is_top == 0
                viewModelEntityNotTop = viewModelEntityIs_top == 0;

                // Marks in the local copy only which color branch was chosen. Bits from 0x2000
                // upward lie outside the thirteen held in mDirtyFlags and are never stored back.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelEntityNotTop) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1800L) != 0) {
                    if(viewModelEntityNotTop) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.entity.is_top == 0 ? @color/c_1ae64340 : @color/white10
                viewModelEntityIsTopTvAppBgColor = viewModelEntityNotTop ? (getColorFromResource(this.tvApp, R.color.c_1ae64340)) : (getColorFromResource(this.tvApp, R.color.white10));
                // read viewModel.entity.is_top == 0 ? @color/c_1ae64340 : @color/white10
                viewModelEntityIsTopTvTypeBgColor = viewModelEntityNotTop ? (getColorFromResource(this.tvType, R.color.c_1ae64340)) : (getColorFromResource(this.tvType, R.color.white10));
                // Text colors are resolved only under 0x1800, while the two background colors
                // above are resolved on every pass of this block because the rounded-view writes
                // need them. For example, is_top 0 gives c_353535 for the name and c_E64340 for
                // type and app, and any other value gives white for all three.
                if ((dirtyFlags & 0x1800L) != 0) {
                    // read viewModel.entity.is_top == 0 ? @color/c_353535 : @color/white
                    viewModelEntityIsTopTvNameTextColor = viewModelEntityNotTop ? (getColorFromResource(this.tvName, R.color.c_353535)) : (getColorFromResource(this.tvName, R.color.white));
                    // read viewModel.entity.is_top == 0 ? @color/c_E64340 : @color/white
                    viewModelEntityIsTopTvTypeTextColor = viewModelEntityNotTop ? (getColorFromResource(this.tvType, R.color.c_E64340)) : (getColorFromResource(this.tvType, R.color.white));
                    // read viewModel.entity.is_top == 0 ? @color/c_E64340 : @color/white
                    viewModelEntityIsTopTvAppTextColor = viewModelEntityNotTop ? (getColorFromResource(this.tvApp, R.color.c_E64340)) : (getColorFromResource(this.tvApp, R.color.white));
                }
            }
            // clickCommand is a plain field, so only 0x1800 re-reads it.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0x1c00 is bg 0x400 plus 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                }
                updateRegistration(10, viewModelBg);


                if (viewModelBg != null) {
                    // read viewModel.bg.get()
                    viewModelBgGet = viewModelBg.get();
                }
            }
        }
        // An avatar-only change (dirtyFlags 0x2) passes both 0x1802 and the 0x1803 test below, so
        // both image calls run. A url-only change (0x1) runs just the three-argument call.
        if ((dirtyFlags & 0x1802L) != 0) {

            unnamed.CircleImageHelper.setImageUri(this.ivHead, viewModelAvatarObservableGet);
        }
        if ((dirtyFlags & 0x1803L) != 0) {

            unnamed.CircleImageHelper.setImageUri(this.ivHead, viewModelUrlGet, viewModelAvatarObservableGet);
        }
        // The entity texts are written together with their is_top text colors, all gated on
        // 0x1800.
        if ((dirtyFlags & 0x1800L) != 0) {

            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApp, viewModelEntityProj_name);
            this.tvApp.setTextColor(viewModelEntityIsTopTvAppTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityTitle);
            this.tvName.setTextColor(viewModelEntityIsTopTvNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelEntityType_name);
            this.tvType.setTextColor(viewModelEntityIsTopTvTypeTextColor);
        }
        // Receives colorNum, allStrNum and keyStrNum. These are 0 or null when the view model or
        // its fields are missing.
        if ((dirtyFlags & 0x1918L) != 0) {

            unnamed.RoundTextViewBindingAdapters.setSpannableString(this.mboundView6, viewModelColorNumGet, viewModelAllStrNumGet, viewModelKeyStrNumGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The background is set to null when the view model or its bg field is missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTop, viewModelBgGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The ObservableInt radius is widened to the float the adapter takes.
            float viewModelRadiusFloat = viewModelRadiusGet;
            unnamed.RoundTextViewBindingAdapters.setRoundTextView(this.tvApp, viewModelEntityIsTopTvAppBgColor, 0, 0, viewModelRadiusFloat);
            unnamed.RoundTextViewBindingAdapters.setRoundTextView(this.tvType, viewModelEntityIsTopTvTypeBgColor, 0, 0, viewModelRadiusFloat);
        }
        if ((dirtyFlags & 0x1aa4L) != 0) {

            // Runs when size, color, allStr or keyStr changes, or on a full pass.
            unnamed.RoundTextViewBindingAdapters.setSpannableStringStyle(this.tvPrice, viewModelSizeGet, viewModelColorGet, viewModelAllStrGet, viewModelKeyStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.avatarObservable
        flag 2 (0x4L): viewModel.allStr
        flag 3 (0x8L): viewModel.colorNum
        flag 4 (0x10L): viewModel.allStrNum
        flag 5 (0x20L): viewModel.color
        flag 6 (0x40L): viewModel.radius
        flag 7 (0x80L): viewModel.keyStr
        flag 8 (0x100L): viewModel.keyStrNum
        flag 9 (0x200L): viewModel.size
        flag 10 (0x400L): viewModel.bg
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
