package com.seldevia.squirrelhelp.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter held by the withdraw screen's view model for its amount options.
 */
public class WithdrawCashAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
