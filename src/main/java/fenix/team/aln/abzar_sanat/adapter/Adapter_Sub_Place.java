/*
 * Lists Obj_Place_Category titles as a pick list with alternating row colours. Tapping a title
 * hands that item's id and title back to the hosting activity through setResult with RESULT_OK,
 * then finishes it. The context passed to the constructor must therefore be an Activity, or the
 * cast in the click handler throws ClassCastException. setData must be called before the list is
 * shown, because getItemCount reads listinfo directly.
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
import fenix.team.aln.abzar_sanat.ser.Obj_Place_Category;

import java.util.List;

public class Adapter_Sub_Place extends RecyclerView.Adapter<Adapter_Sub_Place.ItemViewHolder>
{

    private Context continst;
    private List<Obj_Place_Category> listinfo;
    private ClsSharedPreference sharedpref;

    public Adapter_Sub_Place(Context context)
    {
        this.continst = context;
        sharedpref = new ClsSharedPreference(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder)
        {


            // Even rows are white and odd rows gray_eeeeee. Setting both cases keeps recycled rows
            // from carrying over the wrong colour.
            if (position % 2 == 0)
            {
                holder.rlItemCity.setBackgroundColor(continst.getResources().getColor(R.color.white));
            }
            else
            {
                holder.rlItemCity.setBackgroundColor(continst.getResources().getColor(R.color.gray_eeeeee));
            }

            holder.tvName_city.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // Id and title are read at click time from the position bound with this
                    // listener.
                    int id=listinfo.get(position).getId();
                    String title=listinfo.get(position).getTitle();

                    // The caller receives the choice in this result Intent under the keys "id" and
                    // "title".
                    Intent returnIntent = new Intent();

                    returnIntent.putExtra("id", id);
                    returnIntent.putExtra("title",title);

                   ((Activity) continst).setResult(Activity.RESULT_OK,returnIntent);

                   ((Activity) continst).finish();

                }
            });

            holder.tvName_city.setText(listinfo.get(position).getTitle());

        }
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_Place_Category> listinfos) {
        this.listinfo = listinfos;
    }

    public List<Obj_Place_Category> getData() {
        return listinfo;
    }

    /**
     * Empties the very list passed to setData, since only the reference is held, so the caller's
     * list is emptied too. No notify is sent.
     */
    public void clear() {
        listinfo.clear();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlItemCity)
        RelativeLayout rlItemCity;
        @BindView(R.id.tv_name)
        TextView tvName_city;

        public ItemViewHolder(View itemView)
        {
            super(itemView);
            // If binding throws, the stack trace is printed and the holder is still created, with
            // its view fields left null.
            try
            {
                ButterKnife.bind(this, itemView);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

}
