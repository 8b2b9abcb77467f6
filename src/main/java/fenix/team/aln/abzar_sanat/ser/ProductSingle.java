/*
 * Gson model holding a single product's title, content and image path; unlike Obj_Product, it has
 * no id or price.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class ProductSingle {

    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("img")
    public String img;

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
