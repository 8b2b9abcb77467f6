/*
 * List-category item with exactly the id, name and img fields of Obj_Brand.
 */
package fenix.team.aln.abzar_sanat.ser;

public class Obj_ListCategory extends Obj_Brand {
}
