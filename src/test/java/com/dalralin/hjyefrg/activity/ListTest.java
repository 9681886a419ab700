/*
 * Checks the picture lists under Robolectric. A level list and a category list are built from
 * their asset folders, a tap opens SeemovieDialog, and yes or no decides whether PlayActivity
 * starts. Along the way it follows the stored "VIDEO" value and counts the window's views whose
 * text holds "广告", both of which the yes path changes.
 */
package com.dalralin.hjyefrg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.util.Tool;
import com.dalralin.hjyefrg.bean.ImageItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    private ClassActivity level(int flg) {
        // The "flg" extra picks the level folder: 1 is "gaoshou".
        return Robolectric.buildActivity(ClassActivity.class,
                new Intent().putExtra("flg", flg)).setup().get();
    }

    /** Taps the list's first picture and answers its dialog with the given button. */
    private Dialog tapFirst(Activity activity, int button) {
        GridView grid = activity.findViewById(R.id.gv_pictures);
        // A null view works because ClassActivity's click listener reads the item from the parent
        // by position.
        grid.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private int ads(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given string, so this counts ad
        // views across the whole window.
        activity.getWindow().getDecorView().findViewsWithText(found, "广告", View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void levelPictureYesOpensPlayAndAlternatesRewardVideos() {
        ClassActivity activity = level(1);
        // The "gaoshou" folder yields two pictures.
        assertEquals(2, ((GridView) activity.findViewById(R.id.gv_pictures)).getCount());
        assertFalse(tapFirst(activity, R.id.dialog_seemovie_yes).isShowing());
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The item's fold is the folder, a slash and the first picture's name, as ClassActivity
        // builds it.
        assertEquals("gaoshou/pic1", ((ImageItem) play.getSerializableExtra("item")).getFold());
        // After the first yes, "VIDEO" is expected at 3 with one ad view in the window.
        assertEquals(3, Tool.getShareValue("VIDEO"));
        assertEquals(1, ads(activity));
        tapFirst(activity, R.id.dialog_seemovie_yes);
        // A second yes moves "VIDEO" to 1 and adds a second ad view, so successive yeses take
        // different paths.
        assertEquals(1, Tool.getShareValue("VIDEO"));
        assertEquals(2, ads(activity));
    }

    @Test
    public void offlineYesOpensPlayWithToastAndNoVideo() {
        ClassActivity activity = level(0);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        tapFirst(activity, R.id.dialog_seemovie_yes);
        // Offline, yes still opens PlayActivity.
        assertEquals(PlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请检查您的网络状态！", ShadowToast.getTextOfLatestToast());
        // Offline, "VIDEO" is never written, so it reads its default of 0, and no ad view is
        // added.
        assertEquals(0, Tool.getShareValue("VIDEO"));
        assertEquals(0, ads(activity));
    }

    @Test
    public void categoryListsItsPicturesAndNoCloses() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        more.findViewById(R.id.iv_shuiguo).performClick();
        Intent type = shadowOf(more).getNextStartedActivity();
        // The iv_shuiguo image sends type 2, which TypeActivity's TYPES maps to "shuiguo".
        assertEquals(2, type.getIntExtra("type", -1));
        // Reusing the same intent gives the category screen exactly what MoreActivity sent.
        TypeActivity activity = Robolectric.buildActivity(TypeActivity.class, type).setup().get();
        GridView grid = activity.findViewById(R.id.gv_pictures);
        // Items are bare picture names, and position 1 is "pic2".
        assertEquals("pic2", grid.getItemAtPosition(1));
        // getView decodes the picture's first file, so a non-null drawable means the asset loaded.
        assertNotNull(((ImageView) grid.getAdapter().getView(0, null, grid)).getDrawable());
        assertFalse(tapFirst(activity, R.id.dialog_seemovie_no).isShowing());
        // Answering no starts no screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // Both screens finish from their back image.
        more.findViewById(R.id.iv_back).performClick();
        assertTrue(more.isFinishing());
    }
}
