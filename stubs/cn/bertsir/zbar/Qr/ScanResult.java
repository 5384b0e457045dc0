/* Stand-in for zbarlibary's cn.bertsir.zbar.Qr.ScanResult (the camera scanner is not served): one decoded code. */
package cn.bertsir.zbar.Qr;

public class ScanResult {
    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    /** The decoded text. */
    public String getContent() {
        return content;
    }
}
