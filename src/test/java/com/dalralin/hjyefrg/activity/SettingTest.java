/*
 * Robolectric tests for the settings screen and the pages it opens. They check the version text
 * and ad frame, the intents fired by each row (yinsiActivity chooses its document from the "flg"
 * extra), that back buttons finish, and that destroying the settings activity empties the ad
 * frame.
 */
package com.dalralin.hjyefrg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalralin.hjyefrg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowVersionAndAdAndOpenTheirPages() {
        // The controller is kept so that the activity can be destroyed at the end and the ad
        // cleanup observed.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        assertEquals("1.0", text(activity, R.id.tv_version_code));
        FrameLayout ad = activity.findViewById(R.id.frame_ad);
        // The stub ads load at once, so the ad view is already in the frame after setup.
        assertEquals(1, ad.getChildCount());
        int[] rows = {R.id.ll_user, R.id.ll_yinsi};
        // Each row is paired with the flag it must send: user agreement 2, privacy 1; a missing
        // extra would read as the default 0.
        int[] flgs = {2, 1};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the oldest unread intent, so each pass through the loop
            // reads the intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(yinsiActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(flgs[i], intent.getIntExtra("flg", 0));
        }
        activity.findViewById(R.id.ll_issue).performClick();
        assertEquals(IssueHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Destroying the activity must remove the ad view from the frame.
        assertEquals(0, ad.getChildCount());
    }

    @Test
    public void documentPagesShowWhatTheirFlagNames() {
        yinsiActivity user = Robolectric.buildActivity(yinsiActivity.class,
                new Intent().putExtra("title", "用户协议").putExtra("flg", 2)).setup().get();
        assertEquals("用户协议", text(user, R.id.tv_title));
        assertEquals(user.getString(R.string.agreement), text(user, R.id.tv_content));
        // Built without a title extra; only the content picked by flag 1 is checked.
        yinsiActivity privacy = Robolectric.buildActivity(yinsiActivity.class, new Intent().putExtra("flg", 1)).setup().get();
        assertEquals(privacy.getString(R.string.privacy), text(privacy, R.id.tv_content));
        IssueHelpActivity help = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        assertEquals("帮助", text(help, R.id.tv_title));
        assertEquals(help.getString(R.string.help), text(help, R.id.tv_content));
        help.findViewById(R.id.iv_back).performClick();
        assertTrue(help.isFinishing());
    }
}
