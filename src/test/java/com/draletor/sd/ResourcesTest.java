/*
 * Loads every layout and every style in the app's resources under Robolectric, then spot-checks
 * styleable attributes, a string, a colour and a drawable. The loops pass the field name as the
 * assertion message, so a failure names the broken resource.
 */
package com.draletor.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Shared application context from which each test builds its own inflater, themes or styled
     * attributes.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            // A null parent makes the returned view the layout's own root, so its source layout ID
            // can be compared.
            View root = inflater.inflate(field.getInt(null), null);
            assertEquals(field.getName(), field.getInt(null), root.getSourceLayoutResId());
        }
    }

    @Test
    public void everyStyleAppliesAsAThemeWithItsPlatformParent() throws Exception {
        for (Field field : R.style.class.getFields()) {
            // A new theme for each style stops attributes from earlier styles from letting a later
            // style pass.
            Resources.Theme theme = context.getResources().newTheme();
            theme.applyStyle(field.getInt(null), true);
            TypedValue value = new TypedValue();
            // Accepting either attribute lets styles that set only a view background pass, as well
            // as window themes.
            assertTrue(field.getName(), theme.resolveAttribute(android.R.attr.windowBackground, value, true)
                    || theme.resolveAttribute(android.R.attr.background, value, true));
        }
    }

    @Test
    public void styleablesReadTheirAttributesFromAnAttributeSet() {
        // One attribute set feeds both styleables, and each obtainStyledAttributes call reads only
        // the attributes in its own array.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dotColor, "#ff336699")
                .addAttribute(R.attr.delSrc, "@drawable/juhe_close")
                .build();
        TypedArray dotted = context.obtainStyledAttributes(set, R.styleable.DottedLine);
        // The hex string parses to the same ARGB integer, 0xff336699, with full alpha.
        assertEquals(0xff336699, dotted.getColor(R.styleable.DottedLine_dotColor, 0));
        TypedArray delete = context.obtainStyledAttributes(set, R.styleable.ETWithDelete);
        assertEquals(R.drawable.juhe_close, delete.getResourceId(R.styleable.ETWithDelete_delSrc, 0));
    }

    @Test
    public void aStringAColourAndADrawableLoad() {
        assertEquals("Payment succeeded", context.getString(R.string.juhe_pay_success));
        assertEquals(0x66000000, context.getColor(R.color.black_overlay));
        assertNotNull(context.getDrawable(R.drawable.icon));
    }
}
