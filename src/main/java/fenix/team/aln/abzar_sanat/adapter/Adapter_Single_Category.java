/*
 * Shows a list of Obj_Product items as rows with a square image, title and description, plus a
 * price with a currency label when the type is "suggested". Tapping a row opens Dialog_Description
 * for that product's id. setData must run before the RecyclerView asks for items, because
 * getItemCount and onBindViewHolder read listinfo and type without null checks. Holders get their
 * view fields from ButterKnife.bind, which uses the generated ItemViewHolder_ViewBinding.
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

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Description;
import fenix.team.aln.abzar_sanat.ser.Obj_Product;

import java.util.List;

public class Adapter_Single_Category extends RecyclerView.Adapter<Adapter_Single_Category.ItemViewHolder>
{
    private Context continst;
    private List<Obj_Product> listinfo;
    private String type;

    public Adapter_Single_Category(Context context) {
        this.continst = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_brand_product, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // Both sides are an integer quarter of Global.getSizeScreen, so a value of 1080 gives a
        // 270 by 270 image and 1081 also gives 270.
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(params);

        holder.tv_title.setText(listinfo.get(position).getTitle());

        // A null type throws here. Any value other than "suggested" hides the price with GONE, so
        // it takes no space. Both branches must set visibility because recycled holders keep their
        // earlier state.
        if (this.type.equals("suggested"))
        {
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(listinfo.get(position).getPrice() + " " + "تومان");
        }
        else
        {
            holder.tv_price.setVisibility(View.GONE);
        }

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_content.setText(listinfo.get(position).getDescription());
        Glide.with(continst)
                .load("http://www.storefront.example/public/" + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);



        // A fresh listener is set on every bind and replaces the one from the holder's earlier
        // use. The product id is read from listinfo when the click happens, at the position
        // captured for this bind.
        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent intent= new Intent(continst,Dialog_Description.class);

                intent.putExtra("id_product",listinfo.get(position).getId());

                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Only stores the list reference and the type, without copying or notifying. The caller has to
     * call a notify method for a visible list to refresh.
     */
    public void setData(List<Obj_Product> listinfos, String type) {
        this.listinfo = listinfos;
        this.type = type;
    }

    public List<Obj_Product> getData() {
        return listinfo;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView iv_image;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rlClick)
        RelativeLayout rlClick;


        public ItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
