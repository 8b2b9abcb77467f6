/*
 * Lists Obj_City entries as rows with alternating colours and acts as a picker: tapping a city
 * name returns its id and title to the calling activity and closes it. The list comes in through
 * setData. It must be set before the RecyclerView counts items or clear is called, because both
 * use the list directly.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.app.Activity;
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

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.ser.Obj_City;

import java.util.List;

public class Adapter_Place extends RecyclerView.Adapter<Adapter_Place.ItemViewHolder> {

    public Context continst;
    public List<Obj_City> listinfo;
    public ClsSharedPreference sharedpref;


    public Adapter_Place(Context context) {
        this.continst = context;
        sharedpref = new ClsSharedPreference(continst);
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_City> getData() {
        return listinfo;
    }

    public void setData(List<Obj_City> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {


            // Even positions get white and odd ones gray_eeeeee; for example, position 0 is white
            // and position 3 is gray. Both cases must be set because rows are recycled.
            if (position % 2 == 0) {
                holder.rlItemCity.setBackgroundColor(continst.getResources().getColor(R.color.white));
            } else {
                holder.rlItemCity.setBackgroundColor(continst.getResources().getColor(R.color.gray_eeeeee));
            }


            holder.tvName_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int id = listinfo.get(position).getId();
                    String title = listinfo.get(position).getTitle();
                    // The context must be an Activity, because it is cast to set RESULT_OK with
                    // the extras "id" and "name" and is then finished, which closes the screen
                    // with this choice.
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("name", title);
                    ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                    ((Activity) continst).finish();


                }
            });
                // The title is set on every bind, since a recycled row would otherwise still show
                // its previous city.
                holder.tvName_city.setText(listinfo.get(position).getTitle());

        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName_city;
        @BindView(R.id.rlItemCity)
        public RelativeLayout rlItemCity;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A failed bind is caught and printed, which leaves the view fields null, and
            // onBindViewHolder would then fail on them.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
