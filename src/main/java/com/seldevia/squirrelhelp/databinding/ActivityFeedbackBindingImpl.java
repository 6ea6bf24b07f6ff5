/*
 * Binds the activity_feedback views to a FeedbackViewModel using a bitmask of dirty flags. 0x1 is
 * the observed content field, 0x2 the included toolbar, 0x4 the view model and 0x8 the one-time
 * full setup. Setters and change callbacks set bits and request a rebind. executeBindings takes
 * and clears the mask under the object's lock, then writes only the views whose bits are set, and
 * finishes by running the toolbar's own pass. Text typed into the EditText flows back through an
 * InverseBindingListener into viewModel.content, which makes the text two-way.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.ViewBindingAdapter2;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the EditText, 2 and 3 the two RoundTextViews, 4
        // the included toolbar and 5 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout sits under the root view (index 0), and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {4},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located only by its id. executeBindings never writes to it.
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView2;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes once the watcher from the 0x8 pass is installed.
        // It copies the text into viewModel.content and does nothing if the model or the field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.mine.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the field fires registration slot 0, which marks 0x1 and reruns
                    // setText. TextViewBindingAdapter.setText skips text that has not changed, so
                    // the edit does not loop back.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array by binding tag and by id.
        // The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags that mapBindings used to find these views are no longer needed, so they
        // are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that later lookups by view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Both masks 0xc and 0xd in executeBindings
                // include 0x8, so this one bit reaches every branch, including the watcher setup
                // that only 0x8 reaches.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar too, so its pass also rewrites all of its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the toolbar still has pending work of its
            // own.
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
        // Variable id 4 is the only id this layout accepts. Any other id returns false and the
        // value is ignored.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.mine.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.mine.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xc and 0xd. A new model therefore refreshes the toolbar
            // model, both click commands, the EditText text and the content registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is viewModel.content and 1 is the toolbar. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // fieldId 0 means the whole object changed, as ObservableField.set reports it. Only then
        // is 0x1 marked and the change accepted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // Marks 0x2 and returns true so a rebind is scheduled. That pass always ends by running
        // the toolbar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask out under the lock means any flag set while the views are being
        // written lands in the fresh mask and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.viewmodel.mine.FeedbackViewModel viewModel = mViewModel;
        // Receives viewModel.baseViewModel for the toolbar. It stays null when there is no model.
        com.seldevia.squirrelhelp.core.base.BaseViewModel ContentBinding = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.content
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel.baseViewModel
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel.submitOnClick
        unnamed.BindingCommand viewModelSubmitOnClick = null;
        // viewModel.cancelOnClick
        unnamed.BindingCommand viewModelCancelOnClick = null;

        // 0xd covers content, model and full setup. For example, if only the content field
        // changes, the mask is 0x1: this block runs, the 0xc branch is skipped, and only the text
        // is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
            // Reads the base model and both click commands only when the model or a full refresh
            // is dirty. With a null model they stay null.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        // read viewModel.submitOnClick
                        viewModelSubmitOnClick = viewModel.submitOnClick;
                        // read viewModel.cancelOnClick
                        viewModelCancelOnClick = viewModel.cancelOnClick;
                }


                    ContentBinding = viewModelBaseViewModel;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                }
                    // Re-registers every time, even with null, so slot 0 stops observing the old
                    // model's field and observes the new one instead.
                    updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model clears the toolbar's model as well.
            this.include.setBaseViewModel(ContentBinding);
            // mboundView2 gets the cancel command and mboundView3 the submit command.
            ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelCancelOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView3, viewModelSubmitOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
        // Only the full-setup bit installs the watcher, so it is attached once per invalidateAll
        // and not on every content change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs after this layout's views are written, so the toolbar gets its new model within the
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
