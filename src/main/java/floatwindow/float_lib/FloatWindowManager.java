/*
 * Each manager keeps at most one badge, a TextView added to an activity's decor view. Tapping the
 * badge reopens the room described by a UserForm. show removes the previous badge through dismiss
 * before adding a new one. floatView is the state that both methods read and reset.
 */
package floatwindow.float_lib;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.form.UserForm;

/**
 * The float window of a minimised room: a small badge over the home screen that reopens the room.
 */
public class FloatWindowManager {
    private static FloatWindowManager instance = new FloatWindowManager();
    private View floatView;

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public void show(final Activity activity, final UserForm form) {
        // Without this, a second show would leave the earlier badge attached with no reference
        // left to remove it.
        dismiss();
        TextView badge = new TextView(activity);
        badge.setText("房间 " + form.room_id);
        badge.setBackgroundColor(0xCCF45189);
        badge.setTextColor(0xFFFFFFFF);
        badge.setPadding(24, 16, 24, 16);
        badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens form.aClass with the same form under the extra key param.
                Intent intent = new Intent(activity, form.aClass);
                intent.putExtra("param", form);
                activity.startActivity(intent);
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(badge, params);
        floatView = badge;
    }

    public void dismiss() {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }
}
