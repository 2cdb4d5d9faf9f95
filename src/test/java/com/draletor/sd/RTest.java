/*
 * Uses reflection to check that each generated resource constant resolves back to its own type and
 * name, and that the total number of checked constants stays fixed.
 */
package com.draletor.sd;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyConstantNamesTheResourceOfItsTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because its fields are attribute arrays and index values, not resource IDs.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // For example, the field icon in class drawable must resolve to
                // com.draletor.sd:drawable/icon.
                String expected = "com.draletor.sd:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(expected, resources.getResourceName(field.getInt(null)));
                checked++;
            }
        }
        // Adding or removing any non-styleable resource changes this total and fails the test.
        assertEquals(679, checked);
    }
}
