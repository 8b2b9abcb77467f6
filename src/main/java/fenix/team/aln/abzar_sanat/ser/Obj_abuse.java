/*
 * Gson model of one abuse report holding its id, the id of the reported place and the report text.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_abuse {

    @SerializedName("id")
    public int id;
    @SerializedName("id_place")
    public int idPlace;
    @SerializedName("text")
    public String text;

    public int getId() {
        return id;
    }

    public int getIdPlace() {
        return idPlace;
    }

    public String getText() {
        return text;
    }
}
