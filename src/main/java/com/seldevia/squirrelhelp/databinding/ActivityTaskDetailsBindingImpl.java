/*
 * Binds a task-details screen to a TaskDetailsViewModel. It maps the inflated view tree into 31
 * slots, keeps a bit mask of dirty inputs, and pushes view-model values into texts, visibilities,
 * click commands, a rounded submit button and two RecyclerViews. Changes enter through
 * setViewModel, invalidateAll or onFieldChange, and each of these sets bits in mDirtyFlags and
 * leads to a rebind request. executeBindings later takes and clears the mask and updates only the
 * views whose inputs have a set bit, re-registering each observable it reads under slot n so that
 * the observable's next change returns as bit 1 << n. The included toolbar binding is invalidated,
 * checked, rebound and given a lifecycle owner together with this one.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

/**
 * The superclass holds the named views passed to its constructor; the views with no name there are
 * kept below as private fields of this class.
 */
public class ActivityTaskDetailsBindingImpl extends ActivityTaskDetailsBinding  {

    /**
     * Describes which slots hold included layouts; it is filled once in the static block and
     * passed to mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 1 (contentLayout) includes comm_toolbar, and that included binding lands in slot
        // 19, which the constructor casts to CommToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"comm_toolbar"},
            new int[] {19},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        // Views found by id instead of by tag, each mapped to its slot; slots 20 to 30 match the
        // indices the constructor reads for them, e.g. sv_danmaku at 29 becomes the DanmakuView
        // argument. executeBindings never writes to any of these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.ll_top, 20);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_price, 21);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_limit, 22);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_cycle, 23);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_finish, 24);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_money, 25);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_intro, 26);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_step, 27);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_check, 28);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.sv_danmaku, 29);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.floatingView1, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 1, the container that hosts the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Binding of the included comm_toolbar; it receives the view model's baseViewModel and is
     * invalidated, checked for pending work and rebound alongside this binding.
     */
    @Nullable
    private final com.seldevia.squirrelhelp.databinding.CommToolbarBinding mboundView19;
    /**
     * Shown or hidden together with mboundView14, both driven by submitVisible.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Runs compareOnClick when clicked; its visibility follows compareVisible.
     */
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView13;
    /**
     * Shares submitVisible with mboundView12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Submit button: text from submit, enabled state from submitEnable, rounded background from
     * submitEnable and radiusSubmit, click from submitOnClick.
     */
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView15;
    /**
     * Visibility follows topVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the intro text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the 31 slots from root, by tag and by the ids in sViewsWithIds, then hands the
     * array to the private constructor. The count must be the largest slot index plus one (30 +
     * 1), the same as the size given to sIncludes.
     */
    public ActivityTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, matching local field ids 0 to 16 in onFieldChange.
        // The views follow in the order the superclass constructor declares them, so the slot
        // index and cast of each argument must line up with that order.
        super(bindingComponent, root, 17
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[16]
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            );
        // Views located by tag have that tag reset to null once mapped; views in slots 20 to 30
        // were found by id and keep their tags.
        this.floatingView.setTag(null);
        this.ivHead.setTag(null);
        this.ivPublish.setTag(null);
        this.ivTop.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[19];
        // Registers the toolbar binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerCheck.setTag(null);
        this.recyclerStep.setTag(null);
        this.tvApp.setTag(null);
        this.tvDevice.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvType.setTag(null);
        // Attaches this binding to root so it can be looked up again from that view.
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings runs every block; this
        // overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the toolbar check runs outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar alone is enough to report true.
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells property listeners on this binding that variable 4 changed before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompareVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTopVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelTopPayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelDataStepList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelProjName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRadiusSubmit((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDataCheckList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends on set. Any other fieldId
     * is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelDevice(androidx.databinding.ObservableField<java.lang.String> ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompareVisible(androidx.databinding.ObservableBoolean ViewModelCompareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnable(androidx.databinding.ObservableBoolean ViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopVisible(androidx.databinding.ObservableBoolean ViewModelTopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Object> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopPayVisible(androidx.databinding.ObservableBoolean ViewModelTopPayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitVisible(androidx.databinding.ObservableBoolean ViewModelSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an ObservableList, every add, remove, move or replace arrives here as fieldId 0, so each
     * one sets 0x400 and the adapter block reruns.
     */
    private boolean onChangeViewModelDataStepList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel> ViewModelDataStepList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns only the blocks masked with 0x61004 (color and radius read, rounded
     * background). The enabled-state and text blocks for mboundView15 do not rerun.
     */
    private boolean onChangeViewModelRadiusSubmit(androidx.databinding.ObservableInt ViewModelRadiusSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCheckList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel> ViewModelDataCheckList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImg, int fieldId) {
        // Bit 0x8000 shares the mask 0x68010 with avatarObservable, so a change to either one
        // reloads the head image with both current values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0; when the view model or one of its fields is null,
        // these defaults are what reach the views.
        java.lang.String viewModelDevice = null;
        boolean viewModelCompareVisible = false;
        boolean viewModelSubmitEnable = false;
        boolean viewModelTopVisible = false;
        java.lang.Object viewModelAvatarObservable = null;
        boolean viewModelTopPayVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelSubmit = null;
        boolean viewModelSubmitVisible = false;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel> viewModelDataStepList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel> viewModelItemStepBinding = null;
        java.lang.String viewModelProjName = null;
        int viewModelRadiusSubmit = 0;
        java.lang.String viewModelNum = null;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel> viewModelDataCheckList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel> viewModelItemCheckBinding = null;
        java.lang.String viewModelHeadImg = null;
        java.lang.String viewModelIntro = null;
        com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmitOnClick = null;
        BindingCommand viewModelShareOnClick = null;
        BindingCommand viewModelCompareOnClick = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        BindingCommand viewModelHeadOnClick = null;
        int submitBackgroundColor = 0;
        BindingCommand viewModelTopOnClick = null;

        // 0x7ffff covers bits 0 to 18, every bit that a setter or listener sets; bits 19 and 20
        // are only ever set further down, on the local copy.
        if ((dirtyFlags & 0x7ffffL) != 0) {


                // Each read block tests its own bit plus 0x20000 (new view model) and 0x40000
                // (invalidateAll); here 0x60001 adds device's bit 0x1.
                if ((dirtyFlags & 0x60001L) != 0) {
                        if (viewModel != null && viewModel.device != null) {
                            // read viewModel.device
                            viewModelDevice = viewModel.device.get();
                        }
                        // Registration also runs when the view model is null: passing null drops
                        // the listener on the previous observable. Otherwise it listens to the
                        // current one, so its next set returns as bit 0x1.
                        updateRegistration(0, viewModel == null ? null : viewModel.device);
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        if (viewModel != null && viewModel.compareVisible != null) {
                            // read viewModel.compareVisible
                            viewModelCompareVisible = viewModel.compareVisible.get();
                        }
                        updateRegistration(1, viewModel == null ? null : viewModel.compareVisible);
                }
                // The commands and baseViewModel are plain fields, not observables, so nothing is
                // registered for them. They are re-read only on a new view model or invalidateAll.
                if ((dirtyFlags & 0x60000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitOnClick
                            viewModelSubmitOnClick = viewModel.submitOnClick;
                            // read viewModel.shareOnClick
                            viewModelShareOnClick = viewModel.shareOnClick;
                            // read viewModel.compareOnClick
                            viewModelCompareOnClick = viewModel.compareOnClick;
                            // read viewModel.baseViewModel
                            viewModelBaseViewModel = viewModel.baseViewModel;
                            // read viewModel.headOnClick
                            viewModelHeadOnClick = viewModel.headOnClick;
                            // read viewModel.topOnClick
                            viewModelTopOnClick = viewModel.topOnClick;
                        }
                }
                // submitEnable (0x4) and radiusSubmit (0x1000) share one block because the rounded
                // background needs both values; a change to either one re-reads both.
                if ((dirtyFlags & 0x61004L) != 0) {
                            if (viewModel != null) {
                                if (viewModel.submitEnable != null) {
                                    // read viewModel.submitEnable
                                    viewModelSubmitEnable = viewModel.submitEnable.get();
                                }
                                // A null radiusSubmit field leaves the radius at 0.
                                if (viewModel.radiusSubmit != null) {
                                    // read viewModel.radiusSubmit
                                    viewModelRadiusSubmit = viewModel.radiusSubmit.get();
                                }
                            }
                            updateRegistration(2, viewModel == null ? null : viewModel.submitEnable);
                            updateRegistration(12, viewModel == null ? null : viewModel.radiusSubmit);

                            if((dirtyFlags & 0x61004L) != 0) {
                                if(viewModelSubmitEnable) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }

                    // The color is resolved through mboundView15's resources: true picks c_307CF8,
                    // false picks c_CECECE. A null view model leaves submitEnable false, so the
                    // result is c_CECECE.
                    submitBackgroundColor = getColorFromResource(this.mboundView15, viewModelSubmitEnable ? R.color.c_307CF8 : R.color.c_CECECE);
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                        if (viewModel != null && viewModel.topVisible != null) {
                            // read viewModel.topVisible
                            viewModelTopVisible = viewModel.topVisible.get();
                        }
                        updateRegistration(3, viewModel == null ? null : viewModel.topVisible);
                }
                // avatarObservable (0x10) and head_img (0x8000) feed one image call, so both are
                // read and registered whenever either one changes.
                if ((dirtyFlags & 0x68010L) != 0) {
                        if (viewModel != null) {
                            if (viewModel.avatarObservable != null) {
                                // read viewModel.avatarObservable
                                viewModelAvatarObservable = viewModel.avatarObservable.get();
                            }
                            if (viewModel.head_img != null) {
                                // read viewModel.head_img
                                viewModelHeadImg = viewModel.head_img.get();
                            }
                        }
                        updateRegistration(4, viewModel == null ? null : viewModel.avatarObservable);
                        updateRegistration(15, viewModel == null ? null : viewModel.head_img);
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        if (viewModel != null && viewModel.topPayVisible != null) {
                            // read viewModel.topPayVisible
                            viewModelTopPayVisible = viewModel.topPayVisible.get();
                        }
                        updateRegistration(5, viewModel == null ? null : viewModel.topPayVisible);
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        if (viewModel != null && viewModel.title != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title.get();
                        }
                        updateRegistration(6, viewModel == null ? null : viewModel.title);
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        if (viewModel != null && viewModel.type_name != null) {
                            // read viewModel.type_name
                            viewModelTypeName = viewModel.type_name.get();
                        }
                        updateRegistration(7, viewModel == null ? null : viewModel.type_name);
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        if (viewModel != null && viewModel.submit != null) {
                            // read viewModel.submit
                            viewModelSubmit = viewModel.submit.get();
                        }
                        updateRegistration(8, viewModel == null ? null : viewModel.submit);
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        if (viewModel != null && viewModel.submitVisible != null) {
                            // read viewModel.submitVisible
                            viewModelSubmitVisible = viewModel.submitVisible.get();
                        }
                        updateRegistration(9, viewModel == null ? null : viewModel.submitVisible);
                }
                // itemStepBinding is read together with the list but is not observed. A different
                // item binding is picked up only on a list change, a new view model or
                // invalidateAll.
                if ((dirtyFlags & 0x60400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataStepList
                            viewModelDataStepList = viewModel.dataStepList;
                            // read viewModel.itemStepBinding
                            viewModelItemStepBinding = viewModel.itemStepBinding;
                        }
                        // The list object itself is registered, not the field that holds it.
                        // Assigning another list to viewModel.dataStepList is therefore seen only
                        // after setViewModel or invalidateAll.
                        updateRegistration(10, viewModelDataStepList);
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        if (viewModel != null && viewModel.proj_name != null) {
                            // read viewModel.proj_name
                            viewModelProjName = viewModel.proj_name.get();
                        }
                        updateRegistration(11, viewModel == null ? null : viewModel.proj_name);
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                            if (viewModel != null && viewModel.num != null) {
                                // read viewModel.num
                                viewModelNum = viewModel.num.get();
                            }
                            updateRegistration(13, viewModel == null ? null : viewModel.num);
                        }
                // Same pattern as the step list: dataCheckList is registered directly, and
                // itemCheckBinding is read without being observed.
                if ((dirtyFlags & 0x64000L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.itemCheckBinding
                                viewModelItemCheckBinding = viewModel.itemCheckBinding;
                                // read viewModel.dataCheckList
                                viewModelDataCheckList = viewModel.dataCheckList;
                            }
                            updateRegistration(14, viewModelDataCheckList);
                        }
                // 0x70000 is intro's bit 0x10000 plus the view-model and invalidate bits.
                if ((dirtyFlags & 0x70000L) != 0) {
                            if (viewModel != null && viewModel.intro != null) {
                                // read viewModel.intro
                                viewModelIntro = viewModel.intro.get();
                            }
                            updateRegistration(16, viewModel == null ? null : viewModel.intro);
                        }
        }
            // The write phase reuses the read masks, so a view is touched only when one of its
            // inputs is marked; e.g. a title change (0x40) writes only tvName.
            if ((dirtyFlags & 0x60020L) != 0) {
                ViewBindingAdapter2.isVisible(this.floatingView, viewModelTopPayVisible);
            }
            if ((dirtyFlags & 0x68010L) != 0) {
                // The avatar value must be an Integer or null, because the cast throws
                // ClassCastException for any other type.
                CircleImageHelper.setCircleImageUri(this.ivHead, viewModelHeadImg, (java.lang.Integer) viewModelAvatarObservable);
            }
            if ((dirtyFlags & 0x60000L) != 0) {
                ViewBindingAdapter2.onClickCommand(this.ivHead, viewModelHeadOnClick, false);
                ViewBindingAdapter2.onClickCommand(this.ivPublish, viewModelShareOnClick, false);
                ViewBindingAdapter2.onClickCommand(this.ivTop, viewModelTopOnClick, false);
                // baseViewModel is handed to the toolbar before executeBindingsOn at the end, so
                // the toolbar binds it in this same pass.
                this.mboundView19.setBaseViewModel(viewModelBaseViewModel);
                ViewBindingAdapter2.onClickCommand(this.mboundView13, viewModelCompareOnClick, false);
                ViewBindingAdapter2.onClickCommand(this.mboundView15, viewModelSubmitOnClick, false);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // Both views read the same flag, so they always show or hide together.
                ViewBindingAdapter2.isVisible(this.mboundView12, viewModelSubmitVisible);
                ViewBindingAdapter2.isVisible(this.mboundView14, viewModelSubmitVisible);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ViewBindingAdapter2.isVisible(this.mboundView13, viewModelCompareVisible);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // The enabled state follows only submitEnable (0x4), while the background below
                // follows 0x61004; a radius change alone leaves the enabled state untouched.
                this.mboundView15.setEnabled(viewModelSubmitEnable);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView15, viewModelSubmit);
            }
            if ((dirtyFlags & 0x61004L) != 0) {
                // Passes the resolved color and radiusSubmit. With a null view model, this gives
                // color c_CECECE and radius 0.
                RoundTextViewBindingAdapters.setRoundTextView(this.mboundView15, submitBackgroundColor, 0, 0, viewModelRadiusSubmit);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ViewBindingAdapter2.isVisible(this.mboundView2, viewModelTopVisible);
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView9, viewModelIntro);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // This runs only on flag 18, which the constructor sets through invalidateAll; a
                // new view model alone does not replace the layout managers.
                com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerCheck, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
                com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerStep, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // Binds the check list with its item binding. The other arguments are null, so no
                // existing adapter, item ids, view-holder factory or differ config is supplied.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerCheck, viewModelItemCheckBinding, viewModelDataCheckList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel>) null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerStep, viewModelItemStepBinding, viewModelDataStepList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel>) null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // A null view model or a null proj_name passes null text, and the same holds for
                // the text views below.
                TextViewBindingAdapter.setText(this.tvApp, viewModelProjName);
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                TextViewBindingAdapter.setText(this.tvDevice, viewModelDevice);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                TextViewBindingAdapter.setText(this.tvName, viewModelTitle);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                TextViewBindingAdapter.setText(this.tvNum, viewModelNum);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                TextViewBindingAdapter.setText(this.tvType, viewModelTypeName);
            }
        // Runs the toolbar's pending bindings last, after this pass has given it baseViewModel.
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): viewModel.compareVisible
        flag 2 (0x4L): viewModel.submitEnable
        flag 3 (0x8L): viewModel.topVisible
        flag 4 (0x10L): viewModel.avatarObservable
        flag 5 (0x20L): viewModel.topPayVisible
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.type_name
        flag 8 (0x100L): viewModel.submit
        flag 9 (0x200L): viewModel.submitVisible
        flag 10 (0x400L): viewModel.dataStepList
        flag 11 (0x800L): viewModel.proj_name
        flag 12 (0x1000L): viewModel.radiusSubmit
        flag 13 (0x2000L): viewModel.num
        flag 14 (0x4000L): viewModel.dataCheckList
        flag 15 (0x8000L): viewModel.head_img
        flag 16 (0x10000L): viewModel.intro
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): submitEnable.get() ? c_307CF8 : c_CECECE (false)
        flag 20 (0x100000L): submitEnable.get() ? c_307CF8 : c_CECECE (true)
    flag mapping end*/
}
