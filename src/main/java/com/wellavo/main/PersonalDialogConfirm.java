/*
 * Dialog confirm listener that logs the user out by calling PersonalFragment.logout on click; the
 * dialog argument is not used.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalDialogConfirm implements SweetAlertDialog.OnSweetClickListener {
    final PersonalFragment fragment;

    PersonalDialogConfirm(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        this.fragment.logout();
    }
}
