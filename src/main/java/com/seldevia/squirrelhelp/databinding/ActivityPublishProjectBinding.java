/*
 * Declares the public face of the publish-project screen binding: the views that have ids in
 * activity_publish_project, the included toolbar binding and the PublishProjectViewModel variable,
 * plus factories that inflate the layout or attach to an existing view. A concrete subclass
 * supplies setViewModel and moves values between the model and the views. The constructor only
 * stores the views it is handed and links the toolbar binding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel;

public abstract class ActivityPublishProjectBinding extends ViewDataBinding {

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final CommToolbarBinding include;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Assigned by the subclass's setViewModel, and read by getViewModel and by the subclass's
   * bindings and listeners.
   */
  @Bindable
  protected PublishProjectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the subclass's mapped bindings array, in the order the subclass passes them.
   */
  protected ActivityPublishProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, EditText etName, FrameLayout flGroup, FrameLayout flUser,
      CommToolbarBinding include, ImageView ivGroup, ImageView ivUser, View line,
      RecyclerView recyclerView, RelativeLayout rlPro, RelativeLayout rlTime, TextView tvIntro,
      TextView tvName, TextView tvPic, TextView tvT, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.etName = etName;
    this.flGroup = flGroup;
    this.flUser = flUser;
    this.include = include;
    // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests are
    // handled through this binding.
    setContainedBinding(this.include);
    this.ivGroup = ivGroup;
    this.ivUser = ivUser;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlPro = rlPro;
    this.rlTime = rlTime;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPic = tvPic;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable PublishProjectViewModel viewModel);

  @Nullable
  public PublishProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the activity_publish_project layout; the component may be
    // null.
    return ViewDataBinding.<ActivityPublishProjectBinding>inflateInternal(inflater, R.layout.activity_publish_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishProjectBinding>inflateInternal(inflater, R.layout.activity_publish_project, null, false, component);
  }

  @NonNull
  public static ActivityPublishProjectBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_publish_project, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_publish_project.
    return (ActivityPublishProjectBinding)bind(component, view, R.layout.activity_publish_project);
  }
}
