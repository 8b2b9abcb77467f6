/*
 * A text view that renders an HTML string with images and makes each image tappable, and that can
 * animate between its max-lines height and its full text height. setRichText parses the HTML
 * through a GlideImageGeter and an AlnTagHandler, collects every image source in order, and puts a
 * click span over each image that reports the whole list and that image's index to the image-click
 * listener. expand and collapse share the expanded, animating and collapsedHeight fields. expand
 * must run first, because it measures and stores the collapsed height that collapse later animates
 * back to. Each one drives the layout height through a ValueAnimator and then restores
 * WRAP_CONTENT.
 */
package fenix.team.aln.abzar_sanat.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import fenix.team.aln.abzar_sanat.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RichText extends AppCompatTextView implements Drawable.Callback, View.OnAttachStateChangeListener {
    /**
     * Matches TextView's max-mode value for a limit counted in lines; getMaxLines compares the
     * reflected mode against it before Jelly Bean.
     */
    public static final int MAXMODE_LINES = 1;


    /**
     * Captured once in the constructor, so later setMaxLines calls do not change it; -1 turns
     * expand and collapse into no-ops, and collapse restores this value when it ends.
     */
    public final int maxLines;
    public long animationDuration;
    public TimeInterpolator expandInterpolator;
    public TimeInterpolator collapseInterpolator;
    /**
     * Set when an expand or collapse starts and cleared in its end listener; both methods refuse
     * to start while it is true, so overlapping taps are ignored.
     */
    public boolean animating;
    public boolean expanded;

    /**
     * Measured by expand while the original max lines still apply; collapse animates back to it,
     * so it stays 0 until expand has run once.
     */
    public int collapsedHeight;


    /**
     * Getter from the latest setRichText call; onViewDetachedFromWindow recycles only this one.
     */
    public GlideImageGeter glideImageGeter;


    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The duration comes from the ExpandableTextView styleable attribute and is 750 ms when
        // the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_etv_animation_duration, 750);
        typedArray.recycle();

        // Read after super has applied the XML attributes, so a maxLines set in layout is already
        // in force here.
        maxLines = getMaxLines();

        // Set up interpolators
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }

    public void setRichText(String body) {

        // A new getter is made on each call, replacing the field, and this view is passed to it.
        glideImageGeter= new GlideImageGeter(getContext(),this);
        Spanned spanned = Html
                .fromHtml(body, glideImageGeter, new AlnTagHandler());

        // The parsed result is reused when it is already a builder; otherwise it is copied so
        // spans can be removed and added.
        SpannableStringBuilder ssb;
        if (spanned instanceof SpannableStringBuilder) {
            ssb = (SpannableStringBuilder) spanned;
        } else ssb = new SpannableStringBuilder(spanned);

        ImageSpan[] spans = ssb.getSpans(0, ssb.length(), ImageSpan.class);
        // Filled as the loop runs; every click closure shares this list, and since all clicks
        // happen after the loop, each one sees all sources.
        final List<String> imageSources = new ArrayList<>();
        for (int i = 0, size = spans.length; i < size; i++) {
            final ImageSpan span = spans[i];
            final String source = span.getSource();
            final int start = ssb.getSpanStart(span);
            final int end = ssb.getSpanEnd(span);
            imageSources.add(source);
            // Effectively final copy of the counter for the anonymous class; with three images,
            // tapping the second reports index 1.
            final int index = i;
            // Any clickable span already over the image range, such as a link around it, is
            // removed so a tap fires only the image listener.
            ClickableSpan[] clickableSpans = ssb.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null && clickableSpans.length != 0) {
                for (ClickableSpan cs : clickableSpans) {
                    ssb.removeSpan(cs);
                }
            }
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Does nothing when no listener is set; the field is read at click time, so
                    // the listener may be registered after the text is set.
                    if (onRichTextImageClickListener!=null)
                        onRichTextImageClickListener.imageClicked(imageSources,index);
                }
            };
            ssb.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spanned);
        // LinkMovementMethod routes touches to ClickableSpans; without it, taps on images and
        // links have no effect.
        setMovementMethod(LinkMovementMethod.getInstance());
    }



    public interface OnExpandListener {

        void onExpand(RichText richText);

        void onCollapse(RichText richText);

    }

    public OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {

        this.onExpandListener = onExpandListener;

    }


    public interface OnRichTextImageClickListener {

        void imageClicked(List<String> imageUrls, int position);

    }

    public OnRichTextImageClickListener onRichTextImageClickListener;

    public void setOnRichTextImageClickListener(OnRichTextImageClickListener onRichTextImageClickListener){
        this.onRichTextImageClickListener=onRichTextImageClickListener;
    }
    public OnExpandListener getOnExpandListener() {

        return onExpandListener;
    }


    /**
     * Toggle the expanded state of this {@link RichText}.
     *
     * @return true if toggled, false if toggle ignored
     */
    public boolean toggle() {

        return expanded ? collapse() : expand();

    }

    /**
     * Expand this {@link RichText}.
     *
     * @return true if expanded, false if ignored
     */
    public boolean expand() {

        // A negative maxLines means no line limit was found, so there is no collapsed form and the
        // call returns false.
        if (!expanded && !animating && maxLines >= 0) {

            animating = true;

            // The listener hears about the change when the animation starts, not when it finishes.
            if (null != onExpandListener) {

                onExpandListener.onExpand(this);

            }

            // View needs to be layed out before expanding
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            // The view is measured at its current width with unbounded height, first under the
            // original limit and then with the limit lifted; e.g. 3 lines of 40 px give 120 and 10
            // lines give 400, so the animation runs from 120 to 400.
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(widthSpec, heightSpec);

            collapsedHeight = getMeasuredHeight();

            // Use height from TextView with 'unlimited' maxLines
            setMaxLines(Integer.MAX_VALUE);

            widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(widthSpec, heightSpec);

            int heightTo = getMeasuredHeight();

            ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, heightTo);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {


                    // Each frame writes the animated value as a fixed layout height and reapplies
                    // the params, so the view lays out at that height.
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = (int) animation.getAnimatedValue();
                    setLayoutParams(layoutParams);

                }

            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {

                    // WRAP_CONTENT is restored so the view sizes to its now-unlimited text again.
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(layoutParams);

                    expanded = true;
                    animating = false;

                }

            });
            valueAnimator.setInterpolator(expandInterpolator);
            valueAnimator.setDuration(animationDuration).start();

            return true;

        }

        return false;

    }

    /**
     * Collapse this {@link RichText}.
     *
     * @return true if collapsed, false if ignored
     */
    public boolean collapse() {

        if (expanded && !animating && maxLines >= 0) {

            animating = true;

            if (null != onExpandListener) {

                onExpandListener.onCollapse(this);

            }

            // After an expand, the last measured height is the full-text height, so this is the
            // animation's start.
            int heightFrom = getMeasuredHeight();

            ValueAnimator valueAnimator = ValueAnimator.ofInt(heightFrom, collapsedHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = (int) animation.getAnimatedValue();
                    setLayoutParams(layoutParams);

                }

            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Restore 'max lines' parameter
                    setMaxLines(maxLines);

                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(layoutParams);

                    // The state flags flip only when the animation ends, so toggle keeps choosing
                    // collapse until then.
                    expanded = false;
                    animating = false;

                }

            });
            valueAnimator.setInterpolator(collapseInterpolator);
            valueAnimator.setDuration(animationDuration).start();

            return true;

        }

        return false;

    }

    /**
     * Returns whether this {@link RichText} is expanded.
     *
     * @return currently expanded
     */
    public boolean isExpanded() {

        return expanded;

    }

    /**
     * Changes the expand/collapse animation duration.
     *
     * @param animationDuration Duration in milliseconds.
     */
    public void setAnimationDuration(long animationDuration) {

        this.animationDuration = animationDuration;

    }

    /**
     * Changes the expand and collapse animation interpolators.
     *
     * @param interpolator the interpolator to apply to both expand and collapse animations.
     */
    public void setInterpolator(TimeInterpolator interpolator) {

        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;

    }

    /**
     * Changes the expand animation interpolator.
     *
     * @param expandInterpolator the interpolator to apply to the expand animation.
     */
    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {

        this.expandInterpolator = expandInterpolator;

    }

    /**
     * Changes the collapse animation interpolator.
     *
     * @param collapseInterpolator the interpolator to apply to the collapse animation.
     */
    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {

        this.collapseInterpolator = collapseInterpolator;

    }

    /**
     * @return the expand animation interpolator
     */
    public TimeInterpolator getExpandInterpolator() {

        return expandInterpolator;

    }

    /**
     * @return the collapse animation interpolator
     */
    public TimeInterpolator getCollapseInterpolator() {

        return collapseInterpolator;

    }

    /**
     * Returns the 'max lines' parameter of this {@link RichText}.
     *
     * @return The 'max lines' parameter of this {@link RichText}
     */
    @Override
    public int getMaxLines() {

        // From Jelly Bean on, TextView reports max lines directly; older versions read its
        // internal mode and maximum fields by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            return super.getMaxLines();

        }

        try {

            Field mMaxMode = TextView.class.getField("mMaxMode");
            mMaxMode.setAccessible(true);
            Field mMaximum = TextView.class.getField("mMaximum");
            mMaximum.setAccessible(true);

            int mMaxModeValue = (int) mMaxMode.get(this);
            int mMaximumValue = (int) mMaximum.get(this);

            // The result is -1 when the limit is not set in lines or when reflection throws, which
            // disables expand and collapse.
            return mMaxModeValue == MAXMODE_LINES ? mMaximumValue : -1;

        } catch (Exception e) {

            return -1;

        }

    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The getter is created in setRichText, so that call must have run before the view is
        // detached.
        glideImageGeter.recycle();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Called by drawables that have this view as their callback; redrawing lets a changed
        // image appear in the text.
        invalidate();
    }

    /**
     * Scheduling is left empty, so drawables that post frames through their callback do not
     * advance here.
     */
    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {

    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {

    }
}
