/*
 * Drives a countdown on a TextView. While the timer runs, each tick disables clicks and shows the
 * remaining whole seconds in the stroked style. When it finishes, the text, clickability and
 * filled style are restored. The caller builds it with the view and both durations, and must call
 * start() to begin.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;

public class CountTimerUtils extends CountDownTimer {
    private TextView button;
    public CountTimerUtils(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button=button;
    }

    @Override
    public void onTick(long l) {
        button.setClickable(false);
        // Rounds to the nearest second, so 2600 ms remaining shows "3s" rather than "2s".
        String time = Math.round((double) l / 1000) + "s";

        button.setText(time);
        button.setTextColor(button.getContext().getResources().getColor(R.color.colorAccent));
        button.setBackgroundResource(R.drawable.blue_stroke_corner_shape_5);
    }

    @Override
    public void onFinish() {
        button.setText("发送验证码");
        button.setClickable(true);
        button.setTextColor(button.getContext().getResources().getColor(R.color.white));
        button.setBackgroundResource(R.drawable.blue_corner_shape_5);
    }
    /**
     * 取消倒计时器
     */
    public void onCancel(){
        // CountDownTimer.cancel stops further ticks and does not call onFinish.
        this.cancel();
    }
}
