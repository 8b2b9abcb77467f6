/*
 * Adds a favorite value, read from the JSON key "favorite", to the inherited place fields.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_SinglePlace extends obj_Place_edit {

    @SerializedName("favorite")
    public int favorite;

    public int getFavorite() {
        return favorite;
    }
}
