/*
 * Shows a list of FileEntity in rows built from the same item_file_picker layout the picker uses,
 * with the checkbox hidden. Each row's name and size are read from its File. The adapter keeps the
 * list reference it was given, so changes to that list appear once the caller notifies the
 * adapter.
 */
package com.seldevia.squirrelhelp.core.widget.filepicker.adapter;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.filepicker.model.FileEntity;

import java.util.List;

/**
 * Lists the picked files with their names and sizes.
 */
public class FilePickerShowAdapter extends RecyclerView.Adapter<FilePickerShowAdapter.ViewHolder> {
    private Activity mContext;
    private List<FileEntity> mData;

    public FilePickerShowAdapter(Activity context, List<FileEntity> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_file_picker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileEntity entity = mData.get(position);
        // The checkbox is hidden on every bind, so nothing in these rows can be toggled.
        holder.cbSelect.setVisibility(View.GONE);
        holder.tvName.setText(entity.getFile().getName());
        // The size is read from disk with File.length at bind time, not from FileEntity's stored
        // size text, so a file that is gone shows as zero.
        holder.tvDetail.setText(Formatter.formatFileSize(mContext, entity.getFile().length()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        TextView tvName;
        TextView tvDetail;

        ViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
