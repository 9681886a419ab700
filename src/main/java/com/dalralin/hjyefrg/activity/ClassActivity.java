/*
 * getFolder() names the assets folder, and subclasses change only that choice. The folder's
 * entries become unique picture names in listing order. Each grid cell loads the first listed file
 * of its picture as its image. A tap hands folder and name to SeemovieDialog as an ImageItem: for
 * example, flg 1 gives "gaoshou", and a tap on "pic1" builds ImageItem("gaoshou/pic1").
 */
package com.dalralin.hjyefrg.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.dialog.SeemovieDialog;
import com.dalralin.hjyefrg.bean.ImageItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lists the pictures of one level: each picture is a folder in assets, shown by its first step
 * image. A tap asks with SeemovieDialog whether to draw it.
 */
public class ClassActivity extends AppCompatActivity {

    // Indexed by the "flg" extra: 0 新手, 1 高手, 2 神来.
    private static final String[] LEVELS = {"xinshou", "gaoshou", "shenlai"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String folder = getFolder();
        // Each picture is a folder; some asset managers list the files inside it too, as
        // "picture/step.png", so the folder name is what comes before the first "/".
        Set<String> pictures = new LinkedHashSet<>();
        try {
            for (String entry : getAssets().list(folder)) {
                pictures.add(entry.split("/")[0]);
            }
        } catch (IOException e) {
            // When the listing fails, nothing has been added yet, so the grid stays empty.
            e.printStackTrace();
        }
        GridView gridView = findViewById(R.id.gv_pictures);
        // Layout id 0 is passed because getView builds its own ImageView and never inflates a row
        // layout.
        gridView.setAdapter(new ArrayAdapter<String>(this, 0, new ArrayList<>(pictures)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is not reused, so every call decodes the picture's first file
                // afresh.
                ImageView image = new ImageView(getContext());
                String fold = folder + "/" + getItem(position);
                // The first entry of the picture's own folder is the image shown;
                // try-with-resources closes the stream whether or not decoding succeeds.
                try (InputStream in = getAssets().open(fold + "/" + getAssets().list(fold)[0])) {
                    image.setImageDrawable(Drawable.createFromStream(in, ""));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return image;
            }
        });
        // The item is read from the adapter by position, so the tapped view itself is never used.
        gridView.setOnItemClickListener((parent, view, position, id) -> new SeemovieDialog(this,
                new ImageItem(folder + "/" + parent.getItemAtPosition(position))).show());
    }

    /**
     * An absent "flg" extra gives 0, the first level.
     */
    protected String getFolder() {
        return LEVELS[getIntent().getIntExtra("flg", 0)];
    }
}
