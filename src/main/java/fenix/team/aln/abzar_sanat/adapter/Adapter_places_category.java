/*
 * Shows a list of places as RecyclerView rows, each with a title, a description and an image
 * loaded over the network. A caller supplies the list through setData. onCreateViewHolder inflates
 * a row whose views ItemViewHolder binds, and onBindViewHolder fills them and sizes the image to
 * the screen. It also makes both the row and its detail text open Act_Single_Place for that
 * place's id.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;

import fenix.team.aln.abzar_sanat.Act_Single_Place;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Place;

import java.util.List;

public class Adapter_places_category extends RecyclerView.Adapter<Adapter_places_category.ItemViewHolder> {
  /**
   * Used to inflate rows, read the screen size, load images and start the place screen.
   */
  public Context continst;
  /**
   * Null until setData is called, and getItemCount and onBindViewHolder read it directly, so
   * setData must come first.
   */
  public List<Obj_Place> listinfo;

  public Adapter_places_category(Context continst) {
    this.continst = continst;

  }


  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvDetail)
    public TextView tvDetail;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_image)
    public SelectableRoundedImageView iv_image;
    @BindView(R.id.ll_Item)
    public LinearLayout ll_Item;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Keeps the caller's list object itself, so later changes by either side are shared. The views
   * are not refreshed here.
   */
  public void setData(List<Obj_Place> data) {
    this.listinfo = data;
  }

  /**
   * Empties that shared list in place, without telling the RecyclerView.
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
    ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
    // Integer division: if getSizeScreen returns 1080, the image becomes 360 wide and 270 high.
    layoutParams.height = Global.getSizeScreen(continst)/4;
    layoutParams.width = Global.getSizeScreen(continst)/3;
    holder.iv_image.setLayoutParams(layoutParams);

    holder.tv_title.setText(listinfo.get(position).getTitle());
    holder.tv_content.setText(listinfo.get(position).getDescription());

    // The image path is appended to a fixed server folder. The placeholder shows until loading
    // ends, and dontAnimate skips the fade-in.
    Glide.with(continst).load("http://www.app-server.example/public/" + listinfo.get(position).getImg())
        .placeholder(R.drawable.ic_placholder)
        .dontAnimate().into(holder.iv_image);
    // position is fixed when the row is bound, so the click sends the id of the item at that index
    // in listinfo.
    holder.ll_Item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(continst, Act_Single_Place.class);
        // The id travels under the key "id_place", which the place screen must read.
        intent.putExtra("id_place", listinfo.get(position).getId());
        continst.startActivity(intent);
      }
    });
    // The detail text opens the same screen, with the same extra, as a tap on the whole row.
    holder.tvDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(continst, Act_Single_Place.class);
        intent.putExtra("id_place", listinfo.get(position).getId());
        continst.startActivity(intent);
      }
    });
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // attachToRoot is false so that parent supplies the layout params while RecyclerView does the
    // attaching itself.
    View v = LayoutInflater.from(continst).inflate(R.layout.item_shopping, parent, false);
    ItemViewHolder vh = new ItemViewHolder(v);
    return vh;
  }
}
