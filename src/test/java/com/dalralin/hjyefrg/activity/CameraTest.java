/*
 * Runs CameraActivity under Robolectric, where setup has the camera dialog already showing from
 * onCreate. @Before answers that dialog yes and keeps the camera intent that was started for a
 * result. The tests feed results back through that intent, one with a bitmap and one cancelled.
 * The second test also checks that answering no starts nothing.
 */
package com.dalralin.hjyefrg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.dalralin.hjyefrg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private CameraActivity activity;
    private Intent camera;

    @Before
    public void takePhoto() {
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The dialog shown during onCreate is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_camera_yes).performClick();
        assertFalse(dialog.isShowing());
        // The intent is kept so that receiveResult can match the result to its TAKE_PHOTO request.
        camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    @Test
    public void returnedPhotoIsShown() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The bitmap goes under the "data" extra, where onActivityResult reads it.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView shown = activity.findViewById(R.id.iv_photo);
        // assertSame shows that the very bitmap returned is displayed, wrapped in a
        // BitmapDrawable.
        assertSame(photo, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void cancelledCameraShowsNothingAndNoClosesTheDialog() {
        // Null data is fine here because a cancelled result never reaches the getExtras() call.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable());
        // A new activity brings a new dialog, since the first one was already answered yes.
        CameraActivity again = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_camera_no).performClick();
        assertFalse(dialog.isShowing());
        // No started intent at all shows that no skips the camera.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }
}
