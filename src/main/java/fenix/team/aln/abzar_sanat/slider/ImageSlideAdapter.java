/*
 * ViewPager adapter that inflates one item_slider page per Ser_Slider entry and loads that entry's
 * image with Glide. Each image address is URL_IMG plus the entry's img path, cached on disk, with
 * a placeholder shown while loading. Each page view is both added to the container and returned as
 * its key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package fenix.team.aln.abzar_sanat.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.ser.Ser_Slider;

import java.util.List;

public class ImageSlideAdapter extends PagerAdapter {

    public static final String URL_IMG = "http://www.shop.example/public/";

    public Context context;
    public List<Ser_Slider> list;

    public ImageSlideAdapter(Context context, List<Ser_Slider> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView ivSlider = (ImageView) view.findViewById(R.id.ivSlider);
        // img is appended directly to URL_IMG, so it must be a path relative to that base. With
        // DiskCacheStrategy.ALL, Glide keeps both the source and the resized image on disk, and
        // dontAnimate skips its fade-in.
        Glide.with(context)
                .load(URL_IMG + list.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(ivSlider);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
