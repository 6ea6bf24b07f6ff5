package com.seldevia.squirrelhelp.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the project lists (items list, new projects, project trends). The screens set
 * it on the RecyclerView before the layout's binding fills it, so the binding keeps this adapter.
 */
public class ItemsListAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
