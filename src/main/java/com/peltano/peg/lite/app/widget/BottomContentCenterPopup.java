/*
 * Extends n as a list dialog of strings with an optional title from bottom_center_list.
 * setStringData must run before initPopupContent, because Arrays.asList(data) throws a
 * NullPointerException on a null array. A row tap passes the position and its string to
 * selectListener.a, then dismisses 100 ms later if popupInfo.d is true.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.peltano.peg.lite.R;
import com.lxj.easyadapter.b;
import com.lxj.easyadapter.i;
import com.lxj.xpopup.b.n;
import com.lxj.xpopup.d.f;

import java.util.Arrays;

public class BottomContentCenterPopup extends n {
    RecyclerView recyclerView;
    String[] data;
    f selectListener;

    TextView tv_title;
    String title;

    public BottomContentCenterPopup(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        tv_title = findViewById(R.id.tv_title);
        // A null or empty title hides the title view entirely (GONE), so it takes no space.
        if(TextUtils.isEmpty(title)){
            tv_title.setVisibility(GONE);
        }else {
            tv_title.setText(title);
        }
        final b<String> adapter = new b<String>(Arrays.asList(data), R.layout.bottom_adapter_text) {
            @Override
            protected void bind(@NonNull i holder, @NonNull String item, int position) {
                holder.a(R.id.tv_text, item);
            }
        };
        adapter.setOnItemClickListener(new com.lxj.easyadapter.f.c() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                if(selectListener!=null){
                    // The item is read from the adapter's list by position, so for data {"A","B"}
                    // a tap on the second row passes 1 and "B".
                    selectListener.a(position, adapter.getData().get(position));
                }
                // The dismissal waits 100 ms after the selection callback and happens only when
                // popupInfo.d is true.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(popupInfo.d)dismiss();
                    }
                }, 100);
            }
        });
        // Declares that adapter changes never alter the RecyclerView's own size, letting it skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_center_list;
    }

    /**
     * Returns this so the call can be chained with setOnSelectListener before the popup is shown.
     */
    public BottomContentCenterPopup setStringData(String title,String[] data){
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomContentCenterPopup setOnSelectListener(f selectListener){
        this.selectListener = selectListener;
        return this;
    }
}
