package com.seldevia.squirrelhelp.adapter;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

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
}
