/*
 * Keeps a search result row in step with a ProjectItemViewModel. Seven observable fields drive the
 * rank text and its color, the like icon, the online time, the focus count, the logo value and the
 * action text. The entity's name and logo url and three click commands are read directly from the
 * view model. onFieldChange sets a separate bit for each observable, while setViewModel and
 * invalidateAll set bits that every mask includes. requestRebind leads to executeBindings, which
 * takes the bits, re-reads and re-registers only the observables whose masks match, then updates
 * only the matching views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectItemViewModel;

/**
 * Row binding for a ProjectItemViewModel. Dirty bits: 0x1 rank, 0x2 likeImg, 0x4 onlineTime, 0x8
 * focusNum, 0x10 logoRes, 0x20 rankColor, 0x40 actionText, 0x80 view model, 0x100 full
 * invalidation. Bits 0x1 through 0x40 match local field ids 0 through 6.
 */
public class ItemSearchItemsBindingImpl extends ItemSearchItemsBinding  {

    /**
     * Both are null: there are no included layouts and no views mapped by id alone, so mapBindings
     * fills all eight slots from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The action text view. Besides its text, it carries the download click command.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemSearchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: 0 root layout, 1 tvNum, 2 ivPic, 3 tvName, 4 tvTime, 5 tvHot, 6
        // btnUntrue, 7 the action text. The slot order differs from the constructor argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable in the view model, using the same ids as
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag is cleared once the views are mapped. setRootTag then marks the root so the
        // binding can be found from it.
        this.btnUntrue.setTag(null);
        this.ivPic.setTag(null);
        // The root layout has no public field in the base class. It is kept here so the empty
        // click command can be bound to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so it forces every read and every
                // view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the bit of a single observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts. Other ids return false and leave all
        // state unchanged.
        if (4 == variableId) {
            setViewModel((ProjectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProjectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also part of every mask, so a new view model re-reads and re-registers all
            // seven observables against the new instance.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding's own variable 4 are notified before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 match the updateRegistration ids in executeBindings. The return
        // value says whether the change set a bit. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeImg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOnlineTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFocusNum((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPicDefaultField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRankColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRank(androidx.databinding.ObservableField<java.lang.String> ViewModelRank, int fieldId) {
        // Only a change of the whole value (BR._all) sets the bit. Any other property id leaves
        // the bits alone and returns false. The other six handlers follow the same rule, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeImg(androidx.databinding.ObservableInt ViewModelLikeImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOnlineTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusNum(androidx.databinding.ObservableInt ViewModelFocusNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicDefaultField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPicDefaultField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankColor(androidx.databinding.ObservableInt ViewModelRankColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are updating sets bits in the fresh word and starts another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. A later setViewModel sets 0x80 again and is picked up on
        // the next pass.
        ProjectItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRankGet = null;
        int viewModelRankColorGet = 0;
        java.lang.String viewModelOnlineTimeGet = null;
        java.lang.String viewModelEntityProjectName = null;
        unnamed.BindingCommand viewModelFocusOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOnlineTime = null;
        androidx.databinding.ObservableInt viewModelLikeImg = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLogoRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRank = null;
        androidx.databinding.ObservableInt viewModelFocusNum = null;
        java.lang.String viewModelEntityLogo = null;
        com.seldevia.squirrelhelp.entity.project.ProjectItemEntity viewModelEntity = null;
        java.lang.String viewModelRankMViewModelFocusNumJavaLangString = null;
        int viewModelLikeImgGet = 0;
        androidx.databinding.ObservableInt viewModelRankColor = null;
        int viewModelLogoResGet = 0;
        unnamed.BindingCommand viewModelEmptyOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        java.lang.String viewModelActionTextGet = null;
        unnamed.BindingCommand viewModelDownloadOnClick = null;

        // 0x1ff covers every bit. The view model's fields are all read up front, even when only one
        // observable changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // With a null view model every observable stays null. Each matching block below
                // then unregisters its slot and keeps its default: null for text, 0 for ints.
                if (viewModel != null) {
                    // read viewModel
                    viewModelOnlineTime = viewModel.onlineTime;
                    viewModelLikeImg = viewModel.likeIcon;
                    viewModelLogoRes = viewModel.logoRes;
                    viewModelRank = viewModel.rankText;
                    viewModelFocusNum = viewModel.focusNum;
                    viewModelEntity = viewModel.entity;
                    viewModelRankColor = viewModel.rankColor;
                    viewModelFocusOnClickCommand = viewModel.focusOnClick;
                    viewModelEmptyOnClickCommand = viewModel.emptyOnClick;
                    viewModelActionText = viewModel.actionText;
                    viewModelDownloadOnClick = viewModel.downloadOnClick;
                }
            // 0x181 is the rank bit 0x1 plus 0x80 and 0x100. Each block below follows this pattern
            // with its own low bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    // Registering the same instance again changes nothing. A different instance
                    // moves slot 0 to it, so the rank field of a replaced view model no longer
                    // drives this row.
                    updateRegistration(0, viewModelRank);

                    if (viewModelRank != null) {
                        // read viewModel.rank.get()
                        viewModelRankGet = viewModelRank.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    updateRegistration(1, viewModelLikeImg);

                    if (viewModelLikeImg != null) {
                        // read viewModel.likeImg.get()
                        viewModelLikeImgGet = viewModelLikeImg.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    updateRegistration(2, viewModelOnlineTime);

                    if (viewModelOnlineTime != null) {
                        // read viewModel.onlineTime.get()
                        viewModelOnlineTimeGet = viewModelOnlineTime.get();
                    }
            }
            // The entity is a plain field and is not observed. Its name is re-read only on a new
            // view model or a full invalidation, never when an observable changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.project_name
                        viewModelEntityProjectName = viewModelEntity.getProject_name();
                    }
            }
            // The logo url uses the logoRes mask 0x190 because both values feed the same
            // setCircleImageUri call.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.logo
                        viewModelEntityLogo = viewModelEntity.getLogo();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // Example: a focus count of 12 gives the text "12". A missing focusNum gives
                    // "0", not empty text.
                    updateRegistration(3, viewModelFocusNum);

                    // read viewModel.focusNum.get(), 0 when missing
                    viewModelRankMViewModelFocusNumJavaLangString = java.lang.String.valueOf(viewModelFocusNum != null ? viewModelFocusNum.get() : 0);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // safeUnbox turns a missing logoRes or a null Integer into 0 instead of
                    // throwing.
                    updateRegistration(4, viewModelLogoRes);

                    // read viewModel.logoRes.get()
                    viewModelLogoResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoRes != null ? viewModelLogoRes.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    updateRegistration(5, viewModelRankColor);

                    if (viewModelRankColor != null) {
                        // read viewModel.rankColor.get()
                        viewModelRankColorGet = viewModelRankColor.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    updateRegistration(6, viewModelActionText);

                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
        }
        // Example: when only the rank observable fires, dirtyFlags is 0x1. It matches 0x1ff and
        // 0x181 but none of the masks from 0x182 to 0x1c0, so the only view change is the tvNum
        // text set further down.
        if ((dirtyFlags & 0x182L) != 0) {

            // The like icon is passed to btnUntrue as an int. It is 0 when the view model or the
            // field is missing.
            unnamed.CircleImageHelper.setImageUri(this.btnUntrue, viewModelLikeImgGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The three click commands and the name are set again only when 0x80 or 0x100 is set.
            // If a command object is replaced inside the same view model, it is applied only on
            // the next setViewModel or invalidateAll.
            unnamed.ViewBindingAdapter2.onClickCommand(this.btnUntrue, viewModelFocusOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelEmptyOnClickCommand, false);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView7, viewModelDownloadOnClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityProjectName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // ivPic receives the url and the logoRes int together. The int is 0 when absent.
            unnamed.CircleImageHelper.setCircleImageUri(this.ivPic, viewModelEntityLogo, viewModelLogoResGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, viewModelRankMViewModelFocusNumJavaLangString);
        }
        // The rank color (0x1a0) and the rank text (0x181) are tracked apart, so either can change
        // tvNum without the other.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int is used directly as a text color. It is 0 when there is no view model or no
            // rank color field.
            this.tvNum.setTextColor(viewModelRankColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelRankGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelOnlineTimeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Action text goes to mboundView7. With no view model that text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelActionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
