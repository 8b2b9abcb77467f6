/*
 * Full-screen image gallery: reads a list of image URLs and a start index from the launching
 * intent and shows one image per page in a ViewPager. Each page is a new ImageView filled by
 * Glide. A "current / total" counter follows the visible page. setCount runs once for the start
 * page and afterwards from the page-change listener. The back button only finishes the activity.
 */
package fenix.team.aln.abzar_sanat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_ShowPic_adpter extends AppCompatActivity {

    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    /**
     * This activity, kept as the Context for the pager's ImageViews and Glide requests.
     */
    public Context contInst;
    /**
     * Must come in the intent as "img_url"; its size drives the page count and the counter.
     */
    public ArrayList<String> img_url;
    public int img_position;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so this screen's text uses the app's font setup.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        ButterKnife.bind(this);
        contInst = this;
        img_url = getIntent().getStringArrayListExtra("img_url");
        img_position = getIntent().getIntExtra("img_position", 0);
        // An index past the end is pulled back to the last image, so 7 with five URLs becomes 4.
        if (img_position >= img_url.size())
            img_position = img_url.size() - 1;

        view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return img_url.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // ViewPager keeps only pages near the current one and destroys the rest, so views
                // are rebuilt on return; DiskCacheStrategy.ALL lets Glide reload them from disk.
                ImageView imageView = new ImageView(contInst);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(contInst)
                        .load(img_url.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placholder)
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView added in instantiateItem, so removing it undoes
                // exactly that add.
                container.removeView((View) object);
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCount(position);
            }
        });
        // Jumps straight to the page without animation; moving away from page 0 also fires
        // onPageSelected.
        view_pager.setCurrentItem(img_position, false);
        // Needed when the start index is 0: the pager is already there, so no page-change event
        // updates the counter.
        setCount(img_position);
    }

    public void setCount(int position) {
        // Page position 0 of five images shows "1 / 5".
        tv_count.setText((position + 1) + " / " + img_url.size());
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }
}
