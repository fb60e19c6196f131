/*
 * A GridView that shares vertical drags with an enclosing NestedScrollView. On press it asks the
 * parent not to intercept touches. It lets the parent intercept again when the grid is at its top
 * and the finger moves down, when it is at its bottom and the finger moves up, or when the gesture
 * ends. setParent must be called before any touch arrives, because each handled action
 * dereferences mParent.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 重写GridView,添加与NestedScrollView适配的功能
 */
public class MyGridView extends GridView {

    private NestedScrollView mParent;
    /**
     * Y of the ACTION_DOWN. Moves are compared against this value, not against the previous move.
     */
    private float mDownY;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                //按下时，设置父布局不可滑动，禁止掉父布局的触摸事件。
                setParentScrollAble(false);
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //抬起或者取消时，允许父布局滑动，释放禁止的触摸事件
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //手指向下滑动
                if (isGridViewReachTop() && (event.getY() - mDownY) > 0){
                    setParentScrollAble(true);
                }else if (isGridViewReachBottom() && (event.getY() - mDownY) < 0){
                    //手指向上滑动
                    setParentScrollAble(true);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setParent(NestedScrollView nestedScrollView){
        mParent = nestedScrollView;
    }

    /**
     * 设置是否拦截触摸事件
     */
    private void setParentScrollAble(boolean b) {
        // Letting the parent scroll means clearing the disallow flag, hence the inversion.
        mParent.requestDisallowInterceptTouchEvent(!b);
    }


    /**
     * 判断gridview是否顶部
     */
    public boolean isGridViewReachTop() {
        boolean result=false;
        if(getFirstVisiblePosition()==0) {
            final View topChildView =getChildAt(0);
            result =topChildView != null && topChildView.getTop()==0;
        }
        return result;
    }

    /**
     * 判断gridview是否底部
     */
    public boolean isGridViewReachBottom() {
        boolean result=false;
        if(getLastVisiblePosition()==(getCount() - 1)) {
            // Children exist only for visible rows, so the last position is mapped to a child
            // index: first=4 and last=11 gives child 7. A missing child yields false.
            final View bottomChildView = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            result = bottomChildView != null && getHeight() >= bottomChildView.getBottom();
        }
        return result;
    }
}
