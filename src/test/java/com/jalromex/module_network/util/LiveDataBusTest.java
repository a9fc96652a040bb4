package com.jalromex.module_network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    /** Posts go through with(key) and observers through with(key, Class): both must be one channel. */
    @Test
    public void bothFormsOfWithShareOneChannelPerKey() {
        MutableLiveData<String> typed = LiveDataBus.get().with("changeTab", String.class);
        assertSame(typed, LiveDataBus.get().with("changeTab"));
        List<String> got = new ArrayList<>();
        typed.observeForever(got::add);
        LiveDataBus.get().with("changeTab").setValue("2");
        assertEquals(List.of("2"), got);
    }

    /** A new observer (a restarted main screen) must not get a value set before it came. */
    @Test
    public void newObserverDoesNotGetAnOldValue() {
        LiveDataBus.get().with("checkUrl").setValue("checkUrl");
        List<Object> got = new ArrayList<>();
        LiveDataBus.get().with("checkUrl", Object.class).observeForever(got::add);
        assertEquals(List.of(), got);
        LiveDataBus.get().with("checkUrl").setValue("again");
        assertEquals(List.of("again"), got);
    }
}
