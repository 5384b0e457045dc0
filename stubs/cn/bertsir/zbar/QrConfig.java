/*
 * Stand-in for zbarlibary's cn.bertsir.zbar.QrConfig (the camera scanner is not served): the scan
 * screen's settings, built by its Builder. Nothing is drawn, so they are only kept.
 */
package cn.bertsir.zbar;

public class QrConfig {
    boolean showTitle;
    boolean showLight;
    boolean showAlbum;
    boolean needCrop;
    boolean playSound;
    boolean showZoom;
    boolean fingerZoom;
    boolean doubleEngine;
    boolean looperScan;
    int lineSpeed;
    int lineColor;
    int cornerColor;
    int titleBackgroundColor;
    int titleTextColor;
    int scanType;
    int customBarcodeFormat;
    int scanViewType;
    int screenOrientation;
    int scanLineStyle;
    String openAlbumText;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setShowTitle(boolean show) {
            config.showTitle = show;
            return this;
        }

        /** The torch button. */
        public Builder setShowLight(boolean show) {
            config.showLight = show;
            return this;
        }

        /** The pick-from-album button. */
        public Builder setShowAlbum(boolean show) {
            config.showAlbum = show;
            return this;
        }

        /** Crop a picture picked from the album. */
        public Builder setNeedCrop(boolean crop) {
            config.needCrop = crop;
            return this;
        }

        public Builder setCornerColor(int color) {
            config.cornerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.lineColor = color;
            return this;
        }

        /** The scan line's speed in ms. */
        public Builder setLineSpeed(int speed) {
            config.lineSpeed = speed;
            return this;
        }

        public Builder setScanType(int type) {
            config.scanType = type;
            return this;
        }

        public Builder setScanViewType(int type) {
            config.scanViewType = type;
            return this;
        }

        public Builder setCustombarcodeformat(int format) {
            config.customBarcodeFormat = format;
            return this;
        }

        public Builder setPlaySound(boolean play) {
            config.playSound = play;
            return this;
        }

        public Builder setTitleBackgroudColor(int color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder setShowZoom(boolean show) {
            config.showZoom = show;
            return this;
        }

        public Builder setFingerZoom(boolean finger) {
            config.fingerZoom = finger;
            return this;
        }

        public Builder setDoubleEngine(boolean open) {
            config.doubleEngine = open;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public Builder setOpenAlbumText(String text) {
            config.openAlbumText = text;
            return this;
        }

        /** Keep scanning after a code. */
        public Builder setLooperScan(boolean looper) {
            config.looperScan = looper;
            return this;
        }

        public Builder setScanLineStyle(int style) {
            config.scanLineStyle = style;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
