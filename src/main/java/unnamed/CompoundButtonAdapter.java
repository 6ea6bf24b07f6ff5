/*
 * Binding adapters that install change listeners and pass the new state to a BindingCommand: a
 * boolean for a CompoundButton, and the checked button's label text for a RadioGroup.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 单选按钮、单选组的勾选变化绑定适配器
 */
public class CompoundButtonAdapter {
    /**
     * 按钮勾选状态变化时把新状态交给命令
     */
    public static void onCheckedChangedCommand(final CompoundButton button, final BindingCommand<Boolean> bindingCommand) {
        // Setting this listener replaces any listener set earlier on the same button.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (bindingCommand != null) {
                    bindingCommand.execute(b);
                }
            }
        });
    }

    /**
     * 单选组选中项变化时把选中按钮的文字交给命令
     */
    public static void onCheckedChangedCommand(final RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is looked up inside the group, which yields the checked
                // RadioButton or null.
                RadioButton radioButton = group.findViewById(checkedId);
                // checkedId is -1 when the group is cleared; then there is no text to pass on.
                if (bindingCommand != null && radioButton != null) {
                    bindingCommand.execute(radioButton.getText().toString());
                }
            }
        });
    }
}
