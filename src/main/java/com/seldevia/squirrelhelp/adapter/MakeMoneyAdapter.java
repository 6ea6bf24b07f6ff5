package com.seldevia.squirrelhelp.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the invitee list of the make-money screen. The screen sets it on the
 * RecyclerView before the layout's binding fills it, so the binding keeps this adapter.
 */
public class MakeMoneyAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
