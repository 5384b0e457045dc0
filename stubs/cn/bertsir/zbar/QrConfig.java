/*
 * Stand-in for zbarlibary's cn.bertsir.zbar.QrConfig (the camera scanner is not served): the scan
 * screen's settings, built by Builder (obfuscated a_2) through the obfuscated setters the callers
 * use. Nothing is drawn, so they are only kept.
 */
package cn.bertsir.zbar;

public class QrConfig {
    boolean showDes;
    boolean showLight;
    boolean showTitle;
    boolean showAlbum;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType;
    int scanViewType;
    int customBarcodeFormat;
    boolean playSound;
    int titleBackgroundColor;
    int titleTextColor;
    boolean showZoom;
    boolean autoZoom;
    boolean fingerZoom;
    int screenOrientation;
    String openAlbumText;
    boolean looperScan;
    int scanLineStyle;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        /** setShowDes: the text under the frame. */
        public Builder a(boolean show) {
            config.showDes = show;
            return this;
        }

        /** setShowLight: the torch button. */
        public Builder b(boolean show) {
            config.showLight = show;
            return this;
        }

        /** setShowTitle. */
        public Builder c(boolean show) {
            config.showTitle = show;
            return this;
        }

        /** setShowAlbum: the pick-from-album button. */
        public Builder e(boolean show) {
            config.showAlbum = show;
            return this;
        }

        /** setCornerColor. */
        public Builder c(int color) {
            config.cornerColor = color;
            return this;
        }

        /** setLineColor. */
        public Builder b(int color) {
            config.lineColor = color;
            return this;
        }

        /** setLineSpeed (ms). */
        public Builder a(int speed) {
            config.lineSpeed = speed;
            return this;
        }

        /** setScanType. */
        public Builder g(int type) {
            config.scanType = type;
            return this;
        }

        /** setScanViewType. */
        public Builder i(int type) {
            config.scanViewType = type;
            return this;
        }

        /** setCustombarcodeformat. */
        public Builder h(int format) {
            config.customBarcodeFormat = format;
            return this;
        }

        /** setPlaySound. */
        public Builder f(boolean play) {
            config.playSound = play;
            return this;
        }

        /** setTitleBackgroudColor. */
        public Builder e(int color) {
            config.titleBackgroundColor = color;
            return this;
        }

        /** setTitleTextColor. */
        public Builder f(int color) {
            config.titleTextColor = color;
            return this;
        }

        /** setShowZoom. */
        public Builder h(boolean show) {
            config.showZoom = show;
            return this;
        }

        /** setAutoZoom. */
        public Builder j(boolean auto) {
            config.autoZoom = auto;
            return this;
        }

        /** setFingerZoom. */
        public Builder k(boolean finger) {
            config.fingerZoom = finger;
            return this;
        }

        /** setScreenOrientation. */
        public Builder k(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        /** setOpenAlbumText. */
        public Builder c(String text) {
            config.openAlbumText = text;
            return this;
        }

        /** setLooperScan: keep scanning after a code. */
        public Builder l(boolean looper) {
            config.looperScan = looper;
            return this;
        }

        /** setScanLineStyle. */
        public Builder m(int style) {
            config.scanLineStyle = style;
            return this;
        }

        /** create. */
        public QrConfig a() {
            return config;
        }
    }

    /** Builder (obfuscated name). */
    public static class a_2 extends Builder {
    }
}
