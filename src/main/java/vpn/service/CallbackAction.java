/*
 * Zero-argument callback whose work is chosen by kind. Kind 0 unregisters a RegisteredReceiver
 * from a Context. Any other kind reports whether the camera lists the stream use case of every
 * surface in a list. receiver and argument are cast to the types each branch expects, so callers
 * must pair kind with matching objects.
 */
package vpn.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import D.Q0_2;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import broadcast.RegisteredReceiver;

import java.util.HashSet;
import java.util.List;

import q.k0_2;

public final class CallbackAction implements Function0 {
    
    public final int kind;
    public final Object receiver;
    public final Object argument;
    
    public CallbackAction(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Context) receiver).unregisterReceiver((RegisteredReceiver) argument);
                return Unit.INSTANCE;
            default:
                k0_2 surfaceManager = (k0_2) receiver;
                
                // Supported only when the camera lists the stream use case of every surface in the combination.
                List combination = (List) argument;
                r.j_2 characteristicsCompat = surfaceManager.m;
                
                // Below API 33 (TIRAMISU) the use-case key is not read, so the result is false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    long[] streamUseCases = (long[]) characteristicsCompat.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // A missing or empty use-case array also gives false.
                    if (streamUseCases != null && streamUseCases.length != 0) {
                        // A set gives each per-surface check a constant-time lookup, and a match
                        // needs the invoked value to equal one of the boxed Long entries.
                        HashSet supportedUseCases = new HashSet();
                        for (long streamUseCase : streamUseCases) {
                            supportedUseCases.add(Long.valueOf(streamUseCase));
                        }
                        // An empty combination yields true once any use cases are listed.
                        for (Object item : combination) {
                            Q0_2 s = (Q0_2) item;
                            if (!supportedUseCases.contains(s.c.invoke())) return false;
                        }
                        return true;
                    }
                }
                return false;
        }
    }
    
}
