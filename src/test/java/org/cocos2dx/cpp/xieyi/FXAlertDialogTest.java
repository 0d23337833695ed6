/*
 * Robolectric tests that drive FXAlertDialog through its real views and record what it reports
 * into one shared string. Each test builds and shows the dialog, taps or clicks views by id, then
 * checks the recorded text and whether the dialog still shows.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.lhmfggffee.hlx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Collects span clicks and listener results in arrival order, so one assertion checks both
     * sequence and values.
     */
    StringBuilder results = new StringBuilder();
    FXAlertDialog dialog;

    TextView view(int id) {
        return dialog.findViewById(id);
    }

    void show(SpannableString ss, boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), ss, isAgree);
        // Appending the boolean records each result as the text "true" or "false".
        dialog.setListener(results::append);
        dialog.show();
        // Runs pending main-looper work so showing completes before the tests query views.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreement() {
        SpannableString ss = new SpannableString("terms");
        ss.setSpan(new ClickableSpan() { public void onClick(View widget) { results.append("link "); } }, 0, 5, 0);
        show(ss, true);
        // Action 0 then 1 is a down-then-up tap at (1,1), over the span's first character.
        for (int action = 0; action < 2; action++) {
            view(R.id.fx_tv_new_rule).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        view(R.id.fx_btn_realname_ok).performClick();
        assertEquals("link true", results.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminder() {
        show(new SpannableString("terms"), false);
        assertEquals("温馨提示取消授权我再想想", "" + view(R.id.fx_id_real_tip).getText()
                + view(R.id.fx_btn_realname_next).getText() + view(R.id.fx_btn_realname_ok).getText());
        view(R.id.fx_btn_realname_next).performClick();
        assertEquals("false", results.toString());
        assertFalse(dialog.isShowing());
    }
}
