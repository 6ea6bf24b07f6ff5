package com.seldevia.squirrelhelp.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.squirrelhelp.databinding.ItemProjectCommBinding;
import com.seldevia.squirrelhelp.viewmodel.project.ProjectCommItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the published-project list. The rows' bindings follow the lifecycle of the
 * activity given here. The screen sets the adapter on the RecyclerView before the layout's binding
 * fills it, so the binding keeps this adapter.
 */
public class ProjectCommAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public ProjectCommAdapter(Activity activity) {
        if (activity instanceof LifecycleOwner) {
            setLifecycleOwner((LifecycleOwner) activity);
        }
    }

    /**
     * The recruit text goes into the row's expandable text, which the layout binds to nothing.
     */
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        setContent(binding, item);
    }

    static void setContent(ViewDataBinding binding, Object item) {
        if (binding instanceof ItemProjectCommBinding && item instanceof ProjectCommItemViewModel) {
            ((ItemProjectCommBinding) binding).tvCont2.setContent(((ProjectCommItemViewModel) item).projectEntity.getContent());
        }
    }
}
