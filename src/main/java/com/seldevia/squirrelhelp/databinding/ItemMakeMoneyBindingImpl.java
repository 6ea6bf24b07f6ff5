/*
 * Binds one row layout to a MakeMoneyItemViewModel. The row shows an avatar image, a nickname and
 * bind time read from the view model's entity, a styled count text, two views whose visibility
 * follows flags, and a nested RecyclerView fed from an observable list. Setting the view model, or
 * a change in any of its seven registered observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Observables are registered again on each pass, so replacing the view model moves
 * the change listeners to the new instance's fields.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;

import unnamed.CircleImageHelper;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

/**
 * Dirty bits are 0x1 countSize, 0x2 countAll, 0x4 dataList, 0x8 avatarObservable, 0x10 countKey,
 * 0x20 waterVisible, 0x40 countColor, 0x80 the view model variable and 0x100 full invalidation.
 * Every refresh mask in executeBindings includes 0x100, and all but the layout-manager mask also
 * include 0x80.
 */
public class ItemMakeMoneyBindingImpl extends ItemMakeMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings finds views only from their binding tags
        // and from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_info is found by its id rather than by a binding tag, and it goes into slot 8 of the
        // bindings array, the only slot whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.rl_info, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's 9 views into an array indexed by slot, with slots 0 to 7 from tags and
     * slot 8 from the id table, and passes it to the private constructor.
     */
    public ItemMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the observable ids 0 to 6 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The tags used to locate the views are cleared, so the views keep no leftover binding
        // markers.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x100 instead of ORing into them. Because 0x100 is in every mask of
     * executeBindings, the next pass re-reads the view model and refreshes every view, including
     * the one-time layout manager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted. Any other id returns false, so the caller knows this layout
     * does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80. A new view model, or null, therefore refreshes all its derived views on the
     * next pass. With null, every read keeps its default, which clears the texts and the
     * registrations.
     */
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable, by the local id given to updateRegistration,
     * to the handler that sets the matching dirty bit. Ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCountAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4:
                return onChangeViewModelCountKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelWaterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCountColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value change these observables report, sets the bit. Returning
     * true tells the base class a rebind is needed, and false ignores the event; the six handlers
     * below follow the same pattern.
     */
    private boolean onChangeViewModelCountSize(androidx.databinding.ObservableInt ViewModelCountSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountAll(androidx.databinding.ObservableField<java.lang.String> ViewModelCountAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel> ViewModelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Object> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountKey(androidx.databinding.ObservableField<java.lang.String> ViewModelCountKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaterVisible(androidx.databinding.ObservableBoolean ViewModelWaterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountColor(androidx.databinding.ObservableInt ViewModelCountColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while the views are
     * being updated sets fresh bits for the next pass instead of being wiped. Values are read
     * first and views are updated second, and each step is gated by the mask of bits it depends
     * on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountSizeGet = 0;
        java.lang.String viewModelCountAllGet = null;
        java.lang.String viewModelCountKeyGet = null;
        androidx.databinding.ObservableInt viewModelCountSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountKey = null;
        androidx.databinding.ObservableInt viewModelCountColor = null;
        boolean viewModelIsExample = false;
        androidx.databinding.ObservableList viewModelDataList = null;
        com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetBind_time = null;
        java.lang.String viewModelEntityGetHead_img = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelCountColorGet = 0;
        boolean viewModelWaterVisibleGet = false;
        java.lang.String viewModelEntityGetNickname = null;
        java.lang.Object viewModelAvatarObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelWaterVisible = null;
        com.seldevia.squirrelhelp.entity.mine.MakeMoneyEntity.ListBean viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservable = null;

        // 0x1ff covers all nine bits, and every later mask lies inside it, so with no bit set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1d3 covers the four count observables, the view model and full invalidation. A
            // change to any one count re-reads all four, because the count text needs them
            // together. For example, if only countColor changes, dirtyFlags is 0x40 and 0x40 &
            // 0x1d3 != 0, so this block and setSpannableStringStyle run while the avatar, list and
            // visibility blocks are skipped.
            if ((dirtyFlags & 0x1d3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countSize
                    viewModelCountSize = viewModel.countSize;
                    // read viewModel.countAll
                    viewModelCountAll = viewModel.countAll;
                    // read viewModel.countKey
                    viewModelCountKey = viewModel.countKey;
                    // read viewModel.countColor
                    viewModelCountColor = viewModel.countColor;
                }
                // Registration also runs with null values, so a replaced or null view model drops
                // the listeners on the old observables and attaches them to the new ones under the
                // same ids.
                updateRegistration(0, viewModelCountSize);
                updateRegistration(1, viewModelCountAll);
                updateRegistration(4, viewModelCountKey);
                updateRegistration(6, viewModelCountColor);

                // A missing observable leaves the default of 0 or null, and that default is passed
                // on to the count text.
                if (viewModelCountSize != null) {
                    // read viewModel.countSize.get()
                    viewModelCountSizeGet = viewModelCountSize.get();
                }
                if (viewModelCountAll != null) {
                    // read viewModel.countAll.get()
                    viewModelCountAllGet = viewModelCountAll.get();
                }
                if (viewModelCountKey != null) {
                    // read viewModel.countKey.get()
                    viewModelCountKeyGet = viewModelCountKey.get();
                }
                if (viewModelCountColor != null) {
                    // read viewModel.countColor.get()
                    viewModelCountColorGet = viewModelCountColor.get();
                }
            }
            // 0x188 covers avatarObservable, the view model and full invalidation, because the
            // head image needs both the entity's head_img and the avatar value.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.avatarObservable
                    viewModelAvatarObservable = viewModel.avatarObservable;
                }
                updateRegistration(3, viewModelAvatarObservable);

                // Nickname and bind time are re-read only when the view model itself changed
                // (0x180), since an avatar change does not affect them.
                if ((dirtyFlags & 0x180L) != 0 && viewModelEntity != null) {
                    // read viewModel.entity.getNickname()
                    viewModelEntityGetNickname = viewModelEntity.getNickname();
                    // read viewModel.entity.getBind_time()
                    viewModelEntityGetBind_time = viewModelEntity.getBind_time();
                }
                if (viewModelEntity != null) {
                    // read viewModel.entity.getHead_img()
                    viewModelEntityGetHead_img = viewModelEntity.getHead_img();
                }
                if (viewModelAvatarObservable != null) {
                    // read viewModel.avatarObservable.get()
                    viewModelAvatarObservableGet = viewModelAvatarObservable.get();
                }
            }
            // 0x184 covers dataList, so a change event from the list runs setAdapter again with
            // the same item binding and list.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.dataList
                    viewModelDataList = viewModel.dataList;
                }
                updateRegistration(2, viewModelDataList);
            }
            // 0x1a0 covers waterVisible. A null observable leaves the flag false, which hides
            // mboundView6.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.waterVisible
                    viewModelWaterVisible = viewModel.waterVisible;
                }
                updateRegistration(5, viewModelWaterVisible);

                if (viewModelWaterVisible != null) {
                    // read viewModel.waterVisible.get()
                    viewModelWaterVisibleGet = viewModelWaterVisible.get();
                }
            }
            // isExample is a plain field, not an observable, so it is re-read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.isExample
                viewModelIsExample = viewModel.isExample;
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The avatar value is cast to Integer, so any other type stored in avatarObservable
            // throws ClassCastException here.
            CircleImageHelper.setCircleImageUri(this.ivHead, viewModelEntityGetHead_img, (java.lang.Integer) viewModelAvatarObservableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetBind_time);
            // mboundView7's visibility follows isExample, and both texts in this block use values
            // that are read only under 0x180.
            ViewBindingAdapter2.isVisible(this.mboundView7, viewModelIsExample);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityGetNickname);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView6, viewModelWaterVisibleGet);
        }
        // The linear layout manager is installed only on full invalidation, so setting a new view
        // model keeps the existing one.
        if ((dirtyFlags & 0x100L) != 0) {

            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Only the item binding and the list are supplied. The adapter, item id, view holder
            // factory and diff config arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1d3L) != 0) {

            // tvCount receives the four count values together, and any of them may be the default
            // 0 or null when the view model or that observable is missing.
            RoundTextViewBindingAdapters.setSpannableStringStyle(this.tvCount, viewModelCountSizeGet, viewModelCountColorGet, viewModelCountAllGet, viewModelCountKeyGet);
        }
    }
}
