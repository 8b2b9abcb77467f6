/*
 * Shows categories as tiles with a title and an image loaded from the network, and opens
 * Act_Sub_Category for the tapped one. The tile size comes from Global.getSizeScreen, read once in
 * the constructor, and the list comes from setData. Each bind resizes the picture, sets the title,
 * starts the image load and attaches the click listener.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fenix.team.aln.abzar_sanat.Act_Sub_Category;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Category;

import java.util.List;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ItemViewHolder> {

    public Context continst;
    public List<Obj_Category> listinfo;
    public int screenSize;

    public Adapter_Category(Context context) {
        this.continst = context;
        // Computed once here and reused for every bind, so it is not looked up again per row.
        screenSize= Global.getSizeScreen(continst);

    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Only stores the reference. getItemCount and every bind read it, so it must be set before the
     * adapter is laid out, and after a change the caller must notify the adapter.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(continst).inflate(R.layout.item_category, parent, false);
        return new ItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Makes the picture square, one third of screenSize minus 40 px on each side: for example,
        // 1080 gives 360 - 40 = 320.
        ViewGroup.LayoutParams params0 = holder.ivPic.getLayoutParams();
        params0.height= (screenSize/3)-40;
        params0.width = (screenSize/3)-40;
        holder.ivPic.setLayoutParams(params0);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // No disk cache strategy is set here, so Glide's default caching applies, unlike the brand
        // list; the placeholder shows until the image arrives.
        Glide.with(continst)
                .load("http://www.shop.example/public/"+listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivPic);
        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(continst,Act_Sub_Category.class);
                // Only the category id is passed on, under this key; the title is not sent.
                intent.putExtra("id_category",listinfo.get(position).getId());
                continst.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
