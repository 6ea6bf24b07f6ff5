/*
 * Keeps the views of the publish-project-detail screen in step with a
 * PublishProjectDetailViewModel. Calls to setViewModel and changes to the model's ObservableFields
 * set bits in a shared dirty mask, and executeBindings takes and clears that mask and pushes only
 * the affected values into the views. Text typed into etIntro flows back into viewModel.content
 * through an inverse listener. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one, and it receives the model's baseViewModel. The bits are
 * 0x1 toolbar, 0x2 userImg, 0x4 groupImg, 0x8 content, 0x10 view model and 0x20 full rebind.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;

public class ActivityPublishProDetailBindingImpl extends ActivityPublishProDetailBinding {

    /**
     * Tells mapBindings that the root (slot 0) holds one comm_toolbar include, whose binding goes
     * into slot 6 of the 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions go to slots 7-11 and are found by id during mapping;
     * slots 1-5 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {6},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_intro, 7);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.view, 8);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_pic, 9);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.fl_group, 10);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.fl_user, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The submit button has no public field, so it is kept here to receive the click command in
     * executeBindings.
     */
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etIntro's text changes, once the watcher is attached in the full-rebind pass,
        // and copies the text into viewModel.content. If the view model or its content field is
        // null, the edit is dropped. The set makes content notify, which marks bit 0x8 and leads
        // to a pass that writes the same text back into etIntro.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // localize variables for thread safety
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.project.PublishProjectDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContentJavaLangObjectNull = (((viewModel.content)) != (null));
                if (viewModelContentJavaLangObjectNull) {




                    ((viewModel.content)).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.userImg
        flag 2 (0x4L): viewModel.groupImg
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityPublishProDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root into the 12-slot array of views and the include before the
        // private constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPublishProDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 toolbar, 1 userImg, 2 groupImg and 3 content,
        // matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etIntro.setTag(null);
        this.ivGroup.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full rebind, so the first pass sets every view and attaches the text
        // watcher and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with only 0x20. Every mask tested in executeBindings contains 0x20, so
        // a full pass touches every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included toolbar still has bindings to
        // run.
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
        // Id 4 is the view model variable, the same id passed to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.project.PublishProjectDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.PublishProjectDetailViewModel ViewModel) {
        // Sets 0x10, which makes executeBindings re-read baseViewModel, submitOnClick and all
        // three observable fields, and move each slot's registration to the new model's fields.
        // For example, a null model leaves every read value null, so etIntro gets null text and
        // both images are given null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observable slot to the handler that sets that slot's dirty bit. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        // Only field id 0, the whole-object change, marks the toolbar bit. Other ids return false,
        // and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(androidx.databinding.ObservableField<java.lang.String> ViewModelUserImg, int fieldId) {
        // The same rule applies to userImg: field id 0 sets 0x2, which later reloads only ivUser.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupImg(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupImg, int fieldId) {
        // Field id 0 on groupImg sets 0x4, which later reloads only ivGroup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Field id 0 on content sets 0x8, which later rewrites only etIntro.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserImgGet = null;
        com.seldevia.squirrelhelp.viewmodel.project.PublishProjectDetailViewModel viewModel = mViewModel;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserImg = null;
        java.lang.String viewModelContentGet = null;
        BindingCommand viewModelSubmitOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupImg = null;
        java.lang.String viewModelGroupImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // 0x3e is every bit except the toolbar bit 0x1. A toolbar-only change skips all view model
        // reads and only rebinds the include at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // baseViewModel and submitOnClick are plain fields, so they are re-read only on a new
            // view model or a full rebind (0x30).
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        // read viewModel.submitOnClick
                        viewModelSubmitOnClick = viewModel.submitOnClick;
                    }
            }
            // 0x32 adds the userImg bit. For example, a new userImg string marks 0x2; 0x2 & 0x32
            // is non-zero, so this block runs, while 0x2 & 0x30 is 0, so the header block is
            // skipped.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userImg
                        viewModelUserImg = viewModel.userImg;
                    }
                    // Registers slot 1 on the current field even when that field is null, so a
                    // field from a replaced view model no longer triggers this binding.
                    updateRegistration(1, viewModelUserImg);


                    if (viewModelUserImg != null) {
                        // read viewModel.userImg.get()
                        viewModelUserImgGet = viewModelUserImg.get();
                    }
            }
            // The groupImg block follows the same pattern on slot 2 and is selected by 0x34.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.groupImg
                        viewModelGroupImg = viewModel.groupImg;
                    }
                    updateRegistration(2, viewModelGroupImg);


                    if (viewModelGroupImg != null) {
                        // read viewModel.groupImg.get()
                        viewModelGroupImgGet = viewModelGroupImg.get();
                    }
            }
            // The content block follows the same pattern on slot 3 and is selected by 0x38.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Writes the model's text into etIntro; the inverse listener carries edits the other
            // way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, viewModelContentGet);
        }
        // Runs only on a full rebind, so the text watcher and the recycler's layout manager are
        // attached once and not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroandroidTextAttrChanged);
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The toolbar gets baseViewModel and the button gets submitOnClick; both are null when
            // there is no view model.
            this.include.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelSubmitOnClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the groupImg string, which may be null, and 0 to
            // CircleImageHelper.setImageUri for ivGroup.
            CircleImageHelper.setImageUri(this.ivGroup, viewModelGroupImgGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CircleImageHelper.setImageUri(this.ivUser, viewModelUserImgGet, 0);
        }
        // Runs the toolbar's own pending bindings last, after the toolbar has received
        // baseViewModel above.
        executeBindingsOn(include);
    }
}
