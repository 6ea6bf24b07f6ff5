/*
 * Shows picked media as a grid of thumbnails with a trailing add cell while fewer than selectMax
 * items are picked. getItemCount and getItemViewType both work out the add cell from the list
 * size. onBindViewHolder resets each recycled holder for whichever of the two roles it now plays.
 * The list given to setList is held by reference, so a delete tap also removes the entry from the
 * caller's list, and getData returns that same list.
 */
package com.seldevia.squirrelhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldevia.squirrelhelp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by an add cell while fewer than selectMax are picked. A tap on
 * the add cell calls OnAddPicClickListener; the delete mark of a picture removes it from the list.
 * The adapter works on the list given to setList itself.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types only steer binding; onCreateViewHolder inflates the same layout for both.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    private final LayoutInflater inflater;
    private final OnAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells, the last being the add cell; nine
        // pictures give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position list.size() can be the add cell, and that position exists only while the
        // count above includes the extra cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Cancels any Glide load still pending from this holder's previous picture row, which
            // could otherwise replace the add icon when it completes.
            Glide.with(holder.ivImg).clear(holder.ivImg);
            holder.ivImg.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Clears the add-cell click that a recycled holder may still carry.
        holder.ivImg.setOnClickListener(null);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, since earlier deletions shift rows without
                // rebinding this holder; the size check keeps the add cell and stale positions
                // out.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        LocalMedia media = list.get(position);
        String path;
        // A cropped item uses its cut path unless it was also compressed, in which case the
        // compressed file wins; anything else uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        Glide.with(holder.ivImg).load(path).centerCrop().into(holder.ivImg);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
