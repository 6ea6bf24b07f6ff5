package com.seldevia.squirrelhelp.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the project detail list. The screen sets it on the RecyclerView before the
 * layout's binding fills it, so the binding keeps this adapter. Its rows are those of the
 * published-project list, recruit text included.
 */
public class ProjectDetailAdapter<T> extends BindingRecyclerViewAdapter<T> {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ProjectCommAdapter.setContent(binding, item);
    }
}
