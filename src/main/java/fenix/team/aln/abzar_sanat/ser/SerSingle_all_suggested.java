/*
 * Returns the inherited product list as the list of suggested products.
 */
package fenix.team.aln.abzar_sanat.ser;

import java.util.List;

public class SerSingle_all_suggested extends Ser_Serach {

    public List<Obj_Product> getListSuggested() {
        return listProducts;
    }
}
