/*
 * Forwards every LedControl call to one of two LedControl singletons, LegacyScanner or
 * ScannerBroadcaster, chosen when the manager is built and possibly switched once afterwards. On
 * API 28 or later the ScannerBroadcaster one is used from the start. Below that, the first
 * delegating call that carries a non-null Context reads a version name from system settings and
 * switches to ScannerBroadcaster when its major number is 7 or more. Most methods run that check
 * and then delegate to the current choice, while setFlashCount, setFlashRate, setRepeatEnabled and
 * isReady always go to ScannerBroadcaster. The manager is a lazily built, process-wide singleton.
 */
package com.rscja.barcode.broadcast;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.rscja.control.LedControl;

public class ScannerManager implements LedControl {
    String tag = "DeviceAPI_ScannerUtil";
    private LedControl legacyScanner = LegacyScanner.getInstance();//旧action
    private LedControl newActionScanner = ScannerBroadcaster.getInstance();//新action
    /**
     * Current delegate. It is set in the constructor and afterwards only ever moved to
     * newActionScanner, never back.
     */
    private LedControl iScanner = null;
    private static volatile ScannerManager instance;
    /**
     * Stays true until a check with a non-null Context has run, then stays false, so system
     * settings are read at most once per process even if parsing failed.
     */
    private boolean versionChecked = true;

    private ScannerManager()
    {
        // Decided once at construction; on older devices the version check in later calls may
        // still move the delegate to newActionScanner.
        if (isApi28OrAbove())
        {
            iScanner = newActionScanner;
        }
        else
        {
            iScanner = legacyScanner;
        }
    }

    /**
     * Callers can invoke this directly as well; once it has run, checkScannerVersion returns at
     * once on every later call.
     */
    public void selectNewScanner()
    {
        Log.d(tag,"setScanner70");
        iScanner = newActionScanner;
    }

    public static ScannerManager getInstance()
    {

        if (instance == null)
        {
            // The second null check inside the lock keeps two threads that both saw null from each
            // building a manager.
            synchronized (ScannerManager.class)
            {

                if (instance == null)
                {
                    instance = new ScannerManager();
                }
            }
        }
        return instance;
    }

    private void checkScannerVersion(Context context)
    {
        // There is nothing left to decide once the new delegate is in use, whether it was picked
        // at construction, by the version check or by selectNewScanner.
        if(iScanner == newActionScanner)
            return;
        Log.d(tag,"iScanner != newActionUtility");
        if(!versionChecked)
        {
            return;
        }
        // A null Context skips the lookup without clearing versionChecked, so the next call that
        // does pass a Context tries again.
        if (context != null) {
            try {
                String strName = Settings.System.getString(context.getContentResolver(), "Scanner_versionName");
                // The version code is only logged; the decision rests on the name alone.
                int code = Settings.System.getInt(context.getContentResolver(), "Scanner_versionCode", 0);
                Log.d(tag,"strName="+strName+" code="+code);
                // Example: "7.2.1" splits to ["7","2","1"], and 7 >= 7 switches the delegate;
                // "6.9" leaves the current one in place.
                if(strName != null && strName.contains(".") && strName.length() >= 2) {
                    String[] sss = strName.split("\\.");
                    if (Integer.parseInt(sss[0]) >= 7) {
                        selectNewScanner();
                    }
                }
            } catch (Exception ex) {
                // A major part that is not a number, such as the empty one from ".5", throws
                // NumberFormatException in parseInt; it is logged here and the current delegate is
                // kept.
                Log.d(tag,"setScanner ex="+ex.toString());
            }
            // Set after the try so that a failed parse also counts as checked and is not retried.
            versionChecked = false;
        }
    }

    private static boolean isApi28OrAbove(){
        return Build.VERSION.SDK_INT >= 28;
    }

    @Override
    public void init(Context context) {
        // The check runs before delegating so that the very first call with a Context already
        // reaches the chosen implementation; every delegating method below follows the same two
        // steps.
        checkScannerVersion(context);
        iScanner.init(context);
    }

    @Override
    public void reset(Context context) {
        checkScannerVersion(context);
        iScanner.reset(context);
    }

    @Override
    public void setLevel(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setLevel(context,pot);
    }

    @Override
    public void setDelay(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setDelay(context,pot);
    }

    @Override
    public void setCount(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setCount(context,pot);
    }

    @Override
    public void setMode(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setMode(context,pot);
    }

    @Override
    public void setEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setEnabled(context,pot);
    }

    @Override
    public void setFlag(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setFlag(context,pot);
    }

    @Override
    public void setActive(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setActive(context,pot);
    }

    @Override
    public void setTimeout(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setTimeout(context,pot);
    }

    @Override
    public void setPulseWidth(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setPulseWidth(context,pot);
    }

    @Override
    public void setGain(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setGain(context,pot);
    }

    @Override
    public void setDebug(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setDebug(context,pot);
    }

    @Override
    public void setInverted(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setInverted(context,pot);
    }

    @Override
    public void setPath(Context context, String pot) {
        checkScannerVersion(context);
        iScanner.setPath(context,pot);
    }

    @Override
    public void setTag(Context context, String pot) {
        checkScannerVersion(context);
        iScanner.setTag(context,pot);
    }

    @Override
    public void setOffset(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setOffset(context,pot);
    }

    @Override
    public void setScale(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setScale(context,pot);
    }

    @Override
    public void setThreshold(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setThreshold(context,pot);
    }

    @Override
    public void setName(Context context, String pot) {
        checkScannerVersion(context);
        iScanner.setName(context,pot);
    }

    @Override
    public void setPulseEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setPulseEnabled(context,pot);
    }

    @Override
    public void setCycle(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setCycle(context,pot);
    }

    @Override
    public void setDuration(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setDuration(context,pot);
    }

    @Override
    public void setRepeat(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setRepeat(context,pot);
    }

    @Override
    public void setGainEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setGainEnabled(context,pot);
    }

    @Override
    public void setPriority(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setPriority(context,pot);
    }

    @Override
    public void setBrightnessLevel(Context context, int pot) {
        checkScannerVersion(context);
        iScanner.setBrightnessLevel(context,pot);
    }

    @Override
    public void setFlashCount(Context context, int pot) {
        // Goes to newActionScanner directly, without the version check, even where iScanner is the
        // legacy delegate; setFlashRate and setRepeatEnabled below do the same.
        newActionScanner.setFlashCount(context, pot);
    }

    @Override
    public void setFlashRate(Context context, int pot) {
        newActionScanner.setFlashRate(context, pot);
    }

    @Override
    public void setRepeatEnabled(Context context, boolean pot) {
        newActionScanner.setRepeatEnabled(context, pot);
    }

    @Override
    public boolean isReady(Context context) {
        // Readiness is always asked of newActionScanner, whichever delegate the other calls reach.
        return newActionScanner.isReady(context);
    }
    @Override
    public void start(Context context) {
        checkScannerVersion(context);
        iScanner.start(context);
    }
    @Override
    public void setLevels(Context context, int channel, int[] pot) {
        checkScannerVersion(context);
        // The channel and array are passed through untouched; no length or range is checked here.
        iScanner.setLevels(context, channel, pot);
    }
    @Override
    public void setOffsetEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setOffsetEnabled(context, pot);
    }
    @Override
    public void setPaths(Context context, String pot1, String pot2) {
        checkScannerVersion(context);
        // Both strings go to the delegate in the order they were given.
        iScanner.setPaths(context, pot1, pot2);
    }
    @Override
    public void setTagPaths(Context context, String pot1, String pot2) {
        checkScannerVersion(context);
        iScanner.setTagPaths(context, pot1, pot2);
    }
    @Override
    public void setScaleEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setScaleEnabled(context, pot);
    }
    @Override
    public void setThresholdEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setThresholdEnabled(context, pot);
    }
    @Override
    public void setCycleEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setCycleEnabled(context, pot);
    }
    @Override
    public void setDurationEnabled(Context context, boolean pot) {
        checkScannerVersion(context);
        iScanner.setDurationEnabled(context, pot);
    }
    @Override
    public void setLevelRange(Context context, int pot1, int pot2) {
        checkScannerVersion(context);
        // The two bounds are passed through as given; their order is not checked here.
        iScanner.setLevelRange(context, pot1, pot2);
    }
}
