/*
 * Checks under Robolectric that the app's generated resource ids and manifest settings resolve as
 * expected. One test maps each int field of each nested R class back through Resources, and the
 * other reads the label and theme from the application info.
 */
package pl.quarerex.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void everyFieldOfRResolvesToItsOwnTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Passing null works because R fields are static.
                int id = field.getInt(null);
                // Java field names carry underscores where resource entry names may carry dots, so
                // dots are replaced before comparing; for example, an entry "AppTheme.Dark"
                // matches the field AppTheme_Dark.
                assertEquals("pl.quarerex.app:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourcePackageName(id) + ":" + resources.getResourceTypeName(id) + "/"
                                + resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void hostTakesLabelAndThemeFromManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Quarerex", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        // The theme is stored as a resource id, so it is compared with the generated constant.
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }
}
