/*
 * Posted to the main looper by initialize when called off it; connects the owner's decoder,
 * logging rather than reporting failures.
 */
package com.rscja.barcode.decoder;

import com.rscja.log.Logger;

/**
 * 在主线程中连接解码库
 */
class ConnectTask implements Runnable{

	final Honeywell2DScanner owner;
	ConnectTask(Honeywell2DScanner decoder) {
		owner= decoder;
	}
	public void run() {
		try{
			owner.decoder.connectDecoderLibrary();
		}catch(Exception ex){
			Logger.info(Honeywell2DScanner.TAG, "HSM ==> connectDecoderLibrary ex="+ex.toString());
		}
	}
}
