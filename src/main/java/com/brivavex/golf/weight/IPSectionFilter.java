package com.brivavex.golf.weight;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only a whole number from 0 to 255, like one section of an IP address.
 */
public class IPSectionFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.isEmpty() || result.matches("\\d{1,3}") && Integer.parseInt(result) <= 255 ? null : "";
    }
}
