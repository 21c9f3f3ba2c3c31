/*
 * Checks that EsaverListFactory.getEsaverList offers the MY_RANGE row for "-1" and leaves it out
 * for "42", with every other argument the same. The test reads "-1" as the owner of an unshared
 * device and "42" as a device shared with the user.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.brinono.app.cielohome.model.EsaverM;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EsaverListFactoryTest {

    /** Answers every string id with a placeholder, so the rows can be built without the app's resources. */
    private static Context context() {
        Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Built over the app's own assets, metrics and configuration, so only getString differs:
        // id 7, for example, reads back as "string 7".
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return "string " + id;
            }
        };
        // The wrapper hands out the overriding Resources; every other call goes to the
        // application.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    /**
     * True at the first row of the given menu type; an empty list gives false.
     */
    private static boolean hasRow(List<EsaverM> rows, EsaverMenuType type) {
        for (EsaverM row : rows) {
            if (row.getMenuType() == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void rangeControlIsOfferedOnlyToTheOwnerOfAnUnsharedDevice() {
        EsaverListFactory factory = new EsaverListFactory();

        List<EsaverM> owner = factory.getEsaverList(context(), true, false, false, false, "-1", 0, false, false);
        List<EsaverM> sharedWith = factory.getEsaverList(context(), true, false, false, false, "42", 0, false, false);

        assertTrue(hasRow(owner, EsaverMenuType.MY_RANGE));
        assertFalse(hasRow(sharedWith, EsaverMenuType.MY_RANGE));
    }
}
