package com.seldevia.squirrelhelp.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the project detail list. The screen sets it on the RecyclerView before the
 * layout's binding fills it, so the binding keeps this adapter.
 */
public class ProjectDetailAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
