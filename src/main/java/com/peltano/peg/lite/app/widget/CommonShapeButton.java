package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button with rounded corners. A plain colour background (from the layout or
 * setBackgroundColor) is drawn as a rounded rectangle of that colour; any other background is
 * kept as it is. Labels are not capitalised.
 */
public class CommonShapeButton extends AppCompatButton {
    private static final float CORNER_RADIUS_DP = 4f;

    public CommonShapeButton(Context context) {
        super(context);
        setAllCaps(false);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
    }

    public CommonShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
    }

    /** Also reached from the view's constructor for the layout's background. */
    @Override
    public void setBackground(Drawable background) {
        if (background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
            shape.setCornerRadius(CORNER_RADIUS_DP * getResources().getDisplayMetrics().density);
            background = shape;
        }
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        setBackground(new ColorDrawable(color));
    }
}
