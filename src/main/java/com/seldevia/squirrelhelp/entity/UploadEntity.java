package com.seldevia.squirrelhelp.entity;

/**
 * An uploaded file as the server returns it: file_url is the stored path sent back in later requests,
 * file_show_url the address to show it from. file_size is in bytes.
 */
public class UploadEntity {

    private String file_url;
    private String file_show_url;
    private String file_name;
    private long file_size;
    private String ext;

    public String getFile_url() {
        return file_url;
    }

    public String getFile_show_url() {
        return file_show_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public long getFile_size() {
        return file_size;
    }

    public String getExt() {
        return ext;
    }
}
