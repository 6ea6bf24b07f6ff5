/*
 * Binds a layout's views to the observable fields of a PresentationDetailsViewModel: texts,
 * visibility switches, two radio buttons, two RecyclerView lists, click and checked-change
 * commands, an avatar image and an included toolbar binding. Each observable the layout reads is
 * registered under a local slot 0–16. A change to one of them reaches onFieldChange, which sets
 * that slot's bit in mDirtyFlags and lets a rebind be scheduled. executeBindings later takes and
 * clears those bits under the lock, re-reads only the fields whose bits are set, pushes the values
 * into the views and finally runs the toolbar's own bindings. Setting a new view model (bit 17) or
 * invalidating everything (bit 18) forces a full refresh, and text typed into etReason flows the
 * other way into viewModel.content.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel;
import com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.CompoundButtonAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * The superclass holds the public view fields (etReason, ivHead, rbPass, recyclerCheck and the
 * rest) that the private constructor fills from the bindings array, and the inherited mViewModel
 * field is the single view model every pass reads from.
 */
public class ActivityPresentationDetailsBindingImpl extends ActivityPresentationDetailsBinding  {

    /**
     * Tells mapBindings which layouts are included inside which parent, so the included layout's
     * binding can be stored in the bindings array instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their R.id rather than by a binding tag; none of them receive values from
     * the view model, but the superclass still exposes them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array: slots 0–18 for tagged views, 19 for the include
        // and 20–28 for the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Inside the root view (slot 0), the include tagged comm_toolbar comes from
        // R.layout.comm_toolbar and its binding lands in slot 19, which the constructor casts to
        // CommToolbarBinding and passes on as include.
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {19},
            new int[] {R.layout.comm_toolbar});
        // Each id maps to a slot from 20 to 28, so together with the tagged views and the include
        // they fill exactly the 29 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_num, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.tv_info, 22);
        sViewsWithIds.put(R.id.ll_info, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.tv_state, 25);
        sViewsWithIds.put(R.id.tv_reason, 26);
        sViewsWithIds.put(R.id.tv_fail, 27);
        sViewsWithIds.put(R.id.recycler, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout at slot 10; its visibility follows viewModel.rejectVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Layout at slot 12; its visibility follows viewModel.submitVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Clicking this row runs viewModel.passOnClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Clicking this row runs viewModel.failOnClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Clicking this view runs viewModel.submitOnClick; its visibility is not driven here.
     */
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView18;
    /**
     * Shows viewModel.num.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.checkState.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows viewModel.reason.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener etReasonTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etReason's text changes, once executeBindings has attached this listener
        // through setTextWatcher on the first pass, and copies the current text into
        // viewModel.content, the reverse of the etReason setText step.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReason);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PresentationDetailsViewModel viewModel = mViewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<java.lang.String> viewModelContent = null;

            // Either the view model or its content field may be null; in both cases the typed text
            // is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContent = viewModel.content;
                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    // Setting content fires the callback registered on slot 11, which sets bit
                    // 0x800 so the next pass pushes the same text back into etReason;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the cycle stops there.
                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 29-entry array using the tags,
     * sIncludes and sViewsWithIds; the private constructor then takes each typed view out of it by
     * index.
     */
    public ActivityPresentationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPresentationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots (0–16) this binding can register; each later
        // argument is the entry at one slot cast to its widget type, for example slot 17 is the
        // EditText etReason, slot 19 the toolbar binding and slot 28 the recycler found by
        // R.id.recycler.
        super(bindingComponent, root, 17
            , (android.widget.EditText) bindings[17]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[24]
            );
        // The layout tags that located each bound view are no longer needed once mapBindings has
        // read them, so each bound view has its tag cleared.
        this.etReason.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbFail.setTag(null);
        this.rbPass.setTag(null);
        this.recyclerCheck.setTag(null);
        this.recyclerReject.setTag(null);
        this.rlReason.setTag(null);
        this.rlState.setTag(null);
        this.tvName.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows view-model data and the text
        // watcher and layout managers are not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so it also drops the all-ones starting value of mDirtyFlags
        // and leaves only bit 18 (0x40000); since every read mask contains that bit, for example
        // 0x40000 & 0x60100 is non-zero, every field is still re-read.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included toolbar is invalidated as well so both bindings refresh on the same
        // scheduled pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock executeBindings uses when it takes and clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar binding counts as pending here too, even when all local bits
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is known to this binding and it is routed to setViewModel; any other id
     * returns false without touching any state, and a value of another type for id 4 fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((PresentationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PresentationDetailsViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so a pass that picks up bit 0x20000
        // also reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is part of every read mask, so the next pass re-reads all fields
            // and re-registers each observable against the new model, or unregisters them all when
            // it is null.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners of this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the cast in each case matches
        // what executeBindings registers there; a slot outside 0–16 returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCheckState((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((ObservableList<EvidenceItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarObservable((ObservableField<Object>) object, fieldId);
            case 4 :
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRejectDataList((ObservableList<NetImageEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelSubmitVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelStateVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelNum((ObservableField<String>) object, fieldId);
            case 9 :
                // Slot 9 is the toolbar binding; its bit 0x200 is the one bit left out of
                // executeBindings' 0x7fdff read mask and out of every apply mask.
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelViewVisible((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelPassSelect((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelFailSelect((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelRejectVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelHead((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one pattern: fieldId 0 means the whole observable changed, which
     * is what an ObservableBoolean or ObservableField set reports, so the handler sets its own bit
     * and returns true; any other fieldId is ignored and returns false. This one covers
     * reasonVisible, slot 0, bit 0x1, shown through rlReason's visibility.
     */
    private boolean onChangeViewModelReasonVisible(ObservableBoolean ViewModelReasonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * checkState, slot 1, bit 0x2; ends up as the text of mboundView7.
     */
    private boolean onChangeViewModelCheckState(ObservableField<String> ViewModelCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * dataList, slot 2, bit 0x4; a change re-runs setAdapter on recyclerCheck with the current
     * list and item binding.
     */
    private boolean onChangeViewModelDataList(ObservableList<EvidenceItemViewModel> ViewModelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * avatarObservable, slot 3, bit 0x8; it shares the 0x68008 group with head, so a change here
     * re-reads both and reloads ivHead.
     */
    private boolean onChangeViewModelAvatarObservable(ObservableField<Object> ViewModelAvatarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * reason, slot 4, bit 0x10; ends up as the text of mboundView9.
     */
    private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * rejectDataList, slot 5, bit 0x20; a change re-runs setAdapter on recyclerReject.
     */
    private boolean onChangeViewModelRejectDataList(ObservableList<NetImageEntity> ViewModelRejectDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * submitVisible, slot 6, bit 0x40; drives mboundView12's visibility.
     */
    private boolean onChangeViewModelSubmitVisible(ObservableBoolean ViewModelSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * stateVisible, slot 7, bit 0x80; drives rlState's visibility.
     */
    private boolean onChangeViewModelStateVisible(ObservableBoolean ViewModelStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * num, slot 8, bit 0x100; ends up as the text of mboundView3.
     */
    private boolean onChangeViewModelNum(ObservableField<String> ViewModelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only keeps mDirtyFlags non-zero, and hasPendingBindings true, until the next pass
     * clears it; no read or apply step tests it.
     */
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewVisible, slot 10, bit 0x400; drives the visibility of the view field.
     */
    private boolean onChangeViewModelViewVisible(ObservableBoolean ViewModelViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * content, slot 11, bit 0x800; pushed into etReason and also written by
     * etReasonTextAttrChanged.
     */
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * passSelect, slot 12, bit 0x1000; sets rbPass's checked state.
     */
    private boolean onChangeViewModelPassSelect(ObservableBoolean ViewModelPassSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * failSelect, slot 13, bit 0x2000; sets rbFail's checked state.
     */
    private boolean onChangeViewModelFailSelect(ObservableBoolean ViewModelFailSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * rejectVisible, slot 14, bit 0x4000; drives mboundView10's visibility.
     */
    private boolean onChangeViewModelRejectVisible(ObservableBoolean ViewModelRejectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * head, slot 15, bit 0x8000; read together with avatarObservable for ivHead.
     */
    private boolean onChangeViewModelHead(ObservableField<String> ViewModelHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * name, slot 16, bit 0x10000; ends up as tvName's text under mask 0x70000.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads each view-model field whose group mask matches the taken
     * flags, registering observables as it goes, and then applies the read values to views under
     * matching masks, so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views whenever the view model or a field is null: null
        // texts, null lists and commands, and false for every visibility and checked value.
        java.lang.String viewModelContentGet = null;
        java.lang.Object viewModelAvatarObservableGet = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
        boolean viewModelSubmitVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelRejectVisible = null;
        BindingCommand<java.lang.Boolean> viewModelPassSelectedCommand = null;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.project.NetImageEntity> viewModelRejectDataList = null;
        boolean viewModelPassSelectGet = false;
        java.lang.String viewModelNameGet = null;
        boolean viewModelReasonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField viewModelAvatarObservable = null;
        boolean viewModelFailSelectGet = false;
        BindingCommand<java.lang.Boolean> viewModelFailSelectedCommand = null;
        boolean viewModelStateVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReason = null;
        BindingCommand viewModelSubmitOnClick = null;
        androidx.databinding.ObservableBoolean viewModelSubmitVisible = null;
        BindingCommand viewModelPassOnClick = null;
        java.lang.String viewModelCheckStateGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRejectItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelReasonVisible = null;
        java.lang.String viewModelReasonGet = null;
        boolean viewModelViewVisibleGet = false;
        boolean viewModelRejectVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelViewVisible = null;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel> viewModelDataList = null;
        // The view model is read once into a local so the whole pass works with one instance even
        // if setViewModel runs meanwhile.
        com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelNumGet = null;
        java.lang.String viewModelHeadGet = null;
        BindingCommand viewModelFailOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHead = null;
        androidx.databinding.ObservableBoolean viewModelStateVisible = null;
        androidx.databinding.ObservableBoolean viewModelPassSelect = null;
        androidx.databinding.ObservableBoolean viewModelFailSelect = null;

        // 0x7fdff covers bits 0–18 except 0x200, the toolbar bit, so a pass triggered only by the
        // toolbar reads no fields.
        if ((dirtyFlags & 0x7fdffL) != 0) {

            // Each group mask is the field's own bit ORed with 0x60000 (new view model or first
            // pass); for example after reasonVisible.set(true) only 0x1 is set, so 0x1 & 0x60001
            // passes here while every other group is skipped.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reasonVisible
                    viewModelReasonVisible = viewModel.reasonVisible;
                }
                // updateRegistration ties slot 0 to this exact instance, moving the listener off
                // any older one; with null it only removes the slot's listener, so a replaced
                // field stops driving the view.
                updateRegistration(0, viewModelReasonVisible);

                if (viewModelReasonVisible != null) {
                    // read viewModel.reasonVisible.get()
                    viewModelReasonVisibleGet = viewModelReasonVisible.get();
                }
            }
            // Commands and the base view model are plain fields rather than observables, so they
            // are re-read only when the view model itself changes or on the first pass.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.failSelectedCommand
                    viewModelFailSelectedCommand = viewModel.failSelectedCommand;
                    // read viewModel.failOnClick
                    viewModelFailOnClick = viewModel.failOnClick;
                    // read viewModel.submitOnClick
                    viewModelSubmitOnClick = viewModel.submitOnClick;
                    // read viewModel.passOnClick
                    viewModelPassOnClick = viewModel.passOnClick;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                    // read viewModel.passSelectedCommand
                    viewModelPassSelectedCommand = viewModel.passSelectedCommand;
                }
            }
            // Same pattern for checkState on slot 1: register first, then read its value when it
            // is present.
            if ((dirtyFlags & 0x60002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkState
                    viewModelCheckState = viewModel.checkState;
                }
                updateRegistration(1, viewModelCheckState);

                if (viewModelCheckState != null) {
                    // read viewModel.checkState.get()
                    viewModelCheckStateGet = viewModelCheckState.get();
                }
            }
            // The list and its item binding are read together because setAdapter needs both; only
            // the list is observed, under slot 5.
            if ((dirtyFlags & 0x60020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rejectDataList
                    viewModelRejectDataList = viewModel.rejectDataList;
                    // read viewModel.rejectItemBinding
                    viewModelRejectItemBinding = viewModel.rejectItemBinding;
                }
                updateRegistration(5, viewModelRejectDataList);
            }
            // Same pairing for the check list on slot 2; its item binding is not observed either.
            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.dataList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelDataList);
            }
            // Avatar and head share one group because a single call draws the image from both
            // values; a change to either bit, 0x8 or 0x8000, re-reads and re-registers both.
            if ((dirtyFlags & 0x68008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarObservable
                    viewModelAvatarObservable = viewModel.avatarObservable;
                    // read viewModel.head
                    viewModelHead = viewModel.head;
                }
                updateRegistration(3, viewModelAvatarObservable);
                updateRegistration(15, viewModelHead);

                if (viewModelAvatarObservable != null) {
                    // read viewModel.avatarObservable.get()
                    viewModelAvatarObservableGet = viewModelAvatarObservable.get();
                }
                if (viewModelHead != null) {
                    // read viewModel.head.get()
                    viewModelHeadGet = viewModelHead.get();
                }
            }
            // reason is registered on slot 4 and read when present.
            if ((dirtyFlags & 0x60010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                updateRegistration(4, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            // submitVisible on slot 6; false is kept when it is null.
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitVisible
                    viewModelSubmitVisible = viewModel.submitVisible;
                }
                updateRegistration(6, viewModelSubmitVisible);

                if (viewModelSubmitVisible != null) {
                    // read viewModel.submitVisible.get()
                    viewModelSubmitVisibleGet = viewModelSubmitVisible.get();
                }
            }
            // stateVisible on slot 7; false is kept when it is null.
            if ((dirtyFlags & 0x60080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateVisible
                    viewModelStateVisible = viewModel.stateVisible;
                }
                updateRegistration(7, viewModelStateVisible);

                if (viewModelStateVisible != null) {
                    // read viewModel.stateVisible.get()
                    viewModelStateVisibleGet = viewModelStateVisible.get();
                }
            }
            // num on slot 8.
            if ((dirtyFlags & 0x60100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.num;
                }
                updateRegistration(8, viewModelNum);

                if (viewModelNum != null) {
                    // read viewModel.num.get()
                    viewModelNumGet = viewModelNum.get();
                }
            }
            // viewVisible on slot 10.
            if ((dirtyFlags & 0x60400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewVisible
                    viewModelViewVisible = viewModel.viewVisible;
                }
                updateRegistration(10, viewModelViewVisible);

                if (viewModelViewVisible != null) {
                    // read viewModel.viewVisible.get()
                    viewModelViewVisibleGet = viewModelViewVisible.get();
                }
            }
            // content on slot 11, the field the etReason listener writes back into.
            if ((dirtyFlags & 0x60800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(11, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // passSelect on slot 12 and failSelect below on slot 13 are read in separate groups,
            // so each radio button is updated only by its own field.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passSelect
                    viewModelPassSelect = viewModel.passSelect;
                }
                updateRegistration(12, viewModelPassSelect);

                if (viewModelPassSelect != null) {
                    // read viewModel.passSelect.get()
                    viewModelPassSelectGet = viewModelPassSelect.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.failSelect
                    viewModelFailSelect = viewModel.failSelect;
                }
                updateRegistration(13, viewModelFailSelect);

                if (viewModelFailSelect != null) {
                    // read viewModel.failSelect.get()
                    viewModelFailSelectGet = viewModelFailSelect.get();
                }
            }
            // rejectVisible on slot 14.
            if ((dirtyFlags & 0x64000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rejectVisible
                    viewModelRejectVisible = viewModel.rejectVisible;
                }
                updateRegistration(14, viewModelRejectVisible);

                if (viewModelRejectVisible != null) {
                    // read viewModel.rejectVisible.get()
                    viewModelRejectVisibleGet = viewModelRejectVisible.get();
                }
            }
            // name uses mask 0x70000, which is bit 16 plus the two full-refresh bits.
            if ((dirtyFlags & 0x70000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(16, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60800L) != 0) {
            // Runs after content changed or on a full refresh; a change that came from typing is
            // pushed back here and stopped by setText's equality check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, viewModelContentGet);
        }
        // One-time setup tied to bit 18 alone, so a new view model does not repeat it: the two-way
        // text listener is attached and the lists get their layout managers,
        // LayoutManagers.linear() for recyclerCheck and LayoutManagers.grid(3) for recyclerReject.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonTextAttrChanged);
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerCheck, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerReject, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // Handlers and commands are re-attached only when the view model changes or on the first
        // pass; with a null view model every handler is passed null.
        if ((dirtyFlags & 0x60000L) != 0) {
            // The toolbar gets the base view model here, before executeBindingsOn at the end runs
            // the toolbar's own bindings in this same pass.
            this.include.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.mboundView13, viewModelPassOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView15, viewModelFailOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView18, viewModelSubmitOnClick, false);
            CompoundButtonAdapter.onCheckedChangedCommand(this.rbFail, viewModelFailSelectedCommand);
            CompoundButtonAdapter.onCheckedChangedCommand(this.rbPass, viewModelPassSelectedCommand);
        }
        if ((dirtyFlags & 0x68008L) != 0) {
            // The avatar value is cast to Integer and passed together with the head string, both
            // taken from the same read group.
            CircleImageHelper.setCircleImageUri(this.ivHead, viewModelHeadGet, (java.lang.Integer) viewModelAvatarObservableGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Visibility blocks each use their own field's mask, so for example a change to
            // rejectVisible alone touches only mboundView10.
            ViewBindingAdapter2.isVisible(this.mboundView10, viewModelRejectVisibleGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView12, viewModelSubmitVisibleGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckStateGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReasonGet);
        }
        // Checked states follow passSelect and failSelect separately, while the checked-change
        // commands attached above are the path back from the radio buttons to the view model.
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFail, viewModelFailSelectGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPass, viewModelPassSelectGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // setAdapter receives the item binding and the observable list; passing null for the
            // adapter, item ids, holder factory and differ config leaves those choices to the
            // library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerCheck, viewModelItemBinding, viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // The reject list is bound the same way, into the recycler that uses the grid layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerReject, viewModelRejectItemBinding, viewModelRejectDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindingAdapter2.isVisible(this.rlReason, viewModelReasonVisibleGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ViewBindingAdapter2.isVisible(this.rlState, viewModelStateVisibleGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            ViewBindingAdapter2.isVisible(this.view, viewModelViewVisibleGet);
        }
        // The toolbar's pending bindings run last, after it has received the base view model
        // above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonVisible
        flag 1 (0x2L): viewModel.checkState
        flag 2 (0x4L): viewModel.dataList
        flag 3 (0x8L): viewModel.avatarObservable
        flag 4 (0x10L): viewModel.reason
        flag 5 (0x20L): viewModel.rejectDataList
        flag 6 (0x40L): viewModel.submitVisible
        flag 7 (0x80L): viewModel.stateVisible
        flag 8 (0x100L): viewModel.num
        flag 9 (0x200L): include
        flag 10 (0x400L): viewModel.viewVisible
        flag 11 (0x800L): viewModel.content
        flag 12 (0x1000L): viewModel.passSelect
        flag 13 (0x2000L): viewModel.failSelect
        flag 14 (0x4000L): viewModel.rejectVisible
        flag 15 (0x8000L): viewModel.head
        flag 16 (0x10000L): viewModel.name
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
