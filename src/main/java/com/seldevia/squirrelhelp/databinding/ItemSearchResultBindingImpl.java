/*
 * Connects a SearchProjectItemViewModel to a search result row of five views: ivPic, tvName,
 * tvTime, a clickable root layout and downloadView. setViewModel, invalidateAll and a change to
 * the view model's picDefaultField each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, clears them under the object lock, and rewrites only the
 * views whose masks match. Bit 0x1 means picDefaultField changed, 0x2 means a new view model, and
 * 0x4 means a full invalidation; the constructor requests 0x4 so the first pass writes every view.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.seldevia.squirrelhelp.core.widget.RoundTextView downloadView;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the private constructor reads slots 0 to 4 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which updateRegistration and
        // onFieldChange use for picDefaultField. Slots 1, 2 and 3 go to the base class as ivPic,
        // tvName and tvTime.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // After mapping, the tag on each mapped view is cleared, and setRootTag then links the
        // root to this binding.
        this.ivPic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadView = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[4];
        this.downloadView.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 alone, which falls in both the 0x7 and 0x6
        // masks, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 already selects every
                // write in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, which is the id setViewModel passes to notifyPropertyChanged; any
        // other id returns false. A non-null object of another type throws ClassCastException at
        // the cast.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.project.SearchProjectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.SearchProjectItemViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind reads the new view model. Bit
        // 0x2 selects every write below, including the click commands and the texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true makes the binding rebind, and
        // returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicDefaultField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicDefaultField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPicDefaultField, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change; other ids leave
        // the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectItemEntityProjectName = null;
        java.lang.Integer viewModelPicDefaultField = null;
        com.seldevia.squirrelhelp.viewmodel.project.SearchProjectItemViewModel viewModel = mViewModel;
        com.seldevia.squirrelhelp.entity.project.ProjectItemEntity viewModelProjectItemEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPicDefault = null;
        unnamed.BindingCommand viewModelGoToDetailsOnClickCommand = null;
        java.lang.String viewModelProjectItemEntityLogo = null;
        java.lang.String viewModelProjectItemEntityOnlineTime = null;
        unnamed.BindingCommand viewModelDownApkOnClickCommand = null;
        int viewModelPicDefaultFieldGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.projectItemEntity
                    viewModelProjectItemEntity = viewModel.projectItemEntity;
                    // read viewModel.picDefaultField
                    viewModelPicDefault = viewModel.picDefaultField;
                }
                // This runs even when viewModel is null; the slot then holds nothing, so an old
                // view model's picDefaultField no longer triggers rebinds.
                updateRegistration(0, viewModelPicDefault);


                // Name and time are read only for a new view model or a full invalidation, so a
                // picDefaultField change alone (flags 0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModelProjectItemEntity != null) {
                            // read viewModel.projectItemEntity.project_name
                            viewModelProjectItemEntityProjectName = viewModelProjectItemEntity.getProject_name();
                            // read viewModel.projectItemEntity.online_time
                            viewModelProjectItemEntityOnlineTime = viewModelProjectItemEntity.getOnline_time();
                        }
                }


                // The logo is read for any dirty bit, because the image call below needs it
                // together with the default picture even when only 0x1 is set.
                if (viewModelProjectItemEntity != null) {
                    // read viewModel.projectItemEntity.logo
                    viewModelProjectItemEntityLogo = viewModelProjectItemEntity.getLogo();
                }
                // A null view model, a null field or a null value each end up as 0 after
                // safeUnbox.
                if (viewModelPicDefault != null) {
                    // read viewModel.picDefaultField.get()
                    viewModelPicDefaultField = viewModelPicDefault.get();
                }

                // read viewModel.picDefaultField.get()
                viewModelPicDefaultFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPicDefaultField);

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.goToDetailsOnClickCommand
                            viewModelGoToDetailsOnClickCommand = viewModel.goToDetailsOnClickCommand;
                            // read viewModel.downApkOnClickCommand
                            viewModelDownApkOnClickCommand = viewModel.downApkOnClickCommand;
                        }
                }
        }
        // For example, picDefaultField.set(...) on the current view model sets 0x1. Only this
        // image call then runs, with the entity's logo and the new default, while the 0x6 block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.CircleImageHelper.setCircleImageUri(this.ivPic, viewModelProjectItemEntityLogo, viewModelPicDefaultFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, null commands and null strings are passed here.
            unnamed.ViewBindingAdapter2.onClickCommand(this.rootLayout, viewModelGoToDetailsOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.downloadView, viewModelDownApkOnClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProjectItemEntityProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelProjectItemEntityOnlineTime);
        }
    }

}
