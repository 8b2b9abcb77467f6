/*
 * Gson model of one product with an id, title, description, image path and price.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Product {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * Because price is a long, amounts beyond the int range parse without overflow; a missing key
     * leaves it at 0.
     */
    @SerializedName("price")
    public long price;
    @SerializedName("img")
    public String img;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
