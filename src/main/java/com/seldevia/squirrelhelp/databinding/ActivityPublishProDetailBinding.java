/*
 * Exposes the views of the publish-project-detail layout as typed fields and holds a single
 * bindable variable, a PublishProjectDetailViewModel. The static factories inflate
 * activity_publish_pro_detail or attach to a view already inflated from it. The concrete subclass
 * implements setViewModel and the bind logic. Unlike the list screens, this layout has no adapter
 * variable: it has an intro text field and label, two framed image slots, a picture label, a
 * RecyclerView and a bare View, plus the included toolbar binding.
 */
package com.seldevia.squirrelhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.viewmodel.project.PublishProjectDetailViewModel;

public abstract class ActivityPublishProDetailBinding extends ViewDataBinding {

  /**
   * Editable intro text; the constructor only holds a reference, and any binding to it lives in
   * the subclass.
   */
  public final EditText etIntro;

  public final FrameLayout flGroup;

  public final FrameLayout flUser;

  public final CommToolbarBinding include;

  public final ImageView ivGroup;

  public final ImageView ivUser;

  public final RecyclerView recyclerView;

  public final TextView tvIntro;

  public final TextView tvPic;

  /**
   * Plain View handle with no narrower type.
   */
  public final View view;

  @Bindable
  protected PublishProjectDetailViewModel mViewModel;

  /**
   * _localFieldCount sets the number of observable slots the base class reserves; each view
   * argument is stored unchanged in its final field.
   */
  protected ActivityPublishProDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIntro, FrameLayout flGroup, FrameLayout flUser,
      CommToolbarBinding include, ImageView ivGroup, ImageView ivUser, RecyclerView recyclerView,
      TextView tvIntro, TextView tvPic, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.flGroup = flGroup;
    this.flUser = flUser;
    this.include = include;
    // Registers this binding as the toolbar binding's container, so the toolbar updates within
    // this binding's cycle.
    setContainedBinding(this.include);
    this.ivGroup = ivGroup;
    this.ivUser = ivUser;
    this.recyclerView = recyclerView;
    this.tvIntro = tvIntro;
    this.tvPic = tvPic;
    this.view = view;
  }

  /**
   * The subclass must also mark the change dirty and request a rebind; only then do the views
   * reflect the new model.
   */
  public abstract void setViewModel(@Nullable PublishProjectDetailViewModel viewModel);

  @Nullable
  public PublishProjectDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; attachToRoot controls whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityPublishProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_publish_pro_detail and returns the binding type registered
    // for that layout id.
    return ViewDataBinding.<ActivityPublishProDetailBinding>inflateInternal(inflater, R.layout.activity_publish_pro_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityPublishProDetailBinding>inflateInternal(inflater, R.layout.activity_publish_pro_detail, null, false, component);
  }

  public static ActivityPublishProDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishProDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_publish_pro_detail; a view from another
    // layout fails here.
    return (ActivityPublishProDetailBinding)bind(component, view, R.layout.activity_publish_pro_detail);
  }
}
