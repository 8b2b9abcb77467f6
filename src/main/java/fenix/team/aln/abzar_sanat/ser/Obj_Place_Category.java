/*
 * Gson model of a place category with an id, title and image path; Obj_Category extends it
 * unchanged.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Place_Category {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("img")
    public String img;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
