package com.lorridor.app;

import android.support.v4.content.FileProvider;

import com.lorridor.app.api.Api;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.backend.Backend;
import com.lorridor.backend.BackendState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Properties;

/**
 * What every test class extends: the backend replacement runs on its port during each test; after
 * it, the screens the test started are closed and the process-wide state that Robolectric does not
 * reset is put back, so that each test starts as on a fresh install whatever ran before it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected BackendState backend;
    private Properties properties;

    @Before
    public void startBackend() throws Exception {
        properties = (Properties) System.getProperties().clone(); // the stand-ins' settings (stub.*)
        backend = new BackendState(Backend.start(18080));
    }

    @After
    public void resetProcess() {
        try {
            Screens.closeAll(); // else their timers and receivers go on calling with a dead token
        } finally {
            backend.server.stop();
            System.setProperties(properties);
            // Api keeps one OkHttp client for the process. A call that a closed screen cancelled
            // while connecting leaves a dead connection in its pool, which OkHttp 3 hands out again
            // untested (it was never used) and retries without end: the next test gets a new client.
            ReflectionHelpers.setStaticField(Api.class, "retrofit", null);
            ((Map<?, ?>) ReflectionHelpers.getStaticField(Api.class, "services")).clear();
            // The support library's FileProvider keeps each authority's paths: the first test's folders.
            ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
            // SharedPreferencesHelper keeps the first preferences object it opened; MyApp.onCreate
            // opens the next test application's own (token, first launch) once this is gone.
            ReflectionHelpers.setStaticField(SharedPreferencesHelper.class, "instance", null);
        }
    }
}
