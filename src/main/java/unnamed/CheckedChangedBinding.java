/*
 * Binding adapter that forwards a CheckBox's new checked state to a BindingCommand each time the
 * state changes.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * CheckBox 勾选变化的绑定适配器
 */
public class CheckedChangedBinding {
    /**
     * 勾选状态变化时把新状态交给命令
     */
    public static void setCheckedChanged(final CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A null command leaves the listener installed but doing nothing, so a layout can
                // bind no command.
                if (bindingCommand != null) {
                    bindingCommand.execute(b);
                }
            }
        });
    }
}
