// Stand-in for the MsPopups library (com.maple.popups.lib), which no registry here serves: a PopupWindow
// wrapper that shows the content view in a rounded box, with an optional arrow, above (TOP) or to the right
// of (RIGHT) the anchor.
package com.maple.popups.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

public class MsPopup {

    private final Context context;
    private final int width;
    private final int height;
    private View contentView;
    private boolean arrow;
    private boolean shadow;
    private int arrowWidth;
    private int arrowHeight;
    private int radius;
    private int marginAnchor;
    private int bgColor = Color.WHITE;
    private MsNormalPopup.Direction direction = MsNormalPopup.Direction.TOP;
    private MsNormalPopup.AnimStyle animStyle;
    private int customAnimRes;
    private PopupWindow.OnDismissListener dismissListener;
    private PopupWindow popupWindow;

    /** width and height are layout sizes of the popup, e.g. ViewGroup.LayoutParams.WRAP_CONTENT. */
    public MsPopup(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        float density = context.getResources().getDisplayMetrics().density;
        this.arrowWidth = Math.round(16 * density);
        this.arrowHeight = Math.round(8 * density);
    }

    public MsPopup setContextView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public MsPopup arrow(boolean arrow) {
        this.arrow = arrow;
        return this;
    }

    public MsPopup shadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    /** Arrow size in pixels. */
    public MsPopup arrowSize(int width, int height) {
        this.arrowWidth = width;
        this.arrowHeight = height;
        return this;
    }

    /** Corner radius of the box in pixels. */
    public MsPopup radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** Gap in pixels between the anchor and the popup; negative values overlap the anchor. */
    public MsPopup marginAnchor(int marginAnchor) {
        this.marginAnchor = marginAnchor;
        return this;
    }

    public MsPopup preferredDirection(MsNormalPopup.Direction direction) {
        this.direction = direction;
        return this;
    }

    /** Box colour, given as a colour resource id (R.color.x) or, failing that, as a colour value. */
    public MsPopup setContextBgColor(int color) {
        int resolved;
        try {
            resolved = ContextCompat.getColor(context, color);
        } catch (Resources.NotFoundException e) {
            resolved = color;
        }
        this.bgColor = resolved;
        return this;
    }

    public MsPopup animStyle(MsNormalPopup.AnimStyle animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** A view animation resource (R.anim.x) played on the popup when it shows. */
    public MsPopup customAnimStyle(int animRes) {
        this.customAnimRes = animRes;
        return this;
    }

    public MsPopup setDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public void show(View anchor) {
        dismiss();
        if (contentView == null) {
            return;
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        float density = context.getResources().getDisplayMetrics().density;
        boolean top = direction == MsNormalPopup.Direction.TOP;

        FrameLayout box = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(radius);
        box.setBackground(background);
        box.addView(contentView);
        if (shadow) {
            box.setElevation(4 * density);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(top ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        if (shadow) {
            int pad = Math.round(6 * density);
            root.setPadding(pad, pad, pad, pad);
        }
        if (arrow) {
            ArrowView arrowView = new ArrowView(context, bgColor, top);
            if (top) {
                root.addView(box);
                root.addView(arrowView, new LinearLayout.LayoutParams(arrowWidth, arrowHeight));
            } else {
                // Pointing left at the anchor: the arrow's length runs horizontally.
                root.addView(arrowView, new LinearLayout.LayoutParams(arrowHeight, arrowWidth));
                root.addView(box);
            }
        } else {
            root.addView(box);
        }

        popupWindow = new PopupWindow(root, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(dismissListener);

        root.measure(measureSpec(width), measureSpec(height));
        int popupWidth = root.getMeasuredWidth();
        int popupHeight = root.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x;
        int y;
        if (top) {
            x = location[0] + (anchor.getWidth() - popupWidth) / 2;
            y = location[1] - popupHeight - marginAnchor;
        } else {
            x = location[0] + anchor.getWidth() + marginAnchor;
            y = location[1] + (anchor.getHeight() - popupHeight) / 2;
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));

        Animation animation = null;
        if (customAnimRes != 0) {
            animation = AnimationUtils.loadAnimation(context, customAnimRes);
        } else if (animStyle == MsNormalPopup.AnimStyle.ANIM_GROW_FROM_CENTER) {
            animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
        }
        if (animation != null) {
            root.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static int measureSpec(int size) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** A filled triangle pointing down (popup above the anchor) or left (popup right of the anchor). */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean pointDown;

        ArrowView(Context context, int color, boolean pointDown) {
            super(context);
            this.pointDown = pointDown;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            path.reset();
            if (pointDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2f, h);
            } else {
                path.moveTo(w, 0);
                path.lineTo(w, h);
                path.lineTo(0, h / 2f);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
