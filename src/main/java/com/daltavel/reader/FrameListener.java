/*
 * Callback receiving a status code, a frame length and raw frame bytes.
 */
package com.daltavel.reader;

public interface FrameListener {
    void onFrameReceived(int status, int frameLength, byte[] data);
}
