/*
 * The constructor keeps the activity, listener and option names. onCreate inflates dialog_select,
 * pins the window to the bottom across the full width, and fills the list from the names. A tap on
 * a row reaches onItemClick, which dismisses the sheet and then passes the same arguments to the
 * listener. The cancel button and touches outside only dismiss it, without telling the listener.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;

import java.util.List;

/**
 * Bottom sheet listing the given options with a cancel button under them. Tapping an option
 * closes the sheet and reports the option's position to the listener.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {
    private Activity mActivity;
    private SelectDialogListener mListener;
    private List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.mActivity = activity;
        this.mListener = listener;
        this.mNames = names;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_select, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor view's padding, together with the MATCH_PARENT width, lets the sheet
        // reach both screen edges instead of keeping the decor's own padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ListView dialogList = view.findViewById(R.id.dialog_list);
        // Positions passed to the listener are indexes into the names list given to the
        // constructor, in the same order.
        dialogList.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mNames));
        dialogList.setOnItemClickListener(this);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // The dismiss is called before the listener runs, so the sheet is already closing when the
        // listener acts on the choice.
        mListener.onItemClick(parent, view, position, id);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
