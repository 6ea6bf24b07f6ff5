/*
 * Shows a popup menu as rows of item_pop_menu, each bound through data binding to a
 * PopMenuItemViewModel built from one TaskTypesEntity. The view models are built once in the
 * constructor in list order, so a reported position indexes both them and the list given there.
 * Later changes to that list do not reach the rows.
 */
package com.seldevia.squirrelhelp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.databinding.ItemPopMenuBinding;
import com.seldevia.squirrelhelp.entity.trend.TaskTypesEntity;
import com.seldevia.squirrelhelp.viewmodel.earn.PopMenuItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a popup menu of task types or time options, one item_pop_menu row each, bound to a
 * PopMenuItemViewModel of the entry. A tap reports the row's position in the given list.
 */
public class PopMenuAdapter extends RecyclerView.Adapter<PopMenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Serves both as the source of the Application passed to each view model and as the context of
     * the rows' inflater.
     */
    private final Activity activity;
    private final List<PopMenuItemViewModel> itemViewModels = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PopMenuAdapter(Activity activity, List<TaskTypesEntity> list) {
        this.activity = activity;
        for (TaskTypesEntity entity : list) {
            itemViewModels.add(new PopMenuItemViewModel(activity.getApplication(), entity));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(ItemPopMenuBinding.inflate(LayoutInflater.from(activity), parent, false));
        // Attached once per holder; the position is read at tap time, and taps with no listener or
        // no position are dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setViewModel(itemViewModels.get(position));
        // Applies the new view model at once rather than at the next frame, so a recycled row does
        // not briefly show the previous entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemViewModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPopMenuBinding binding;

        ViewHolder(ItemPopMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
