/*
 * Connects the search EditText to the view model's searchField in both directions. A long of dirty
 * bits records what changed. executeBindings takes and clears those bits under the lock and pushes
 * the field's current value into the EditText, while the inverse listener copies typed text back
 * into the field. setViewModel, a change notice from the observed field and invalidateAll each set
 * a bit and request a rebind. The views are therefore updated in a later executeBindings pass, not
 * at the call itself.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.SearchItemsFragmentViewModel;

public class FragmentSearchItemsBindingImpl extends FragmentSearchItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root layout and
        // the EditText, are not listed here; they are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // listeners
    @Nullable
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.searchField
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            SearchItemsFragmentViewModel viewModel = mViewModel;
            // viewModel.searchField != null
            boolean viewModelSearchJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchField
            androidx.databinding.ObservableField<java.lang.String> viewModelSearch1 = null;



            // If either the model or its searchField is null, the typed text is dropped, so edits
            // made before setViewModel never reach a model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSearch1 = viewModel.searchField;

                viewModelSearchJavaLangObjectNull = (viewModelSearch1) != (null);
                if (viewModelSearchJavaLangObjectNull) {




                    // Once executeBindings has registered this field, setting it calls
                    // onChangeViewModelSearchField. That marks flag 0x1 and leads to another pass
                    // that writes the text back into the EditText.
                    viewModelSearch1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward. The
     * constructor then narrows the value to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the EditText, and the five id-mapped views in slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched here, matching the single registration
        // slot 0 used for searchField.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Removes the tags that were used to locate the EditText and the root layout. setRootTag
        // then ties the root view to this binding.
        this.etSearch.setTag(null);
        this.llInfo.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, including the one that installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. This loses nothing,
                // because 0x4 alone passes every mask in executeBindings.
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
        // 4 is the id this binding accepts for the view model, the same id it sends through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((SearchItemsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread searchField from the new model and move the
            // observer registration to it. It does not reinstall the text watcher, which needs
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchField(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchField, int fieldId) {
        // fieldId 0 is the whole-value change notice that ObservableField.set sends. Other ids are
        // ignored and report no change.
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
        // The bits are copied and reset under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchFieldGet = null;
        // localize variables for thread safety
        // viewModel
        SearchItemsFragmentViewModel viewModel = mViewModel;
        // viewModel.searchField.get()
        java.lang.String viewModelSearchFieldGet1 = null;
        // viewModel.searchField
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchField = null;





        // 0x7 covers all three flags, so any change rereads the model. For example, a searchField
        // holding abc sets the EditText to abc, while a null model or null field sets null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchField
                    viewModelSearchField = viewModel.searchField;
                }
                // Called even when the field is null, so the observer moves from the previous
                // model's field to the current one, or is dropped.
                updateRegistration(0, viewModelSearchField);


                if (viewModelSearchField != null) {
                    // read viewModel.searchField.get()
                    viewModelSearchFieldGet1 = viewModelSearchField.get();
                }
                viewModelSearchFieldGet = viewModelSearchFieldGet1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchFieldGet);
        }
        // The watcher is installed only on full invalidation (flag 0x4). Its other three callbacks
        // are null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.searchField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
