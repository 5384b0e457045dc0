/*
 * Gives each of ten Printer.BarcodeType constants a fixed number from 1 to 10, stored at that
 * constant's ordinal. Code that branches on barcode type can then switch on this number rather
 * than on the ordinal itself. For example, CODE128 always maps to 9, whatever its position in the
 * enum. Slots for constants not listed stay 0.
 */
package com.rscja.deviceapi;

// Maps each barcode type to its switch index.
class BarcodeTypeMap {
    /**
     * Sized to the number of enum constants when the class is initialised.
     */
    static final int[] $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType = new int[Printer.BarcodeType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError only for its own slot. That slot stays 0 while the others are still
        // filled.
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.UPC_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.JAN13_EAN13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.JAN8_EAN8.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.CODE39.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.ITF_Interleaved_2_of_5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.CODABAR_NW_7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.CODE93.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.CODE128.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$rscja$deviceapi$Printer$BarcodeType[Printer.BarcodeType.UCC_EAN128.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
