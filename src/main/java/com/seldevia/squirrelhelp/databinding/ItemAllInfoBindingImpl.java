/*
 * Binds one article list item to an ArticleItemViewModel. The constructor maps eight views from
 * the inflated root, clears their tags and calls invalidateAll, so the first pass fills every
 * view. setViewModel and the two observable listeners (time and topVisible) set bits in
 * mDirtyFlags under the instance lock. executeBindings copies and clears those bits, reads only
 * the view-model parts that the set bits require, and pushes them to the views. Bit 0x4 (new view
 * model) or 0x8 (full invalidate) refreshes every group, while 0x1 and 0x2 refresh only the time
 * text or the top marker.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel;

public class ItemAllInfoBindingImpl extends ItemAllInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // containerNative has an id but no binding expression. Putting it at index 7 lets
        // mapBindings return it, so the superclass receives it as its FrameLayout.
        sViewsWithIds.put(R.id.containerNative, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemAllInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: indices 0 to 6 hold the tagged views and index 7
        // holds containerNative.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAllInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots this binding can listen to: slot 0 for viewModel.time
        // and slot 1 for viewModel.topVisible, matching onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to find these views while mapping, so they are reset to null
        // once each view is held in a field.
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvView.setTag(null);
        // Attaches this binding to root, so later lookups of the binding for that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8 is enough, because every read mask in executeBindings
                // (0xc, 0xd, 0xe) contains it and so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because listener callbacks set bits through the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((ArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleItemViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the pass triggered below reads
        // the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable viewModel property of this binding, using the same
        // id 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the time text dirty. Any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopVisible(ObservableBoolean ViewModelTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // the rest of the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelTopVisible = null;
        boolean viewModelTopVisibleGet = false;
        com.seldevia.squirrelhelp.entity.trend.ArticleEntity viewModelEntity = null;
        com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityViewTvandroidStringTvViewViewModelEntityViewNum = null;
        java.lang.String viewModelEntityImgUrl = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityRemarkTvandroidStringTvSourceViewModelEntityRemark = null;
        java.lang.String viewModelEntityRemark = null;
        java.lang.String viewModelEntityTitle = null;
        int viewModelEntityViewNum = 0;

        // 0xf covers all four tracked bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is viewModel (0x4) plus invalidate (0x8). entity and clickCommand are plain
            // fields with no listener, so only a new view model or a full refresh re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }


                // If the view model or entity is null, the locals keep their defaults: view count
                // 0 and null strings.
                if (viewModelEntity != null) {
                    // read viewModel.entity.view_num
                    viewModelEntityViewNum = viewModelEntity.getView_num();
                    // read viewModel.entity.title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    // read viewModel.entity.remark
                    viewModelEntityRemark = viewModelEntity.getRemark();
                    // read viewModel.entity.img
                    viewModelEntityImgUrl = viewModelEntity.getImg();
                }


                // read ('') + (viewModel.entity.view_num)
                viewModelEntityViewTvandroidStringTvViewViewModelEntityViewNum = ("")+(viewModelEntityViewNum);
                // read ('') + (viewModel.entity.remark)
                viewModelEntityRemarkTvandroidStringTvSourceViewModelEntityRemark = ("")+(viewModelEntityRemark);
            }
            // 0xd is time (0x1) plus 0x4 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Called even when viewModelTime is null, so the listener moves from any previous
                // view model's field to the current one, or is dropped.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            // 0xe is topVisible (0x2) plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topVisible
                    viewModelTopVisible = viewModel.topVisible;
                }
                updateRegistration(1, viewModelTopVisible);


                if (viewModelTopVisible != null) {
                    // read viewModel.topVisible.get()
                    viewModelTopVisibleGet = viewModelTopVisible.get();
                }
            }
        }
        // Each write uses the same mask as its read, so views are only touched when their inputs
        // were read in this pass. For example, a time change alone gives dirtyFlags 0x1, which
        // passes only 0xd and updates tvTime.
        if ((dirtyFlags & 0xcL) != 0) {

            // The trailing 0 is passed through to CircleImageHelper as given.
            unnamed.CircleImageHelper.setImageUri(this.ivPic, viewModelEntityImgUrl, 0);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            // tvSource receives "" + remark, so a null remark shows as the text "null". tvView
            // receives the view count as a string, "0" when the entity is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, viewModelEntityRemarkTvandroidStringTvSourceViewModelEntityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvView, viewModelEntityViewTvandroidStringTvViewViewModelEntityViewNum);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is false when the view model or its topVisible field is null.
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView1, viewModelTopVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.topVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
