/*
 * Spinner adapter over country entries that can find the entry for the device's country and
 * extract the dial part of any entry.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import fenix.team.aln.abzar_sanat.component.DeviceUtils;

// Items are "dial,ISO" (R.array.CountryCodes); the spinner shows and returns the raw item
public class CountriesListAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] values;

    public CountriesListAdapter(Context context, String[] values) {
        super(context, android.R.layout.simple_spinner_item, values);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.context = context;
        this.values = values;
    }

    /**
     * Compares the part after the first comma, trimmed and ignoring case, with DeviceUtils' code.
     * The first match wins. It returns -1 when nothing matches.
     */
    public int getPositionForDeviceCountry() {
        String iso = DeviceUtils.getDeviceCountryCode(context);
        for (int i = 0; i < values.length; i++) {
            String[] parts = values[i].split(",");
            if (parts.length > 1 && parts[1].trim().equalsIgnoreCase(iso)) {
                return i;
            }
        }
        return -1;
    }

    public String getCountryCode(int position) {
        // "98,IR" gives "98"; an item without a comma is returned whole, trimmed.
        return values[position].split(",")[0].trim();
    }
}
