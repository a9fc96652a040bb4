package com.jalromex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_network.constrant.U;
import com.jalromex.module_network.util.LiveDataBus;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Test rule: the backend stand-in on a free port of 127.0.0.1, stored as the app's line (the
 * setting MainActivity and MyApp copy into U.BASE_URL).
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // lifecycle 2.5 keeps the first test's Application in a static factory: view models of later
        // tests in this JVM would get an application that is gone
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // one process per run on a device: the bus and the token of an earlier test start empty
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        RetrofitCreateHelper.TOKEN = "";
        server = BackendServer.start(0);
        MMkvHelper.getInstance().setAvailableUrl(server.baseUrl());
        U.BASE_URL = server.baseUrl();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until done holds (replies arrive there from OkHttp's threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
