/*
 * Binds the share-refresh layout to a ShareRefreshViewModel. The layout has a root LinearLayout, a
 * GIF view, a text view and an included toolbar binding. Setting the view model or invalidating
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits under the object lock. It reads baseViewModel and shareOnClick from the view model, passes
 * the first to the toolbar and the second to the click handling of both the GIF and the text view.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to the toolbar
 * binding so it rebinds with this one.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.viewmodel.mine.ShareRefreshViewModel;

import pl.droidsonroids.gif.GifImageView;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;

public class ActivityShareRefreshBindingImpl extends ActivityShareRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root is slot 0 and includes comm_toolbar, whose binding is
        // stored in slot 3; slots 1 and 2 hold the GIF and text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {3},
            new int[] {R.layout.comm_toolbar});
        // No views need ID lookup, so mapBindings fills the array from the layout's bindings
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GifImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // bit 0: include, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityShareRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShareRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, which onFieldChange sees as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (CommToolbarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view tags once the view references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (GifImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x6 mask in executeBindings, so the
                // view model is read again.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar binding counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 is left alone and reported as unset by returning false.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((ShareRefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareRefreshViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0; other ids return false and mark nothing.
     */
    private boolean onChangeInclude(CommToolbarBinding InclBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made while binding set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareRefreshViewModel viewModel = mViewModel;
        BaseViewModel baseViewModel = null;
        BindingCommand shareOnClick = null;
        // 0x6 covers viewModel (0x2) and invalidate-all (0x4). For example, flags 0x1 from an
        // include change alone skip both blocks and only reach executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both values stay null, and null is passed to the toolbar
                // and to both click adapters.
                if (viewModel != null) {
                    // read viewModel.baseViewModel
                    baseViewModel = viewModel.baseViewModel;
                    // read viewModel.shareOnClick
                    shareOnClick = viewModel.shareOnClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                        include.setBaseViewModel(baseViewModel);

                        // The GIF and the text view share one click command.
                        ViewBindingAdapter2.onClickCommand(this.mboundView1, shareOnClick, false);
                        ViewBindingAdapter2.onClickCommand(this.mboundView2, shareOnClick, false);
        }
        // Runs on every pass, so the toolbar's own pending bindings are always executed.
        executeBindingsOn(include);
    }

}
