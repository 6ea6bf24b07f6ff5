/*
 * Lists message entries with their title and content and reports taps by adapter position through
 * an optional listener. The constructor's list is kept as the same reference, so remove() and the
 * positions a tap reports both refer to the caller's list.
 */
package com.seldevia.squirrelhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.earn.MessageEntity;

import java.util.List;

/**
 * Rows of the home message popup. It works on the caller's list itself, so remove() also takes
 * the message out of that list and positions reported by a tap index it.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater inflater;
    private final List<MessageEntity.ListBean> list;
    /**
     * Optional, and may be set after rows exist, since the click handler reads it on each tap.
     */
    private OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context, List<MessageEntity.ListBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Finds the first entry equal to listBean by equals and drops it with a removal animation; an
     * entry not in the list is ignored.
     */
    public void remove(MessageEntity.ListBean listBean) {
        int position = list.indexOf(listBean);
        if (position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is attached once per holder here rather than in onBindViewHolder, and
        // it reads the position at tap time so it stays right after removals.
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_message, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // Taps are dropped while no listener is set, or while the row is being removed and
                // has no position.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageEntity.ListBean listBean = list.get(position);
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvContent.setText(listBean.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
