/*
 * Runs on the main looper to create the shared DecoderLibrary for a CoAsia2DDecoder. It writes the
 * library into decodeLibrary and then sets decodeFinished, which ends the polling wait in
 * initialize.
 */
package com.rscja.barcode.decoder;

import android.content.Context;

import com.imagealgorithmlab.barcode.camera.DecoderLibrary;
import com.rscja.log.Logger;

class DecoderLibraryLoader implements Runnable {
    final CoAsia2DDecoder decoder;
    final Context context;

    DecoderLibraryLoader(CoAsia2DDecoder decoder, Context context) {
        this.decoder = decoder;
        this.context = context;
    }

    @Override
    public void run() {
        // decodeFinished is set only after sharedObject returns. If it throws, the flag stays
        // false and initialize keeps polling until its limit.
        try {
            Logger.info(decoder.tag, "222DecoderLibrary.sharedObject()");
            decoder.decodeLibrary = DecoderLibrary.sharedObject(context);
            Logger.info(decoder.tag, " DecoderLibrary.sharedObject(context)    flag=true");
            decoder.decodeFinished = true;
        } catch (Exception e) {
            Logger.info(decoder.tag, "CoAsia2DDecoder ==> getDecoderLibrary ex="+e.toString());
        }
    }
}
