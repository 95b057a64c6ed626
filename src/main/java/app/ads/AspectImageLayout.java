/*
 * A frame whose width is set to four sevenths of its measured height, and which shows an image
 * under a cover overlay.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.util.ResourceUtils;

public final class AspectImageLayout extends FrameLayout {
    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(View.getDefaultSize(0, i), View.getDefaultSize(0, i2));
        // The width comes from the height: a measured height of 700 gives a width of 400 by
        // integer division. Both sizes are then passed on as EXACTLY (1073741824).
        int measuredHeight = (getMeasuredHeight() * 4) / 7;
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 1073741824));
    }

    /**
     * Each call adds two full-size children: the center-cropped image, then the tp_img_cover
     * drawable on top of it. Calling this again adds another pair rather than replacing the first.
     */
    public void setImageUrl(String str) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerImageLoader.getInstance().loadImage(imageView, str);
        addView(imageView, layoutParams);
        ImageView imageView2 = new ImageView(getContext());
        imageView2.setBackgroundResource(ResourceUtils.getDrawableByName(getContext(), "tp_img_cover"));
        addView(imageView2, layoutParams);
    }

    public AspectImageLayout(Context context) {
        super(context);
    }
}
