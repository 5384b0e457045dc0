package com.wellavo;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command (README): starts the backend stand-in, points the app's API address setting
 * at it, launches the app under Robolectric through its launcher intent, then
 * reads one command a line from standard input and prints the screen after each:
 * tap ID|TEXT, press ID|TEXT, type ID TEXT, back, open ACTIVITY, wait MS, wechat CODE (WeChat answers the app's
 * authorization request with that code), set NAME VALUE (a setting, e.g. the location or scan code
 * the stand-ins report), shot FILE.png, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        System.exit(core.run(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    /** Where in the app an exception came from: its first frame in com.wellavo. */
    private static String where(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.wellavo.") && !frame.getClassName().startsWith("com.wellavo.AppDriver")) {
                return " at " + frame;
            }
        }
        return "";
    }

    @Test
    public void run() throws Exception {
        AppTestBase.useBackend();
        AppTestBase.grantPermissions();
        System.out.println("backend stand-in: " + AppTestBase.apiUrl());
        System.setProperty("wellavo.card.ocr", ocr.BusinessCardOcr.shared().url()); // card recognition stand-in
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // set lines before any other command apply before the launch (e.g. a newer app version)
        String line = in.readLine();
        while (line != null && line.trim().startsWith("set ")) {
            set(line.trim().split("\\s+", 3));
            line = in.readLine();
        }
        AppDriver driver = new AppDriver().launch();
        System.out.print(driver.screen());
        for (; line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": driver.tap(line.trim().substring(4).trim()); break;
                    case "press": driver.press(line.trim().substring(6).trim()); break;
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": driver.back(); break;
                    case "open": driver.open(words[1]); break;
                    case "wait": driver.waitFor(Long.parseLong(words[1])); break;
                    case "wechat": driver.weChat(words[1]); break;
                    case "set": set(words); continue;
                    case "shot": driver.shot(words[1]); System.out.println("wrote " + words[1]); continue;
                    case "quit": return;
                    case "": continue;
                    default: System.out.println("commands: tap ID|TEXT, press ID|TEXT, type ID TEXT, back, open ACTIVITY, wait MS, wechat CODE, set NAME VALUE, shot FILE.png, quit"); continue;
                }
            } catch (Exception e) {
                System.out.println("! " + e + where(e));
            }
            System.out.print(driver.screen());
        }
    }

    private static void set(String[] words) {
        System.setProperty(words[1], words.length > 2 ? words[2] : "");
    }
}
