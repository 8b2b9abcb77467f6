/*
 * Lists phone numbers as rows, each with a button that opens the phone dialer with that row's
 * number filled in. The list of strings comes from setData, and the rows are inflated from
 * item_call. Each bind sets the divider's visibility and the number text, then attaches the call
 * listener.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.abzar_sanat.R;

import java.util.List;

public class Adapter_Call extends RecyclerView.Adapter<Adapter_Call.ItemViewHolder> {

    public Context continst;
    public List<String> listinfo;
    /**
     * Only the context is stored here; the list arrives later through setData and must be set
     * before the adapter is laid out.
     */
    public Adapter_Call(Context context) {
        this.continst = context;
    }

    public List<String> getData() {
        return listinfo;
    }

    public void setData(List<String> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(continst).inflate(R.layout.item_call, parent, false);
        return new ItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // Hides the divider on positions 2, 5, 8 and so on and shows it everywhere else. Both
        // branches are needed because a recycled holder keeps the visibility from its last use.
        if (position % 3 == 2) {
            holder.view.setVisibility(View.INVISIBLE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        // The empty-string prefix turns the entry into text, so a null entry shows as "null".
        holder.tvPhone.setText("" + listinfo.get(position));
        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number back from the displayed text rather than from the list, so the
                // dialed number matches what the row shows when it is tapped.
                String number = holder.tvPhone.getText().toString();
                if (number != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to press call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + number));
                    continst.startActivity(callIntent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvCall)
        public TextView tvCall;

        @BindView(R.id.view)
        public View view;

        @BindView(R.id.llItem)
        public RelativeLayout llItem;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
