package com.seldevia.squirrelhelp.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Task list adapter (help-earn home list and the task list screen). The screens set it on the
 * RecyclerView before the layout's binding fills it, so the binding keeps this adapter.
 */
public class HelpEarnAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
