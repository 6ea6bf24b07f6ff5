/*
 * Sends an EditText's full text to a command after each change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * EditText 文字变化的绑定适配器
 */
public class TextWatcherBindingAdapter {
    /**
     * 文字每次变化时把当前文字交给命令
     */
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // addTextChangedListener adds rather than replaces, so binding twice sends each change
        // twice; changes made from code are sent as well.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
