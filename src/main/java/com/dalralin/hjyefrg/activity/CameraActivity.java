/*
 * The dialog is shown as soon as the screen is created. Its yes action starts the system camera
 * for a result under TAKE_PHOTO, and onActivityResult then puts the returned bitmap into the photo
 * view.
 */
package com.dalralin.hjyefrg.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.dialog.CameraDialog;

/**
 * Asks with CameraDialog whether to take a photo, takes it with the system camera and shows it.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Request code that ties the camera's result back to this screen; results with any other code
     * are ignored.
     */
    private static final int TAKE_PHOTO = 1;
    private ImageView mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mPhoto = findViewById(R.id.iv_photo);
        new CameraDialog(this, () -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO), null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera leaves the screen as it was.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            // The camera hands back its picture as a small Bitmap under the "data" extra, and it
            // is shown as is.
            mPhoto.setImageBitmap((Bitmap) data.getExtras().get("data"));
        }
    }
}
