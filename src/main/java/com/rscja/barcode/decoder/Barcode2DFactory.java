/*
 * Picks the 2D barcode decoder singleton that matches the scanner vendor reported by
 * HardwareDetector and keeps it in currentDecoder. Callers get the one shared factory through
 * getInstance and call selectDecoder to get the scanner to use.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.util.Log;

import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.barcode.HardwareDetector;
import com.rscja.log.Logger;

public class Barcode2DFactory {
	
	private static Barcode2DFactory instance = new Barcode2DFactory();
	/**
	 * Holds the most recent decoder chosen by selectDecoder. It is null until a known vendor has
	 * been matched.
	 */
	private BarcodeScannerBase currentDecoder = null;
	private String tag = "Barcode2DFactory";
	private Context context = null;
	
	private Barcode2DFactory() {
		
	}
	public static Barcode2DFactory getInstance(){
		return instance;
	}
	
	/**
	 * The vendor is read again for each branch and compared with case-sensitive equals, so the
	 * string must match one of the listed names exactly.
	 */
	public BarcodeScannerBase selectDecoder(){
		
		Log.v("devlog", HardwareDetector.getScannerVendor()+"----getCurrentHardwareManufactor()");
				
		if(HardwareDetector.getScannerVendor().equals("Zebra")){
			Logger.debug(tag, "当前是斑马扫描头!");
			currentDecoder = Zebra2DDecoder.getInstance();
		}else if(HardwareDetector.getScannerVendor().equals("HONYWELL")){
			Logger.debug(tag, "当前是霍尼扫描头!");
			currentDecoder = Honeywell2DScanner.getInstance();
		}else if(HardwareDetector.getScannerVendor().equals("COASIA")){
			Logger.debug(tag, "当前是擎亚扫描头!");
			currentDecoder = CoAsia2DDecoder.getInstance();
		}else if(HardwareDetector.getScannerVendor().equals("IDATA")){
			Logger.debug(tag, "当前是Idata扫描头!");
		 currentDecoder = Idata2DSoftDecoder.getInstance();
		}else if(HardwareDetector.getScannerVendor().equals("NEWLAND")){
			Logger.debug(tag, "当前新太路扫描头!");
			currentDecoder = DL2SoftDecoder.getInstance();
		}else if(HardwareDetector.getScannerVendor().equals("MOBYDATA")){
			Logger.debug(tag, "当前是MOBYDATA扫描头!");
			currentDecoder = EvlBarcodeDecoder.getInstance();
		}
		else{
			// No decoder is assigned here, so currentDecoder keeps its earlier value: the last
			// matched decoder, or null if none has ever matched.
			Logger.debug(tag, "未知的扫描头型号; 以后用于硬解码!");
		}
		
		return currentDecoder;
	}
	
}
