/*
 * Binds an AllInfoViewModel to the fragment_all_info layout and keeps the search EditText and
 * viewModel.searchField in step in both directions. Pending work is tracked as bits in
 * mDirtyFlags. The first bind, setting the view model, and a change reported by searchField each
 * set a bit and request a rebind. executeBindings later takes and clears those bits to decide what
 * to refresh. In the other direction, a text watcher on the EditText calls the inverse listener,
 * which writes the typed text back into searchField. The methods below read and write mDirtyFlags
 * only inside synchronized(this).
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.R;

public class FragmentAllInfoBindingImpl extends FragmentAllInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0, the root FrameLayout, and slot 1,
        // the search EditText, have no entry here. Slots 2 to 9 are found by these ids.
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.floatingView, 8);
        sViewsWithIds.put(R.id.iv_publish, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAllInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, matching slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only viewModel.searchField, registered as local
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves only bit 0x4 pending, which makes the first executeBindings read searchField and
        // also install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than OR-ing them in. Because 0x4 lies
                // inside the 0x7 mask, the text is still refreshed and the watcher is reattached
                // as well.
                mDirtyFlags = 0x4L;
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
        // 4 is the same id setViewModel reports to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.trend.AllInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.AllInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: pending bits 0x2 pass the 0x7 test, so searchField is reread and its
            // listener moves to the new view model's field. They fail the 0x4 test, so the text
            // watcher is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewModel.searchField, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchField(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchField, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets bit 0; any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
            // Copying and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchFieldGet = null;
        androidx.databinding.InverseBindingListener androidTextAttrChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;
        com.seldevia.squirrelhelp.viewmodel.trend.AllInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchField
                    viewModelSearchField = viewModel.searchField;
                }
                // Re-points local field 0 at the current searchField, or clears it when the view
                // model or field is null, so changes from a replaced field stop arriving.
                updateRegistration(0, viewModelSearchField);

                if (viewModelSearchField != null) {
                    // read viewModel.searchField.get()
                    viewModelSearchFieldGet = viewModelSearchField.get();
                }
        }
        // Bit 2 comes from invalidateAll or the all-ones starting value, so the watcher is
        // installed on the first bind and on each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidTextAttrChanged = etSearchandroidTextAttrChanged;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null searchField passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // All three text callbacks are null and only the inverse listener is attached, so each
            // edit of etSearch ends in its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current EditText text and pushes it into viewModel.searchField, completing the
        // edit-to-model half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchField.get()
            //         is viewModel.searchField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchField != null
            boolean viewModelSearchFieldJavaLangObjectNull = false;
            // viewModel.searchField
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.trend.AllInfoViewModel viewModel = mViewModel;


            // If the view model or its searchField is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchField = viewModel.searchField;

                viewModelSearchFieldJavaLangObjectNull = (viewModelSearchField) != (null);
                if (viewModelSearchFieldJavaLangObjectNull) {

                    // Setting the field fires its change callback, which sets bit 0 and requests
                    // another rebind with the new value.
                    viewModelSearchField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
