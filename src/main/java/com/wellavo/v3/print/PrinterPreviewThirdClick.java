/*
 * Forwards a debounced click on the print preview screen to PrinterPreviewActivity.onClick, which
 * branches on the clicked view.
 */
package com.wellavo.v3.print;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterPreviewThirdClick extends DebouncingOnClickListener {
    final PrinterPreviewActivity_ViewBinding binding;
    final PrinterPreviewActivity activity;

    PrinterPreviewThirdClick(PrinterPreviewActivity_ViewBinding binding, PrinterPreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops further clicks that arrive before it re-enables itself on the main
        // thread, so a double tap runs onClick once.
        activity.onClick(view);
    }
}
