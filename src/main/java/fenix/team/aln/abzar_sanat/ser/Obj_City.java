/*
 * Gson model of one city that holds an int id plus both a name and a title string, each read from
 * its own JSON key.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_City {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
