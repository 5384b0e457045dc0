/*
 * Orders contact users by their sort letter: "@" comes before every other letter, "#" comes after
 * every other letter, and the rest follow String order. For example, "B" against "A" gives a
 * positive result through compareTo, and "#" against "Z" gives 1.
 */
package com.wellavo.function;

import com.wellavo.model.ContactUser.ContactUsersBean;

import java.util.Comparator;

public class ContactSortComparator implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {
        return compareSortLetters((ContactUsersBean) arg0, (ContactUsersBean) arg1);
    }

    /**
     * Both arguments must have a non-null sort letter, because equals is called on user0's letter.
     * Equal letters return 0 before the special cases are checked, so "@" against "@" is 0.
     */
    public int compareSortLetters(ContactUsersBean user0, ContactUsersBean user1) {
        if (user0.getSortLetters().equals(user1.getSortLetters())) {
            return 0;
        }
        int i = -1;
        // Defaults to -1, which applies when the letters differ and the first is "@" or the second is "#".
        int flag = i;
        // This branch is entered only when "@" leads or "#" trails; otherwise the result stays -1.
        // "#" first or "@" second gives 1.
        if (!user0.getSortLetters().equals("@") && !user1.getSortLetters().equals("#")) {
            if (user0.getSortLetters().equals("#") || user1.getSortLetters().equals("@")) {
                flag = 1;
            } else {
                flag = user0.getSortLetters().compareTo(user1.getSortLetters());
            }
        }
        return flag;
    }

}
