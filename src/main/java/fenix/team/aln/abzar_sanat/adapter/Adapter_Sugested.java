/*
 * Shows Obj_Product items as cards with an image, title and a formatted price followed by a
 * currency label. Tapping a card opens Dialog_Description with the product id. The type passed to
 * setData decides whether onBindViewHolder resizes the image and card through setViewItems.
 * setData must be called before binding, since type and listinfo are used without null checks.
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

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.Number_Formater_Aln;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Description;
import fenix.team.aln.abzar_sanat.ser.Obj_Product;

import java.util.List;

public class Adapter_Sugested extends RecyclerView.Adapter<Adapter_Sugested.ItemViewHolder> {

    private Context continst;
    private List<Obj_Product> listinfo;
    private Number_Formater_Aln number_aln;
    private String type;


    public Adapter_Sugested(Context context) {
        this.continst = context;
        number_aln = new Number_Formater_Aln();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_sugested_main, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        // Resizing happens only for "suggested"; other types keep the sizes from the item layout.
        // A null type throws NullPointerException.
        if (this.type.equals("suggested"))
        {
            setViewItems(holder);
        }

        // Prepending "" turns the price into a String for Number_Formater_Aln.GetMoneyFormat. The
        // currency label is appended after a space.
        holder.tv_price.setText(number_aln.GetMoneyFormat("" + listinfo.get(position).getPrice()) + " " +  "تومان");
        holder.tv_content.setText(listinfo.get(position).getTitle());

        Glide.with(continst)
                .load("http://www.storefront.example/public/" + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_sugested);

        // The listener is replaced on each bind and reads the product id at click time from the
        // bound position.
        holder.cv_Brand.setOnClickListener(new View.OnClickListener() {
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
     * Keeps the list reference and type as given. Nothing is copied and no change notification is
     * sent.
     */
    public void setData(List<Obj_Product> listinfos, String type) {
        this.listinfo = listinfos;
        this.type = type;
    }

    public List<Obj_Product> getData() {
        return listinfo;
    }

    /**
     * Unlike the other adapters' holders, this one is an inner, non-static class, so each instance
     * holds a reference to its Adapter_Sugested.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sugested)
        ImageView iv_sugested;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.cv_Brand)
        CardView cv_Brand;
        @BindView(R.id.tv_content)
        TextView tv_content;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Card width divides before multiplying, so with a getSizeScreen of 1080 the card is 1080 / 5
     * * 2 = 432 wide and 216 tall. The image height is 1080 / 4 = 270. With 1081 the truncation
     * gives the same 432, 216 and 270.
     */
    public void setViewItems(ItemViewHolder holder)
    {
        ViewGroup.LayoutParams params = holder.iv_sugested.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_sugested.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = holder.cv_Brand.getLayoutParams();
        params2.width = Global.getSizeScreen(continst) / 5 * 2;
        params2.height = Global.getSizeScreen(continst) / 5;
        holder.cv_Brand.setLayoutParams(params2);
    }

}
