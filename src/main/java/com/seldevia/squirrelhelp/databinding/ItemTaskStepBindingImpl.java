/*
 * Keeps the views of one task step item in step with an EvidenceItemViewModel. Setting the model
 * or calling invalidateAll marks bits in mDirtyFlags and requests a rebind. Eleven observable
 * fields of the model are registered in numbered slots, and a change in any of them reaches
 * onFieldChange, which marks that slot's bit. executeBindings later takes and clears the bits,
 * reads from the model only the values whose bits are set, and pushes them into the views through
 * image, visibility, click and text adapters. Every mask tested there contains 0x800 and 0x1000,
 * so a new model or a full rebind refreshes every view, while a single observable change touches
 * only its dependent views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldevia.squirrelhelp.core.widget.RoundTextView;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;
import com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;

public class ItemTaskStepBindingImpl extends ItemTaskStepBinding {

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
  private final RelativeLayout mboundView0;

  /**
   * Bound views without an id are kept privately, named by their index in the bindings array;
   * mboundView0 is the root RelativeLayout.
   */
  @NonNull
  private final RoundTextView mboundView10;

  @NonNull
  private final ImageView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final FrameLayout mboundView7;

  /**
   * Bits: 0x1 maxCount, 0x2 isIntroVisible, 0x4 blurred, 0x8 editable, 0x10 preVisible,
   * 0x20 radius, 0x40 showWeb, 0x80 showMore, 0x100 contentText, 0x200 defaultImgField, 0x400
   * copyVisible, 0x800 view model replaced, 0x1000 rebind all. invalidateAll in the constructor
   * replaces the all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * 13 is the size of the array mapBindings fills, one entry per bound view, indices 0 to 12 as
   * read by the private constructor.
   */
  public ItemTaskStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemTaskStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 is the count of observable slots, matching localFieldIds 0 to 10 in onFieldChange. Each
    // array index is cast to the view type the layout holds at that position.
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[5]
        );
    // mapBindings found each view through its tag, so the tag is cleared once the view is held in
    // a field.
    this.ivPic.setTag(null);
    this.ivPre.setTag(null);
    this.llWeb.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.seldevia.squirrelhelp.core.widget.RoundTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView7 = (android.widget.FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.tvCont.setTag(null);
    this.tvCopy.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRange.setTag(null);
    this.tvRight.setTag(null);
    // Ties the root view to this binding so the binding can be looked up again from that view.
    setRootTag(root);
    // Starts the first full bind. Until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1000 alone already selects every branch of
        // executeBindings and other pending bits would add nothing.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any single bit, even one from a lone observable change, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id setViewModel reports to notifyPropertyChanged. Any other id returns false, so
    // the caller can tell this binding has no such variable.
    if (4 == variableId) {
      setViewModel((com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.seldevia.squirrelhelp.viewmodel.earn.EvidenceItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x800 alone reruns every branch of executeBindings, because every mask there includes it.
      mDirtyFlags |= 0x800L;
    }
    // Notifies callbacks registered on this binding that variable 4 changed before the rebind is
    // requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings. For example,
    // slot 0 holds maxCount, slot 2 blurred, slot 3 editable and slot 8 contentText.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSampling((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIntroVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelReceiveVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelPicVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelPreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelWebVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelRangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelDefaultImgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 10 :
        return onChangeViewModelCopyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    // A slot with no handler reports no change, so no rebind is scheduled.
    return false;
  }
  private boolean onChangeViewModelSampling(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSampling, int fieldId) {
    // fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set.
    // Returning true makes ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is tested only through 0x1fff and 0x1a21, so a maxCount change reruns setImageUri on
        // ivPic and nothing else.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIntroVisible(androidx.databinding.ObservableBoolean ViewModelIntroVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReceiveVisible(androidx.databinding.ObservableBoolean ViewModelReceiveVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x4 selects only the branches that pass blurred to mboundView11 and mboundView12.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPicVisible(androidx.databinding.ObservableBoolean ViewModelPicVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Affects only mboundView7's visibility; its click command is set under 0x1800.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPreVisible(androidx.databinding.ObservableBoolean ViewModelPreVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Selects the branches for both ivPic and ivPre, which are updated together from one read
        // of preVisible.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadius, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Like 0x1 and 0x200, this reruns setImageUri on ivPic, here with the new radius.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWebVisible(androidx.databinding.ObservableBoolean ViewModelWebVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 is registered with viewModel.showMore, which drives tvRange visibility.
   */
  private boolean onChangeViewModelRangeVisible(androidx.databinding.ObservableBoolean ViewModelRangeVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Only tvCont's text depends on this bit.
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDefaultImgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDefaultImgField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCopyVisible(androidx.databinding.ObservableBoolean ViewModelCopyVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Controls tvCopy's visibility only; tvCopy's click command is bound under 0x1800.
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the pending bits under the lock, so a change that arrives while views are
    // being set adds new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, and every block below uses this copy, so a setViewModel made during this pass
    // waits for its own rebind.
    EvidenceItemViewModel viewModel = mViewModel;
    // These defaults are what the views receive when viewModel or one of its fields is null: null
    // commands and strings, 0 for numbers and false for flags.
    BindingCommand viewModelLeftCopyClick = null;
    BindingCommand viewModelPreClick = null;
    BindingCommand viewModelRightCopyClick = null;
    BindingCommand viewModelShareClick = null;
    java.lang.String viewModelRangeStr = null;
    java.lang.String viewModelListenerUrl = null;
    int safeUnboxViewModelSamplingGet = 0;
    int safeUnboxViewModelRadiusGet = 0;
    int safeUnboxViewModelDefaultImgFieldGet = 0;
    boolean viewModelIntroVisibleGet = false;
    boolean viewModelReceiveVisibleGet = false;
    boolean viewModelPicVisibleGet = false;
    boolean viewModelPreVisibleGet = false;
    boolean viewModelPreVisibleGetNot = false;
    boolean viewModelWebVisibleGet = false;
    boolean viewModelMoreVisibleGet = false;
    java.lang.String viewModelContentGet = null;
    boolean viewModelCopyVisibleGet = false;

    // 0x1fff covers all thirteen bits. With none set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x1fffL) != 0) {
        // The click commands and range are plain fields, not observables, so they are read only
        // for a new model or a full rebind; a change to them on the same model shows after the
        // next one. With range 3 the text becomes "3", and with no model it becomes "0".
        if ((dirtyFlags & 0x1800L) != 0) {
            int viewModelRange = 0;
            if (viewModel != null) {
                // read viewModel.leftCopyClick
                viewModelLeftCopyClick = viewModel.leftCopyClick;
                // read viewModel.range
                viewModelRange = viewModel.range;
                // read viewModel.preClick
                viewModelPreClick = viewModel.preClick;
                // read viewModel.shareClick
                viewModelShareClick = viewModel.shareClick;
                // read viewModel.rightCopyClick
                viewModelRightCopyClick = viewModel.rightCopyClick;
            }
            // read ("") + (viewModel.range)
            viewModelRangeStr = "" + viewModelRange;
        }
        // This block also fetches the URL that the 0x1800 block loads into ivPre. 0x1a21 contains
        // 0x800 and 0x1000, so the URL is always fresh there. The entity is not observable, so a
        // changed URL on the same entity waits for the next rebind.
        if ((dirtyFlags & 0x1a21L) != 0) {
            ObservableField<Integer> viewModelSampling = null;
            TaskAddEntity viewModelListener = null;
            ObservableField<Integer> viewModelRadius = null;
            ObservableField<Integer> viewModelDefaultImgField = null;
            if (viewModel != null) {
                // read viewModel.maxCount
                viewModelSampling = viewModel.maxCount;
                // read viewModel.entity
                viewModelListener = viewModel.entity;
                // read viewModel.radius
                viewModelRadius = viewModel.radius;
                // read viewModel.defaultImgField
                viewModelDefaultImgField = viewModel.defaultImgField;
            }
            // updateRegistration moves the listener in each slot to the current observable and
            // drops it for null. After a new model arrives, only that model's fields trigger
            // onFieldChange.
            updateRegistration(0, viewModelSampling);
            updateRegistration(5, viewModelRadius);
            updateRegistration(9, viewModelDefaultImgField);

            Integer viewModelSamplingGet = viewModelSampling != null ? viewModelSampling.get() : null;
            if (viewModelListener != null) {
                // read viewModel.entity.getUrl()
                viewModelListenerUrl = viewModelListener.getUrl();
            }
            Integer viewModelRadiusGet = viewModelRadius != null ? viewModelRadius.get() : null;
            Integer viewModelDefaultImgFieldGet = viewModelDefaultImgField != null ? viewModelDefaultImgField.get() : null;

            // safeUnbox turns a null Integer into 0, so a missing maxCount, radius or default
            // image reaches setImageUri as 0.
            safeUnboxViewModelSamplingGet = ViewDataBinding.safeUnbox(viewModelSamplingGet);
            safeUnboxViewModelRadiusGet = ViewDataBinding.safeUnbox(viewModelRadiusGet);
            safeUnboxViewModelDefaultImgFieldGet = ViewDataBinding.safeUnbox(viewModelDefaultImgFieldGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ObservableBoolean viewModelIntroVisible = null;
            if (viewModel != null) {
                // read viewModel.isIntroVisible
                viewModelIntroVisible = viewModel.isIntroVisible;
            }
            // Slot 1 now follows isIntroVisible; its later changes set bit 0x2.
            updateRegistration(1, viewModelIntroVisible);

            if (viewModelIntroVisible != null) {
                viewModelIntroVisibleGet = viewModelIntroVisible.get();
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ObservableBoolean viewModelReceiveVisible = null;
            if (viewModel != null) {
                // read viewModel.blurred
                viewModelReceiveVisible = viewModel.blurred;
            }
            // Slot 2 follows blurred, which feeds both mboundView11 and mboundView12.
            updateRegistration(2, viewModelReceiveVisible);

            if (viewModelReceiveVisible != null) {
                viewModelReceiveVisibleGet = viewModelReceiveVisible.get();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ObservableBoolean viewModelPicVisible = null;
            if (viewModel != null) {
                // read viewModel.editable
                viewModelPicVisible = viewModel.editable;
            }
            updateRegistration(3, viewModelPicVisible);

            if (viewModelPicVisible != null) {
                viewModelPicVisibleGet = viewModelPicVisible.get();
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ObservableBoolean viewModelPreVisible = null;
            if (viewModel != null) {
                // read viewModel.preVisible
                viewModelPreVisible = viewModel.preVisible;
            }
            updateRegistration(4, viewModelPreVisible);

            if (viewModelPreVisible != null) {
                viewModelPreVisibleGet = viewModelPreVisible.get();
            }
            // the full picture is shown whenever the preview is hidden
            viewModelPreVisibleGetNot = !viewModelPreVisibleGet;
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ObservableBoolean viewModelWebVisible = null;
            if (viewModel != null) {
                // read viewModel.showWeb
                viewModelWebVisible = viewModel.showWeb;
            }
            updateRegistration(6, viewModelWebVisible);

            if (viewModelWebVisible != null) {
                viewModelWebVisibleGet = viewModelWebVisible.get();
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ObservableBoolean viewModelMoreVisible = null;
            if (viewModel != null) {
                // read viewModel.showMore
                viewModelMoreVisible = viewModel.showMore;
            }
            updateRegistration(7, viewModelMoreVisible);

            if (viewModelMoreVisible != null) {
                viewModelMoreVisibleGet = viewModelMoreVisible.get();
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ObservableField<String> viewModelContent = null;
            if (viewModel != null) {
                // read viewModel.contentText
                viewModelContent = viewModel.contentText;
            }
            // Slot 8 follows contentText; its text can be null and is passed on to tvCont as is.
            updateRegistration(8, viewModelContent);

            if (viewModelContent != null) {
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            ObservableBoolean viewModelCopyVisible = null;
            if (viewModel != null) {
                // read viewModel.copyVisible
                viewModelCopyVisible = viewModel.copyVisible;
            }
            updateRegistration(10, viewModelCopyVisible);

            if (viewModelCopyVisible != null) {
                viewModelCopyVisibleGet = viewModelCopyVisible.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1810L) != 0) {
        ViewBindingAdapter2.isVisible(this.ivPic, viewModelPreVisibleGetNot);
        ViewBindingAdapter2.isVisible(this.ivPre, viewModelPreVisibleGet);
    }
    if ((dirtyFlags & 0x1a21L) != 0) {
        // Reloads on a maxCount, radius or default image change as well as on a new view model. A
        // null URL is passed on as is.
        CircleImageHelper.setImageUri(this.ivPic, viewModelListenerUrl, safeUnboxViewModelDefaultImgFieldGet, safeUnboxViewModelRadiusGet, safeUnboxViewModelSamplingGet);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
        // The preview loads the same URL read in the 0x1a21 block, but with a single 0 instead of
        // the default image, radius and sampling values ivPic receives.
        CircleImageHelper.setImageUri(this.ivPre, viewModelListenerUrl, 0);
        // Commands are rebound only on a new model or full rebind. A null command from a missing
        // model is passed on as is.
        ViewBindingAdapter2.onClickCommand(this.mboundView7, viewModelPreClick, false);
        ViewBindingAdapter2.onClickCommand(this.tvCopy, viewModelRightCopyClick, false);
        ViewBindingAdapter2.onClickCommand(this.tvLeft, viewModelLeftCopyClick, false);
        // tvRange text comes from range, but its visibility from showMore under 0x80.
        TextViewBindingAdapter.setText(this.tvRange, viewModelRangeStr);
        ViewBindingAdapter2.onClickCommand(this.tvRight, viewModelShareClick, false);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        ViewBindingAdapter2.isVisible(this.llWeb, viewModelWebVisibleGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        // mboundView10 follows isIntroVisible alone.
        ViewBindingAdapter2.isVisible(this.mboundView10, viewModelIntroVisibleGet);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        ViewBindingAdapter2.isVisible(this.mboundView11, viewModelReceiveVisibleGet);
        // Both views follow the one blurred flag.
        ViewBindingAdapter2.isVisible(this.mboundView12, viewModelReceiveVisibleGet);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        // editable shows or hides the whole frame, including its preClick target.
        ViewBindingAdapter2.isVisible(this.mboundView7, viewModelPicVisibleGet);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
        TextViewBindingAdapter.setText(this.tvCont, viewModelContentGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
        // tvCopy's visibility follows copyVisible, while its click command comes from
        // rightCopyClick.
        ViewBindingAdapter2.isVisible(this.tvCopy, viewModelCopyVisibleGet);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        // When both 0x80 and 0x1800 are set, tvRange gets its new text and its visibility in the
        // same pass.
        ViewBindingAdapter2.isVisible(this.tvRange, viewModelMoreVisibleGet);
    }
  }
}
