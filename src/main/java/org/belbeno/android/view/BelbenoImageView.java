/*
 * An ImageView that tints whatever drawable it shows with one color and can load images from a URL
 * through Glide. The tint comes from the imageTint XML attribute or from setTint. It is applied in
 * the setImageDrawable override, so drawables set later, including those Glide delivers, get the
 * color filter.
 */
package org.belbeno.android.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.belbeno.android.R;

public class BelbenoImageView extends ImageView {

    private final String TAG = "HTNImageView";
    /**
     * mBaseTint is the value getTint reports, and mTint is the value setImageDrawable applies. A
     * value of 0 means no tint.
     */
    private int mBaseTint = 0;
    private int mTint = 0;

    public BelbenoImageView(Context context) {
        super(context);
        init(context, null);
    }

    public BelbenoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BelbenoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BelbenoImageView);
            // The default 0 doubles as "no tint", so a tint of exactly 0 is never applied.
            mBaseTint = ta.getColor(R.styleable.BelbenoImageView_imageTint, 0);
            setTintInternal(mBaseTint);
            ta.recycle();
        }
    }

    public void setImageUrl(String imageUrl) {
        // A null or empty URL leaves the current image as it is.
        if (!TextUtils.isEmpty(imageUrl))
            Glide.with(this.getContext()).load(imageUrl).fitCenter().into(this);

    }

    private void setTintInternal(int tint) {
        mTint = tint;
        if (mTint != 0)
            setImageDrawable(getDrawable());
    }

    public void setTint(int tint) {
        mBaseTint = tint;
        setTintInternal(mBaseTint);
    }

    public int getTint() {
        return mBaseTint;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setImageDrawable(final Drawable drawable) {
        if (mTint != 0 && drawable != null) {
            // mutate keeps the filter from reaching other views that share this drawable's state.
            // SRC_ATOP colors only the opaque pixels and keeps the transparency.
            drawable.mutate().setColorFilter(mTint, PorterDuff.Mode.SRC_ATOP);
        }
        super.setImageDrawable(drawable);
    }
}
