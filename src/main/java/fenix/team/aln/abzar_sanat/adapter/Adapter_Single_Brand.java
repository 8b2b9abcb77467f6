/*
 * Shows Obj_ListCategory items as picture tiles with names and opens Act_Single_Category for the
 * tapped one. The caller passes a size value to the constructor and the list through setData.
 * setData must come before the adapter is attached, since getItemCount reads the list's size. Each
 * bind sizes the picture from that value, loads the image with Glide and sets the click target.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;

import fenix.team.aln.abzar_sanat.Act_Single_Category;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.ser.Obj_ListCategory;

import java.util.List;

public class Adapter_Single_Brand extends RecyclerView.Adapter<Adapter_Single_Brand.ItemViewHolder> {

    public Context continst;
    public int sizeScreen;
    public List<Obj_ListCategory> listinfo;

    public Adapter_Single_Brand(Context context, int sizescreen) {
        this.continst = context;
        this.sizeScreen = sizescreen;
    }

    public void setData(List<Obj_ListCategory> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_ListCategory> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_single_brand, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        ViewGroup.LayoutParams params = holder.ivPic.getLayoutParams();
        // The picture box scales with sizeScreen using integer division. With 1080, the height is
        // 1080 / 5 = 216 and the width is 1080 / 4 + 20 = 290.
        params.height = sizeScreen / 5;
        params.width = sizeScreen / 4 + 20;
        holder.ivPic.setLayoutParams(params);

        holder.tv_category.setText(listinfo.get(position).getName());

        // Glide builds the image address by appending getImg to a fixed server path. It shows
        // ic_placholder until the image loads, and dontAnimate turns off the transition when the
        // image arrives.
        Glide.with(continst).load("http://www.catalog-host.example/public/" + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivPic);


        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Single_Category.class);
                // The position captured at bind time picks the item, so the id sent is that of
                // whatever list entry sits at this index when tapped.
                intent.putExtra("id_category", listinfo.get(position).getId());
                intent.putExtra("type", "category");
                continst.startActivity(intent);
            }
        });


    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        public SelectableRoundedImageView ivPic;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
