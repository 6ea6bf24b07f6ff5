/*
 * Binds the views of the "mine" screen to a MineViewModel using a 12-bit dirty mask. Bits 0–9
 * stand for the view model's ten registered observables, bit 0x400 for a newly set view model, and
 * bit 0x800 for a full invalidation. Observable callbacks and setViewModel only set bits and
 * request a rebind. executeBindings later takes and clears the mask, re-reads only the groups
 * whose bits are set, moves the listeners onto the current observables, and pushes text,
 * visibility, click commands, avatar and list data to the views. The constructor ends with
 * invalidateAll so the first pass reads every group.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter;
import com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;

/**
 * Adds, beside the superclass's public view fields, seven views that take bound values or clicks
 * but are not exposed as fields, plus the dirty mask shared by every method here.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound through this class, so mapBindings gets null here.
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 18–20, so mapBindings
        // can still place them in the array the superclass constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 18);
        sViewsWithIds.put(R.id.fl_mine, 19);
        sViewsWithIds.put(R.id.tv_other, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array.
     */
    @NonNull
    private final RoundTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    /**
     * mapBindings walks the root and fills a 21-slot array (indices 0–20), which the private
     * constructor unpacks by fixed index.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable slots, matching localFieldId 0–9 in
        // onFieldChange. Each cast assumes the view at that slot has that type, otherwise a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Each setTag(null) clears the layout tag the view was located by.
        this.ivHead.setTag(null);
        this.ivMakeMoney.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RoundTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.recyclerView.setTag(null);
        this.rlInfo.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTitle.setTag(null);
        this.view.setTag(null);
        this.viewEmpty.setTag(null);
        // Stores this binding on the root view so later lookups of the root return this instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is part of every group mask (0xc01, 0xc0a, 0xc04 and so on) and is the only bit
        // for the layout-manager step, so this one bit makes the next pass redo everything. It
        // also replaces the all-ones start value of the field.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked; any set bit means a pass is still owed.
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
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.MineViewModel ViewModel) {
        // Bit 0x400 is in every group mask but not the 0x800-only check, so a new view model
        // re-reads all its fields and rebinds all views, but keeps the current layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUidObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.mine.MineOtherEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRemainObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has this shape: only fieldId 0, the whole-value change sent when an
     * ObservableField or ObservableBoolean is set, marks the bit; any other property id is
     * ignored. Example: nameObservable.set(...) arrives as slot 7 and sets 0x80.
     */
    private boolean onChangeViewModelUidObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelUidObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrlObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrlObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.mine.MineOtherEntity> ViewModelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (bit 0x8) shares group mask 0xc0a with the avatar URL in slot 1 (bit 0x2), so a
     * change to either one redraws the head image with both values.
     */
    private boolean onChangeViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponText(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponObservable(androidx.databinding.ObservableBoolean ViewModelCouponObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserObservable(androidx.databinding.ObservableBoolean ViewModelUserObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by callbacks during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so one pass uses a single view model even if setViewModel runs meanwhile.
        MineViewModel viewModel = mViewModel;
        // Locals start as null or false, so with no view model the registrations are dropped and
        // views get empty values or false flags.
        Object viewModelUidObservableGet = null;
        String viewModelUidObservableGetJavaLangString = null;
        ObservableField viewModelUidObservable = null;
        ObservableField viewModelAvatarUrlObservable = null;
        Object viewModelAvatarUrlObservableGet = null;
        ObservableField viewModelAvatarObservable = null;
        Object viewModelAvatarObservableGet = null;
        ObservableList viewModelDataList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelProjectOnClickAndroidx = null;
        BindingCommand viewModelReceiveOnClickAndroidx = null;
        BindingCommand viewModelTitleOnClickAndroidx = null;
        BindingCommand viewModelMyWalletOnClickAndroidx = null;
        BindingCommand viewModelPublishOnClickAndroidx = null;
        BindingCommand viewModelHeadOnClickAndroidx = null;
        BindingCommand viewModelMoneyOnClickAndroidx = null;
        BindingCommand viewModelCopyOnClickAndroidx = null;
        ObservableField viewModelCouponText = null;
        Object viewModelCouponTextGet = null;
        ObservableBoolean viewModelCouponObservable = null;
        boolean viewModelCouponObservableGetViewModelCouponJavaLangObjectNull = false;
        boolean viewModelCouponObservableNotGet = false;
        ObservableField viewModelRemainObservable = null;
        Object viewModelRemainObservableGet = null;
        String viewModelRemainObservableGetJavaLangString = null;
        ObservableField viewModelNameObservable = null;
        Object viewModelNameObservableGet = null;
        ObservableField viewModelPhoneObservable = null;
        Object viewModelPhoneObservableGet = null;
        String viewModelPhoneObservableGetJavaLangStringViewModelPhoneObservable = null;
        ObservableBoolean viewModelUserObservable = null;
        boolean viewModelUserObservableJavaLangObjectNull = false;
        boolean viewModelUserObservableNotGet = false;

        // 0xfff covers all 12 bits; when none is set, all reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each group mask is 0xc00 plus one observable's bit. Example: a uid change sets 0x1,
            // and 0x1 & 0xc01 is nonzero, so only the uid group and the views it feeds are redone.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uidObservable
                    viewModelUidObservable = viewModel.uidObservable;
                }
                // Moves the slot 0 listener onto the current observable; passing null, when there
                // is no view model, removes it.
                updateRegistration(0, viewModelUidObservable);


                // If the observable or its value is null, the concatenation below yields the fixed
                // label followed by the text null.
                if (viewModelUidObservable != null) {
                    // read viewModel.uidObservable.get()
                    viewModelUidObservableGet = viewModelUidObservable.get();
                }


                // read ("我的邀请码：")+(viewModel.uidObservable.get())
                viewModelUidObservableGetJavaLangString = ("我的邀请码：") + (viewModelUidObservableGet);
            }
            // 0xc0a is 0xc00 | 0x8 | 0x2, so the avatar URL and the avatar resource value are
            // always read together.
            if ((dirtyFlags & 0xc0aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrlObservable
                    viewModelAvatarUrlObservable = viewModel.avatarUrlObservable;
                    // read viewModel.avatarObservable
                    viewModelAvatarObservable = viewModel.avatarObservable;
                }
                updateRegistration(1, viewModelAvatarUrlObservable);
                updateRegistration(3, viewModelAvatarObservable);


                if (viewModelAvatarUrlObservable != null) {
                    // read viewModel.avatarUrlObservable.get()
                    viewModelAvatarUrlObservableGet = viewModelAvatarUrlObservable.get();
                }
                if (viewModelAvatarObservable != null) {
                    // read viewModel.avatarObservable.get()
                    viewModelAvatarObservableGet = viewModelAvatarObservable.get();
                }
            }
            // The item binding is a plain field and is not registered, so it is refreshed only
            // together with the list or a new view model.
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.dataList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelDataList);
            }
            // The click commands are plain fields with no listener, so only a new view model or a
            // full invalidation re-reads them.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read the click commands of viewModel
                    viewModelProjectOnClickAndroidx = viewModel.projectOnClick;
                    viewModelReceiveOnClickAndroidx = viewModel.receiveOnClick;
                    viewModelTitleOnClickAndroidx = viewModel.titleOnClick;
                    viewModelMyWalletOnClickAndroidx = viewModel.myWalletOnClick;
                    viewModelPublishOnClickAndroidx = viewModel.publishOnClick;
                    viewModelHeadOnClickAndroidx = viewModel.headOnClick;
                    viewModelMoneyOnClickAndroidx = viewModel.moneyOnClick;
                    viewModelCopyOnClickAndroidx = viewModel.copyOnClick;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponText
                    viewModelCouponText = viewModel.couponText;
                }
                updateRegistration(4, viewModelCouponText);


                if (viewModelCouponText != null) {
                    // read viewModel.couponText.get()
                    viewModelCouponTextGet = viewModelCouponText.get();
                }
            }
            // With a null observable the flag stays false. The negated copy keeps tvCoupon and
            // viewEmpty opposite: if coupon is true, tvCoupon is shown and viewEmpty is hidden.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponObservable
                    viewModelCouponObservable = viewModel.couponObservable;
                }
                updateRegistration(5, viewModelCouponObservable);


                if (viewModelCouponObservable != null) {
                    // read viewModel.couponObservable.get()
                    viewModelCouponObservableGetViewModelCouponJavaLangObjectNull = viewModelCouponObservable.get();
                }


                // read !viewModel.couponObservable.get()
                viewModelCouponObservableNotGet = !viewModelCouponObservableGetViewModelCouponJavaLangObjectNull;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainObservable
                    viewModelRemainObservable = viewModel.remainObservable;
                }
                updateRegistration(6, viewModelRemainObservable);


                if (viewModelRemainObservable != null) {
                    // read viewModel.remainObservable.get()
                    viewModelRemainObservableGet = viewModelRemainObservable.get();
                }


                // read ("我的钱包：￥")+(viewModel.remainObservable.get())
                viewModelRemainObservableGetJavaLangString = ("我的钱包：￥") + (viewModelRemainObservableGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameObservable
                    viewModelNameObservable = viewModel.nameObservable;
                }
                updateRegistration(7, viewModelNameObservable);


                if (viewModelNameObservable != null) {
                    // read viewModel.nameObservable.get()
                    viewModelNameObservableGet = viewModelNameObservable.get();
                }
            }
            // 0xd00 is 0xc00 | 0x100, the phone slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneObservable
                    viewModelPhoneObservable = viewModel.phoneObservable;
                }
                updateRegistration(8, viewModelPhoneObservable);


                if (viewModelPhoneObservable != null) {
                    // read viewModel.phoneObservable.get()
                    viewModelPhoneObservableGet = viewModelPhoneObservable.get();
                }


                // read ("注册手机号：")+(viewModel.phoneObservable.get())
                viewModelPhoneObservableGetJavaLangStringViewModelPhoneObservable = ("注册手机号：") + (viewModelPhoneObservableGet);
            }
            // 0xe00 is 0xc00 | 0x200, the user slot 9. It drives the copy button, id and phone
            // together, and the separate view shows the opposite state.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userObservable
                    viewModelUserObservable = viewModel.userObservable;
                }
                updateRegistration(9, viewModelUserObservable);


                if (viewModelUserObservable != null) {
                    // read viewModel.userObservable.get()
                    viewModelUserObservableJavaLangObjectNull = viewModelUserObservable.get();
                }


                // read !viewModel.userObservable.get()
                viewModelUserObservableNotGet = !viewModelUserObservableJavaLangObjectNull;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0aL) != 0) {

            // Both the URL and the Integer are passed, and either may be null when its observable
            // or the view model is missing.
            CircleImageHelper.setCircleImageUri(this.ivHead, (String) viewModelAvatarUrlObservableGet, (Integer) viewModelAvatarObservableGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Binds all eight click commands at once. Each command is null when there is no view
            // model.
            ViewBindingAdapter2.onClickCommand(this.ivMakeMoney, viewModelMoneyOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView10, viewModelCopyOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView12, viewModelMyWalletOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView14, viewModelPublishOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView15, viewModelReceiveOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView16, viewModelProjectOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.rlInfo, viewModelHeadOnClickAndroidx, false);
            ViewBindingAdapter2.onClickCommand(this.tvTitle, viewModelTitleOnClickAndroidx, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Example: with no view model the flag is false, so the copy button, id and phone get
            // false and view gets true.
            ViewBindingAdapter2.isVisible(this.mboundView10, viewModelUserObservableJavaLangObjectNull);
            ViewBindingAdapter2.isVisible(this.tvId, viewModelUserObservableJavaLangObjectNull);
            ViewBindingAdapter2.isVisible(this.tvPhone, viewModelUserObservableJavaLangObjectNull);
            ViewBindingAdapter2.isVisible(this.view, viewModelUserObservableNotGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Shows the wallet label followed by the remaining amount.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelRemainObservableGetJavaLangString);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Guarded only by 0x800, so the 4-column grid is set on construction or invalidateAll,
            // not on each view model change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Redone when the list or the view model changes. Passing null for the adapter, item
            // ids, view holder factory and differ config leaves those to the library's own
            // handling.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Casts the Object from couponText to CharSequence; it holds a String or null.
            TextViewBindingAdapter.setText(this.tvCoupon, (CharSequence) viewModelCouponTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindingAdapter2.isVisible(this.tvCoupon, viewModelCouponObservableGetViewModelCouponJavaLangObjectNull);
            ViewBindingAdapter2.isVisible(this.viewEmpty, viewModelCouponObservableNotGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Unlike tvName, tvId and tvPhone get their text by a direct setText call.
            this.tvId.setText(viewModelUidObservableGetJavaLangString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Name text comes straight from nameObservable, with no label added.
            TextViewBindingAdapter.setText(this.tvName, (CharSequence) viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Shows the phone label prefix followed by the phone value.
            this.tvPhone.setText(viewModelPhoneObservableGetJavaLangStringViewModelPhoneObservable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
