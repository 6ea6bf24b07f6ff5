/*
 * Binds the settings screen layout to a SetViewModel. The constructor maps the inflated views into
 * fields and calls invalidateAll. Observable changes and setViewModel set bits in mDirtyFlags and
 * ask for a rebind, and executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Six local field ids, 0 to 5, are handled by onFieldChange, and
 * executeBindings registers ids 0 and 2 to 5 against the view model's observables. The included
 * toolbar binding is invalidated, given the same lifecycle owner and executed together with this
 * one, and its pending state counts as this binding's pending state.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    /**
     * Layout 0 holds one include, the toolbar layout, whose binding lands in slot 12 of the
     * 14-slot bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {12},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        // tv_company carries an id but no binding tag, so it is located by id and stored in slot
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_company, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 14 entries indexed by
        // binding slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, matching ids 0 to 5 in onFieldChange; slots
        // 12, 8, 13 and 9 are handed to the base class constructor as its toolbar binding and
        // three view fields.
        super(bindingComponent, root, 6
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // The tags that marked bound views for mapBindings are cleared once the views are held in
        // fields.
        this.llUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewH.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup of the binding
        // from the root finds it.
        setRootTag(root);
        // The first bind is requested only after every field is assigned, since executeBindings
        // reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so the next pass rebinds each view; the assignment replaces any
                // bits already set rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding is invalidated too, so a full refresh reaches its views as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either a dirty bit here or pending bindings in the toolbar; the toolbar is
        // asked only when no bit is set here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.SetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every section mask in executeBindings, so all observables are
            // re-read and re-registered from the new object, or dropped when it is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one observable registered under that id by
        // updateRegistration; the returned value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateVisibleObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelInviteVisibleObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only field id 0, the id used when the whole observable changes, sets the bit; any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2; it only makes hasPendingBindings
                    // report true, while the toolbar's own values are applied by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVisibleObservable(androidx.databinding.ObservableBoolean ViewModelUpdateVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewVisibleObservable(androidx.databinding.ObservableInt ViewModelViewVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteVisibleObservable(androidx.databinding.ObservableBoolean ViewModelInviteVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        // The view model is read once into a local so the whole pass uses one object; when it is
        // null every value below keeps its default of null, false or 0.
        com.seldevia.squirrelhelp.viewmodel.mine.SetViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelUpdateOnClick = null;
        unnamed.BindingCommand viewModelSetHomeOnClick = null;
        androidx.databinding.ObservableBoolean viewModelUpdateVisibleObservable = null;
        boolean viewModelUpdateVisibleObservableGet = false;
        androidx.databinding.ObservableInt viewModelViewVisibleObservable = null;
        int viewModelViewVisibleObservableGet = 0;
        unnamed.BindingCommand viewModelInviteOnClick = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        java.lang.String viewModelVersionGet = null;
        androidx.databinding.ObservableBoolean viewModelInviteVisibleObservable = null;
        boolean viewModelInviteVisibleObservableGet = false;
        unnamed.BindingCommand viewModelLogoutOnClick = null;
        unnamed.BindingCommand viewModelAgreementOnClick = null;
        unnamed.BindingCommand viewModelPrivacyOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;

        // Mask 0xc1 is versionName's bit 0x1 plus the view-model and full-refresh bits: a
        // versionName change alone gives flags 0x1, 0x1 & 0xc1 is nonzero while every other mask
        // gives 0, so only this read and the mboundView7 setText run.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                // Registering under id 0 moves the listener to the current versionName field, so a
                // later set on it calls onFieldChange with id 0; a null argument drops the earlier
                // registration.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // The click commands and the base view model are plain fields with no observable, so they
        // are read only when the view model is replaced or everything is refreshed.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.privacyOnClick
                    viewModelPrivacyOnClick = viewModel.privacyOnClick;
                    // read viewModel.baseViewModel
                    viewModelBaseViewModel = viewModel.baseViewModel;
                    // read viewModel.setHomeOnClick
                    viewModelSetHomeOnClick = viewModel.setHomeOnClick;
                    // read viewModel.updateOnClick
                    viewModelUpdateOnClick = viewModel.updateOnClick;
                    // read viewModel.inviteOnClick
                    viewModelInviteOnClick = viewModel.inviteOnClick;
                    // read viewModel.logoutOnClick
                    viewModelLogoutOnClick = viewModel.logoutOnClick;
                    // read viewModel.agreementOnClick
                    viewModelAgreementOnClick = viewModel.agreementOnClick;
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                updateRegistration(2, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateVisibleObservable
                    viewModelUpdateVisibleObservable = viewModel.updateVisibleObservable;
                }
                updateRegistration(3, viewModelUpdateVisibleObservable);


                if (viewModelUpdateVisibleObservable != null) {
                    // read viewModel.updateVisibleObservable.get()
                    viewModelUpdateVisibleObservableGet = viewModelUpdateVisibleObservable.get();
                }
        }
        // 0xd0 adds viewVisibleObservable's bit 0x10; its int is later passed straight to
        // setVisibility.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewVisibleObservable
                    viewModelViewVisibleObservable = viewModel.viewVisibleObservable;
                }
                updateRegistration(4, viewModelViewVisibleObservable);


                if (viewModelViewVisibleObservable != null) {
                    // read viewModel.viewVisibleObservable.get()
                    viewModelViewVisibleObservableGet = viewModelViewVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inviteVisibleObservable
                    viewModelInviteVisibleObservable = viewModel.inviteVisibleObservable;
                }
                updateRegistration(5, viewModelInviteVisibleObservable);


                if (viewModelInviteVisibleObservable != null) {
                    // read viewModel.inviteVisibleObservable.get()
                    viewModelInviteVisibleObservableGet = viewModelInviteVisibleObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the base view model to the toolbar binding, whose own pass is run below by
            // executeBindingsOn.
            this.include.setBaseViewModel(viewModelBaseViewModel);
            // Each clickable row receives its command from the view model, or null when no view
            // model is set; every row is given the same false argument.
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView1, viewModelInviteOnClick, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView11, viewModelLogoutOnClick, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelSetHomeOnClick, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView4, viewModelAgreementOnClick, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelPrivacyOnClick, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelUpdateOnClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.llUpdate, viewModelUpdateVisibleObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // One boolean drives both the invite row and the View in slot 2, so they show or hide
            // together.
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView1, viewModelInviteVisibleObservableGet);
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView2, viewModelInviteVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVersionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no view model the int stays 0, which is View.VISIBLE, so viewH is shown by
            // default.
            this.viewH.setVisibility(viewModelViewVisibleObservableGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the base view model set
        // above is included in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.version
        flag 3 (0x8L): viewModel.updateVisibleObservable
        flag 4 (0x10L): viewModel.viewVisibleObservable
        flag 5 (0x20L): viewModel.inviteVisibleObservable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
