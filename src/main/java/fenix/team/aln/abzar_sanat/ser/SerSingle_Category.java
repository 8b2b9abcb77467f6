/*
 * Adds a single_category object, parsed as Obj_ListCategory, to the reply fields of Ser_Serach.
 */
package fenix.team.aln.abzar_sanat.ser;

import com.google.gson.annotations.SerializedName;

public class SerSingle_Category extends Ser_Serach {

    @SerializedName("single_category")
    public Obj_ListCategory singleCategory;

    public Obj_ListCategory getSingleCategory() {
        return singleCategory;
    }
}
