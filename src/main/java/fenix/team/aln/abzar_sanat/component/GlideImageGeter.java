/*
 * Html.ImageGetter that returns an empty drawable right away and fills it when Glide finishes
 * loading. Then it sets the TextView's text again so the new size takes effect. Every Glide target
 * is kept until recycle cancels them all.
 */
package fenix.team.aln.abzar_sanat.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

// Loads every <img> of an Html text with Glide and refreshes the TextView when it arrives
public class GlideImageGeter implements Html.ImageGetter {

    private TextView textView;
    private RequestManager requestManager;
    /**
     * Grows with each image requested and empties only in recycle.
     */
    private List<CustomTarget<Drawable>> targets = new ArrayList<>();

    public GlideImageGeter(Context context, TextView textView) {
        this.textView = textView;
        this.requestManager = Glide.with(context);
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned with no level and zero bounds, so the image takes no space until it arrives.
        final LevelListDrawable drawable = new LevelListDrawable();
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // Scales down to the text width: 1200x800 in 600 px of room becomes 600x400;
                // before layout max is 0 and the natural size is kept.
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                resource.setBounds(0, 0, width, height);
                // Level 1 selects the loaded image; the outer bounds must match, or the text keeps
                // the old zero-size box.
                drawable.addLevel(1, 1, resource);
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same Spanned again makes the TextView measure it anew without
                // calling fromHtml or this getter again.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        targets.add(target);
        requestManager.load(source).into(target);
        return drawable;
    }

    public void recycle() {
        for (CustomTarget<Drawable> target : targets) {
            // Clearing a target cancels its pending load and frees the image it holds.
            requestManager.clear(target);
        }
        targets.clear();
    }
}
