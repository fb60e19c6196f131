package com.peltano.peg.lite.app.animation;

import android.view.animation.Interpolator;

/**
 * Timing curve given by a cubic Bezier from (0, 0) to (1, 1) with control points (x1, y1) and
 * (x2, y2), as in CSS cubic-bezier().
 */
public class CubicBezierInterpolator implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        return bezier(solveT(input), y1, y2);
    }

    /** Finds t with x(t) = x; x(t) rises monotonically when 0 <= x1, x2 <= 1. */
    private float solveT(float x) {
        float t = x;
        for (int i = 0; i < 8; i++) {
            float error = bezier(t, x1, x2) - x;
            if (Math.abs(error) < 1e-5f) {
                return t;
            }
            float slope = slope(t, x1, x2);
            if (Math.abs(slope) < 1e-6f) {
                break;
            }
            t -= error / slope;
        }
        // Newton did not settle: bisect.
        float low = 0f;
        float high = 1f;
        t = x;
        for (int i = 0; i < 30; i++) {
            float value = bezier(t, x1, x2);
            if (Math.abs(value - x) < 1e-5f) {
                break;
            }
            if (value < x) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2f;
        }
        return t;
    }

    /** One coordinate of the curve at t, with end points 0 and 1. */
    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    private static float slope(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * p1 + 6f * u * t * (p2 - p1) + 3f * t * t * (1f - p2);
    }
}
