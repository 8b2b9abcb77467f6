/*
 * Category item that reuses the id, title and img fields of Obj_Place_Category without adding any.
 */
package fenix.team.aln.abzar_sanat.ser;

public class Obj_Category extends Obj_Place_Category {
}
