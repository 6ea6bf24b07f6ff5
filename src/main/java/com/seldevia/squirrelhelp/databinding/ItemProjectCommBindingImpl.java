/*
 * Binds one project-comment list row to a ProjectCommItemViewModel, pushing its observable flags,
 * texts, images, picture list and commands into the row's views. Every change is recorded as a bit
 * in mDirtyFlags. setViewModel and invalidateAll set the two high bits 0x400 and 0x800, and each
 * of the ten registered observables sets its own bit through onFieldChange. A later
 * executeBindings pass takes and clears those bits, rereads only the view-model members whose mask
 * matches, re-registers the observables it reads, and then writes the results to the views.
 * Because 0x400 and 0x800 are part of every mask, a new view model or a full invalidation
 * refreshes the whole row.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel;

public class ItemProjectCommBindingImpl extends ItemProjectCommBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_cont and tv_cont2 carry ids but no binding expressions, so mapBindings finds them by
        // id and stores them at slots 14 and 15; slots 0 to 13 hold the views that have bindings.
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.rl_cont, 14);
        sViewsWithIds.put(com.seldevia.squirrelhelp.R.id.tv_cont2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like mboundView0 above, this and the following fields hold views that have bindings but no
     * id, named by their slot number in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills a 16-slot array, one slot per bound
     * or id-carrying view, and the private constructor then unpacks that array.
     */
    public ItemProjectCommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemProjectCommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots, matching localFieldIds 0 to 9 used
        // by updateRegistration and onFieldChange; each cast picks a view out of its slot, so a
        // slot index that disagrees with the layout fails here with a ClassCastException.
        super(bindingComponent, root, 10
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clearing the tag of each captured view removes the binding markers that mapBindings used
        // to find it.
        this.ivPic.setTag(null);
        this.llInfo.setTag(null);
        this.llTag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCont1.setTag(null);
        this.tvName.setTag(null);
        this.view.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass; at that point mDirtyFlags becomes 0x800, replacing the all-ones
        // value set by the field initializer.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 is enough because every mask tested in executeBindings contains 0x800,
        // so every block runs on the next pass, including the layout-manager setup that only 0x800
        // triggers.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a recorded change has not yet been consumed by
            // executeBindings; the read holds the same lock as every other access to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id is left untouched and reported with false,
        // so the caller can tell this layout has no such variable.
        if (4 == variableId) {
            setViewModel((ProjectCommItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProjectCommItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 marks the view-model reference itself as changed, so the next pass rereads
            // every member of the new view model and moves each registration slot from the old
            // observables to the new ones.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 topVisible, 1 isCommMode, 2 topTips, 3 approved, 4
        // headImageUrl, 5 picList, 6 editable, 7 topped, 8 headImageRes, 9 topBackground. Unknown
        // slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTopTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.project.NetImageEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelShowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowSpace((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDefaultImgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTop(androidx.databinding.ObservableBoolean ViewModelShowTop, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean and ObservableField send
        // from set) marks bit 0x1 and returns true so a rebind is scheduled; a notification for a
        // specific property id returns false. The nine handlers below follow the same pattern,
        // each with its own bit from 0x2 to 0x200.
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTag(androidx.databinding.ObservableBoolean ViewModelIsShowTag, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTopTime, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCheck(androidx.databinding.ObservableBoolean ViewModelShowCheck, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.project.NetImageEntity> ViewModelDataList, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    // Bit 0x20 reruns the 0xc20 block, which hands the current list and item
                    // binding to setAdapter again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(androidx.databinding.ObservableBoolean ViewModelShowEdit, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpace(androidx.databinding.ObservableBoolean ViewModelShowSpace, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultImgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDefaultImgField, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBg, int fieldId) {
        if (fieldId == com.seldevia.squirrelhelp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any view is touched, so a change that
        // arrives during this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0, and these defaults are what reach the views when
        // the view model, or a member it holds, is null.
        unnamed.BindingCommand<android.widget.ImageView> viewModelAnchorViewCommand = null;
        unnamed.BindingCommand viewModelDetailCommand = null;
        unnamed.BindingCommand viewModelShowEditPopCommand = null;
        com.seldevia.squirrelhelp.entity.project.ProjectCommEntity viewModelProjectEntity = null;
        java.lang.String projectEntityProject_name = null;
        int projectEntitySort = 0;
        java.lang.String projectEntityNickname = null;
        boolean projectEntitySort0 = false;
        boolean projectEntityNicknameEmpty = false;
        java.lang.String projectTagPrefix = null;
        java.lang.String projectTag = null;
        int tvNameTextColor = 0;
        int mboundView5TextColor = 0;
        androidx.databinding.ObservableBoolean viewModelShowTop = null;
        boolean viewModelShowTopGet = false;
        boolean viewModelShowTopGetInv = false;
        androidx.databinding.ObservableBoolean viewModelIsShowTag = null;
        boolean viewModelIsShowTagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopTime = null;
        java.lang.String viewModelTopTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCheck = null;
        boolean viewModelShowCheckGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDefaultImgField = null;
        java.lang.String viewModelUrlGet = null;
        int viewModelDefaultImgFieldGet = 0;
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.project.NetImageEntity> viewModelDataList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPicItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowEdit = null;
        boolean viewModelShowEditGet = false;
        androidx.databinding.ObservableBoolean viewModelShowSpace = null;
        boolean viewModelShowSpaceGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBg = null;
        android.graphics.drawable.Drawable viewModelBgGet = null;

        // 0xc00 is the view-model bit 0x400 plus the full-invalidation bit 0x800; the fields read
        // here (three commands and projectEntity) are not observable, so replacing them on the
        // view model shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anchorViewCommand
                        viewModelAnchorViewCommand = viewModel.anchorViewCommand;
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                        // read viewModel.showEditPopCommand
                        viewModelShowEditPopCommand = viewModel.showEditPopCommand;
                        // read viewModel.projectEntity
                        viewModelProjectEntity = viewModel.projectEntity;
                    }

                    // With no entity the name and nickname stay null and sort stays 0, so the row
                    // takes the sort-0 branch below.
                    if (viewModelProjectEntity != null) {
                        projectEntityProject_name = viewModelProjectEntity.getProject_name();
                        projectEntitySort = viewModelProjectEntity.getSort();
                        projectEntityNickname = viewModelProjectEntity.getNickname();
                    }

                    // String concatenation turns a null name into the text null; for example,
                    // project_name Garden gives #Garden here and #Garden# once the closing mark is
                    // appended below.
                    projectTagPrefix = "#" + projectEntityProject_name;
                    projectEntitySort0 = projectEntitySort == 0;
                // Bits 0x1000 to 0x20000 are set only on the local copy and record which branch of
                // the sort and nickname tests was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(projectEntitySort0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // A null nickname leaves projectEntityNicknameEmpty false, so tvName receives
                    // null text instead of the default name; only an exact empty string counts as
                    // empty.
                    if (projectEntityNickname != null) {
                        projectEntityNicknameEmpty = projectEntityNickname.equals("");
                    }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(projectEntityNicknameEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    projectTag = projectTagPrefix + "#";
                    // sort 0 uses the dark text colour, anything else white
                    tvNameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvName, projectEntitySort0 ? com.seldevia.squirrelhelp.R.color.c_353535 : com.seldevia.squirrelhelp.R.color.white);
                    // mboundView5 follows the same sort rule as tvName, so the name and the
                    // top-time text always share a colour; getColorFromResource resolves the
                    // colour id against that view's context.
                    mboundView5TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, projectEntitySort0 ? com.seldevia.squirrelhelp.R.color.c_353535 : com.seldevia.squirrelhelp.R.color.white);
        }
        // Mask 0xc01 adds bit 0x1, so a change to topVisible alone reruns only this read and the
        // matching visibility writes further down.
        if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topVisible
                        viewModelShowTop = viewModel.topVisible;
                    }
                    // Registration runs even when the observable is null, so a listener left in
                    // slot 0 from a previous view model is removed.
                    updateRegistration(0, viewModelShowTop);

                    if (viewModelShowTop != null) {
                        // read viewModel.showTop.get()
                        viewModelShowTopGet = viewModelShowTop.get();
                    }

                    // read !viewModel.showTop.get()
                    viewModelShowTopGetInv = !viewModelShowTopGet;
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommMode
                        viewModelIsShowTag = viewModel.isCommMode;
                    }
                    updateRegistration(1, viewModelIsShowTag);

                    if (viewModelIsShowTag != null) {
                        // read viewModel.isShowTag.get()
                        viewModelIsShowTagGet = viewModelIsShowTag.get();
                    }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topTips
                        viewModelTopTime = viewModel.topTips;
                    }
                    updateRegistration(2, viewModelTopTime);

                    if (viewModelTopTime != null) {
                        // read viewModel.topTime.get()
                        viewModelTopTimeGet = viewModelTopTime.get();
                    }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approved
                        viewModelShowCheck = viewModel.approved;
                    }
                    updateRegistration(3, viewModelShowCheck);

                    if (viewModelShowCheck != null) {
                        // read viewModel.showCheck.get()
                        viewModelShowCheckGet = viewModelShowCheck.get();
                    }
        }
        // Mask 0xd10 combines headImageUrl (0x10) and headImageRes (0x100), since the URL call
        // below needs both values; both are registered here, in slots 4 and 8.
        if ((dirtyFlags & 0xd10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headImageUrl
                        viewModelUrl = viewModel.headImageUrl;
                        // read viewModel.headImageRes
                        viewModelDefaultImgField = viewModel.headImageRes;
                    }
                    updateRegistration(4, viewModelUrl);
                    updateRegistration(8, viewModelDefaultImgField);

                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
                    // safeUnbox turns a missing view-model field or a null Integer into 0, and
                    // that 0 is then passed on as the default image resource.
                    viewModelDefaultImgFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultImgField != null ? viewModelDefaultImgField.get() : null);
        }
        // picList and picItemBinding are read together, but only the list is registered, so a new
        // item binding is picked up only through a view-model change or invalidateAll.
        if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picList
                        viewModelDataList = viewModel.picList;
                        // read viewModel.picItemBinding
                        viewModelPicItemBinding = viewModel.picItemBinding;
                    }
                    updateRegistration(5, viewModelDataList);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelShowEdit = viewModel.editable;
                    }
                    updateRegistration(6, viewModelShowEdit);

                    if (viewModelShowEdit != null) {
                        // read viewModel.showEdit.get()
                        viewModelShowEditGet = viewModelShowEdit.get();
                    }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topped
                        viewModelShowSpace = viewModel.topped;
                    }
                    updateRegistration(7, viewModelShowSpace);

                    if (viewModelShowSpace != null) {
                        // read viewModel.showSpace.get()
                        viewModelShowSpaceGet = viewModelShowSpace.get();
                    }
        }
        // Mask 0xe00 is bit 0x200 for topBackground plus 0xc00; a null drawable is passed straight
        // to setBackground.
        if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBackground
                        viewModelBg = viewModel.topBackground;
                    }
                    updateRegistration(9, viewModelBg);

                    if (viewModelBg != null) {
                        // read viewModel.bg.get()
                        viewModelBgGet = viewModelBg.get();
                    }
        }
        java.lang.String tvNameText = null;
        // Shares the 0xc00 gate because the nickname comes from projectEntity, which is read only
        // in that block.
        if ((dirtyFlags & 0xc00L) != 0) {

                // an empty nickname falls back to a default name
                tvNameText = ((projectEntityNicknameEmpty) ? ("\u5c0f\u677e\u9f20") : (projectEntityNickname));
        }
        // Whenever this 0xd00 block runs, the 0xd10 block right after it also runs, because 0xd10
        // holds every bit of 0xd00, so the resource-only call is always followed by the URL call.
        // A change to headImageUrl alone (0x10) skips this call and runs only the second.
        if ((dirtyFlags & 0xd00L) != 0) {

            unnamed.CircleImageHelper.setImageUri(this.ivPic, viewModelDefaultImgFieldGet);
        }
        if ((dirtyFlags & 0xd10L) != 0) {

            unnamed.CircleImageHelper.setImageUri(this.ivPic, viewModelUrlGet, viewModelDefaultImgFieldGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llInfo, viewModelBgGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // isCommMode drives the tag strip and tvCont1 together.
            unnamed.ViewBindingAdapter2.isVisible(this.llTag, viewModelIsShowTagGet);
            unnamed.ViewBindingAdapter2.isVisible(this.tvCont1, viewModelIsShowTagGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Commands are reattached on every 0xc00 pass. mboundView12 first hands itself to
            // anchorViewCommand and then gets showEditPopCommand as its click action.
            unnamed.ViewBindingAdapter2.onClickCommand(this.llTag, viewModelDetailCommand, false);
            unnamed.ViewBindingAdapter2.replyCurrentView(this.mboundView12, viewModelAnchorViewCommand);
            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView12, viewModelShowEditPopCommand, false);
            this.mboundView5.setTextColor(mboundView5TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, projectTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
            this.tvName.setTextColor(tvNameTextColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // editable decides whether mboundView12, the view wired to the edit popup above, is
            // shown.
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView12, viewModelShowEditGet);
        }
        // The two views receive opposite values of topVisible: with topVisible true, mboundView13
        // gets true and mboundView6 gets false.
        if ((dirtyFlags & 0xc01L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.mboundView13, viewModelShowTopGet);
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView6, viewModelShowTopGetInv);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTopTimeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.mboundView7, viewModelShowCheckGet);
        }
        // The four-column grid layout manager is installed only on a full invalidation, not when a
        // new view model is set, since grid(4) uses no view-model data.
        if ((dirtyFlags & 0x800L) != 0) {

            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // On a full pass the grid layout manager is installed just before this, so the adapter
            // goes onto a RecyclerView that already has its layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelPicItemBinding, viewModelDataList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The view field is shown when topped is true, independently of the topVisible pair
            // above.
            unnamed.ViewBindingAdapter2.isVisible(this.view, viewModelShowSpaceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
