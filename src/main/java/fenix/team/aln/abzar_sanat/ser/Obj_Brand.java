/*
 * Gson model of one brand with a numeric id, name and image path; a missing key leaves id at 0 and
 * the strings null.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Brand {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("img")
    public String img;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
