/*
 * Binds the make-money screen to a MakeMoneyViewModel and an optional recycler adapter. The
 * constructor maps the inflated view tree into a 26-slot array, passes most views to the
 * superclass and calls invalidateAll, so the first pass writes every view. Setters and the
 * onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the view-model fields whose bits are set, re-registers their
 * observers and then pushes the values into the views. The toolbar and poster include bindings are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingCommand;
import unnamed.RefreshLayoutAdapter;
import unnamed.ViewBindingAdapter2;

public
class ActivityMakeMoneyBindingImpl extends ActivityMakeMoneyBinding  {

    /**
     * Slot table for mapBindings with 26 entries; slot 0 (the root) contains the comm_toolbar and
     * include_poster layouts, which land at indices 19 and 20 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to indices 21 to 25 so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar", "include_poster"},
            new int[] {19, 20},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar,
                com.seldevia.squirrelhelp.R.layout.include_poster});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.scrollView, 21);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.ll_tab, 22);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.ll_details, 23);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.ll_wx, 24);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.fab_up_slide, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The poster include binding at index 20, held only here rather than in a superclass field; it
     * is registered with setContainedBinding in the constructor.
     */
    @Nullable
    private final com.seldevia.squirrelhelp.databinding.IncludePosterBinding mboundView20;
    /**
     * The views at indices 13, 16, 4, 6 and 7 carry click commands or text colours, but they have
     * no public field in the superclass, so this class holds them privately.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills a 26-entry array by index. Those indices must agree
     * with sIncludes, sViewsWithIds and the casts in the private constructor.
     */
    public ActivityMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots, ids 0 to 11, that
     * updateRegistration and onFieldChange use. Each bindings[i] is cast to the type of its
     * superclass field in parameter order.
     */
    private ActivityMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[14]
            , (com.seldevia.squirrelhelp.core.widget.EmptyRelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // do not stay attached as view tags.
        this.llCircle.setTag(null);
        this.llCount.setTag(null);
        this.llPoster.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Registers the poster include as a child binding so it is part of this binding's
        // lifecycle and rebind passes.
        setContainedBinding(this.mboundView20 = (com.seldevia.squirrelhelp.databinding.IncludePosterBinding) bindings[20]);
        this.mboundView4 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rewardRecyclerView.setTag(null);
        this.rlEmpty.setTag(null);
        this.rlRewardEmpty.setTag(null);
        this.tvBalance.setTag(null);
        this.tvImm.setTag(null);
        this.tvInvite.setTag(null);
        this.tvNum.setTag(null);
        this.tvSupername.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Starts with flag 14 set, so the first executeBindings runs every block, including the
        // one-time layout-manager setup.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x4000 (flag 14) only. Every mask tested in executeBindings
     * includes 0x4000, so the next pass rereads and rewrites everything. Both include bindings are
     * invalidated too, so they refresh fully as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        include.invalidateAll();
        mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any dirty bit of this binding is set, or if either include binding reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 2 and 4 are the BR ids of adapter and viewModel. Any other id sets nothing and returns
     * false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 12 (0x1000) appears only in mask 0x7004, so swapping the adapter rebinds just the main
     * recyclerView and leaves the other views untouched.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 13 (0x2000) is part of every view-model mask, so a new view model (or null) causes
     * every field to be reread and every observer to be re-registered against the new object.
     */
    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The lifecycle owner must reach both include bindings as well, or any LiveData they observe
     * would not be tied to the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so each case
     * matches one observed view-model field, or the toolbar include for slot 10. Returning true
     * marks the binding dirty and schedules a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUidObservable((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPupilReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelNewColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMoneyColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPupilNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPidName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMoneyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSetInviteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below it, this one reacts only to BR._all (the whole observable changed).
     * Any other property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelUidObservable(androidx.databinding.ObservableField ViewModelUidObservable, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPupilReward(androidx.databinding.ObservableField<java.lang.String> ViewModelPupilReward, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x7004, so list changes re-run setAdapter on recyclerView with the
     * current item binding.
     */
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel> ViewModelDataList, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mask 0x6008, which re-runs setAdapter on rewardRecyclerView.
     */
    private boolean onChangeViewModelRewardDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel> ViewModelRewardDataList, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewColor(androidx.databinding.ObservableInt ViewModelNewColor, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyColor(androidx.databinding.ObservableInt ViewModelMoneyColor, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPid(androidx.databinding.ObservableField<java.lang.String> ViewModelPid, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPupilNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPupilNum, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPidName(androidx.databinding.ObservableField<java.lang.String> ViewModelPidName, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyVisible(androidx.databinding.ObservableBoolean ViewModelMoneyVisible, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is left out of mask 0x7bff and is tested by no view block. A toolbar change
     * therefore only marks this binding dirty; the toolbar updates its own views through
     * executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetInviteVisible(androidx.databinding.ObservableBoolean ViewModelSetInviteVisible, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: it reads the view model according to the dirty bits, then writes
     * the views; include bindings are executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies of the fields give the whole pass one consistent adapter and view model, even if
        // a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPupilReward = null;
        int viewModelNewColorGet = 0;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.MakeMoneyItemViewModel> viewModelDataList = null;
        java.lang.Object viewModelUidObservableGetValue = null;
        java.lang.String inviteText = null;
        java.lang.String supernameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPupilNum = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        androidx.databinding.ObservableField viewModelUidObservable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRewardItemBinding = null;
        java.lang.String viewModelPupilRewardGetValue = null;
        java.lang.String viewModelPupilNumGetValue = null;
        int viewModelMoneyColorGet = 0;
        java.lang.String viewModelPidGetValue = null;
        java.lang.String viewModelPidNameGetValue = null;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.mine.RewardButtonViewModel> viewModelRewardDataList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPidName = null;
        androidx.databinding.ObservableBoolean viewModelMoneyVisible = null;
        androidx.databinding.ObservableInt viewModelNewColor = null;
        androidx.databinding.ObservableBoolean viewModelSetInviteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPid = null;
        androidx.databinding.ObservableInt viewModelMoneyColor = null;
        boolean viewModelMoneyVisibleInverseViewModelMoneyVisibleGet = false;
        boolean viewModelSetInviteVisibleInverseViewModelSetInviteVisibleGet = false;
        boolean viewModelMoneyVisibleGet = false;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnKeyOnClick = null;
        BindingCommand viewModelMakeMoneyOnClick = null;
        BindingCommand viewModelWxOnClick = null;
        BindingCommand viewModelCircleOnClick = null;
        BindingCommand viewModelPosterOnClick = null;
        BindingCommand viewModelMoneyOnClick = null;
        BindingCommand viewModelNewRewardOnClick = null;
        BindingCommand viewModelCopyOnClick = null;

        // 0x7bff covers flags 0 to 14 except 0x400. If only the toolbar changed (dirtyFlags
        // 0x400), no view-model field is read. If only pupilNum changed (0x80), just the 0x6080
        // block runs.
        if ((dirtyFlags & 0x7bffL) != 0) {


            // 0x6001 is the uid bit plus the viewModel and invalidateAll bits. With a null view
            // model, updateRegistration(0, null) drops the old listener, and string concatenation
            // turns the missing value into the text null after the fixed prefix.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uidObservable
                        viewModelUidObservable = viewModel.uidObservable;
                    }
                    updateRegistration(0, viewModelUidObservable);


                    if (viewModelUidObservable != null) {
                        // read viewModel.uidObservable.get()
                        viewModelUidObservableGetValue = viewModelUidObservable.get();
                    }


                    // read ("我的邀请码") + (viewModel.uidObservable.get())
                    inviteText = ("我的邀请码") + (viewModelUidObservableGetValue);
            }
            // Commands and baseViewModel are plain fields with no observer. They are reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read the commands and the shared base view model
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        viewModelOnKeyOnClick = viewModel.onKeyOnClick;
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        viewModelMakeMoneyOnClick = viewModel.makeMoneyOnClick;
                        viewModelWxOnClick = viewModel.wxOnClick;
                        viewModelCircleOnClick = viewModel.circleOnClick;
                        viewModelPosterOnClick = viewModel.posterOnClick;
                        viewModelMoneyOnClick = viewModel.moneyOnClick;
                        viewModelNewRewardOnClick = viewModel.newRewardOnClick;
                        viewModelCopyOnClick = viewModel.copyOnClick;
                    }
            }
            // Reads pupilReward for tvBalance. Registering in slot 1 makes later changes to it set
            // bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pupilReward
                        viewModelPupilReward = viewModel.pupilReward;
                    }
                    updateRegistration(1, viewModelPupilReward);


                    if (viewModelPupilReward != null) {
                        // read viewModel.pupilReward.get()
                        viewModelPupilRewardGetValue = viewModelPupilReward.get();
                    }
            }
            // 0x7004 also includes the adapter bit, so a new adapter rereads dataList and
            // itemBinding as well, because setAdapter needs all three together.
            if ((dirtyFlags & 0x7004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList
                        viewModelDataList = viewModel.dataList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelDataList);
            }
            // Reward list and its item binding are reread together, since rewardRecyclerView needs
            // both in one setAdapter call.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardDataList
                        viewModelRewardDataList = viewModel.rewardDataList;
                        // read viewModel.rewardItemBinding
                        viewModelRewardItemBinding = viewModel.rewardItemBinding;
                    }
                    updateRegistration(3, viewModelRewardDataList);
            }
            // If newColor is missing, viewModelNewColorGet stays 0 and that value is applied as
            // mboundView7's text colour.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newColor
                        viewModelNewColor = viewModel.newColor;
                    }
                    updateRegistration(4, viewModelNewColor);


                    if (viewModelNewColor != null) {
                        // read viewModel.newColor.get()
                        viewModelNewColorGet = viewModelNewColor.get();
                    }
            }
            // If moneyColor is missing, 0 is applied as mboundView6's text colour.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyColor
                        viewModelMoneyColor = viewModel.moneyColor;
                    }
                    updateRegistration(5, viewModelMoneyColor);


                    if (viewModelMoneyColor != null) {
                        // read viewModel.moneyColor.get()
                        viewModelMoneyColorGet = viewModelMoneyColor.get();
                    }
            }
            // pid and pidName share one block because both feed supernameText. A change to either
            // (0x40 or 0x100) rereads and re-registers both. For example, pidName "A" and pid "7"
            // give the fixed prefix followed by "A7".
            if ((dirtyFlags & 0x6140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pid
                        viewModelPid = viewModel.pid;
                        // read viewModel.pidName
                        viewModelPidName = viewModel.pidName;
                    }
                    updateRegistration(6, viewModelPid);
                    updateRegistration(8, viewModelPidName);


                    if (viewModelPid != null) {
                        // read viewModel.pid.get()
                        viewModelPidGetValue = viewModelPid.get();
                    }
                    if (viewModelPidName != null) {
                        // read viewModel.pidName.get()
                        viewModelPidNameGetValue = viewModelPidName.get();
                    }


                    // read ("我的师傅：") + (viewModel.pidName.get()) + (viewModel.pid.get())
                    supernameText = ("我的师傅：") + (viewModelPidNameGetValue) + (viewModelPidGetValue);
            }
            // pupilNum feeds only tvNum; its slot-7 registration sets bit 0x80 on change.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pupilNum
                        viewModelPupilNum = viewModel.pupilNum;
                    }
                    updateRegistration(7, viewModelPupilNum);


                    if (viewModelPupilNum != null) {
                        // read viewModel.pupilNum.get()
                        viewModelPupilNumGetValue = viewModelPupilNum.get();
                    }
            }
            // Computes both moneyVisible and its negation. If moneyVisible is missing, the value
            // is false and the negation is true.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyVisible
                        viewModelMoneyVisible = viewModel.moneyVisible;
                    }
                    updateRegistration(9, viewModelMoneyVisible);


                    if (viewModelMoneyVisible != null) {
                        // read viewModel.moneyVisible.get()
                        viewModelMoneyVisibleGet = viewModelMoneyVisible.get();
                    }


                    // read !viewModel.moneyVisible.get()
                    viewModelMoneyVisibleInverseViewModelMoneyVisibleGet = !viewModelMoneyVisibleGet;
            }
            // The local variable first holds setInviteVisible.get() and is then overwritten with
            // its negation, so it ends as !setInviteVisible. If the observable is missing, it
            // stays false and ends as true.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setInviteVisible
                        viewModelSetInviteVisible = viewModel.setInviteVisible;
                    }
                    updateRegistration(11, viewModelSetInviteVisible);


                    if (viewModelSetInviteVisible != null) {
                        // read viewModel.setInviteVisible.get()
                        viewModelSetInviteVisibleInverseViewModelSetInviteVisibleGet = viewModelSetInviteVisible.get();
                    }


                    // read !viewModel.setInviteVisible.get()
                    viewModelSetInviteVisibleInverseViewModelSetInviteVisibleGet = !viewModelSetInviteVisibleInverseViewModelSetInviteVisibleGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6200L) != 0) {

            // llCount and rlEmpty follow moneyVisible while rlRewardEmpty follows its negation, so
            // the two groups switch together whenever the flag flips.
            ViewBindingAdapter2.isVisible(this.llCount, viewModelMoneyVisibleGet);
            ViewBindingAdapter2.isVisible(this.rlEmpty, viewModelMoneyVisibleGet);

            ViewBindingAdapter2.isVisible(this.rlRewardEmpty, viewModelMoneyVisibleInverseViewModelMoneyVisibleGet);
        }
        // Click handlers, refresh commands and baseViewModel are rebound only on a view-model
        // change or a full invalidate. With a null view model every command here is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            // Both include bindings receive the same baseViewModel from the view model; they apply
            // it when executeBindingsOn runs at the end.
            this.include.setBaseViewModel(viewModelBaseViewModel);
            this.mboundView20.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.llCircle, viewModelCircleOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.llPoster, viewModelPosterOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView13, viewModelOnKeyOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView16, viewModelWxOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView4, viewModelCopyOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelMoneyOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView7, viewModelNewRewardOnClick, false);
            // Load-more and refresh commands from the view model are attached to the
            // SmartRefreshLayout.
            RefreshLayoutAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            RefreshLayoutAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
            ViewBindingAdapter2.onClickCommand(this.tvImm, viewModelMakeMoneyOnClick, false);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // tvBalance shows the pupilReward value; a null value comes from a null view model or
            // a null field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelPupilRewardGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView6.setTextColor(viewModelMoneyColorGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView7.setTextColor(viewModelNewColorGet);
        }
        // Only flag 14 reaches this block, so the linear layout managers are set on the first pass
        // or after invalidateAll, never on a plain view-model or adapter change.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rewardRecyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7004L) != 0) {

            // The main list uses the adapter supplied through setAdapter, which can be null,
            // together with the view model's list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The reward list always passes a null adapter, so BindingRecyclerViewAdapters decides
            // which adapter to use there.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rewardRecyclerView, viewModelRewardItemBinding, viewModelRewardDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelPupilNumGetValue);
        }
        if ((dirtyFlags & 0x6140L) != 0) {

            // tvSupername text comes from supernameText, built in the 0x6140 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupername, supernameText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvite, inviteText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // tvSupername visibility uses the negated setInviteVisible value from the 0x6800
            // block.
            ViewBindingAdapter2.isVisible(this.tvSupername, viewModelSetInviteVisibleInverseViewModelSetInviteVisibleGet);
        }
        // Include bindings run their own pending work after this pass, so the baseViewModel just
        // set on them is applied now.
        executeBindingsOn(include);
        executeBindingsOn(mboundView20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uidObservable
        flag 1 (0x2L): viewModel.pupilReward
        flag 2 (0x4L): viewModel.dataList
        flag 3 (0x8L): viewModel.rewardDataList
        flag 4 (0x10L): viewModel.newColor
        flag 5 (0x20L): viewModel.moneyColor
        flag 6 (0x40L): viewModel.pid
        flag 7 (0x80L): viewModel.pupilNum
        flag 8 (0x100L): viewModel.pidName
        flag 9 (0x200L): viewModel.moneyVisible
        flag 10 (0x400L): include
        flag 11 (0x800L): viewModel.setInviteVisible
        flag 12 (0x1000L): adapter
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
