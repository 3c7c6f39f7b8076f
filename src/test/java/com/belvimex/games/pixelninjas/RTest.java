/*
 * Runs under Robolectric and checks that every field of the R.drawable and R.raw classes resolves
 * to a resource with the same name and type, and that the resource loads. Both tests rely on the
 * shared id helper.
 */
package com.belvimex.games.pixelninjas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads the static field's value and requires the resource name to be package:type/fieldName,
     * so a mismatched id fails before anything loads.
     */
    private int id(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals("com.belvimex.games.pixelninjas:" + type + "/" + field.getName(), resources.getResourceName(id));
        return id;
    }

    @Test
    public void eachDrawableLoadsByItsId() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(id(field, "drawable"), null));
        }
    }

    @Test
    public void eachRawResourceOpensByItsId() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(id(field, "raw"))) {
                // Since read returns -1 at end of stream, each raw resource must hold at least one
                // byte.
                assertTrue(in.read() >= 0);
            }
        }
        // Checks this one file's content itself: its text must begin with the expected prefix.
        try (InputStream in = resources.openRawResource(R.raw.corona_3rd_party_licenses)) {
            assertTrue(new String(in.readAllBytes()).startsWith("Stand-in for the game engine's"));
        }
    }
}
