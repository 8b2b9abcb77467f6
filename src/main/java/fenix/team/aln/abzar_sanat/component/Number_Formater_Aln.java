/*
 * Stateless helper that adds comma digit grouping to numeric strings.
 */
package fenix.team.aln.abzar_sanat.component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Number_Formater_Aln {

    public Number_Formater_Aln() {
    }

    // "1250000" -> "1,250,000"; anything that is not a number is returned unchanged
    public String GetMoneyFormat(String number) {
        try {
            // US symbols keep the comma and ASCII digits on any device locale; no fraction digits,
            // so "1250.6" becomes "1,251", and null comes back as null.
            return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US))
                    .format(Double.parseDouble(number.trim()));
        } catch (Exception e) {
            return number;
        }
    }
}
