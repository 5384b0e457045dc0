/*
 * Declares the contract for a serial-style USB port. A caller opens it on a UsbDeviceConnection,
 * sets line parameters and flow control, then moves bytes through read and write buffers with
 * explicit lengths. State queries and close complete the lifecycle.
 */
package com.rscja.deviceapi.usb;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

public interface UsbTransport {

	boolean isConnected() throws IOException;

	boolean isReadable() throws IOException;

	boolean isWritable() throws IOException;

	boolean isStarted() throws IOException;

	boolean isStopped() throws IOException;

	boolean isBusy() throws IOException;

	public void setDebug(boolean debugEnabled) throws IOException;

	public void setEnabled(boolean enabled) throws IOException;

	public String getName();

	void open(UsbDeviceConnection connection) throws IOException;

	public void close() throws IOException;

	public boolean isOpen();

	public boolean setFlowControl(boolean dtr, boolean rts) throws IOException;

	public void configure(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

	public int read(final byte[] dest, final int length) throws IOException;

	public int write(final byte[] source, final int length) throws IOException;

	public int available();

	/**
	 * These are plain integer constants, and the groups repeat values: VALUE_2, VALUE_2_ALT and
	 * VALUE_2_FLAG all equal 2, so constants from different groups compare equal.
	 */
	int VALUE_0 = 0;
	int VALUE_1 = 1;
	int VALUE_2 = 2;
	int VALUE_3 = 3;
	int VALUE_4 = 4;
	int VALUE_5 = 5;
	int VALUE_6 = 6;
	int VALUE_7 = 7;
	int VALUE_8 = 8;

	int VALUE_0_ALT = 0;
	int VALUE_1_ALT = 1;
	int VALUE_2_ALT = 2;
	int VALUE_4_ALT = 4;
	int VALUE_8_ALT = 8;

	int VALUE_2_FLAG = 2;
	int VALUE_3_FLAG = 3;
	int VALUE_1_FLAG = 1;

}
