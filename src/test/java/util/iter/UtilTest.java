/*
 * Robolectric tests for small helpers: the DEX header version parser, turning a j4.c generator
 * into lists and re-iterable iterables, cancelling handler tasks, passing a launched block's
 * exception to the thread's handler, CallbackAction's stream-use-case check and an annotation name
 * on SelectionResponse. Each test builds its inputs directly, often from the stubs, and checks
 * only results or side effects it can observe.
 */
package util.iter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.handler.DispatchFunction;
import app.handler.RunnableCanceler;
import app.handler.HandlerDispatcher;

import dex.header.DexHeaderParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import vpn.service.AppContext;
import vpn.service.CallbackAction;
import vpn.service.SelectionResponse;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void dexVersionIsReadOnlyFromAWellFormedHeader() {
        // A valid header is dex, a newline, three ASCII digits and a NUL; the digits give the
        // version (035 gives 35), and trailing bytes are ignored. A wrong magic, a non-digit or a
        // missing NUL each give -1.
        assertEquals(35, DexHeaderParser.parseVersion("dex\n035\0rest".getBytes()));
        assertEquals(-1, DexHeaderParser.parseVersion("dey\n035\0".getBytes()));
        assertEquals(-1, DexHeaderParser.parseVersion("dex\n0a5\0".getBytes()));
        assertEquals(-1, DexHeaderParser.parseVersion("dex\n035".getBytes()));
    }

    @Test
    public void sequencesBecomeListsAndFreshIterators() {
        // A null first value means an empty sequence, and toList is expected to return Kotlin's
        // shared empty list itself.
        assertSame(kotlin.collections.CollectionsKt.emptyList(), IterableUtils.toList(new j4.c(null, x -> 1)));
        assertEquals(asList(7), IterableUtils.toList(new j4.c(7, x -> null)));
        // Yields 1, 2, 3, 4: each step adds one until 4, where null ends the sequence.
        j4.c upToFour = new j4.c(1, x -> (Integer) x < 4 ? (Integer) x + 1 : null);
        assertEquals(asList(1, 2, 3, 4), IterableUtils.toList(upToFour));
        // Both passes must yield the full sequence, so each forEach must start from a fresh
        // iterator of the source.
        SourceIterable iterable = new SourceIterable(upToFour);
        for (int pass = 0; pass < 2; pass++) {
            List<Object> seen = new ArrayList<>();
            iterable.forEach(seen::add);
            assertEquals(asList(1, 2, 3, 4), seen);
        }
    }

    @Test
    public void cancelledHandlerTasksNeverRun() {
        HandlerDispatcher owner = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        List<String> ran = new ArrayList<>();
        k4.n0_2 first = () -> ran.add("first");
        A4.a_2 second = () -> ran.add("second");
        owner.handler.postDelayed(first, 100);
        owner.handler.postDelayed(second, 100);
        owner.handler.postDelayed(() -> ran.add("kept"), 100);
        // Disposing the canceler and invoking the dispatch function must each remove their task;
        // idling 1 s, well past the 100 ms delay, shows that only the untouched task runs.
        new RunnableCanceler(owner, first).dispose();
        new DispatchFunction(owner, second, 0).invoke(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(asList("kept"), ran);
    }

    @Test
    public void uncaughtExceptionsOfALaunchedBlockReachTheThreadsHandler() throws Exception {
        CompletableFuture<Throwable> caught = new CompletableFuture<>();
        // The default handler is swapped for one that completes the future, and it is restored in
        // finally so later tests keep the original.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, exc) -> caught.complete(exc));
        try {
            IllegalStateException boom = new IllegalStateException("boom");
            k4.w_2.k(AppContext.INSTANCE, null, scope -> {
                throw boom;
            }, 3);
            // The block's exception must reach the default handler as the same object within 5 s.
            assertSame(boom, caught.get(5, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void streamUseCasesMustCoverEverySurface() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        q.k0_2 camera = new q.k0_2(new r.j_2(characteristics));
        List<D.Q0_2> supported = asList(new D.Q0_2(() -> 1L), new D.Q0_2(() -> 3L));
        // With no stream use cases reported, the check fails. Once the camera reports 1 and 3, it
        // passes when every surface's use case is among them, passes for no surfaces, and fails
        // for a surface needing 4. At SDK 32 it fails even for 1 and 3.
        assertEquals(false, new CallbackAction(camera, supported, 1).invoke());
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES, new long[] {1, 3});
        assertEquals(true, new CallbackAction(camera, supported, 1).invoke());
        assertEquals(true, new CallbackAction(camera, Collections.emptyList(), 1).invoke());
        assertEquals(false, new CallbackAction(camera, asList(new D.Q0_2(() -> 1L), new D.Q0_2(() -> 4L)), 1).invoke());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals(false, new CallbackAction(camera, supported, 1).invoke());
        } finally {
            // SDK_INT is put back to 35 in finally so later tests see that level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void selectionResponsesCarryTheirNames() throws Exception {
        // Readable here only because the annotation has RUNTIME retention.
        assertEquals("acceptSelected", SelectionResponse.class.getField("ACCEPT_SELECTED").getAnnotation(H2.b_2.class).value());
    }
}
