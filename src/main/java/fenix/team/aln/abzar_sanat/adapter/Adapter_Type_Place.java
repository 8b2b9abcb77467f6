/*
 * Shows a list of Obj_City entries as rows with alternating colors and lets the user pick one.
 * Tapping a row's name sends that entry's id, name and title back as the result of the hosting
 * Activity, then finishes it. setData stores the caller's list by reference rather than copying
 * it. getItemCount, onBindViewHolder and the click handler all read that list, so it must be set
 * before the RecyclerView asks for items.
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

public class Adapter_Type_Place extends RecyclerView.Adapter<Adapter_Type_Place.ItemViewHolder> {
    /**
     * Must be an Activity, because the click handler casts it to one to set the result and finish.
     */
    public Context continst;
    public List<Obj_City> listinfo;
    public ClsSharedPreference sharedpref;

    public Adapter_Type_Place(Context continst) {
        this.continst = continst;
        sharedpref = new ClsSharedPreference(continst);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName_city;
        @BindView(R.id.rlItemCity)
        public RelativeLayout rlItemCity;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A failed bind is only logged, and the view fields then stay null.
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setData(List<Obj_City> data) {
        this.listinfo = data;
    }

    public void clear() {
        // Empties the list in place, so the caller's list passed to setData is emptied too; the
        // adapter is not notified of the change here.
        listinfo.clear();
    }

    public List<Obj_City> getData() {
        return this.listinfo;
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Even positions are white and odd ones gray, so rows 0, 1 and 2 come out white, gray
            // and white.
            if (position % 2 == 0) {
                holder.rlItemCity.setBackgroundColor(continst.getResources().getColor(R.color.white));
            } else {
                holder.rlItemCity.setBackgroundColor(continst.getResources().getColor(R.color.gray_eeeeee));
            }

            holder.tvName_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the entry at the position captured when this row was bound.
                    int id = listinfo.get(position).getId();
                    String name = listinfo.get(position).getName();
                    String title = listinfo.get(position).getTitle();
                    // The extras use the keys id, name and title; RESULT_OK plus finish hands them
                    // to the activity that started this one for a result.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("id", id);
                    returnIntent.putExtra("name", name);
                    returnIntent.putExtra("title", title);
                    ((Activity) continst).setResult(Activity.RESULT_OK, returnIntent);
                    ((Activity) continst).finish();
                }
            });
            holder.tvName_city.setText(listinfo.get(position).getName());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflates item_city without attaching it to parent, since RecyclerView adds the row view
        // itself.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_city, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }
}
