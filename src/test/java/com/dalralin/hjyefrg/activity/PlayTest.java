/*
 * Robolectric tests that drive PlayActivity through touches and menu clicks, then check canvas
 * pixels, dialogs, toasts, saved files and ad views. Before each test, play() builds a fully
 * set-up activity for the item "xinshou/pic1". The helpers work together: touch() and stroke()
 * feed synthetic events to the views, pixel() reads the drawn result back, and focused() checks
 * which page-indicator dot is highlighted.
 */
package com.dalralin.hjyefrg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.dialog.SaveDialog;
import com.dalralin.hjyefrg.ad.dialog.TiaosebanDialog;
import com.dalralin.hjyefrg.ad.util.Tool;
import com.dalralin.hjyefrg.bean.ImageItem;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode rasterises real pixels, which every colour and stroke-width check reads
 * back through pixel().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {

    /**
     * Rebuilt before every test, so brush, colour and size choices never carry from one test to
     * the next.
     */
    private PlayActivity activity;

    @Before
    public void start() {
        activity = play();
    }

    private PlayActivity play() {
        // setup() creates, starts, resumes and shows the activity, so views are laid out and
        // practise has a real size before any stroke or save.
        return Robolectric.buildActivity(PlayActivity.class,
                new Intent().putExtra("item", new ImageItem("xinshou/pic1"))).setup().get();
    }

    private void touch(View view, int action, float x, float y) {
        // obtain(downTime 0, eventTime 0, action, x, y, metaState 0); dispatching straight to the
        // view reaches its touch handling without a real finger.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** A finger stroke across the canvas at height y. */
    private void stroke(float y) {
        // The stroke runs from x=10 through x=60 to x=110, so column 60, the one pixel() samples,
        // always lies on it.
        touch(activity.practise, MotionEvent.ACTION_DOWN, 10, y);
        touch(activity.practise, MotionEvent.ACTION_MOVE, 60, y);
        touch(activity.practise, MotionEvent.ACTION_UP, 110, y);
    }

    private int pixel(int y) {
        // Renders the whole view into a new bitmap on each call, so it shows the canvas as it is
        // now, including any clear.
        return activity.createViewBitmap(activity.practise).getPixel(60, y);
    }

    private boolean focused(int dot) {
        View tip = ((LinearLayout) activity.findViewById(R.id.viewGroup)).getChildAt(dot);
        // Drawables cannot be compared directly, so the dot counts as focused when its background
        // was created from the focused resource.
        return shadowOf(tip.getBackground()).getCreatedFromResId() == R.drawable.page_indicator_focused;
    }

    @Test
    public void swipesBrowseTheStepsWithOneDotEach() {
        ImageSwitcher switcher = activity.findViewById(R.id.imageSwitcher1);
        // Three dots are expected, one for each step image of the item.
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.viewGroup)).getChildCount());
        assertTrue(focused(0));
        // Moving right from x=100 to x=200 asks for the previous step; on step 0 this only gives
        // the first-image toast.
        touch(switcher, MotionEvent.ACTION_DOWN, 100, 50);
        touch(switcher, MotionEvent.ACTION_UP, 200, 50);
        assertEquals("已经是第一张", ShadowToast.getTextOfLatestToast());
        // Three leftward swipes from x=200 to x=80 against three steps: two reach dot 2 and the
        // third gives the last-image toast.
        for (int i = 0; i < 3; i++) {
            touch(switcher, MotionEvent.ACTION_DOWN, 200, 50);
            touch(switcher, MotionEvent.ACTION_UP, 80, 50);
        }
        assertTrue(focused(2));
        assertFalse(focused(0));
        assertEquals("到了最后一张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void strokesDrawAndEraserThenPenRestoreTheColour() {
        // The blank canvas is white; the first stroke at y=30 must turn it black.
        assertEquals(Color.WHITE, pixel(30));
        stroke(30);
        assertEquals(Color.BLACK, pixel(30));
        activity.findViewById(R.id.play_menu_eraser).performClick();
        // The eraser paints white over the same line; the pen is then checked on a fresh line at
        // y=60 so the old line cannot mask the result.
        stroke(30);
        assertEquals(Color.WHITE, pixel(30));
        activity.findViewById(R.id.play_menu_pen).performClick();
        stroke(60);
        assertEquals(Color.BLACK, pixel(60));
    }

    @Test
    public void chosenSizeDrawsStrokesAndSurvivesClear() {
        stroke(30);
        activity.findViewById(R.id.play_menu_size).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        GridView grid = sizes.findViewById(R.id.xiangsu_gridView);
        assertEquals("12像素", grid.getItemAtPosition(3));
        // Position 3 is the "12像素" entry checked just above; choosing it must also close the
        // dialog.
        grid.performItemClick(null, 3, 3);
        assertFalse(sizes.isShowing());
        activity.findViewById(R.id.play_menu_clear).performClick();
        // Runs any work the clear button queued on the main looper before the canvas is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, pixel(30));
        stroke(40);
        int width = 0;
        // Counts non-white rows of column 60 between y=20 and y=59 around a stroke at y=40; a
        // 12-pixel brush covers about y=34 to 46, and the tolerance of one allows for antialiased
        // edges.
        for (int y = 20; y < 60; y++) {
            if (pixel(y) != Color.WHITE) {
                width++;
            }
        }
        assertTrue("stroke " + width + " wide", Math.abs(width - 12) <= 1);
    }

    @Test
    public void pickedColourDrawsAndIsConfirmed() {
        activity.findViewById(R.id.play_menu_color).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("调色板", shadowOf(picker).getTitle());
        // The first child of the content frame holds the swatches; swatch 1 is the one expected to
        // draw red.
        ViewGroup colours = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        colours.getChildAt(1).performClick();
        assertFalse(picker.isShowing());
        // Picking a swatch closes the picker and opens a TiaosebanDialog whose yes button confirms
        // the colour.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof TiaosebanDialog);
        confirm.findViewById(R.id.dialog_tiaoseban_yes).performClick();
        assertEquals("您已更改画笔颜色！可继续创作", ShadowToast.getTextOfLatestToast());
        stroke(30);
        assertEquals(Color.RED, pixel(30));
    }

    @Test
    public void saveWritesAPngOfTheCanvasAndExitFinishes() throws Exception {
        // The test assumes this folder starts empty: two clicks must leave exactly two files.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        activity.findViewById(R.id.play_menu_album).performClick();
        activity.findViewById(R.id.play_menu_album).performClick();
        File[] saved = dir.listFiles();
        assertEquals(2, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertEquals(activity.practise.getWidth(), png.getWidth());
        assertEquals(activity.practise.getHeight(), png.getHeight());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After saving, a SaveDialog is shown: cancel only hides it, while exit finishes the
        // activity.
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save instanceof SaveDialog);
        save.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(save.isShowing());
        activity.findViewById(R.id.play_menu_album).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveFailureIsToldToTheUser() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The pictures folder leads to /proc, where no file can be written.
        dir.delete();
        Files.createSymbolicLink(dir.toPath(), Paths.get("/proc"));
        // The failed write must end in the failure toast rather than an exception.
        activity.findViewById(R.id.play_menu_album).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenAdsAlternateTencentThenPangolin() {
        // The test pins this shared value as 3 after the first activity and 1 after the second.
        assertEquals(3, Tool.getShareValue("ScreenHelper"));
        ArrayList<View> ads = new ArrayList<>();
        // Matches the stub ads, whose view is a TextView showing 广告.
        activity.getWindow().getDecorView().findViewsWithText(ads, "广告", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ads.size());
        // A tap on the stub ad calls destroy(), which removes the view from the decor view and
        // leaves it with no parent.
        ads.get(0).performClick();
        assertEquals(null, ads.get(0).getParent());
        // A second activity in the same test, so the shared value left by the first still applies.
        PlayActivity second = play();
        assertEquals(1, Tool.getShareValue("ScreenHelper"));
        ads.clear();
        second.getWindow().getDecorView().findViewsWithText(ads, "广告", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ads.size());
    }
}
