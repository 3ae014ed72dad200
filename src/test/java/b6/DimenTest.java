/*
 * Robolectric tests that check the public static int fields of dimen against the running app's
 * resources. Each field's id must resolve to a dimen entry of the same name. Two sample entries
 * must read back as a density-scaled size and as a float, and an id with no entry must throw
 * NotFoundException.
 */
package b6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimenTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyFieldNamesItsOwnDimenEntry() throws IllegalAccessException {
        Field[] fields = dimen.class.getFields();
        assertEquals(344, fields.length);
        for (Field field : fields) {
            int id = field.getInt(null);
            // The field name is the failure message, so a mismatch names its field.
            assertEquals(field.getName(), "dimen", resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
        }
    }

    @Test
    public void sizeEntryReadsAsItsAarValueTimesDensity() {
        float density = resources.getDisplayMetrics().density;
        // getDimension scales by display density: density 2.0 expects 112.
        assertEquals(56 * density, resources.getDimension(dimen.design_fab_size_normal), 0.001f);
    }

    @Test
    public void emphasisEntryReadsAsItsAarFloat() {
        TypedValue value = new TypedValue();
        // Passing true resolves references through to the final value.
        resources.getValue(dimen.material_emphasis_high_type, value, true);
        assertEquals(TypedValue.TYPE_FLOAT, value.type);
        assertEquals(0.87f, value.getFloat(), 0.0001f);
    }

    @Test
    public void handTypedIdWithNoEntryIsNotFound() {
        int afterDialogInset = 0x7f0602e4;
        assertThrows(Resources.NotFoundException.class, () -> resources.getDimension(afterDialogInset));
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceEntryName(afterDialogInset));
    }
}
