/*
 * Shows a BaseViewModel's avatar, name and uid in the poster views and keeps them current. Four
 * ObservableFields of the model are watched in registration slots 0 to 3, and each change sets its
 * own dirty bit. setBaseViewModel and invalidateAll set the two higher bits. executeBindings takes
 * and clears the bits under the lock, then uses masks to reread and push only the groups that
 * changed: the avatar URL and integer go to ivHead, the uid goes into tvInvite after a fixed
 * prefix, and the name goes into tvName.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

public class IncludePosterBindingImpl extends IncludePosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivErcode is found by id, at slot 4. Slots 0 to 3 are tagged views that receive
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ercode, 4);
    }
    /**
     * All bits are set at first, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public IncludePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, ivHead at 1, tvName at 2, tvInvite at 3 and ivErcode at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observable fields, one for each registration slot used in
        // updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that were used to find the four bound views. ivErcode is left alone
        // because it was found by id.
        this.ivHead.setTag(null);
        this.rlPoster.setTag(null);
        this.tvInvite.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every group mask (0x39, 0x32 and 0x34), so the next pass
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // 5 is the id used here for the base view model, and it is also the id sent by
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setBaseViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable BaseViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x10 is part of all three group masks, so a new model causes all four fields to be
            // reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the avatar URL, 1 the uid, 2
        // the name and 3 the avatar integer. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelAvatarUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelUidObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelAvatarUrlObservable(androidx.databinding.ObservableField<java.lang.String> BaseViewModelAvatarUrlObservable, int fieldId) {
        // Only fieldId 0, the whole-value notice that ObservableField.set sends, marks the bit.
        // The three handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelUidObservable(androidx.databinding.ObservableField<java.lang.String> BaseViewModelUidObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelNameObservable(androidx.databinding.ObservableField<java.lang.String> BaseViewModelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Integer> BaseViewModelAvatarObservable, int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset under the lock; bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelAvatarUrlObservableGet = null;
        java.lang.Integer baseViewModelAvatarObservableGet = null;
        java.lang.String baseViewModelUidObservableGet = null;
        java.lang.String baseViewModelNameObservableGet = null;
        // localize variables for thread safety
        // baseViewModel.nameObservable
        androidx.databinding.ObservableField<java.lang.String> baseViewModelNameObservable = null;
        // baseViewModel.avatarUrlObservable
        androidx.databinding.ObservableField<java.lang.String> baseViewModelAvatarUrlObservable = null;
        // baseViewModel.avatarObservable
        androidx.databinding.ObservableField<java.lang.Integer> baseViewModelAvatarObservable = null;
        // baseViewModel
        BaseViewModel baseViewModel = mBaseViewModel;
        // baseViewModel.uidObservable
        androidx.databinding.ObservableField<java.lang.String> baseViewModelUidObservable = null;
        // baseViewModel.uidObservable.get()
        java.lang.String baseViewModelUidObservableGet1 = null;
        // baseViewModel.avatarObservable.get()
        java.lang.Integer baseViewModelAvatarObservableGet1 = null;
        // invite line shown in tvInvite
        java.lang.String tvInviteAndroidStringMyInviteIdConventNullBaseViewModelUidObservableGet = null;
        // baseViewModel.avatarUrlObservable.get()
        java.lang.String baseViewModelAvatarUrlObservableGet1 = null;
        // baseViewModel.nameObservable.get()
        java.lang.String baseViewModelNameObservableGet1 = null;


        // 0x3f is the union of all six flags, and each inner block checks its own subset.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is 0x20, 0x10, 0x8 and 0x1. Only a change to the avatar URL or avatar integer
            // field, a new model, or full invalidation reaches this block; a name change (0x4)
            // does not.
            if ((dirtyFlags & 0x39L) != 0) {


                    if (baseViewModel != null) {
                        // read baseViewModel.avatarUrlObservable
                        baseViewModelAvatarUrlObservable = baseViewModel.avatarUrlObservable;
                        // read baseViewModel.avatarObservable
                        baseViewModelAvatarObservable = baseViewModel.avatarObservable;
                    }
                    // Both registrations run even when the model is null, which removes observers
                    // left on a previous model's fields.
                    updateRegistration(0, baseViewModelAvatarUrlObservable);
                    updateRegistration(3, baseViewModelAvatarObservable);


                    if (baseViewModelAvatarUrlObservable != null) {
                        // read baseViewModel.avatarUrlObservable.get()
                        baseViewModelAvatarUrlObservableGet1 = baseViewModelAvatarUrlObservable.get();
                    }
                    if (baseViewModelAvatarObservable != null) {
                        // read baseViewModel.avatarObservable.get()
                        baseViewModelAvatarObservableGet1 = baseViewModelAvatarObservable.get();
                    }
                    baseViewModelAvatarUrlObservableGet = baseViewModelAvatarUrlObservableGet1;
                    baseViewModelAvatarObservableGet = baseViewModelAvatarObservableGet1;
            }
            // 0x32 combines the uid bit 0x2 with the new-model and full-invalidation bits.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (baseViewModel != null) {
                        // read baseViewModel.uidObservable
                        baseViewModelUidObservable = baseViewModel.uidObservable;
                    }
                    updateRegistration(1, baseViewModelUidObservable);

                    if (baseViewModelUidObservable != null) {
                        // read baseViewModel.uidObservable.get()
                        baseViewModelUidObservableGet1 = baseViewModelUidObservable.get();
                    }
                    // The invite text joins a fixed prefix to String.valueOf of the uid. A uid of
                    // abc gives the prefix, a space and abc. A null uid, or a null model, gives
                    // the prefix followed by the word null.
                    baseViewModelUidObservableGet = baseViewModelUidObservableGet1;

                    // prefix followed by baseViewModel.uidObservable.get()
                    tvInviteAndroidStringMyInviteIdConventNullBaseViewModelUidObservableGet = "\u6211\u7684\u9080\u8bf7\u7801 " + java.lang.String.valueOf(baseViewModelUidObservableGet);
            }
            // 0x34 pairs the name bit 0x4 with the model bits. For example, a name change from Ann
            // to Bo sets only 0x4, so this block and the tvName update are the only work done.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (baseViewModel != null) {
                        // read baseViewModel.nameObservable
                        baseViewModelNameObservable = baseViewModel.nameObservable;
                    }
                    updateRegistration(2, baseViewModelNameObservable);


                    if (baseViewModelNameObservable != null) {
                        // read baseViewModel.nameObservable.get()
                        baseViewModelNameObservableGet1 = baseViewModelNameObservable.get();
                    }
                    baseViewModelNameObservableGet = baseViewModelNameObservableGet1;
            }
        }
        // The URL and the integer are passed together even if only one of them changed, and either
        // may be null. How they are used is decided by unnamed.CircleImageHelper.
        if ((dirtyFlags & 0x39L) != 0) {

            unnamed.CircleImageHelper.setCircleImageUri(this.ivHead, baseViewModelAvatarUrlObservableGet, baseViewModelAvatarObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvite, tvInviteAndroidStringMyInviteIdConventNullBaseViewModelUidObservableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, baseViewModelNameObservableGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): baseViewModel.avatarUrlObservable
        flag 1 (0x2L): baseViewModel.uidObservable
        flag 2 (0x4L): baseViewModel.nameObservable
        flag 3 (0x8L): baseViewModel.avatarObservable
        flag 4 (0x10L): baseViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
