/*
 * Binds the shared toolbar layout to a BaseViewModel. Thirteen observable fields of the view model
 * drive the toolbar's visibility, background, back icon, right icon, right text, title and one
 * extra view, and three command fields become click handlers. Each observable is registered under
 * its own local id from 0 to 12. When one of them reports a change, onFieldChange sets the
 * matching bit in mDirtyFlags, and the later executeBindings pass takes a snapshot of the flags,
 * clears them, calls get() only on the observables whose bits are set and writes only the matching
 * views. Replacing the view model sets bit 0x2000 and a full invalidation sets 0x4000; every view
 * mask contains both bits, so either one rewrites all views.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.CircleImageHelper;
import unnamed.ViewBindingAdapter2;

public class CommToolbarBindingImpl extends CommToolbarBinding  {

    /**
     * No nested layouts are included in the toolbar layout, so mapBindings gets a null include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id rather than by tag to their slots in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.view goes to slot 7, which the constructor passes to the base
        // class as its last view.
        sViewsWithIds.put(R.id.view, 7);
    }
    /**
     * Slot 6 of the bindings array, a view with no id that is driven by lineVisibleObservable;
     * only this class writes to it.
     */
    @NonNull
    private final android.view.View mboundView6;

    public CommToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills an 8-slot array (indices 0–7), and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, local ids 0–12, and each of them has a case in
        // onFieldChange; the casts must follow the slot numbers that mapBindings assigned.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // mapBindings finds these views by the tags in the layout, and once they are found the
        // tags are cleared back to null.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.llTop.setTag(null);
        // Slot 6 is kept here and not passed to the base class, and its tag is cleared the same
        // way.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view. Before a view model is set,
        // that pass uses defaults: visibility 0, color 0, null text and null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, because every view mask in executeBindings
                // contains 0x4000, so older bits would add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is the toolbar's view model. Any other id is reported as not set by
        // returning false.
        if (5 == variableId) {
            setBaseViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable BaseViewModel BaseViewModel) {
        // The reference is stored before the bit is raised, so a pass that sees 0x2000 reads the
        // new model.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every mask, so a new model rewrites all views and re-registers
            // all 13 observables in its pass. A null model unregisters them and resets the views
            // to defaults.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that bindable property 5 changed.
        notifyPropertyChanged(5);
        // Only schedules the rebind. Views change on the next executeBindings pass, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Each
        // case must match the observable registered in that slot, or a change would dirty the
        // wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelBgColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBaseViewModelRightTextColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBaseViewModelBackVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBaseViewModelBackImgObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeBaseViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeBaseViewModelToolbarVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeBaseViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBaseViewModelRightIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeBaseViewModelTitleTextColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeBaseViewModelLineVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeBaseViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBaseViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeBaseViewModelTitleVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0–12 returns false, so no rebind is asked for.
        return false;
    }
    /**
     * Every onChange helper follows one rule. fieldId 0 is the whole-value change that
     * ObservableInt and ObservableField report, so the helper sets the one bit for its slot and
     * returns true to ask for a rebind, and any other fieldId is ignored. The bit is 1 shifted
     * left by the slot number: slot 0 gives 0x1, and slot 12 gives 0x1000.
     */
    private boolean onChangeBaseViewModelBgColorObservable(androidx.databinding.ObservableInt BaseViewModelBgColorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightTextColorObservable(androidx.databinding.ObservableInt BaseViewModelRightTextColorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelBackVisibleObservable(androidx.databinding.ObservableInt BaseViewModelBackVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelBackImgObservable(androidx.databinding.ObservableInt BaseViewModelBackImgObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt BaseViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelToolbarVisibleObservable(androidx.databinding.ObservableInt BaseViewModelToolbarVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The String observables use the same single-bit rule; bit 0x40 later feeds tvTitle's text.
     */
    private boolean onChangeBaseViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> BaseViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightIcon(androidx.databinding.ObservableInt BaseViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelTitleTextColorObservable(androidx.databinding.ObservableInt BaseViewModelTitleTextColorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelLineVisibleObservable(androidx.databinding.ObservableInt BaseViewModelLineVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later feeds tvRightText's text.
     */
    private boolean onChangeBaseViewModelRightText(androidx.databinding.ObservableField<java.lang.String> BaseViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt BaseViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseViewModelTitleVisibleObservable(androidx.databinding.ObservableInt BaseViewModelTitleVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: titleText changes, so bit 0x40 is set. Here dirtyFlags is 0x40 and the 0x7fff
     * check passes, so the field references are read. Only the 0x6040 block re-registers slot 6
     * and calls get(), and only tvTitle's text is written; every other view keeps its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null: 0 for ints and null for
        // strings, observables and commands.
        int baseViewModelBgColorObserveGet = 0;
        int baseViewModelRightTextColorObserveGet = 0;
        // The model is read once into a local, so the whole pass uses one model even if
        // setBaseViewModel runs during it.
        com.seldevia.squirrelhelp.core.base.BaseViewModel baseViewModel = mBaseViewModel;
        int baseViewModelBackVisibleObservableGet = 0;
        int baseViewModelBackImgObservableGet = 0;
        int baseViewModelRightIconVisibleObservableGet = 0;
        int baseViewModelToolbarVisibleObservableGet = 0;
        java.lang.String baseViewModelTitleTextGet = null;
        int baseViewModelRightIconGet = 0;
        int baseViewModelTitleTextColorObserveGet = 0;
        int baseViewModelLineVisibleObservableGet = 0;
        java.lang.String baseViewModelRightTextGet = null;
        int baseViewModelRightTextVisibleObservableGet = 0;
        int baseViewModelTitleVisibleObservableGet = 0;
        androidx.databinding.ObservableInt baseViewModelBgColorObservable = null;
        BindingCommand baseViewModelRightTextOnClick = null;
        BindingCommand baseViewModelRightIconOnClick = null;
        androidx.databinding.ObservableInt baseViewModelRightTextColorObservable = null;
        androidx.databinding.ObservableInt baseViewModelBackVisibleObservable = null;
        BindingCommand baseViewModelBackOnClick = null;
        androidx.databinding.ObservableInt baseViewModelBackImgObservable = null;
        androidx.databinding.ObservableInt baseViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableInt baseViewModelToolbarVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelTitleText = null;
        androidx.databinding.ObservableInt baseViewModelRightIcon = null;
        androidx.databinding.ObservableInt baseViewModelTitleTextColorObservable = null;
        androidx.databinding.ObservableInt baseViewModelLineVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> baseViewModelRightText = null;
        androidx.databinding.ObservableInt baseViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableInt baseViewModelTitleVisibleObservable = null;

        // 0x7fff covers bits 0–14, so any dirty bit leads to reading the model's fields.
        if ((dirtyFlags & 0x7fffL) != 0) {



                // With a null model every local stays null. Each updateRegistration below then
                // drops the listener in its slot, and the views get the defaults.
                if (baseViewModel != null) {
                    // read baseViewModel.bgColorObservable
                    baseViewModelBgColorObservable = baseViewModel.bgColorObservable;
                    // read baseViewModel.rightTextOnClick
                    baseViewModelRightTextOnClick = baseViewModel.rightTextOnClick;
                    // read baseViewModel.rightIconOnClick
                    baseViewModelRightIconOnClick = baseViewModel.rightIconOnClick;
                    // read baseViewModel.rightTextColorObservable
                    baseViewModelRightTextColorObservable = baseViewModel.rightTextColorObservable;
                    // read baseViewModel.backVisibleObservable
                    baseViewModelBackVisibleObservable = baseViewModel.backVisibleObservable;
                    // read baseViewModel.backOnClick
                    baseViewModelBackOnClick = baseViewModel.backOnClick;
                    // read baseViewModel.backImgObservable
                    baseViewModelBackImgObservable = baseViewModel.backImgObservable;
                    // read baseViewModel.rightIconVisibleObservable
                    baseViewModelRightIconVisibleObservable = baseViewModel.rightIconVisibleObservable;
                    // read baseViewModel.toolbarVisibleObservable
                    baseViewModelToolbarVisibleObservable = baseViewModel.toolbarVisibleObservable;
                    // read baseViewModel.titleText
                    baseViewModelTitleText = baseViewModel.titleText;
                    // read baseViewModel.rightIcon
                    baseViewModelRightIcon = baseViewModel.rightIcon;
                    // read baseViewModel.titleTextColorObservable
                    baseViewModelTitleTextColorObservable = baseViewModel.titleTextColorObservable;
                    // read baseViewModel.lineVisibleObservable
                    baseViewModelLineVisibleObservable = baseViewModel.lineVisibleObservable;
                    // read baseViewModel.rightText
                    baseViewModelRightText = baseViewModel.rightText;
                    // read baseViewModel.rightTextVisibleObservable
                    baseViewModelRightTextVisibleObservable = baseViewModel.rightTextVisibleObservable;
                    // read baseViewModel.titleVisibleObservable
                    baseViewModelTitleVisibleObservable = baseViewModel.titleVisibleObservable;
                }


                // Each block runs when its own bit, the model bit or the invalidate bit is set. It
                // re-registers the observable because a new model brings new observable objects,
                // and the listener has to move to them before get() is read.
                if ((dirtyFlags & 0x6001L) != 0) {
                        // Slot 0 must match case 0 in onFieldChange, which sets bit 0x1.
                        updateRegistration(0, baseViewModelBgColorObservable);


                        if (baseViewModelBgColorObservable != null) {
                            // read baseViewModel.bgColorObservable.get()
                            baseViewModelBgColorObserveGet = baseViewModelBgColorObservable.get();
                        }
                }
                // Slot 1, bit 0x2: the right text color.
                if ((dirtyFlags & 0x6002L) != 0) {
                        updateRegistration(1, baseViewModelRightTextColorObservable);


                        if (baseViewModelRightTextColorObservable != null) {
                            // read baseViewModel.rightTextColorObservable.get()
                            baseViewModelRightTextColorObserveGet = baseViewModelRightTextColorObservable.get();
                        }
                }
                // Slot 2, bit 0x4: back icon visibility.
                if ((dirtyFlags & 0x6004L) != 0) {
                        updateRegistration(2, baseViewModelBackVisibleObservable);


                        if (baseViewModelBackVisibleObservable != null) {
                            // read baseViewModel.backVisibleObservable.get()
                            baseViewModelBackVisibleObservableGet = baseViewModelBackVisibleObservable.get();
                        }
                }
                // Slot 3, bit 0x8: back icon image.
                if ((dirtyFlags & 0x6008L) != 0) {
                        updateRegistration(3, baseViewModelBackImgObservable);


                        if (baseViewModelBackImgObservable != null) {
                            // read baseViewModel.backImgObservable.get()
                            baseViewModelBackImgObservableGet = baseViewModelBackImgObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        updateRegistration(4, baseViewModelRightIconVisibleObservable);


                        if (baseViewModelRightIconVisibleObservable != null) {
                            // read baseViewModel.rightIconVisibleObservable.get()
                            baseViewModelRightIconVisibleObservableGet = baseViewModelRightIconVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        updateRegistration(5, baseViewModelToolbarVisibleObservable);


                        if (baseViewModelToolbarVisibleObservable != null) {
                            // read baseViewModel.toolbarVisibleObservable.get()
                            baseViewModelToolbarVisibleObservableGet = baseViewModelToolbarVisibleObservable.get();
                        }
                }
                // Slot 6, bit 0x40: title text; it stays null if the observable is null.
                if ((dirtyFlags & 0x6040L) != 0) {
                        updateRegistration(6, baseViewModelTitleText);


                        if (baseViewModelTitleText != null) {
                            // read baseViewModel.titleText.get()
                            baseViewModelTitleTextGet = baseViewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        updateRegistration(7, baseViewModelRightIcon);


                        if (baseViewModelRightIcon != null) {
                            // read baseViewModel.rightIcon.get()
                            baseViewModelRightIconGet = baseViewModelRightIcon.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        updateRegistration(8, baseViewModelTitleTextColorObservable);


                        if (baseViewModelTitleTextColorObservable != null) {
                            // read baseViewModel.titleTextColorObservable.get()
                            baseViewModelTitleTextColorObserveGet = baseViewModelTitleTextColorObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        updateRegistration(9, baseViewModelLineVisibleObservable);


                        if (baseViewModelLineVisibleObservable != null) {
                            // read baseViewModel.lineVisibleObservable.get()
                            baseViewModelLineVisibleObservableGet = baseViewModelLineVisibleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        updateRegistration(10, baseViewModelRightText);


                        if (baseViewModelRightText != null) {
                            // read baseViewModel.rightText.get()
                            baseViewModelRightTextGet = baseViewModelRightText.get();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        updateRegistration(11, baseViewModelRightTextVisibleObservable);


                        if (baseViewModelRightTextVisibleObservable != null) {
                            // read baseViewModel.rightTextVisibleObservable.get()
                            baseViewModelRightTextVisibleObservableGet = baseViewModelRightTextVisibleObservable.get();
                        }
                }
                // 0x7000 is 0x1000 | 0x2000 | 0x4000, the title visibility bit plus the two global
                // bits, following the same pattern as the other masks.
                if ((dirtyFlags & 0x7000L) != 0) {
                        updateRegistration(12, baseViewModelTitleVisibleObservable);


                        if (baseViewModelTitleVisibleObservable != null) {
                            // read baseViewModel.titleVisibleObservable.get()
                            baseViewModelTitleVisibleObservableGet = baseViewModelTitleVisibleObservable.get();
                        }
                }
        }
        // The int read from backImgObservable is passed to CircleImageHelper.setImageUri for the
        // back icon.
        if ((dirtyFlags & 0x6008L) != 0) {
            CircleImageHelper.setImageUri(this.ivBack, baseViewModelBackImgObservableGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE. The default 0 is VISIBLE.
            this.ivBack.setVisibility(baseViewModelBackVisibleObservableGet);
        }
        // The commands are plain fields, not observables, so they are rebound only when the model
        // is replaced or everything is invalidated. Assigning a new command to the same model does
        // not reach the views until one of those happens.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.ivBack, baseViewModelBackOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.ivRightIcon, baseViewModelRightIconOnClick, false);
            ViewBindingAdapter2.onClickCommand(this.tvRightText, baseViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The right icon takes its int from rightIcon the same way the back icon does.
            CircleImageHelper.setImageUri(this.ivRightIcon, baseViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.ivRightIcon.setVisibility(baseViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // toolbarVisibleObservable drives llTop's visibility.
            this.llTop.setVisibility(baseViewModelToolbarVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The slot-6 view follows lineVisibleObservable.
            this.mboundView6.setVisibility(baseViewModelLineVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // convertColorToDrawable wraps the color int in a drawable; with the default 0, the
            // toolbar background becomes fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(baseViewModelBgColorObserveGet));
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, baseViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Color ints are ARGB, so the default 0 makes the right text transparent.
            this.tvRightText.setTextColor(baseViewModelRightTextColorObserveGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.tvRightText.setVisibility(baseViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.tvTitle.setVisibility(baseViewModelTitleVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // A null title, from a null model or observable, clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The title color has the same rule as the right text color: 0 is transparent.
            this.tvTitle.setTextColor(baseViewModelTitleTextColorObserveGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.bgColorObservable
        flag 1 (0x2L): baseViewModel.rightTextColorObservable
        flag 2 (0x4L): baseViewModel.backVisibleObservable
        flag 3 (0x8L): baseViewModel.backImgObservable
        flag 4 (0x10L): baseViewModel.rightIconVisibleObservable
        flag 5 (0x20L): baseViewModel.toolbarVisibleObservable
        flag 6 (0x40L): baseViewModel.titleText
        flag 7 (0x80L): baseViewModel.rightIcon
        flag 8 (0x100L): baseViewModel.titleTextColorObservable
        flag 9 (0x200L): baseViewModel.lineVisibleObservable
        flag 10 (0x400L): baseViewModel.rightText
        flag 11 (0x800L): baseViewModel.rightTextVisibleObservable
        flag 12 (0x1000L): baseViewModel.titleVisibleObservable
        flag 13 (0x2000L): baseViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
