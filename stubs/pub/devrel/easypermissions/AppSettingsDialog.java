/*
 * Stand-in for easypermissions' AppSettingsDialog: a dialog that sends the user to the app's
 * settings page (started for result with DEFAULT_SETTINGS_REQ_CODE) to grant a denied permission.
 * Its Builder is the one before 1.0, which still took a listener for the negative button.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity host;
    private final String title;
    private final String rationale;
    private final String negativeText;
    private final DialogInterface.OnClickListener negativeListener;

    private AppSettingsDialog(Builder b) {
        host = b.host;
        title = b.title;
        rationale = b.rationale;
        negativeText = b.negativeText;
        negativeListener = b.negativeListener;
    }

    /** Shows the dialog; its positive button opens the app's settings page. */
    public void show() {
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null));
                        host.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public static class Builder {
        private final Activity host;
        private String title = "需要权限";
        private String rationale = "此功能需要的权限已被拒绝,请在设置中打开。";
        private String negativeText = "取消";
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Activity host) {
            this.host = host;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
