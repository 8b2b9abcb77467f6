/*
 * Returns a country code for the device, preferring the SIM card's ISO country and falling back to
 * the current configuration locale's country.
 */
package fenix.team.aln.abzar_sanat.component;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class DeviceUtils {
    public static String getDeviceCountryCode(Context context){
        String countryCode;
        // try to find country code from sim network
        Locale locale=context.getResources().getConfiguration().locale;
        TelephonyManager tm = (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE);
        countryCode = tm.getSimCountryIso();
        if (!TextUtils.isEmpty(countryCode)) {
            // Wrapping the SIM code in a country-only Locale lets both paths end in the same
            // getCountry call; for example, "ir" is returned as "IR".
            locale = new Locale("",countryCode.toUpperCase());}
        // otherwise use locale.getCountry as default.
        countryCode = locale.getCountry();
        return countryCode ;
    }
}
