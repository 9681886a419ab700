/*
 * Drives Main2Activity, the home screen, through Robolectric. It checks the first-start policy
 * dialog and its links, the images that open other screens, the two partner pages, and the double
 * back press that leads to the exit dialog with its ad. Robolectric gives each test a fresh
 * application, so stored settings start empty.
 */
package com.dalralin.hjyefrg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.webkit.WebView;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.activity.NewsActivity;
import com.dalralin.hjyefrg.ad.activity.TuiaActivity;
import com.dalralin.hjyefrg.ad.dialog.ExitDialog;
import com.dalralin.hjyefrg.ad.dialog.UserPolicyDialog;
import com.dalralin.hjyefrg.ad.util.Constants;
import com.dalralin.hjyefrg.ad.util.SharedPreUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setup() runs create, start and resume, so anything shown in onCreate is already showing.
     */
    private Main2Activity start() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    @Test
    public void freshInstallShowsOnePolicyDialogUntilAgreed() {
        start();
        // A fresh install shows exactly one dialog, the policy dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog);
        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores IS_FIRST_START as true.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        start();
        // The shown-dialog list keeps every dialog of this test, so a count still at 1 after the
        // second start means the agreed policy is not shown again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void policyLinksOpenTheirDocuments() {
        Main2Activity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yinsi).performClick();
        // Each link starts yinsiActivity; flg 1 picks R.string.privacy from its DOCUMENTS.
        Intent yinsi = shadowOf(activity).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), yinsi.getComponent().getClassName());
        assertEquals(1, yinsi.getIntExtra("flg", 0));
        assertEquals("隐私声明", yinsi.getStringExtra("title"));
        dialog.findViewById(R.id.tv_yonghu).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        // flg 2 picks R.string.agreement.
        assertEquals(2, user.getIntExtra("flg", 0));
        assertEquals("用户协议", user.getStringExtra("title"));
        // Following a link leaves the policy dialog up.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void homeImagesOpenTheirScreens() {
        Main2Activity activity = start();
        int[] levels = {R.id.iv_newhand, R.id.iv_gaoshou, R.id.iv_shenlai};
        // A button's index is the flg the level screen receives, so the order 0, 1, 2 matches
        // ClassActivity's LEVELS.
        for (int flg = 0; flg < levels.length; flg++) {
            activity.findViewById(levels[flg]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClassActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(flg, intent.getIntExtra("flg", -1));
        }
        int[] ids = {R.id.iv_more, R.id.settings, R.id.iv_news, R.id.main_camera, R.id.iv_xuanfu};
        Class<?>[] screens = {MoreActivity.class, SettingActivity.class, NewsActivity.class,
                CameraActivity.class, TuiaActivity.class};
        // The floating entry is expected to be visible, which Constants ties to today being past
        // XUANFU_DATE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_xuanfu).getVisibility());
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity takes intents off the queue one at a time, so each click is
            // checked against its own intent.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void partnerPagesLoadTheirAddresses() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Both the base getUrl and TuiaActivity's override reach the WebView.
        assertEquals(Constants.NEWS_URL, shadowOf((WebView) news.findViewById(R.id.web_view)).getLastLoadedUrl());
        TuiaActivity tuia = Robolectric.buildActivity(TuiaActivity.class).setup().get();
        assertEquals(Constants.TUIA_URL, shadowOf((WebView) tuia.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The back image comes from NewsActivity's onCreate.
        tuia.findViewById(R.id.iv_back).performClick();
        assertTrue(tuia.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsOpensExitDialog() {
        Main2Activity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // Moving the clock 3 seconds first keeps this press from counting as a second one, so it
        // is expected to give only the toast.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        // 1.5 seconds later falls within the two seconds the test's name gives, so this press
        // opens the exit dialog.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        FrameLayout ad = exit.findViewById(R.id.fl_ad);
        // Once shown, the exit dialog's ad frame holds one view.
        assertEquals(1, ad.getChildCount());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        // Answering no closes the dialog and leaves the ad frame empty.
        assertEquals(0, ad.getChildCount());
    }
}
