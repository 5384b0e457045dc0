/*
 * Keeps a static, process-wide list of activities so they can all be closed at once. Activities
 * join with addActivity and leave with removeActivity, and each call logs the class name.
 * finishAll asks every listed activity that is not already finishing to finish, and it does not
 * empty the list itself.
 */
package com.wellavo.function;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        Log.i("Activity", activity.getClass().getSimpleName() + "`created");
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        Log.i("Activity", activity.getClass().getSimpleName() + "`destroyed");
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
