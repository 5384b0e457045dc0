/*
 * Input filter that drops a typed single space by returning an empty string; returning null
 * accepts any other input unchanged.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.InputFilter;
import android.text.Spanned;

final class NoSpaceFilter implements InputFilter {
    NoSpaceFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source exactly equal to one space is blocked. Pasted text such as "a b" passes
        // through with its space.
        if (source.equals(" ")) {
            return "";
        }
        return null;
    }
}
