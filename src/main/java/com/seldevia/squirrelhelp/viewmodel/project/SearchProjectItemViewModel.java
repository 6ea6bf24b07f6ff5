/*
 * Wraps one search-result project for data binding and adds commands that open its detail page or
 * its download URL in the app's web view.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.entity.project.ProjectItemEntity;

import unnamed.Action;
import unnamed.BindingCommand;

public class SearchProjectItemViewModel extends ViewModelHolder<SearchItemsViewModel> {
    public ObservableField<Integer> picDefaultField = new ObservableField<>();
    public ProjectItemEntity projectItemEntity;

    public SearchProjectItemViewModel(SearchItemsViewModel viewModel, ProjectItemEntity projectItemEntity) {
        super(viewModel);
        this.projectItemEntity = projectItemEntity;
        // Every item gets the same gray dot placeholder.
        picDefaultField.set(R.drawable.dot_gray);
    }

    public BindingCommand goToDetailsOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The numeric project id is turned into a string by concatenation and sent under the
            // "project_id" key.
            WebViewActivity.toUrl(viewModel.mAct, "detail/projDetail", "", "project_id", projectItemEntity.getProject_id()+"");
        }
    });

    public BindingCommand downApkOnClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Passes the download URL as given, with no check for blank values.
            WebViewActivity.toUrl(viewModel.mAct, projectItemEntity.getDownload_url());
        }
    });

}
