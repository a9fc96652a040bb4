/*
 * Checks that the application class in the manifest hands startup to MyApp, and that a line stored
 * in MMkvHelper before a later start ends up in U.BASE_URL.
 */
package com.jalromex.sharelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.jalromex.module_base.BaseApplication;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_network.constrant.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The manifest's SophixStubApplication starts MyApp; started again with a line stored, as on the
     * next launch, MyApp.onCreate puts that line into U.BASE_URL.
     */
    @Test
    public void startRunsMyAppWhichTakesTheStoredLine() throws Exception {
        // Robolectric builds the manifest's application before the test body runs, so MyApp is
        // already the instance here.
        assertTrue(BaseApplication.getInstance() instanceof MyApp);
        // Stored before the second start, so it is there as on a later launch.
        MMkvHelper.getInstance().setAvailableUrl("http://127.0.0.1:1/");

        SophixStubApplication next = new SophixStubApplication();
        // attachBaseContext is protected in ContextWrapper, so it is called by reflection; it
        // gives the new stub the running app's base context before onCreate, the order the
        // platform uses.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(next, RuntimeEnvironment.getApplication().getBaseContext());
        next.onCreate();

        assertTrue(BaseApplication.getInstance() instanceof MyApp);
        assertEquals("http://127.0.0.1:1/", U.BASE_URL);
    }
}
