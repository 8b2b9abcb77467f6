/*
 * Shows a list of Obj_Message items as cards in a RecyclerView and opens Act_Pm_Single for the
 * tapped one. The caller hands in the list with setData. onCreateViewHolder inflates item_pm rows,
 * whose views ButterKnife binds in ItemViewHolder, and onBindViewHolder fills them per position.
 * Tapping a row also sets that message's status to 1 in the shared list and redraws, so its
 * tvCountProduct view is hidden.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.abzar_sanat.Act_Pm_Single;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.RichText;
import fenix.team.aln.abzar_sanat.ser.Obj_Message;

import java.util.List;

public class Adapter_PM extends RecyclerView.Adapter<Adapter_PM.ItemViewHolder> {

    public Context continst;
    public int sizescreen;
    /**
     * Starts null, so setData must be called before the adapter is attached, since getItemCount
     * calls size() on it. The list is held by reference, so the status changes made here also
     * reach the caller's list.
     */
    public List<Obj_Message> listinfo;

    public Adapter_PM(Context context, int size) {
        this.continst = context;
        this.sizescreen = size;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_pm, parent, false);
        return new Adapter_PM.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tvTitle.setText(listinfo.get(position).getTitle() + "");
        // Html.fromHtml parses the HTML, and the + "" turns the result into its plain string, so
        // the markup is dropped before setRichText gets the text.
        holder.rtContent.setRichText(Html.fromHtml(listinfo.get(position).getContent()) + "");
        holder.tvDate.setText(listinfo.get(position).getCreatedAt2() + "");
        holder.tvTime.setText(listinfo.get(position).getTime() + "");


        ViewGroup.LayoutParams params = holder.ll_main.getLayoutParams();
        // Each card is a third of Global.getSizeScreenHeight less 20. A value of 1920 gives 640 -
        // 20 = 620.
        params.height = (Global.getSizeScreenHeight(continst) / 3) - 20;
        holder.ll_main.setLayoutParams(params);

        // Status 0 shows tvCountProduct and any other value hides it. Both branches are needed
        // because a recycled holder keeps the visibility from its last bind.
        if(listinfo.get(position).getStatus() == 0){
            holder.tvCountProduct.setVisibility(View.VISIBLE);
       }else {
            holder.tvCountProduct.setVisibility(View.GONE);
        }

        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Pm_Single.class);
                intent.putExtra("id_pm", listinfo.get(position).getId());
                intent.putExtra("title", listinfo.get(position).getTitle());
                continst.startActivity(intent);
                Obj_Message obj = listinfo.get(position);
                obj.setStatus(1);
                // The same object is written back. notifyDataSetChanged then rebinds every row,
                // and this row now takes the GONE branch.
                listinfo.set(position, obj);
                notifyDataSetChanged();

            }
        });


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.rtContent)
        public RichText rtContent;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;
        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;
        @BindView(R.id.ll_main)
        public LinearLayout ll_main;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
