/*
 * Shows a list of brands, each as a card with a name and an image loaded from the network, and
 * opens Act_Single_Brand for the tapped brand. The caller supplies the list through setData and
 * passes a screen size in the constructor. onCreateViewHolder inflates item_brand, and the holder
 * binds its views through ButterKnife. onBindViewHolder then fills the views for a position, sizes
 * the image from screenSize and attaches the click handler.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.abzar_sanat.Act_Single_Brand;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.ser.Obj_Brand;

import java.util.List;

public class Adapter_Brand extends RecyclerView.Adapter<Adapter_Brand.ItemViewHolder> {

    public Context continst;
    public List<Obj_Brand> listinfo;
    /**
     * Pixel size passed in by the caller; its only use is to size each brand image.
     */
    public int screenSize;

    public Adapter_Brand(Context context, int screenSize) {
        this.continst = context;
        this.screenSize = screenSize;
    }

    public List<Obj_Brand> getData() {
        return listinfo;
    }

    /**
     * Only stores the reference and notifies nothing, so the caller must refresh the list itself.
     * It must be called before the list is laid out, because getItemCount reads listinfo directly.
     */
    public void setData(List<Obj_Brand> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(continst).inflate(R.layout.item_brand, parent, false);
        return new ItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.tv_brand.setText(listinfo.get(position).getName());

        // The image size is a fixed fraction of screenSize: for example, 1080 gives a width of
        // 1080 / 4 = 270 and a height of 1080 / 6 = 180.
        ViewGroup.LayoutParams params = holder.iv_brand.getLayoutParams();
        params.height = screenSize / 6;
        params.width = screenSize / 4;
        holder.iv_brand.setLayoutParams(params);
        // Glide caches both the original and the resized image on disk and shows the placeholder
        // until the load finishes. dontAnimate skips the fade when a reused holder gets a new
        // image.
        Glide.with(continst)
                .load("http://www.shop.example/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_brand);

        holder.cv_Brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Single_Brand.class);
                // The activity that opens receives the brand's id and name under these two keys.
                intent.putExtra("id_brand", listinfo.get(position).getId());
                intent.putExtra("name_brand", listinfo.get(position).getName());
                continst.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_brand)
        public ImageView iv_brand;

        @BindView(R.id.tv_brand)
        public TextView tv_brand;

        @BindView(R.id.cv_Brand)
        public CardView cv_Brand;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
