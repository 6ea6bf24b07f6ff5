/*
 * Lists one folder at a time from external storage through an inner adapter. The open folder is
 * kept in currentDir, and picks go into PickerManager's shared list, which the activity reads and
 * changes directly. openDir refills the adapter. A tap on a document toggles its entry in that
 * list, then calls update through OnUpdateDataListener with a size recomputed by selectedSize.
 * Because the list is shared, files picked on an earlier visit show as checked and count toward
 * the total. setResult sends no Intent, so the picks travel only through that list.
 */
package com.seldevia.squirrelhelp.core.widget.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.filepicker.model.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Browses the external storage for documents. Folders open on tap; tapping a document adds it to
 * or removes it from PickerManager's list straight away, and the total size of that list is shown
 * at the bottom. Back goes up one folder, and from the top folder closes the picker; tv_confirm
 * closes it with RESULT_OK.
 */
public class FilePickerActivity extends Activity implements OnUpdateDataListener {
    /**
     * These extensions are handed to FileSelectFilter, which decides what listFiles returns for
     * each folder.
     */
    private static final String[] TYPES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};

    private final FileSelectFilter filter = new FileSelectFilter(TYPES);
    /**
     * rootDir is the top folder. Pressing back there, or in a folder with no parent, closes the
     * activity instead of going up.
     */
    private File rootDir;
    private File currentDir;
    private TextView tvPath;
    private TextView tvAllSize;
    private FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        tvPath = findViewById(R.id.tv_path);
        tvAllSize = findViewById(R.id.tv_all_size);
        RecyclerView rvFileList = findViewById(R.id.rv_file_list);
        rvFileList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileListAdapter(this);
        rvFileList.setAdapter(adapter);

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks are already in PickerManager, so confirming only sets the result code.
                // Leaving with back keeps the same picks in the list, with the default canceled
                // result.
                setResult(RESULT_OK);
                finish();
            }
        });

        rootDir = Environment.getExternalStorageDirectory();
        openDir(rootDir);
        // The total is computed at start because the shared list may already hold files from an
        // earlier visit.
        update(selectedSize());
    }

    private void openDir(File dir) {
        currentDir = dir;
        tvPath.setText(dir.getAbsolutePath());
        // listFiles returns null when the folder can't be read or isn't a directory; that case
        // shows an empty list instead of failing.
        File[] listed = dir.listFiles(filter);
        List<File> files = listed == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(listed));
        // Folders first, then by name.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    // Example: a folder "b", a file "A.pdf" and a folder "a" sort as a, b, A.pdf,
                    // with names compared ignoring case.
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        adapter.setFiles(files);
    }

    @Override
    public void onBackPressed() {
        // File.equals compares paths, so any File for the root path stops the climb, not just the
        // rootDir object itself.
        if (currentDir != null && !currentDir.equals(rootDir) && currentDir.getParentFile() != null) {
            openDir(currentDir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void update(long selectSize) {
        // The count comes from PickerManager, but the size comes in as the argument. Callers must
        // pass a fresh selectedSize() for the two to agree.
        tvAllSize.setText("已选" + PickerManager.getInstance().files.size() + "个，共" + Formatter.formatFileSize(this, selectSize));
    }

    private long selectedSize() {
        long size = 0;
        for (FileEntity entity : PickerManager.getInstance().files) {
            // Lengths are read from disk on each call, not from FileEntity's stored size. A file
            // changed since picking counts at its present length, and one that is gone counts as
            // 0.
            size += entity.getFile().length();
        }
        return size;
    }

    /**
     * Picks are matched by absolute path, so a new File for the same path is still found. The scan
     * is linear, and the method returns -1 when the file isn't picked.
     */
    private static int indexOfPicked(File file) {
        List<FileEntity> picked = PickerManager.getInstance().files;
        for (int i = 0; i < picked.size(); i++) {
            if (picked.get(i).getPath().equals(file.getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    private class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
        private final OnUpdateDataListener onUpdateDataListener;
        private List<File> files = new ArrayList<>();

        FileListAdapter(OnUpdateDataListener onUpdateDataListener) {
            this.onUpdateDataListener = onUpdateDataListener;
        }

        void setFiles(List<File> files) {
            this.files = files;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final File file = files.get(position);
            holder.tvName.setText(file.getName());
            if (file.isDirectory()) {
                holder.cbSelect.setVisibility(View.GONE);
                holder.tvDetail.setText("文件夹");
            } else {
                holder.cbSelect.setVisibility(View.VISIBLE);
                // The checkbox is set from PickerManager on every bind, so recycled rows never
                // keep a check from an earlier file.
                holder.cbSelect.setChecked(indexOfPicked(file) >= 0);
                holder.tvDetail.setText(Formatter.formatFileSize(FilePickerActivity.this, file.length()));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // file is final and captured at each bind, so each row's listener acts on the
                    // file that row was bound to.
                    if (file.isDirectory()) {
                        openDir(file);
                        return;
                    }
                    // An existing pick is removed by its index; otherwise a new FileEntity is
                    // appended. This tap therefore never adds a path already in the list, and the
                    // list keeps picking order.
                    int index = indexOfPicked(file);
                    if (index >= 0) {
                        PickerManager.getInstance().files.remove(index);
                    } else {
                        PickerManager.getInstance().files.add(new FileEntity(file));
                    }
                    // The whole list is rebound so the tapped row's checkbox shows the change, and
                    // then the total at the bottom is recomputed.
                    notifyDataSetChanged();
                    onUpdateDataListener.update(selectedSize());
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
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
}
