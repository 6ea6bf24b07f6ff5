/*
 * Keeps the views of the publish-project screen in step with a PublishProjectViewModel, in both
 * directions. Setting the view model, or a change to one of its four ObservableFields, sets a bit
 * in a shared dirty mask. executeBindings takes and clears the mask, reads only the affected
 * fields, and writes them into the name and intro fields, the two images, the toolbar and the
 * submit button. Typing in etName or etIntro goes back into viewModel.name or viewModel.content
 * through two inverse listeners, which the full-rebind pass attaches. The bits are 0x1 toolbar,
 * 0x2 userImg, 0x4 groupImg, 0x8 content, 0x10 name, 0x20 view model and 0x40 full rebind.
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

public class ActivityPublishProjectBindingImpl extends ActivityPublishProjectBinding {

    /**
     * The root holds one comm_toolbar include, whose binding is placed in slot 7 of the 19-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions go to slots 8-18. Slots 1-6 are the bound views and
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"comm_toolbar"},
            new int[] {7},
            new int[] {com.seldevia.squirrelhelp.R.layout.comm_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.rl_pro, 8);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_name, 9);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.rl_time, 10);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_t, 11);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_time, 12);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.line, 13);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_intro, 14);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.view, 15);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_pic, 16);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.fl_group, 17);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.fl_user, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The submit button has no public field; it receives the click command in executeBindings.
     */
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etIntro's text into viewModel.content when the text changes. With a null view
        // model or null content field, the edit is dropped. The set makes content notify, which
        // marks 0x8 and rewrites etIntro on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContentJavaLangObjectNull = (((viewModel.content)) != (null));
                if (viewModelContentJavaLangObjectNull) {




                    ((viewModel.content)).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for etName and viewModel.name. For example, typing a name sets name; the
        // change arrives as slot 4 with field id 0, and onChangeViewModelName sets 0x10. The next
        // pass then runs only the name block (0x10 & 0x70) and writes the name back into etName,
        // skipping the header block because 0x10 & 0x60 is 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameJavaLangObjectNull = (((viewModel.name)) != (null));
                if (viewModelNameJavaLangObjectNull) {




                    ((viewModel.name)).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.userImg
        flag 2 (0x4L): viewModel.groupImg
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityPublishProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root into the 19-slot array before the private constructor stores the
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPublishProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots: 0 toolbar, 1 userImg, 2 groupImg, 3 content and 4 name.
        // etName comes from slot 1 and etIntro from slot 2, although etIntro is passed first.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.seldevia.squirrelhelp.databinding.CommToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etIntro.setTag(null);
        this.etName.setTag(null);
        this.ivGroup.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full rebind, so the first pass sets every view and attaches both watchers
        // and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only 0x40. Every mask tested in executeBindings contains
                // 0x40, so a full pass touches every view.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated along with this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is non-zero or if the toolbar still has bindings to run.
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
        // Variable id 4 is the view model. Any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel ViewModel) {
        // Sets 0x20, which re-reads all four observable fields and the header values, and moves
        // each slot's registration onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot. Each handler reacts only to field id 0 and returns false
        // for any other id, in which case no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldevia.squirrelhelp.databinding.CommToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldevia.squirrelhelp.databinding.CommToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImg(androidx.databinding.ObservableField<java.lang.String> ViewModelUserImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupImg(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Content changes set 0x8, which selects the content block and etIntro's setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Name changes set 0x10, which selects the name block and etName's setText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and resets it under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserImgGet = null;
        java.lang.String viewModelContentGet = null;
        com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserImg = null;
        com.seldevia.squirrelhelp.core.base.BaseViewModel viewModelBaseViewModel = null;
        BindingCommand viewModelSubmitOnClick = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelGroupImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // 0x7e is every bit except the toolbar bit. A toolbar-only change reads nothing here and
        // only rebinds the include.
        if ((dirtyFlags & 0x7eL) != 0) {


            // baseViewModel and submitOnClick are plain fields, so only a new view model or a full
            // rebind (0x60) re-reads them.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.baseViewModel
                        viewModelBaseViewModel = viewModel.baseViewModel;
                        // read viewModel.submitOnClick
                        viewModelSubmitOnClick = viewModel.submitOnClick;
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userImg
                        viewModelUserImg = viewModel.userImg;
                    }
                    // Re-registers slot 1 on the current userImg field; registering null drops the
                    // listener on a previous model's field.
                    updateRegistration(1, viewModelUserImg);


                    if (viewModelUserImg != null) {
                        // read viewModel.userImg.get()
                        viewModelUserImgGet = viewModelUserImg.get();
                    }
            }
            // The groupImg block works the same way, on slot 2 with mask 0x64.
            if (((dirtyFlags & 0x64L) != 0)) {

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
            // The content block works the same way, on slot 3 with mask 0x68.
            if (((dirtyFlags & 0x68L) != 0)) {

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
            // The name block works the same way, on slot 4 with mask 0x70.
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Writes content into etIntro when content, the model or a full rebind is flagged.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, viewModelContentGet);
        }
        // Runs only on a full rebind: both inverse listeners and the recycler's layout manager are
        // attached once.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null view model or a null name field gives etName null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // Hands baseViewModel to the toolbar and submitOnClick to the button; both are null when
        // there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setBaseViewModel(viewModelBaseViewModel);
            ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelSubmitOnClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the groupImg string, which may be null, and 0 to
            // CircleImageHelper.setImageUri for ivGroup.
            CircleImageHelper.setImageUri(this.ivGroup, viewModelGroupImgGet, 0);
        }
        // ivUser reloads on a userImg, model or full-rebind change, using the userImg string and
        // 0.
        if ((dirtyFlags & 0x62L) != 0) {

            CircleImageHelper.setImageUri(this.ivUser, viewModelUserImgGet, 0);
        }
        // The toolbar runs its own pending bindings last, after it has received baseViewModel.
        executeBindingsOn(include);
    }
}
