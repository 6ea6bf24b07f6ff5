/*
 * Binds one trend row to a ProjectTrendItemViewModel. Setting the view model, or a change in any
 * of its five observables (the unlike icon, the false count, the photo list, the true count and
 * the like icon), sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * the bits and, under one mask per group, reads only the affected values and re-registers their
 * observables before pushing text, images, click commands and the photo grid adapter to the views.
 * Bits: 0x1 unlike icon, 0x2 false count, 0x4 photos, 0x8 true count, 0x10 like icon, 0x20 view
 * model, 0x40 full invalidate.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.BR;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;

/**
 * Has no click callbacks of its own. Taps on the two image buttons are wired through
 * BindingCommand adapters instead.
 */
public class ItemProjectTrendBindingImpl extends ItemProjectTrendBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped into slots 10 to 13, after the ten
        // slots taken by views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tv_true, 12);
        sViewsWithIds.put(R.id.tv_untrue, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemProjectTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: 0 root, 1 title, 2 content, 3 photo list, 4 name, 5 time, 6 and 8
        // image buttons, 7 and 9 counts, and 10 to 13 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProjectTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable the view model exposes. Their slot numbers are the
        // localFieldId values dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Only views with binding expressions have placeholder tags to clear. The id-only views in
        // slots 10 to 13 are skipped.
        this.btnTrue.setTag(null);
        this.btnUntrue.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCont.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTruenum.setTag(null);
        this.tvUntruenum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every group mask, so a full invalidate refreshes every view
                // and also sets the grid layout manager.
                mDirtyFlags = 0x40L;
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
        // 4 is the generated BR id of viewModel. Other ids are rejected with false.
        if (4 == variableId) {
            setViewModel((com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 also falls in every group mask except 0x40 alone, so swapping the view
            // model re-reads every value and moves every observable registration to the new
            // instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 unlike icon, 1 false count, 2
        // photos, 3 true count, 4 like icon.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUntrueImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUntrueNum((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean>) object, fieldId);
            case 3 :
                return onChangeViewModelTrueNum((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTrueImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUntrueImg(androidx.databinding.ObservableInt ViewModelUntrueImg, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty. Any other fieldId returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUntrueNum(androidx.databinding.ObservableInt ViewModelUntrueNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list is treated like the scalar fields: any whole-list notification raises 0x4, which
     * re-runs setAdapter.
     */
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean> ViewModelDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrueNum(androidx.databinding.ObservableInt ViewModelTrueNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrueImg(androidx.databinding.ObservableInt ViewModelTrueImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.untrueImg
        androidx.databinding.ObservableInt viewModelUntrueImg = null;
        // viewModel.untrueNum
        androidx.databinding.ObservableInt viewModelUntrueNum = null;
        // viewModel
        com.seldevia.squirrelhelp.viewmodel.trend.ProjectTrendItemViewModel viewModel = mViewModel;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<ProjectTrendEntity.PhotosBean> viewModelItemBinding = null;
        // viewModel.dataList
        androidx.databinding.ObservableList<com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity.PhotosBean> viewModelDataList = null;
        // viewModel.item.trend_con
        java.lang.String viewModelItemTrendCon = null;
        // viewModel.unlikeOnclick
        BindingCommand viewModelUnlikeOnclick = null;
        // viewModel.item
        com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity viewModelItem = null;
        // viewModel.likeOnclick
        BindingCommand viewModelLikeOnclick = null;
        // viewModel.item.add_time
        java.lang.String viewModelItemAddTime = null;
        // viewModel.untrueNum.get()
        int viewModelUntrueNumGet = 0;
        // viewModel.trueImg.get()
        int viewModelTrueImgGet = 0;
        // viewModel.untrueImg.get()
        int viewModelUntrueImgGet = 0;
        // viewModel.trueNum.get()
        int viewModelTrueNumGet = 0;
        // viewModel.trueNum
        androidx.databinding.ObservableInt viewModelTrueNum = null;
        // viewModel.trueImg
        androidx.databinding.ObservableInt viewModelTrueImg = null;
        // viewModel.item.nickname
        java.lang.String viewModelItemNickname = null;
        // "于"+viewModel.item.add_time
        java.lang.String stringValueOfViewModelItemAddTime = null;
        // "#"+viewModel.item.project_name
        java.lang.String stringValueOfViewModelItemProjectName = null;
        // viewModel.item.project_name
        java.lang.String viewModelItemProjectName = null;
        // ""+viewModel.untrueNum.get()
        java.lang.String stringValueOfViewModelUntrueNumGet = null;
        // ""+viewModel.trueNum.get()
        java.lang.String stringValueOfViewModelTrueNumGet = null;
        // ("于"+viewModel.item.add_time)+"发布"
        java.lang.String stringValueOfViewModelItemAddTime3 = null;
        // ("#"+viewModel.item.project_name)+"#"
        java.lang.String stringValueOfViewModelItemProjectName9 = null;

        // 0x7f is the union of all seven bits. Every read below is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the unlike icon, the view model or a full invalidate. The unlike icon
            // observable lives in unlikeIcon even though the local names say untrueImg.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlikeIcon
                        viewModelUntrueImg = viewModel.unlikeIcon;
                    }
                    // Moves slot 0's listener to the current observable. Passing null when there
                    // is no view model drops the old registration, so a previous model stops
                    // driving this row.
                    updateRegistration(0, viewModelUntrueImg);


                    if (viewModelUntrueImg != null) {
                        // read viewModel.untrueImg.get()
                        viewModelUntrueImgGet = viewModelUntrueImg.get();
                    }
            }
            // The false count comes from falseNum. With no view model the count stays 0, so the
            // label shows "0".
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.falseNum
                        viewModelUntrueNum = viewModel.falseNum;
                    }
                    updateRegistration(1, viewModelUntrueNum);


                    if (viewModelUntrueNum != null) {
                        // read viewModel.untrueNum.get()
                        viewModelUntrueNumGet = viewModelUntrueNum.get();
                    }


                    // read ""+viewModel.untrueNum.get()
                    stringValueOfViewModelUntrueNumGet = ("") + (viewModelUntrueNumGet);
            }
            // 0x60 covers only a view model swap or a full invalidate. trendEntity and the two
            // commands are plain fields, so changes inside them appear only after setViewModel is
            // called again.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trendEntity
                        viewModelItem = viewModel.trendEntity;
                        // read viewModel.unlikeOnClick
                        viewModelUnlikeOnclick = viewModel.unlikeOnClick;
                        // read viewModel.likeOnClick
                        viewModelLikeOnclick = viewModel.likeOnClick;
                    }


                    // Fields of a null entity stay null. Java string concatenation then gives the
                    // text null inside the composed title and time strings.
                    if (viewModelItem != null) {
                        // read viewModel.item.nickname
                        viewModelItemNickname = viewModelItem.getNickname();
                        // read viewModel.item.add_time
                        viewModelItemAddTime = viewModelItem.getAdd_time();
                        // read viewModel.item.trend_con
                        viewModelItemTrendCon = viewModelItem.getTrend_con();
                        // read viewModel.item.project_name
                        viewModelItemProjectName = viewModelItem.getProject_name();
                    }


                    // read "于"+viewModel.item.add_time
                    stringValueOfViewModelItemAddTime = ("于") + (viewModelItemAddTime);
                    // read "#"+viewModel.item.project_name
                    stringValueOfViewModelItemProjectName = ("#") + (viewModelItemProjectName);
                    // read ("于"+viewModel.item.add_time)+"发布"
                    stringValueOfViewModelItemAddTime3 = (stringValueOfViewModelItemAddTime) + ("发布");
                    // read ("#"+viewModel.item.project_name)+"#"
                    stringValueOfViewModelItemProjectName9 = (stringValueOfViewModelItemProjectName) + ("#");
            }
            // The item binding and the photo list are read together because setAdapter needs both.
            // Only the list is observable and registered in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.photos
                        viewModelDataList = viewModel.photos;
                    }
                    updateRegistration(2, viewModelDataList);
            }
            // Mirrors the false-count block for trueNum, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trueNum
                        viewModelTrueNum = viewModel.trueNum;
                    }
                    updateRegistration(3, viewModelTrueNum);


                    if (viewModelTrueNum != null) {
                        // read viewModel.trueNum.get()
                        viewModelTrueNumGet = viewModelTrueNum.get();
                    }


                    // read ""+viewModel.trueNum.get()
                    stringValueOfViewModelTrueNumGet = ("") + (viewModelTrueNumGet);
            }
            // Reads the like icon from likeIcon under slot 4. With no view model the value passed
            // on is 0.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeIcon
                        viewModelTrueImg = viewModel.likeIcon;
                    }
                    updateRegistration(4, viewModelTrueImg);


                    if (viewModelTrueImg != null) {
                        // read viewModel.trueImg.get()
                        viewModelTrueImgGet = viewModelTrueImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int read from the like icon goes to CircleImageHelper's two-argument overload,
            // unlike the URL-based call in the picture item.
            CircleImageHelper.setImageUri(this.btnTrue, viewModelTrueImgGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The false argument is passed to both click adapters unchanged. The commands may be
            // null when there is no view model.
            ViewBindingAdapter2.onClickCommand(this.btnTrue, viewModelLikeOnclick, false);
            ViewBindingAdapter2.onClickCommand(this.btnUntrue, viewModelUnlikeOnclick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, stringValueOfViewModelItemAddTime3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCont, viewModelItemTrendCon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelItemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValueOfViewModelItemProjectName9);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CircleImageHelper.setImageUri(this.btnUntrue, viewModelUntrueImgGet);
        }
        // Only bit 0x40 sets the layout manager, so the three-column grid is installed on the
        // first bind or a full invalidate and not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.seldevia.squirrelhelp.core.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The four trailing nulls leave the remaining adapter options unset. The list adapter
            // is rebound whenever the list or the view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The two count texts are updated under separate masks, so a change to one count
            // leaves the other label untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruenum, stringValueOfViewModelTrueNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUntruenum, stringValueOfViewModelUntrueNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
