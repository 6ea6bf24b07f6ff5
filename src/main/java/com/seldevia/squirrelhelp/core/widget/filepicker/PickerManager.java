package com.seldevia.squirrelhelp.core.widget.filepicker;

import com.seldevia.squirrelhelp.core.widget.filepicker.model.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the files picked in FilePickerActivity for the screen that opened it. The list lives
 * until that screen clears it.
 */
public class PickerManager {
    private static PickerManager instance;

    public List<FileEntity> files = new ArrayList<>();

    private PickerManager() {
    }

    public static synchronized PickerManager getInstance() {
        if (instance == null) {
            instance = new PickerManager();
        }
        return instance;
    }
}
