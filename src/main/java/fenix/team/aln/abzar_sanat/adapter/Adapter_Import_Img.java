/*
 * RecyclerView adapter that shows a grid of image paths followed by one trailing "add" tile. The
 * last element of listinfo is always rendered as that tile, so callers keep an extra entry at the
 * end whose text is never loaded. The add tile calls rl_add on the hosting activity, so the
 * context must be an Act_Insert_Place. Every other position loads its image from the server base
 * URL plus the stored path. Its remove button opens a confirmation dialog; confirming updates the
 * upload counters in shared preferences and removes the entry. setData must run before the
 * RecyclerView asks for the item count, because listinfo starts null.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.abzar_sanat.Act_Insert_Place;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Import_Img extends RecyclerView.Adapter {

    public Context continst;
    public List<String> listinfo;
    public ClsSharedPreference sharedPreference;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Width used to size every tile: each tile's height is a third of this minus 50, so 1080 gives
     * 1080 / 3 - 50 = 310 pixels.
     */
    public int screenSize ;

    public Adapter_Import_Img(Context context , int screenSize ) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
        this.screenSize =screenSize;
    }

    public static final int VIEW_MAIN_ITEM = 1;
    /**
     * Despite the name, this type marks the last position, the add tile.
     */
    public static final int VIEW_FIRST_ITEM = 2;

    public List<String> getData() {
        return listinfo;
    }

    public void setData(List<String> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        if (viewType == VIEW_FIRST_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_add, parent, false);
            holder = new ItemViewHolder(view,viewType);
        } else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_result, parent, false);
            holder = new ItemViewHolder(view,viewType);

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gives lastPosition -1, but then getItemCount is 0, so no position is ever
        // asked for.
        if (position == lastPosition()) {//add item  Image
            return VIEW_FIRST_ITEM;
        } else {
            return VIEW_MAIN_ITEM;//set image
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            int type = holder.getItemViewType();
            if (type == VIEW_FIRST_ITEM) {
                // Both tile kinds get the same height, so the add tile lines up with the image
                // tiles.
                ViewGroup.LayoutParams params0 = itemHolder.rlItem.getLayoutParams();
                params0.height = (screenSize / 3) - 50;
                itemHolder.rlItem.setLayoutParams(params0);
                itemHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       ((Act_Insert_Place)continst).rl_add();
                    }
                });

            } else {
                ViewGroup.LayoutParams params0 = itemHolder.cvItem.getLayoutParams();
                params0.height = (screenSize / 3) - 50;
                itemHolder.cvItem.setLayoutParams(params0);

                // The stored path is appended to a fixed base URL. The result is cached on disk in
                // all forms, shows a placeholder while loading, and has corners rounded with
                // radius 20 and margin 3.
                Glide
                        .with(continst)
                        .load("http://www.shop.example/public/"+listinfo.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placholder)
                        .transform(new RoundedCornersTransformation(20, 3))
                        .dontAnimate()
                        .into(itemHolder.ivSetImage);
                itemHolder.tvRemoveImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time. removeItem calls
                        // notifyDataSetChanged, which rebinds every row, so the captured positions
                        // are refreshed after each deletion.
                        showdialog_delete(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {

        return listinfo.size();
    }

    /**
     * Index of the add tile; later items shift down by one as entries are removed.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }

    /**
     * Removes the entry in place from the caller's list, then signals both a full refresh and a
     * single removal.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Empties the backing list in place; no change is signalled to the RecyclerView here.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Only the views for its own type are looked up, so the other type's fields stay null;
     * onBindViewHolder touches only the matching ones.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRemoveImage;
        public ImageView ivSetImage;
        public RelativeLayout rlItem;
        public CardView cvItem;

        public ItemViewHolder(View itemView, int view_id) {
            super(itemView);
            // The "add" item only has its clickable layout; image items have the image, card and remove button
            if (view_id == VIEW_FIRST_ITEM) {
                rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            } else {
                tvRemoveImage = (TextView) itemView.findViewById(R.id.tvRemoveImage);
                ivSetImage = (ImageView) itemView.findViewById(R.id.ivSetImage);
                cvItem = (CardView) itemView.findViewById(R.id.cv_item);
            }

        }
    }


    /**
     * The dialog is kept in a field so both button listeners can dismiss it.
     */
    private void showdialog_delete(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting an image gives back one upload slot and lowers the stored image
                        // count by one. The list entry is then removed and the dialog closed.
                        sharedPreference.setmaxupload_temp(sharedPreference.getmaxupload_temp() + 1);
                        sharedPreference.setcountimg(sharedPreference.getcountimg()-1);
                            removeItem(position);
                        Dialog_CustomeInst.dismiss();

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setTitle("حذف تصویر");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بخیال");
        Dialog_CustomeInst.show();
    }

}
