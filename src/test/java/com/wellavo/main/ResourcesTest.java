/*
 * Inflates the dialog_update layout inside a bare AppCompatActivity and checks that its
 * dialog_sure view resolves. This confirms the layout and its ids are usable without the app's own
 * start-up.
 */
package com.wellavo.main;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain android.app.Application keeps the app's own Application class from running for this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void layoutInflates() {
        // setup() takes the activity through create, start and resume, giving it a themed context
        // to inflate with.
        Activity activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        // A null parent makes inflate return the layout's own root, unattached.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        assertNotNull(root.findViewById(R.id.dialog_sure));
    }
}
