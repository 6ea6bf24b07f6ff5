/*
 * Keeps one new-project list row in step with a NewProjectItemViewModel. The row's views are
 * mapped once in the constructor. After that, a view-model swap or a change to one of six
 * observable fields only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the same lock, rereads the affected view-model fields, moves
 * listener registrations onto the current observables and pushes the values into the views. The
 * plain fields entity and itemOnClick have no listener, so they are reread only when the view
 * model is replaced or everything is invalidated.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;

/**
 * Bit 0x40 marks a new view model and 0x80 a full invalidation. Every group mask in
 * executeBindings contains both bits (0xc0), so either one refreshes every view in the row.
 */
public class ItemNewProjectBindingImpl extends ItemNewProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds the fl_line view by its id and stores it in slot 9, which the
        // constructor then passes to the base class as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_line, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemNewProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-slot array of views indexed by slot number, so
        // each cast in the private constructor depends on the layout keeping those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can listen on, matching the six
        // cases of onFieldChange. Slots 9, 6, 4, 5, 3 and 7 become the base class's public views
        // in its parameter order.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to locate views during mapping are cleared afterwards, leaving each view's tag
        // free.
        this.ivOnline.setTag(null);
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x80 set. Since 0x80 is in every
                // mask, the next pass reads and applies everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is handled. Any other id returns false, and the object is cast,
            // so passing a different type throws ClassCastException.
            if (4 == variableId) {
                setViewModel((com.seldevia.squirrelhelp.viewmodel.project.NewProjectItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.project.NewProjectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x40 makes the next executeBindings reread every field of the new model, and
            // updateRegistration there moves each listener from the old observables to the new
            // ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 logoRes, 1
        // pendingVisible, 2 lineVisible, 3 sameMonth, 4 visibility, 5 dateVisible. Returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicDefaultField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBlueVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGreyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOnlineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicDefaultField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPicDefaultField, int fieldId) {
        // Field id 0 is the whole-value change an observable reports on set; other ids change no
        // bit and return false. For example, a logoRes change sets 0x1, and only the 0xc1 group
        // (ivPic) is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCheck(androidx.databinding.ObservableBoolean ViewModelShowCheck, int fieldId) {
        // Bit 0x2 drives only mboundView8's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlueVisible(androidx.databinding.ObservableBoolean ViewModelBlueVisible, int fieldId) {
        // Bit 0x4 drives only mboundView1's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreyVisible(androidx.databinding.ObservableBoolean ViewModelGreyVisible, int fieldId) {
        // Bit 0x8 drives only mboundView2's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineVisible(androidx.databinding.ObservableInt ViewModelOnlineVisible, int fieldId) {
        // Bit 0x10 drives only ivOnline's setVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateVisible(androidx.databinding.ObservableBoolean ViewModelDateVisible, int fieldId) {
        // Bit 0x20 drives only tvTime's visibility.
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
        // The bits are copied and cleared in one locked step. A change arriving after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityHead_img = null;
        int viewModelPicDefaultFieldGet = 0;
        boolean viewModelShowCheckGet = false;
        int viewModelOnlineVisibleGet = 0;
        java.lang.String viewModelEntityNicknameTvTName = null;
        java.lang.String viewModelEntityPublish_timeJavaLangStringTvTTime = null;
        com.seldevia.squirrelhelp.viewmodel.project.NewProjectItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityProject_name = null;
        com.seldevia.squirrelhelp.entity.trend.NewProjectEntity viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPicDefaultField = null;
        androidx.databinding.ObservableBoolean viewModelShowCheck = null;
        boolean viewModelBlueVisibleGet = false;
        boolean viewModelGreyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelBlueVisible = null;
        androidx.databinding.ObservableBoolean viewModelDateVisible = null;
        androidx.databinding.ObservableBoolean viewModelGreyVisible = null;
        androidx.databinding.ObservableInt viewModelOnlineVisible = null;
        boolean viewModelEntityNicknameEmpty = false;
        boolean viewModelDateVisibleGet = false;
        java.lang.String viewModelEntityPublish_timeJavaLangStringTvTTimeTvTTime = null;
        BindingCommand viewModelItemOnClick = null;
        java.lang.String viewModelEntityNicknameTvTNameText = null;

        // 0xff covers bits 0 to 7, every source of change. The derived bits 0x100 and 0x200 are
        // added only to the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
            // With a null view model every read is skipped and the locals keep null, 0 or false.
            // updateRegistration with null then drops any listener left on the old logoRes.
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
                // read viewModel.logoRes
                viewModelPicDefaultField = viewModel.logoRes;
            }
                updateRegistration(0, viewModelPicDefaultField);


                // nickname, project_name and publish_time are read only when bits 0x40 or 0x80 are
                // set, because entity is a plain field with no listener.
                if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModelEntity != null) {
                    // read viewModel.entity.nickname
                    viewModelEntityNicknameTvTName = viewModelEntity.getNickname();
                    // read viewModel.entity.project_name
                    viewModelEntityProject_name = viewModelEntity.getProject_name();
                    // read viewModel.entity.publish_time
                    viewModelEntityPublish_timeJavaLangStringTvTTime = viewModelEntity.getPublish_time();
                }


                // A null nickname is not treated as empty, so it takes the concatenation branch
                // below.
                if (viewModelEntityNicknameTvTName != null) {
                    // read viewModel.entity.nickname.equals("")
                    viewModelEntityNicknameEmpty = viewModelEntityNicknameTvTName.equals("");
                }
                // The derived bit records which text branch applies: 0x200 for an empty nickname,
                // 0x100 otherwise. For a nickname "abc", the 0x100 branch yields "abc" followed by
                // the suffix literal.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelEntityNicknameEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read  +"上线"
                    viewModelEntityPublish_timeJavaLangStringTvTTimeTvTTime = (viewModelEntityPublish_timeJavaLangStringTvTTime) + ("上线");
                }
                // head_img is read in the 0xc1 group because ivPic uses it together with logoRes,
                // so a logoRes change alone still passes the current head_img. safeUnbox then
                // turns a null logoRes value into 0.
                if (viewModelEntity != null) {
                    // read viewModel.entity.head_img
                    viewModelEntityHead_img = viewModelEntity.getHead_img();
                }
                // read ViewDataBinding.safeUnbox(viewModel.picDefaultField.get())
                viewModelPicDefaultFieldGet = ViewDataBinding.safeUnbox(viewModelPicDefaultField != null ? viewModelPicDefaultField.get() : null);
            }


            // itemOnClick is a plain field, so it is picked up only on a view-model change or full
            // invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemOnClick
                        viewModelItemOnClick = viewModel.itemOnClick;
                    }
            }


            // Slot 1 listens on pendingVisible. If the model or the field is null, false is passed
            // on to mboundView8.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pendingVisible
                    viewModelShowCheck = viewModel.pendingVisible;
                }
                updateRegistration(1, viewModelShowCheck);


                if (viewModelShowCheck != null) {
                    // read viewModel.showCheck.get()
                    viewModelShowCheckGet = viewModelShowCheck.get();
                }
            }


            // Slot 2 listens on lineVisible, whose value goes to mboundView1.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineVisible
                    viewModelBlueVisible = viewModel.lineVisible;
                }
                updateRegistration(2, viewModelBlueVisible);


                if (viewModelBlueVisible != null) {
                    // read viewModel.blueVisible.get()
                    viewModelBlueVisibleGet = viewModelBlueVisible.get();
                }
            }


            // Slot 3 listens on sameMonth, whose value goes to mboundView2.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sameMonth
                    viewModelGreyVisible = viewModel.sameMonth;
                }
                updateRegistration(3, viewModelGreyVisible);


                if (viewModelGreyVisible != null) {
                    // read viewModel.greyVisible.get()
                    viewModelGreyVisibleGet = viewModelGreyVisible.get();
                }
            }


            // visibility's int goes straight to setVisibility, so it must be one of the View
            // visibility constants. With no view model, 0 is passed, which equals View.VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelOnlineVisible = viewModel.visibility;
                }
                updateRegistration(4, viewModelOnlineVisible);


                if (viewModelOnlineVisible != null) {
                    // read viewModel.onlineVisible.get()
                    viewModelOnlineVisibleGet = viewModelOnlineVisible.get();
                }
            }


            // Slot 5 listens on dateVisible, whose value decides tvTime's visibility.
            if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.dateVisible
                viewModelDateVisible = viewModel.dateVisible;
            }
                updateRegistration(5, viewModelDateVisible);


                if (viewModelDateVisible != null) {
                    // read viewModel.dateVisible.get()
                    viewModelDateVisibleGet = viewModelDateVisible.get();
                }
            }
        }
        // 0x100 is set only above in this same pass, so this runs only for a non-empty or null
        // nickname.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.entity.nickname + "  爆料"
                viewModelEntityNicknameTvTNameText = (viewModelEntityNicknameTvTName) + ("  爆料");
        }
        // When the view-model bits are set, an empty nickname gets the fixed literal. Otherwise
        // the text becomes null, but in that case the setText calls below are skipped as well.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read viewModel.entity.nickname.equals("") ? "小松鼠  爆料" : viewModel.entity.nickname + "  爆料"
                if (viewModelEntityNicknameEmpty) {
                    viewModelEntityNicknameTvTNameText = "小松鼠  爆料";
                }
        }
        else {
                viewModelEntityNicknameTvTNameText = null;
        }
        // ivPic is redrawn on a logoRes change or a view-model change, receiving head_img together
        // with logoRes's unboxed value.
        if ((dirtyFlags & 0xc1L) != 0) {

            CircleImageHelper.setCircleImageUri(this.ivPic, viewModelEntityHead_img, viewModelPicDefaultFieldGet);
        }

        // The click command and the three texts come from plain fields, so they are applied only
        // under the view-model bits.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelItemOnClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityNicknameTvTNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelEntityPublish_timeJavaLangStringTvTTimeTvTTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityProject_name);
        }
        // Each visibility view below is updated only for its own bit plus the view-model bits, so
        // a change to one observable leaves the other views untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView1, viewModelBlueVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView2, viewModelGreyVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView8, viewModelShowCheckGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivOnline.setVisibility(viewModelOnlineVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewBindingAdapter2.isVisible(this.tvTime, viewModelDateVisibleGet);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x80 before any pass. Bits 8 and 9 are only ever set in the local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picDefaultField
        flag 1 (0x2L): viewModel.showCheck
        flag 2 (0x4L): viewModel.blueVisible
        flag 3 (0x8L): viewModel.greyVisible
        flag 4 (0x10L): viewModel.onlineVisible
        flag 5 (0x20L): viewModel.dateVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.entity.nickname is not ""
        flag 9 (0x200L): viewModel.entity.nickname is ""
    flag mapping end*/
}
