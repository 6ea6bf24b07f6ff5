/*
 * Filters a file listing so folders always pass and files pass only when their name ends with one
 * of the given suffixes; a null or empty suffix list lets every file through.
 */
package com.seldevia.squirrelhelp.core.widget.filepicker;

import java.io.File;
import java.io.FileFilter;

public class FileSelectFilter implements FileFilter{

    private String[] mTypes;

    public FileSelectFilter(String[] types) {
        this.mTypes = types;
    }

    @Override
    public boolean accept(File f) {

        if (f.isDirectory()) {//是文件夹
            return true;
        }

        if (mTypes != null && mTypes.length > 0) {//不是文件夹，是否包含在mTypes里面，包含即可
            for (int i = 0; i < mTypes.length; i++) {
                // Only all-lowercase or all-uppercase endings match: "pdf" accepts "a.pdf" and
                // "A.PDF" but not "a.Pdf".
                if (f.getName().endsWith(mTypes[i].toLowerCase()) || f.getName().endsWith(mTypes[i].toUpperCase())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
