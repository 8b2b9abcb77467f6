/*
 * Lists places, one row each, with title, category, address, a division-and-city line, a colored
 * status label and up to four circular thumbnails. Thumbnails are loaded through Glide from image
 * paths joined to a fixed server folder. Each one is sized to a fifth of the screenSize value
 * given at construction. Tapping the row or its edit label opens Act_Insert_Place in edit mode for
 * that place's id. The list comes from setData and is held by reference, so it must be set before
 * the RecyclerView queries the adapter.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.abzar_sanat.Act_Insert_Place;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.ser.Obj_Place;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class Adapter_list_request extends RecyclerView.Adapter<Adapter_list_request.ItemViewHolder> {
  public Context continst;
  public List<Obj_Place> listinfo;
  /**
   * Pixel length used by setSize; each thumbnail side becomes screenSize / 5.
   */
  public int screenSize;
  /**
   * Picture list of the row most recently bound; it is overwritten on every bind, so it is only
   * meaningful during onBindViewHolder.
   */
  public List<Obj_Place.Obj_Img> listimg;

  public Adapter_list_request(Context continst, int screenSize) {
    this.continst = continst;
    this.screenSize = screenSize;
  }


  /**
   * Holds one row's views, bound by ButterKnife to the ids in item_list_request.
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_Item)
    public LinearLayout ll_Item;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_adress)
    public TextView tv_adress;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_edit_list)
    public TextView tv_edit_list;
    @BindView(R.id.llPic)
    public LinearLayout llPic;
    @BindView(R.id.ivImg1)
    public ImageView ivImg1;
    @BindView(R.id.ivImg2)
    public ImageView ivImg2;
    @BindView(R.id.ivImg3)
    public ImageView ivImg3;
    @BindView(R.id.ivImg4)
    public ImageView ivImg4;
    @BindView(R.id.tvNoPic)
    public TextView tvNoPic;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setData(List<Obj_Place> data) {
    this.listinfo = data;
  }

  /**
   * Empties the list in place, so the caller's list passed to setData is emptied too; the adapter
   * is not notified here.
   */
  public void clear() {
    listinfo.clear();
  }

  public List<Obj_Place> getData() {
    return this.listinfo;
  }

  @Override
  public int getItemCount() {
    return listinfo.size();
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, final int position) {
    setSize(holder);
    holder.tv_city.setText(listinfo.get(position).getDivision() + " _ " + listinfo.get(position).getCity());
    holder.tv_adress.setText(listinfo.get(position).getAddress());
    holder.tv_name.setText(listinfo.get(position).getTitle());
    holder.tv_category.setText(listinfo.get(position).getCategory());


    // Status codes 0 to 3 each pick a label and a background drawable, and codes 2 and 3 share the
    // red background. Any other value leaves the label and background the recycled view last had.
    int status = listinfo.get(position).getStatus();
    switch (status) {
      case 0:
        holder.tvStatus.setText("در حال بررسی");
        holder.tvStatus.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_yellow_fe9700));
        break;
      case 1:
        holder.tvStatus.setText("تایید شده");
        holder.tvStatus.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_27ae60));
        break;
      case 2:
        holder.tvStatus.setText("رد شده");
        holder.tvStatus.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_red_bf2704));
        break;
      case 3:
        holder.tvStatus.setText("گزارش تخلف");
        holder.tvStatus.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_red_bf2704));
        break;
    }

    // getSlider must return a non-null list, since its size is read below.
    listimg = listinfo.get(position).getSlider();
    // a recycled row may have hidden these for a place with fewer pictures
    holder.llPic.setVisibility(View.VISIBLE);
    holder.tvNoPic.setVisibility(View.GONE);
    holder.ivImg2.setVisibility(View.VISIBLE);
    holder.ivImg3.setVisibility(View.VISIBLE);
    holder.ivImg4.setVisibility(View.VISIBLE);
    // The loop runs over every picture, but the switch only handles indexes 0 to 3. A place with
    // six pictures therefore still fills just the four image views.
    if (listimg.size() != 0) {
      for (int i = 0; i < listimg.size(); i++) {
        switch (i) {
          case 0:
            // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed image on
            // disk. The placeholder shows until loading ends, CropCircleTransformation crops to a
            // circle, and dontAnimate skips the fade-in.
            Glide.with(continst).load("http://www.app-server.example/public/" + listimg.get(0).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CropCircleTransformation())
                .dontAnimate().into(holder.ivImg1);
            break;
          case 1:
            Glide.with(continst).load("http://www.app-server.example/public/" + listimg.get(1).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CropCircleTransformation())
                .dontAnimate().into(holder.ivImg2);
            break;

          case 2:
            Glide.with(continst).load("http://www.app-server.example/public/" + listimg.get(2).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CropCircleTransformation())
                .dontAnimate().into(holder.ivImg3);
            break;

          case 3:
            Glide.with(continst).load("http://www.app-server.example/public/" + listimg.get(3).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CropCircleTransformation())
                .dontAnimate().into(holder.ivImg4);
            break;
        }
      }
    } else {
      // With no pictures the whole thumbnail strip is hidden and the no-picture label is shown
      // instead.
      holder.llPic.setVisibility(View.GONE);
      holder.tvNoPic.setVisibility(View.VISIBLE);
    }

    // Hides the image views beyond the picture count; for example, two pictures leave ivImg1 and
    // ivImg2 visible and hide ivImg3 and ivImg4. A count of zero or of four and more hides none
    // here, since the zero case already hid the whole strip.
    if (listimg.size() == 1) {
      holder.ivImg2.setVisibility(View.GONE);
      holder.ivImg3.setVisibility(View.GONE);
      holder.ivImg4.setVisibility(View.GONE);
    } else if (listimg.size() == 2) {
      holder.ivImg3.setVisibility(View.GONE);
      holder.ivImg4.setVisibility(View.GONE);
    } else if (listimg.size() == 3) {
      holder.ivImg4.setVisibility(View.GONE);
    }

    // The whole row and the edit label launch the same edit screen, passing the place id under
    // id_place and type_action set to edit.
    holder.ll_Item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(continst, Act_Insert_Place.class);
        intent.putExtra("id_place", listinfo.get(position).getId());
        intent.putExtra("type_action", "edit");
        continst.startActivity(intent);
      }
    });
    holder.tv_edit_list.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(continst, Act_Insert_Place.class);
        intent.putExtra("id_place", listinfo.get(position).getId());
        intent.putExtra("type_action", "edit");
        continst.startActivity(intent);
      }
    });
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // Inflates item_list_request without attaching it to parent, since RecyclerView adds the row
    // view itself.
    View v = LayoutInflater.from(continst).inflate(R.layout.item_list_request, parent, false);
    ItemViewHolder vh = new ItemViewHolder(v);
    return vh;
  }

  /**
   * Sets the width and height of all four thumbnails to screenSize / 5 using integer division; for
   * a screenSize of 1080, each becomes 216 by 216 pixels. It runs on every bind and reuses each
   * view's existing LayoutParams object.
   */
  public void setSize(ItemViewHolder holder) {
    ViewGroup.LayoutParams layoutParams = holder.ivImg1.getLayoutParams();
    layoutParams.width = screenSize / 5;
    layoutParams.height = screenSize / 5;
    holder.ivImg1.setLayoutParams(layoutParams);

    ViewGroup.LayoutParams layoutParams2 = holder.ivImg2.getLayoutParams();
    layoutParams2.width = screenSize / 5;
    layoutParams2.height = screenSize / 5;
    holder.ivImg2.setLayoutParams(layoutParams2);

    ViewGroup.LayoutParams layoutParams3 = holder.ivImg3.getLayoutParams();
    layoutParams3.width = screenSize / 5;
    layoutParams3.height = screenSize / 5;
    holder.ivImg3.setLayoutParams(layoutParams3);

    ViewGroup.LayoutParams layoutParams4 = holder.ivImg4.getLayoutParams();
    layoutParams4.width = screenSize / 5;
    layoutParams4.height = screenSize / 5;
    holder.ivImg4.setLayoutParams(layoutParams4);
  }
}
