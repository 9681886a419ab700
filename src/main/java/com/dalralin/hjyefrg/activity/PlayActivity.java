/*
 * A tracing screen. An ImageSwitcher shows pictures from an asset folder named by the "item"
 * extra, switched by horizontal swipes and marked by a row of dots. Below it, a DrawView canvas in
 * plateLayout takes drawing. Menu buttons share currentColor, currentSize and the practise field.
 * Pen, eraser, size and color change the current canvas, and clear replaces it with a fresh one.
 * Album saves a PNG snapshot. onCreate also alternates between two full-screen ads using a stored
 * counter.
 */
package com.dalralin.hjyefrg.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.config.TTAdManagerHolder;
import com.dalralin.hjyefrg.ad.dialog.SaveDialog;
import com.dalralin.hjyefrg.ad.dialog.TiaosebanDialog;
import com.dalralin.hjyefrg.ad.dialog.XiangsuDialog;
import com.dalralin.hjyefrg.ad.helper.ScreenHelper;
import com.dalralin.hjyefrg.ad.util.Tool;
import com.dalralin.hjyefrg.bean.ImageItem;
import com.dalralin.hjyefrg.plugin.ColorPickerDialog;
import com.dalralin.hjyefrg.plugin.DrawView;
import com.dalralin.hjyefrg.util.FileUtils;
import com.dalralin.hjyefrg.util.MenuButton;
import com.dalralin.hjyefrg.util.WindowUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class PlayActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnTouchListener {

	private MenuButton pen;
	private MenuButton eraser;
	private MenuButton size;
	private MenuButton clear;
	private MenuButton album;
	private MenuButton color;

	/**
	 * The pen colour. The eraser paints white without touching this value, so pressing pen
	 * restores the last chosen colour.
	 */
	private int currentColor = Color.BLACK;
	private ColorPickerDialog dialog;
	private String[] sizeArray;
	/**
	 * Applied only when the size dialog reports a value or clear rebuilds the canvas. draw() never
	 * calls setSize, so the first canvas keeps DrawView's own default.
	 */
	private int currentSize = 5;

	/**
	 * File names inside the item's asset folder. They are indexed by currentPosition and matched
	 * one-to-one with tips.
	 */
	private String[] imgIds;
	private ImageSwitcher mImageSwitcher;
	private GridView mXiangsu;
	private int currentPosition;
	private ImageView[] tips;
	/**
	 * X from the last ACTION_DOWN, compared with the ACTION_UP x to pick the swipe direction.
	 */
	private float downX;
	private LinearLayout linearLayout;
	DrawView practise;
	private LinearLayout plateLayout;
	private LinearLayout mLlayout;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private String TAG = "Chuan";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play);

	    mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

		// Order matters: draw() must set plateLayout and practise before any menu click uses them.
		loadScreen();

		initSwitcher();
		draw();
		menu();

	}

	public void menu() {
		pen = findViewById(R.id.play_menu_pen);
		pen.setImageResource(R.drawable.play_huabi);
		pen.setOnClickListener(v -> {
            Toast.makeText(PlayActivity.this, "您选中了画笔", Toast.LENGTH_SHORT).show();
            if (practise != null) {
                practise.setColor(currentColor);
            }
        });

		eraser = findViewById(R.id.play_menu_eraser);
		eraser.setImageResource(R.drawable.play_xiangpi);
		eraser.setOnClickListener(v -> {
            Toast.makeText(PlayActivity.this, "您选中了橡皮", Toast.LENGTH_SHORT).show();
            if (practise != null) {
                // Erasing is drawing in white. On a canvas whose background is not white, the
                // strokes would show.
                practise.setColor(Color.WHITE);
            }
        });

		size = findViewById(R.id.play_menu_size);
		size.setImageResource(R.drawable.play_xiangsu);
		size.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            // The chosen size is kept in currentSize, so a later clear rebuilds the canvas at it.
            new XiangsuDialog(PlayActivity.this, list, paintSize -> {
                currentSize = paintSize;
                practise.setSize(paintSize);
            }, null).show();
        });

		clear = findViewById(R.id.play_menu_clear);
		clear.setImageResource(R.drawable.play_qingkong);
        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clear discards the whole view rather than wiping it. The new DrawView gets
                // currentSize and currentColor, so after using the eraser the new canvas starts
                // with the pen colour, not white.
                plateLayout.removeAllViews();
                practise = new DrawView(PlayActivity.this);
                LayoutParams params = new LayoutParams(
                        LayoutParams.FILL_PARENT,
                        LayoutParams.FILL_PARENT);
                practise.setLayoutParams(params);
                practise.setSize(currentSize);
                practise.setColor(currentColor);
                plateLayout.addView(practise);
            }
        });

		album = findViewById(R.id.play_menu_album);
		album.setImageResource(R.drawable.play_xiangce);
		album.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves a snapshot of the canvas under a random UUID name, so saves never
				// overwrite each other. showDialogAd toasts the outcome, then shows SaveDialog.
				Bitmap b = createViewBitmap(practise);
				FileUtils file = new FileUtils();
				// saveBitmap reports success as a boolean. Either way the user gets a toast and
				// then SaveDialog.
				if (file.saveBitmap(UUID.randomUUID() + ".png", b)) {
                    showDialogAd(R.string.play_save_success);
				} else {
                    showDialogAd(R.string.play_save_error);
				}
			}
		});

		color = findViewById(R.id.play_menu_color);
		color.setImageResource(R.drawable.play_tiaoseban);
		color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog = new ColorPickerDialog(PlayActivity.this, "调色板",
						new ColorPickerDialog.OnColorChangedListener() {

							@Override
							public void colorChanged(int color) {
								// Storing the colour makes later pen presses and cleared canvases
								// use it. The TiaosebanDialog shown next has a click handler that
								// does nothing.
								currentColor = color;
								practise.setColor(currentColor);
								new TiaosebanDialog(PlayActivity.this, new TiaosebanDialog.OnClickListener() {
                                    @Override
                                    public void onClick() {

                                    }
                                }).show();
							}
						});
				dialog.show();
			}
		});

	}

	public void draw() {
		plateLayout = findViewById(R.id.play_plate_layout);
		practise = new DrawView(this);
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		practise.setLayoutParams(params);
		plateLayout.addView(practise);
	}

	private ImageItem item;
	public void initSwitcher() {
		// The item's getFold() names the asset folder, and list() returns the file names inside
		// it.
		item = (ImageItem) getIntent().getSerializableExtra("item");
		try {
			imgIds = this.getResources().getAssets().list(item.getFold());
		} catch (IOException e) {
			e.printStackTrace();
		}
		mImageSwitcher = findViewById(R.id.imageSwitcher1);
		mImageSwitcher.setFactory(this);
		mImageSwitcher.setOnTouchListener(this);

		// 创建点点
		linearLayout = findViewById(R.id.viewGroup);
		// One dot per image, all unfocused until setImageBackground runs below.
		tips = new ImageView[imgIds.length];
		for (int i = 0; i < imgIds.length; i++) {
			ImageView tip = new ImageView(this);
			tips[i] = tip;
			LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			laParams.rightMargin = 3;
			laParams.leftMargin = 3;
			tip.setBackgroundResource(R.drawable.page_indicator_unfocused);
			linearLayout.addView(tip, laParams);
		}

		// 获取传入的下标
		currentPosition = this.getIntent().getIntExtra("position", 0);
		try {
			mImageSwitcher.setImageDrawable(Drawable.createFromStream(getAssets().open(item.getFold() + "/" + imgIds[currentPosition]), ""));
		} catch (IOException e) {
			e.printStackTrace();
		}
		setImageBackground(currentPosition);
	}

	@Override
	public View makeView() {
		ImageView i = new ImageView(this);
		i.setAdjustViewBounds(true);
		// A fixed height scaled from 300 by WindowUtil. The width wraps the image, and
		// adjustViewBounds keeps its aspect ratio.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, WindowUtil.getHeightScaleValue(PlayActivity.this,300));
		i.setLayoutParams(params);
		return i;
	}

	/**
	 * 根据正在浏览的项显示点点
	 */
	private void setImageBackground(int selectItems) {
		// Focuses only the dot at selectItems. An index outside the array leaves every dot
		// unfocused.
		for (int i = 0; i < tips.length; i++) {
			if (i == selectItems) {
				tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ImageSwitcher实现手势切换
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			float upX = event.getX();
			// Example: down at x=100 and up at x=300 is a rightward swipe, so it moves back one
			// picture if currentPosition > 0.
			if (upX > downX) {
				// 从左向右滑动
				if (currentPosition > 0) {
					mImageSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.left_in));
					mImageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.right_out));
					currentPosition--;
					try {
						// currentPosition is already between 0 and length-1 here, so the modulo
						// picks the same index.
						mImageSwitcher.setImageDrawable(Drawable.createFromStream(getAssets().open(item.getFold() + "/" + imgIds[currentPosition % imgIds.length]), ""));
					} catch (IOException e) {
						e.printStackTrace();
					}
					setImageBackground(currentPosition);
				} else {
					Toast.makeText(getApplication(), "已经是第一张", Toast.LENGTH_SHORT).show();
				}
			}
			if (upX < downX) {
				// 从右向左滑动
				if (currentPosition < imgIds.length - 1) {
					mImageSwitcher.setInAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.right_in));
					mImageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.lift_out));
					currentPosition++;
					try {
						mImageSwitcher.setImageDrawable(Drawable.createFromStream(getAssets().open(item.getFold() + "/" + imgIds[currentPosition]), ""));
					} catch (IOException e) {
						e.printStackTrace();
					}
					setImageBackground(currentPosition);
				} else {
					Toast.makeText(getApplication(), "到了最后一张", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
		return true;
	}
    public Bitmap createViewBitmap(View v) {
        // The bitmap takes the view's current size, so the view must be laid out, because
        // createBitmap rejects a zero width or height. ARGB_8888 uses 4 bytes per pixel, so a
        // 1080×1200 canvas needs about 5.2 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

	private void loadScreen() {
	    // A stored 3 picks showPangolinScreen and stores 1. Any other value picks
	    // showTencentScreen and stores 3. Successive openings therefore alternate: Tencent,
	    // Pangolin, Tencent, and so on.
	    int fb = Tool.getShareValue("ScreenHelper");
		if (fb==3){
		    Tool.setShareValue("ScreenHelper",1);
            ScreenHelper.create(getApplicationContext()).showPangolinScreen(this);
        }else {
            Tool.setShareValue("ScreenHelper",3);
            ScreenHelper.create(getApplicationContext()).showTencentScreen(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only when an express ad was kept in mTTAd.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * The int is a string resource id, so Toast resolves its text. SaveDialog opens after every
     * save attempt, whatever the result.
     */
    private void showDialogAd(int id) {
            Toast.makeText(PlayActivity.this, id, Toast.LENGTH_SHORT).show();
            new SaveDialog(PlayActivity.this).show();

    }
}
