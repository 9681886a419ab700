/*
 * Serializable so it can travel as an intent extra. fold holds a path such as "gaoshou/pic1",
 * folder and picture joined by a slash.
 */
package com.dalralin.hjyefrg.bean;

import java.io.Serializable;

/**
 * One picture to draw: the assets folder that holds its step images.
 */
public class ImageItem implements Serializable {

    private final String fold;

    public ImageItem(String fold) {
        this.fold = fold;
    }

    public String getFold() {
        return fold;
    }
}
