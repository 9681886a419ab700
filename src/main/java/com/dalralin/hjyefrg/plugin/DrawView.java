/*
 * Touch events build one Path at a time, and onDraw draws it live over the bitmap. On finger up,
 * the path is painted into the bitmap with the current paint and then reset. setColor and setSize
 * only change the shared Paint, so they affect the stroke in progress and later ones. The bitmap
 * must exist before the first touch; onSizeChanged creates it when the view is laid out.
 */
package com.dalralin.hjyefrg.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing canvas: a white ground on which the finger draws strokes in the current colour and
 * size. Finished strokes are kept in a bitmap, so a later colour or size changes only new strokes.
 */
public class DrawView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;

    public DrawView(Context context) {
        super(context);
        mPaint.setColor(Color.BLACK);
        // The width is 5 pixels until setSize changes it.
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setSize(int size) {
        mPaint.setStrokeWidth(size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A size change makes a new white bitmap, so strokes drawn before it are lost.
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, null);
        // The stroke in progress is drawn on top, since it is not yet in the bitmap.
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(event.getX(), event.getY());
                // Painting into the bitmap fixes this stroke's colour and width; reset then starts
                // the next stroke empty.
                mCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }
}
