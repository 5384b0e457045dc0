/*
 * Checks tag selection in TagFlowLayout over three text tags, "a", "b" and "c", by clicking child
 * views and reading getSelectedList. The max_select value decides the case: "1" moves the single
 * selection, "2" ignores taps once two tags are picked until one is tapped off, and "-1" is used
 * to show that selection made through the adapter reaches the layout.
 */
package com.wellavo.interfacetool.tag;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.wellavo.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFlowLayoutTest {

    private TagFlowLayout layout(String maxSelect) {
        // The limit goes in as a string attribute value, as it would from a layout XML.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.max_select, maxSelect).build();
        TagFlowLayout layout = new TagFlowLayout(RuntimeEnvironment.getApplication(), attrs);
        // The tests click getChildAt(i) right after this returns, so they rely on setAdapter
        // adding one child per item, in order.
        layout.setAdapter(new TagAdapter<String>(new String[]{"a", "b", "c"}) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(parent.getContext());
                view.setText(s);
                return view;
            }
        });
        return layout;
    }

    private static HashSet<Integer> set(Integer... positions) {
        return new HashSet<>(Arrays.asList(positions));
    }

    @Test
    public void singleSelectionMovesToTheTappedTag() {
        TagFlowLayout layout = layout("1");
        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();
        // With a limit of 1, tapping tag 0 and then tag 2 leaves only {2}.
        assertEquals(set(2), layout.getSelectedList());
    }

    @Test
    public void limitIgnoresTapsOnceReachedAndTapAgainDeselects() {
        TagFlowLayout layout = layout("2");
        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();
        // This third tap comes with the limit of 2 already reached, so it is ignored.
        layout.getChildAt(2).performClick();
        assertEquals(set(0, 1), layout.getSelectedList());
        layout.getChildAt(0).performClick();
        // Tapping tag 0 again freed a slot, so tag 2 is now accepted, giving {1, 2}.
        layout.getChildAt(2).performClick();
        assertEquals(set(1, 2), layout.getSelectedList());
    }

    @Test
    public void adapterSelectionIsRestoredOnRebuild() {
        TagFlowLayout layout = layout("-1");
        // The selection is made on the adapter, not by taps, and still appears in the layout's
        // list.
        layout.getAdapter().selectPositions(0, 2);
        assertEquals(set(0, 2), layout.getSelectedList());
    }
}
