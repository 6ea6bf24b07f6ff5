/*
 * FileProvider subclass with no members, giving a separate provider class.
 */
package com.seldevia.squirrelhelp.core.listener;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
