package com.seldevia.squirrelhelp.core.widget.filepicker.model;

import java.io.File;

/**
 * A file picked in FilePickerActivity. size is the file's length in bytes, as text.
 */
public class FileEntity {
    private String path;
    private File file;
    private String size;

    public FileEntity(File file) {
        this.file = file;
        this.path = file.getAbsolutePath();
        this.size = String.valueOf(file.length());
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }

    public String getSize() {
        return size;
    }
}
