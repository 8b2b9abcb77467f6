/*
 * Shows Obj_Place_Category items as rows with a round image and a title, on alternating background
 * colours. Tapping a row starts Act_Place_Category with the item's id under "id_category". The
 * list comes from setData and is read directly by getItemCount and onBindViewHolder, so it must be
 * set before the adapter is attached. Views reach the holder through ButterKnife.bind and the
 * generated ItemViewHolder_ViewBinding.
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

import fenix.team.aln.abzar_sanat.Act_Place_Category;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Place_Category;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class Adapter_Sub_Category extends RecyclerView.Adapter<Adapter_Sub_Category.ItemViewHolder>
{
    private Context continst;
    private List<Obj_Place_Category> listinfo;

    public Adapter_Sub_Category(Context context) {
        this.continst = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_sub_category, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        ViewGroup.LayoutParams params = holder.iv_img.getLayoutParams();
        // The image is an integer fifth of Global.getSizeScreen on both sides, for example 1080 /
        // 5 = 216.
        params.height = Global.getSizeScreen(continst) / 5;
        params.width = Global.getSizeScreen(continst) / 5;
        holder.iv_img.setLayoutParams(params);

        // Even positions get white and odd ones gray_f4f4f4, giving stripes. Each branch sets the
        // colour explicitly so a recycled row never keeps the other colour.
        if (position % 2 == 0)
        {
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.white));
        } else
        {
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.gray_f4f4f4));
        }

        holder.tv_name.setText(listinfo.get(position).getTitle());
        Glide.with(continst)
                .load("http://www.storefront.example/public/" + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .transform(new CropCircleTransformation())
                .dontAnimate()
                .into(holder.iv_img);


        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The id is read when the click happens, using the position captured when this
                // listener was set on the latest bind.
                Intent intent= new Intent(continst,Act_Place_Category.class);

                intent.putExtra("id_category",listinfo.get(position).getId());

                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Stores the caller's list reference without copying or notifying the RecyclerView.
     */
    public void setData(List<Obj_Place_Category> listinfos) {
        this.listinfo = listinfos;
    }

    public List<Obj_Place_Category> getData() {
        return listinfo;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rlClick)
        RelativeLayout rlClick;
        @BindView(R.id.rlItem)
        RelativeLayout rlItem;


        public ItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
