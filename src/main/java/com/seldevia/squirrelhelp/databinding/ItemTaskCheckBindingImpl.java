/*
 * Keeps a task check row in step with a TaskDetailsItemViewModel in both directions. Ten
 * observables of the view model sit in registration slots 0 to 9. A change to one of them,
 * setViewModel or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then swaps the flags for zero under the lock and rewrites only the views whose masks match. The
 * reverse path runs through contentEditandroidTextAttrChanged: text typed into contentEdit is
 * copied into uploadContent and comes back as a slot-7 change.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a TaskDetailsItemViewModel to a task check row. Dirty bits: 0x1 hintText, 0x2
 * llUploadVisible, 0x4 againVisible, 0x8 checkVisible, 0x10 urlText, 0x20 radius, 0x40
 * uploadVisible, 0x80 uploadContent, 0x100 defaultImgField, 0x200 focus, 0x400 view model
 * replaced, 0x800 full invalidation. Every mask except the watcher's 0x800 includes 0xc00, so a
 * new view model or an invalidation rewrites every view.
 */
public class ItemTaskCheckBindingImpl extends ItemTaskCheckBinding {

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
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.TextView pickText;
    @NonNull
    private final android.widget.FrameLayout editableLayout;
    @NonNull
    private final android.widget.LinearLayout submitLayout;
    @NonNull
    private final android.widget.FrameLayout previewLayout;
    @NonNull
    private final android.widget.ImageView reloadView;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        // This runs after contentEdit's text changes, but only once setTextWatcher in
        // executeBindings has attached this listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.uploadContent.get()
            //         is viewModel.uploadContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel viewModel = mViewModel;
            // viewModel.uploadContent
            androidx.databinding.ObservableField<java.lang.String> viewModelUploadContent = null;



            // Text typed while there is no view model, or while its uploadContent is null, is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUploadContent = viewModel.uploadContent;

                viewModelJavaLangObjectNull = (viewModelUploadContent) != (null);
                if (viewModelJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value differs, and then slot 7
                    // sets bit 0x80. The pass that follows writes the same string back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the content
                    // is unchanged. For example, typing "ab" stores "ab", and the rebind finds
                    // "ab" already shown.
                    viewModelUploadContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // runtime
    private long mDirtyFlags = -1L;

    public ItemTaskCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used: index 0 is the root, and 1 to 11 are the other views read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTaskCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields give registration slots 0 to 9, one per observable that onFieldChange
        // dispatches. Array slots 6, 10, 2 and 1 become ivPic, ivUpload, tvCont and tvRange in the
        // base class.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the tag on each mapped view is cleared, and setRootTag then links the
        // root to this binding.
        this.ivPic.setTag(null);
        this.ivUpload.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadView = (android.widget.ImageView) bindings[11];
        this.reloadView.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[3];
        this.contentEdit.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.previewLayout = (android.widget.FrameLayout) bindings[5];
        this.previewLayout.setTag(null);
        this.submitLayout = (android.widget.LinearLayout) bindings[7];
        this.submitLayout.setTag(null);
        this.pickText = (android.widget.TextView) bindings[8];
        this.pickText.setTag(null);
        this.editableLayout = (android.widget.FrameLayout) bindings[9];
        this.editableLayout.setTag(null);
        this.tvCont.setTag(null);
        this.tvRange.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x800 alone. The first pass therefore writes
        // every view and also attaches the text watcher, which needs bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards any other pending bits, which loses nothing because every
                // write mask in executeBindings contains 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean changes that executeBindings has not yet written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, which is the id setViewModel passes to notifyPropertyChanged;
        // other ids return false. A non-null object of another type throws ClassCastException at
        // the cast.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 lies in every mask except the watcher's. A replaced view model therefore
            // rewrites all views and moves all ten registrations to the new model's fields, or
            // clears them when the model is null.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 hintText, 1 llUploadVisible, 2
        // againVisible, 3 checkVisible, 4 urlText, 5 radius, 6 uploadVisible, 7 uploadContent, 8
        // defaultImgField and 9 focus. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLlUploadVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAgainVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCheckVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUploadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUploadVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelUploadContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDefaultImgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set and ObservableBoolean.set
        // report. Each handler below follows this pattern with its own bit, and other ids return
        // false.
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
    private boolean onChangeViewModelLlUploadVisible(androidx.databinding.ObservableBoolean ViewModelLlUploadVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAgainVisible(androidx.databinding.ObservableBoolean ViewModelAgainVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisible(androidx.databinding.ObservableBoolean ViewModelCheckVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUploadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUploadVisible(androidx.databinding.ObservableBoolean ViewModelUploadVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUploadContent(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDefaultImgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDefaultImgField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFocus(androidx.databinding.ObservableBoolean ViewModelFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives mid-pass sets
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelTaskAddEntityContent = null;
        com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsItemViewModel viewModel = mViewModel;
        boolean viewModelLlUploadVisibleGet = false;
        boolean viewModelAgainVisibleGet = false;
        boolean viewModelCheckVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelCheckVisible = null;
        java.lang.String viewModelUploadUrlGet = null;
        java.lang.String viewModelTaskAddEntityUrl = null;
        int viewModelRadiusGet = 0;
        boolean viewModelUploadVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRadius = null;
        int viewModelNumber = 0;
        java.lang.String viewModelNumberString = null;
        androidx.databinding.ObservableBoolean viewModelLlUploadVisible = null;
        androidx.databinding.ObservableBoolean viewModelAgainVisible = null;
        androidx.databinding.ObservableBoolean viewModelUploadVisible = null;
        androidx.databinding.ObservableBoolean viewModelFocus = null;
        unnamed.BindingCommand viewModelPreviewOnClickCommand = null;
        unnamed.BindingCommand viewModelUploadOnClickCommand = null;
        unnamed.BindingCommand viewModelContentOnClickCommand = null;
        unnamed.BindingCommand viewModelReloadOnClickCommand = null;
        unnamed.BindingCommand viewModelPickOnClickCommand = null;
        com.seldevia.squirrelhelp.entity.earn.TaskAddEntity viewModelTaskAddEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDefaultImg = null;
        java.lang.String viewModelUploadContentGet = null;
        boolean viewModelFocusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadContent = null;
        boolean viewModelCheckVisibleInvViewModelCheckVisibleGet10 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadUrl = null;
        int viewModelDefaultImgFieldGet = 0;
        boolean viewModelUploadVisibleGetInvViewModelUploadVisibleGet15 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;

        // Nothing is read when no bit is set, and every write mask below lies inside 0xfff, so
        // those writes are skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    // Registration runs even when the view model is null, which drops the listener
                    // from the old model's field. The same holds for each updateRegistration
                    // below.
                    updateRegistration(0, viewModelHintText);
                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            // Commands and number are read only for a new view model or a full invalidation, since
            // none of them is registered for change events.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // With a null view model, number stays 0 and tvRange shows "0"; a number of 12
                    // gives "12".
                    if (viewModel != null) {
                        // read viewModel.reloadOnClickCommand
                        viewModelReloadOnClickCommand = viewModel.reloadOnClickCommand;
                        // read viewModel.pickOnClickCommand
                        viewModelPickOnClickCommand = viewModel.pickOnClickCommand;
                        // read viewModel.number
                        viewModelNumber = viewModel.number;
                        // read viewModel.contentOnClickCommand
                        viewModelContentOnClickCommand = viewModel.contentOnClickCommand;
                        // read viewModel.previewOnClickCommand
                        viewModelPreviewOnClickCommand = viewModel.previewOnClickCommand;
                        // read viewModel.uploadOnClickCommand
                        viewModelUploadOnClickCommand = viewModel.uploadOnClickCommand;
                    }


                    // read ("" + viewModel.number)
                    viewModelNumberString = ("" + viewModelNumber);
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.llUploadVisible
                        viewModelLlUploadVisible = viewModel.llUploadVisible;
                    }
                    updateRegistration(1, viewModelLlUploadVisible);


                    if (viewModelLlUploadVisible != null) {
                        // read viewModel.llUploadVisible.get()
                        viewModelLlUploadVisibleGet = viewModelLlUploadVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.againVisible
                        viewModelAgainVisible = viewModel.againVisible;
                    }
                    updateRegistration(2, viewModelAgainVisible);


                if (viewModelAgainVisible != null) {
                    // read viewModel.againVisible.get()
                    viewModelAgainVisibleGet = viewModelAgainVisible.get();
                }
            }
            // Focus is also reread for bit 0x200 alone, so focus.set(false) reruns only the
            // setFocusable call below.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.focus
                        viewModelFocus = viewModel.focus;
                    }
                    updateRegistration(9, viewModelFocus);


                if (viewModelFocus != null) {
                    // read viewModel.focus.get()
                    viewModelFocusGet = viewModelFocus.get();
                }
            }
            // checkVisible and its negation are both computed here, so exactly one of contentEdit
            // and emptyLayout receives true. A null view model or field yields false, which gives
            // emptyLayout true.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checkVisible
                        viewModelCheckVisible = viewModel.checkVisible;
                    }
                    updateRegistration(3, viewModelCheckVisible);


                    if (viewModelCheckVisible != null) {
                        // read viewModel.checkVisible.get()
                        viewModelCheckVisibleGet = viewModelCheckVisible.get();
                    }


                    // read !viewModel.checkVisible.get()
                    viewModelCheckVisibleInvViewModelCheckVisibleGet10 = !viewModelCheckVisibleGet;
            }
            // 0xc30 covers urlText or radius, since both feed the ivUpload image.
            if ((dirtyFlags & 0xc30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.urlText
                        viewModelUploadUrl = viewModel.urlText;
                    }
                    updateRegistration(4, viewModelUploadUrl);


                    if (viewModelUploadUrl != null) {
                        // read viewModel.urlText.get()
                        viewModelUploadUrlGet = viewModelUploadUrl.get();
                    }
            }
            // 0xd30: radius is reread when either image's input changes (urlText 0x10,
            // defaultImgField 0x100), because both image writes take it.
            if ((dirtyFlags & 0xd30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.radius
                        viewModelRadius = viewModel.radius;
                    }
                    updateRegistration(5, viewModelRadius);


                    // A null radius value unboxes to 0, and a null view model also leaves 0.
                    if (viewModelRadius != null) {
                        // read viewModel.radius.get()
                        viewModelRadiusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadius.get());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uploadVisible
                        viewModelUploadVisible = viewModel.uploadVisible;
                    }
                    updateRegistration(6, viewModelUploadVisible);


                    if (viewModelUploadVisible != null) {
                        // read viewModel.uploadVisible.get()
                        viewModelUploadVisibleGet = viewModelUploadVisible.get();
                    }


                    // read !viewModel.uploadVisible.get()
                    viewModelUploadVisibleGetInvViewModelUploadVisibleGet15 = !viewModelUploadVisibleGet;
            }
            // Mask 0xd20 gathers ivPic's inputs: entity and defaultImgField for 0x100, and radius
            // for 0x20. For example, defaultImgField.set(...) sets 0x100, so this block and the
            // radius read run and ivPic is redrawn. ivUpload is not redrawn, because 0x100 lies
            // outside 0xc30.
            if ((dirtyFlags & 0xd20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelTaskAddEntity = viewModel.entity;
                        // read viewModel.defaultImgField
                        viewModelDefaultImg = viewModel.defaultImgField;
                    }
                    updateRegistration(8, viewModelDefaultImg);

                // Entity content feeds only tvCont, which is written under 0xc00, so a radius or
                // default image change skips reading it.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModelTaskAddEntity != null) {
                            // read viewModel.entity.content
                            viewModelTaskAddEntityContent = viewModelTaskAddEntity.getContent();
                        }
                }


                // The url is read for any bit in 0xd20, because the ivPic write needs it together
                // with the default image and the radius.
                if (viewModelTaskAddEntity != null) {
                    // read viewModel.entity.url
                    viewModelTaskAddEntityUrl = viewModelTaskAddEntity.getUrl();
                }
                // safeUnbox turns a null default image value into 0.
                if (viewModelDefaultImg != null) {
                    // read viewModel.defaultImgField.get()
                    viewModelDefaultImgFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultImg.get());
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.uploadContent
                        viewModelUploadContent = viewModel.uploadContent;
                    }
                    updateRegistration(7, viewModelUploadContent);


                    if (viewModelUploadContent != null) {
                        // read viewModel.uploadContent.get()
                        viewModelUploadContentGet = viewModelUploadContent.get();
                    }
            }
        }
        // For example, radius.set(...) sets 0x20, which lies in both 0xd20 and 0xc30, so ivPic and
        // ivUpload are both redrawn with the new radius.
        if ((dirtyFlags & 0xd20L) != 0) {

            unnamed.CircleImageHelper.setImageUri(this.ivPic, viewModelTaskAddEntityUrl, viewModelDefaultImgFieldGet, viewModelRadiusGet);
        }
        if ((dirtyFlags & 0xc30L) != 0) {

            // ivUpload always passes 0 as the third argument, where ivPic passes the value of
            // defaultImgField.
            unnamed.CircleImageHelper.setImageUri(this.ivUpload, viewModelUploadUrlGet, 0, viewModelRadiusGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // These values change only when the view model does, so they share its mask. Null
            // commands and texts are passed when the view model is null.
            unnamed.ViewBindingAdapter2.onClickCommand(this.ivUpload, viewModelUploadOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.reloadView, viewModelReloadOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.contentEdit, viewModelContentOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.previewLayout, viewModelPreviewOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.pickText, viewModelPickOnClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCont, viewModelTaskAddEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, viewModelNumberString);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.reloadView, viewModelAgainVisibleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Focus stays false when the view model or its focus field is null.
            this.contentEdit.setFocusable(viewModelFocusGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.contentEdit.setHint(viewModelHintTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // On the first pass, this text is written before setTextWatcher below attaches the
            // listener. The initial value is therefore not copied back into uploadContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelUploadContentGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.contentEdit, viewModelCheckVisibleGet);
            unnamed.ViewBindingAdapter2.isVisible(this.emptyLayout, viewModelCheckVisibleInvViewModelCheckVisibleGet10);
        }
        // Only passes that carry 0x800 from invalidateAll attach the watcher. setViewModel does
        // not need to, since the listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.submitLayout, viewModelLlUploadVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // pickText receives uploadVisible and editableLayout receives its negation, so exactly
            // one gets true. A null value gives false to pickText and true to editableLayout.
            unnamed.ViewBindingAdapter2.isVisible(this.pickText, viewModelUploadVisibleGet);
            unnamed.ViewBindingAdapter2.isVisible(this.editableLayout, viewModelUploadVisibleGetInvViewModelUploadVisibleGet15);
        }
    }

}
