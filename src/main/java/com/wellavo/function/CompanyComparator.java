package com.wellavo.function;

import com.wellavo.model.ContactCompany.ContactCompanysBean;

import java.util.Comparator;

/**
 * Orders companies by sort letter, keeping "@" first and "#" last.
 */
public class CompanyComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareSortLetters((ContactCompanysBean) o1, (ContactCompanysBean) o2);
    }

    public int compareSortLetters(ContactCompanysBean o1, ContactCompanysBean o2) {
        // Items that share a sort letter compare as 0; otherwise returns -1 when the first is "@"
        // or the second is "#".
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if (!o1.getSortLetters().equals("@") && !o2.getSortLetters().equals("#")) {
            // "#" on the left or "@" on the right puts the first item after the second.
            if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            }
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
        return -1;
    }
}
