/*
 * Binds a PriceCompareItemViewModel to the item_price_compare views and keeps them in step with
 * thirteen observable fields on the model. mDirtyFlags holds one bit for each observable (bits 0
 * to 12), one for the model reference (0x2000) and one for invalidateAll (0x4000). Setting the
 * model, calling invalidateAll, or a change callback routed through onFieldChange sets bits and
 * queues a rebind. executeBindings then takes the bits and re-reads only the model fields in dirty
 * groups. It re-registers listeners on those fields and pushes the values into the views through
 * binding adapters, guarding each view update with the same mask used to read its inputs.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.RoundTextViewBindingAdapters;
import unnamed.ViewBindingAdapter2;

public class ItemPriceCompareBindingImpl extends ItemPriceCompareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null: there are no included layouts, and every bound view is found by its layout
    // tag rather than by id.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ItemPriceCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root LinearLayout, slots 1 to 5 are the public views, and slots 6
    // and 7 are the two TextViews without ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPriceCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 local fields match listener ids 0 to 12, which updateRegistration and onFieldChange both
    // use.
    super(bindingComponent, root, 13
        , (android.widget.ImageView) bindings[1]
        , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[3]
        );
    this.ivHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvApp.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    this.tvType.setTag(null);
    // Attaches this binding to root, so a later bind on the same view finds it instead of building
    // a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with the invalidate bit; 0x4000 is part of every view mask, so the
        // next pass refreshes every view and re-registers every observable.
        mDirtyFlags = 0x4000L;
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
    // Only variable id 4 is accepted; it is the same id that setViewModel reports through
    // notifyPropertyChanged.
    if (4 == variableId) {
      setViewModel((PriceCompareItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PriceCompareItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2000 is in every group mask, so a new model, null included, re-reads all fields and
      // moves the listeners from the old model's observables to the new ones.
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that executeBindings passes to updateRegistration for that
    // observable, so this switch must stay aligned with those calls; an unknown id returns false,
    // and no rebind is queued.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAllStrNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelAvatarObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelKeyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelKeyStrNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelAllStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelSize((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModelHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelColorNum((androidx.databinding.ObservableInt) object, fieldId);
      case 11 :
        return onChangeViewModelTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeViewModelProjName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAllStrNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAllStrNum, int fieldId) {
    // Only fieldId 0, which an observable raises when its whole value is set, marks the bit;
    // returning true lets the base class queue a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * The avatar value shares its view update with headImg, so either bit 0x4 or bit 0x200 redraws
   * ivHead.
   */
  private boolean onChangeViewModelAvatarObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAvatarObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyStrNum(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyStrNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAllStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAllStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSize(androidx.databinding.ObservableInt ViewModelSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorNum(androidx.databinding.ObservableInt ViewModelColorNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTipVisible(androidx.databinding.ObservableBoolean ViewModelTipVisible, int fieldId) {
    // Same rule for the boolean field: bit 0x800 gates only the visibility of mboundView7.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProjName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: a change that arrives while views are being written sets
    // new bits and is applied on the following pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local keeps its null, 0 or false start value unless its group's mask matches below;
    // views use the same masks, so these defaults reach a view only when the model or the field
    // itself is null.
    java.lang.String viewModelAllStrNumGet = null;
    java.lang.String viewModelKeyStrGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelKeyStr = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAllStrNum = null;
    androidx.databinding.ObservableInt viewModelColor = null;
    java.lang.String viewModelTypeNameGet = null;
    com.seldevia.squirrelhelp.viewmodel.earn.PriceCompareItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelSize = null;
    androidx.databinding.ObservableInt viewModelColorNum = null;
    java.lang.String viewModelProjNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    boolean viewModelTipVisibleGet = false;
    java.lang.Integer viewModelAvatarObservableGet = null;
    int viewModelAvatarObservableGetUnbox = 0;
    java.lang.String viewModelHeadImgGet = null;
    java.lang.String viewModelAllStrGet = null;
    int viewModelColorGet = 0;
    java.lang.String viewModelKeyStrNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelKeyStrNum = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
    androidx.databinding.ObservableBoolean viewModelTipVisible = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelProjName = null;
    BindingCommand viewModelClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAllStr = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservable = null;
    int viewModelColorNumGet = 0;
    int viewModelSizeGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelHeadImg = null;

    // 0x7fff covers all 15 bits, so reading is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fffL) != 0) {


        // 0x6421 is invalidate 0x4000, model 0x2000, colorNum 0x400, keyStrNum 0x20 and allStrNum
        // 0x1; these three inputs of the mboundView6 span are read together, so a change in one
        // re-reads all three.
        if ((dirtyFlags & 0x6421L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allStrNum
                    viewModelAllStrNum = viewModel.allStrNum;
                    // read viewModel.keyStrNum
                    viewModelKeyStrNum = viewModel.keyStrNum;
                    // read viewModel.colorNum
                    viewModelColorNum = viewModel.colorNum;
                }
                // Registering the current observable, or null when the model is null, moves the
                // listener for that id off any earlier object, so a replaced field no longer marks
                // this binding.
                updateRegistration(0, viewModelAllStrNum);
                updateRegistration(5, viewModelKeyStrNum);
                updateRegistration(10, viewModelColorNum);


                if (viewModelAllStrNum != null) {
                    // read viewModel.allStrNum.get()
                    viewModelAllStrNumGet = viewModelAllStrNum.get();
                }
                if (viewModelKeyStrNum != null) {
                    // read viewModel.keyStrNum.get()
                    viewModelKeyStrNumGet = viewModelKeyStrNum.get();
                }
                if (viewModelColorNum != null) {
                    // read viewModel.colorNum.get()
                    viewModelColorNumGet = viewModelColorNum.get();
                }
        }
        // 0x614a combines color 0x2, keyStr 0x8, allStr 0x40 and size 0x100 with the model and
        // invalidate bits. For example, a size change sets 0x100; 0x100 & 0x614a is non-zero,
        // while every other group mask gives zero, so only this group and the tvPrice update run.
        if ((dirtyFlags & 0x614aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                    // read viewModel.keyStr
                    viewModelKeyStr = viewModel.keyStr;
                    // read viewModel.allStr
                    viewModelAllStr = viewModel.allStr;
                    // read viewModel.size
                    viewModelSize = viewModel.size;
                }
                updateRegistration(1, viewModelColor);
                updateRegistration(3, viewModelKeyStr);
                updateRegistration(6, viewModelAllStr);
                updateRegistration(8, viewModelSize);


                if (viewModelColor != null) {
                    // read viewModel.color.get()
                    viewModelColorGet = viewModelColor.get();
                }
                if (viewModelKeyStr != null) {
                    // read viewModel.keyStr.get()
                    viewModelKeyStrGet = viewModelKeyStr.get();
                }
                if (viewModelAllStr != null) {
                    // read viewModel.allStr.get()
                    viewModelAllStrGet = viewModelAllStr.get();
                }
                if (viewModelSize != null) {
                    // read viewModel.size.get()
                    viewModelSizeGet = viewModelSize.get();
                }
        }
        // 0x6204 pairs avatarObservable 0x4 with headImg 0x200, the two inputs of ivHead.
        if ((dirtyFlags & 0x6204L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarObservable
                    viewModelAvatarObservable = viewModel.avatarObservable;
                    // read viewModel.headImg
                    viewModelHeadImg = viewModel.headImg;
                }
                updateRegistration(2, viewModelAvatarObservable);
                updateRegistration(9, viewModelHeadImg);


                if (viewModelAvatarObservable != null) {
                    // read viewModel.avatarObservable.get()
                    viewModelAvatarObservableGet = viewModelAvatarObservable.get();
                }
                if (viewModelHeadImg != null) {
                    // read viewModel.headImg.get()
                    viewModelHeadImgGet = viewModelHeadImg.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing avatar value reaches the
                // image helper as 0 instead of throwing on unboxing.
                viewModelAvatarObservableGetUnbox = ViewDataBinding.safeUnbox(viewModelAvatarObservableGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The click command is a plain field with no listener, so it is re-read only when the
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // typeName (0x80) feeds tvType alone.
        if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                updateRegistration(7, viewModelTypeName);


                if (viewModelTypeName != null) {
                    // read viewModel.typeName.get()
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
        }
        // tipVisible (0x800) drives only mboundView7; a null model or a null field leaves the
        // value false.
        if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipVisible
                    viewModelTipVisible = viewModel.tipVisible;
                }
                updateRegistration(11, viewModelTipVisible);


                if (viewModelTipVisible != null) {
                    // read viewModel.tipVisible.get()
                    viewModelTipVisibleGet = viewModelTipVisible.get();
                }
        }
        // 0x7000 is projectName 0x1000 plus the model and invalidate bits; the value goes to
        // tvApp.
        if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjName = viewModel.projectName;
                }
                updateRegistration(12, viewModelProjName);


                if (viewModelProjName != null) {
                    // read viewModel.projectName.get()
                    viewModelProjNameGet = viewModelProjName.get();
                }
        }
    }
    // Views are written only after all reads, each under the same mask that guarded reading its
    // inputs, so a view is touched only when one of its inputs may have changed.
    if ((dirtyFlags & 0x6204L) != 0) {

            CircleImageHelper.setCircleImageUri(this.ivHead, viewModelHeadImgGet, viewModelAvatarObservableGetUnbox);
    }
    if ((dirtyFlags & 0x6000L) != 0) {

            // Wires the click command onto the root layout; when there is no model, a null command
            // is passed on.
            ViewBindingAdapter2.onClickCommand(this.mboundView0, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x6421L) != 0) {

            // The colorNum, allStrNum and keyStrNum values go to the adapter exactly as read,
            // including their 0 or null defaults.
            RoundTextViewBindingAdapters.setSpannableString(this.mboundView6, viewModelColorNumGet, viewModelAllStrNumGet, viewModelKeyStrNumGet);
    }
    if ((dirtyFlags & 0x6800L) != 0) {

            ViewBindingAdapter2.isVisible(this.mboundView7, viewModelTipVisibleGet);
    }
    if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApp, viewModelProjNameGet);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x614aL) != 0) {

            // tvPrice receives size, color, full text and key text together; when the model or a
            // field is missing, 0 and null are passed in their place.
            RoundTextViewBindingAdapters.setSpannableStringStyle(this.tvPrice, viewModelSizeGet, viewModelColorGet, viewModelAllStrGet, viewModelKeyStrGet);
    }
    if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeNameGet);
    }
  }
  /**
   * All ones until the constructor's invalidateAll replaces the value with 0x4000.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.allStrNum
      flag 1 (0x2L): viewModel.color
      flag 2 (0x4L): viewModel.avatarObservable
      flag 3 (0x8L): viewModel.keyStr
      flag 4 (0x10L): viewModel.title
      flag 5 (0x20L): viewModel.keyStrNum
      flag 6 (0x40L): viewModel.allStr
      flag 7 (0x80L): viewModel.typeName
      flag 8 (0x100L): viewModel.size
      flag 9 (0x200L): viewModel.headImg
      flag 10 (0x400L): viewModel.colorNum
      flag 11 (0x800L): viewModel.tipVisible
      flag 12 (0x1000L): viewModel.projectName
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): null
    flag mapping end*/
}
