/*
 * Lets the user pick a paint size from a grid of pixel values and reports the choice as an int
 * through PaintSizeListener. onCreate inflates the layout, fills the caller's list with nine size
 * labels in initView, binds it to a XiangsuAdapter, places an optional caller-supplied view in the
 * frame, and then passes the frame to InformationFlowHelper.showInfoAd. onStop calls the helper's
 * destroy, and choosing a size dismisses the dialog.
 */
package com.dalralin.hjyefrg.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.dalralin.hjyefrg.R;
import com.dalralin.hjyefrg.ad.helper.InformationFlowHelper;
import com.dalralin.hjyefrg.ad.util.Tool;
import com.dalralin.hjyefrg.adapter.XiangsuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 画笔大小选择dialog
 */
public class XiangsuDialog extends Dialog {


    private final Context context;
    private final View view;
    private List<String> list = new ArrayList<>();
    private GridView mGridView;


    private PaintSizeListener listener;

    /**
     * The context must be an Activity because of the cast, and the list must be non-null and
     * mutable since initView appends to this same object rather than to a copy.
     */
    public XiangsuDialog(@NonNull Context context, List<String> list, PaintSizeListener listener,View view) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.list = list;
        this.listener = listener;
        this.view = view;

    }
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilog_xiangsu);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
       // Follows initView, which assigns mADLayout; the width is the px2dip screen width minus 60,
       // e.g. 360 becomes 300.
       InformationFlowHelper.create(getContext())
        .showInfoAd(mADLayout, Tool.px2dip(getContext(), Tool.getScreenWidth(getContext())) - 60, 0, activity);

    }

    private FrameLayout mADLayout;


    public void initView( ) {

        mADLayout =  findViewById(R.id.xiangsu_frame);

        // Entries are appended after anything the caller already put in the list, so a reused
        // non-empty list shows duplicates.
        list.add("2像素");
        list.add("5像素");
        list.add("8像素");
        list.add("12像素");
        list.add("15像素");
        list.add("18像素");
        list.add("21像素");
        list.add("24像素");
        list.add("27像素");

        mGridView = findViewById(R.id.xiangsu_gridView);
        final XiangsuAdapter adapter = new XiangsuAdapter(context, list);
        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener((adapterView, view1, position, l) -> {
            // Strips the unit suffix and parses the rest, so "12像素" yields 12; a caller entry
            // without a numeric remainder would throw NumberFormatException here.
            String size = list.get(position).replace("像素", "");
            if (XiangsuDialog.this.listener != null) {
                listener.onPaintSizeSelected(Integer.parseInt(size));

            }
            dismiss();
        });

        if (view != null) {
            // Existing children are cleared so the supplied view is the frame's only child; with a
            // null view the frame is left as the layout made it.
            mADLayout.removeAllViews();
            mADLayout.addView(view);
            mADLayout.setVisibility(View.VISIBLE);
        }

    }

    private String TAG = "xiangsuDialog";


    @Override
    protected void onStop() {
        super.onStop();
        InformationFlowHelper.create(context).destroy();
    }

    public interface PaintSizeListener {
        void onPaintSizeSelected(int paintSize);
    }


}
