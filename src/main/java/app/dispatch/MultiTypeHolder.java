/*
 * Stores two loosely typed values, primary and secondary, whose types and roles are fixed by the
 * final kind code. The code that runs depends on which constructor filled the pair. a() and t()
 * branch on kind, and every other method casts the two fields to the layout it needs, so a method
 * must only be called on a holder built for it. Both fields are public and mutable: putAnnotation
 * fills secondary lazily, and replaceCallback and completeWith use primary as a monitor while
 * handing a callback through secondary.
 */
package app.dispatch;

import a2.s_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseIntArray;

import com.simplelink.client.R;

import g7.p_2;

import java.io.File;
import java.io.FileWriter;
import java.lang.annotation.Annotation;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import kotlin.jvm.functions.Function1;

import jb.n1_2;

import l5.ud;
import l5.ve;
import l5.xd;

import m7.r_2;

import oa.t_2;
import oa.u_2;

import org.json.JSONObject;

import r5.a0_2;
import r5.d0_2;
import r5.d4_2;
import r5.h2_2;
import r5.o1_2;
import r5.p4_2;
import r5.t0_2;
import r5.v2_2;
import r5.z3_2;

import t6.b0_2;
import t6.c0_2;
import t6.z_2;

import u.n_2;
import u.o_2;

/**
 * Holds two values whose meaning depends on {@code kind}; each kind backs a different callback or helper.
 */
public final class MultiTypeHolder implements m0.c, u5.i_2, v7.a_2, u5.e_2, a3.h_2, w6.c {
    /**
     * Set once per constructor. a() treats kind 0 specially and sends every other kind to its
     * default branch. t() distinguishes kinds 0 and 4 and sends the rest to its default branch.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Builds the field pair for kinds that need no arguments. For example, kind 23 yields a
     * ReentrantLock with a LinkedHashMap, the layout the kind-25 constructor places in its
     * secondary.
     */
    public MultiTypeHolder(int kindArg) {
        this.kind = kindArg;
        switch (kindArg) {
            case 11:
                this.primary = u_2.X;
                this.secondary = t_2.X;
                return;
            case 15:
                // Only primary is set here. It is a fresh Object, and replaceCallback and
                // completeWith synchronize on primary.
                this.primary = new Object();
                return;
            case 22:
                this.primary = new SparseIntArray();
                this.secondary = u4.e_2.d;
                return;
            case 23:
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap<>();
                return;
            // Any kind code not listed above, for example 3, gets two independent empty HashMaps.
            default:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                return;
        }
    }

    /**
     * Disposes of or schedules a SurfaceOutput. Secondary must hold the wrapper object through
     * which the processing node is reached.
     */
    @Override
    public void a(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SurfaceOutput output = (SurfaceOutput) obj;
                    Objects.requireNonNull(output);
                    SurfaceProcessorNode node = (SurfaceProcessorNode) ((h4.e_2) this.secondary).Y;
                    // When the node is already released, the output is closed at once rather than
                    // queued. Otherwise a task pairing node and output is submitted along with a
                    // second object built around the same output.
                    if (node.released.get()) {
                        output.close();
                    } else {
                        m7.k_2 task = new m7.k_2(14, node, output);
                        node.execute(task, new s_2(16, output));
                    }
                    return;
                }
            // Same flow as kind 0, but for the s0.e_2 node. Its release flag is g, and submission
            // goes through b with task code 18.
            default:
                {
                    SurfaceOutput output = (SurfaceOutput) obj;
                    Objects.requireNonNull(output);
                    s0.e_2 node = (s0.e_2) ((c9.f) this.secondary).h0;
                    if (node.g.get()) {
                        output.close();
                    } else {
                        m7.k_2 task = new m7.k_2(18, node, output);
                        node.b(task, new s_2(16, output));
                    }
                    return;
                }
        }
    }

    /**
     * Routes by input size. Data of 64 bytes or fewer goes to primary and longer data to
     * secondary, with length passed through unchanged. For example, 64 bytes goes to primary and
     * 65 bytes to secondary.
     */
    @Override
    public byte[] b(int length, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        if (data.length <= 64) {
            return ((x6.a_2) this.primary).b(length, data);
        }
        return ((x6.b_2) this.secondary).b(length, data);
    }

    /**
     * Arrays of 1024 elements or fewer come back untouched.
     */
    @Override
    public StackTraceElement[] c(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        // Try each trimming strategy in turn, then fall back to the default one.
        v7.a_2[] strategies = (v7.a_2[]) this.primary;
        StackTraceElement[] trimmed = elements;
        // Each strategy is given the original elements, not the previous strategy's output. The
        // first result of 1024 or fewer stops the loop. For example, with 2000 elements, a first
        // result of 1500 and a second of 900, the third check breaks and 900 is returned. With an
        // empty strategy array, the fallback receives the original array.
        for (int i = 0; i < strategies.length; i++) {
            v7.a_2 strategy = strategies[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.c(elements);
        }
        if (trimmed.length > 1024) {
            return ((a0_2) this.secondary).c(trimmed);
        }
        return trimmed;
    }

    /**
     * Primary is the name. The copy made from secondary means later putAnnotation calls cannot
     * alter an already built object, and a null secondary yields an empty map.
     */
    public y7.c build() {
        return new y7.c((String) this.primary,
                this.secondary == null ? Collections.EMPTY_MAP
                        : Collections.unmodifiableMap(new HashMap<>((HashMap) this.secondary)));
    }

    /**
     * Primary is the state registry. Restored data can only be read once g is set. Otherwise an
     * error is reported through q7.a_2.o and null is returned.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        s2.b_2 registry = (s2.b_2) this.primary;
        if (registry.g) {
            Bundle restored = registry.f;
            if (restored == null) {
                return null;
            }
            Bundle bundle = restored.containsKey(key) ? xd.a(key, restored) : null;
            // The key is removed after reading, so a second call for the same key returns null.
            // Once the last key is consumed, f is cleared to null.
            restored.remove(key);
            if (restored.isEmpty()) {
                registry.f = null;
            }
            return bundle;
        }
        q7.a_2.o("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Looks up a string resource by name inside the package stored in secondary.
     */
    public String getStringByName(String name) {
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
        // getIdentifier returns 0 when no such resource exists, which is mapped to null instead of
        // letting getString fail.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Primary supplies the CameraManager, and secondary supplies the threading objects.
     */
    public void openCamera(String cameraId, CameraDevice.StateCallback callback) throws CameraAccessException {
        x.l_2 threads = (x.l_2) this.secondary;
        CameraManager manager = (CameraManager) ((ma.a_2) this.primary).get();
        String sectionName = o_2.b(cameraId) + "#openCamera";
        // endSection runs in finally, so the trace section stays balanced even when openCamera
        // throws CameraAccessException.
        try {
            Trace.beginSection(sectionName);
            // API 28 and later use the Executor overload of openCamera. Older releases use the
            // overload that takes the value returned by threads.a().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Executor executor = (Executor) threads.h.getValue();
                manager.openCamera(cameraId, executor, callback);
            } else {
                manager.openCamera(cameraId, callback, threads.a());
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Entries are keyed by a b0_2 built from the constructor's a and b fields. A null constructor
     * is reported through p_2.k and nothing is stored.
     */
    public final void registerPrimitiveConstructor(z_2 constructor) throws GeneralSecurityException {
        HashMap map = (HashMap) this.primary;
        if (constructor == null) {
            p_2.k("primitive constructor must be non-null");
            return;
        }
        b0_2 key = new b0_2(constructor.a, constructor.b);
        if (map.containsKey(key)) {
            z_2 existing = (z_2) map.get(key);
            // Equality is checked in both directions, so registering an equal constructor again is
            // a no-op. A non-equal one for the same key is reported and the existing entry is
            // kept.
            if (existing.equals(constructor) && constructor.equals(existing)) {
                return;
            }
            p_2.o(key, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
            return;
        }
        map.put(key, constructor);
    }

    /**
     * Registration happens under registry.c, so concurrent registrations of one key cannot both
     * succeed. The first wins and a later one throws.
     */
    public void registerSavedStateProvider(String key, r2.d_2 provider) {
        s2.b_2 registry = (s2.b_2) this.primary;
        synchronized (registry.c) {
            if (registry.d.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.d.put(key, provider);
        }
    }

    /**
     * The swap happens under the monitor, but the displaced callback is invoked with FALSE only
     * after the lock is released. That way, code it runs cannot block other callers of
     * replaceCallback or completeWith.
     */
    public void replaceCallback(Function1<Object, Object> callback) {
        Function1<Object, Object> previous;
        synchronized (this.primary) {
            previous = (Function1<Object, Object>) this.secondary;
            this.secondary = callback;
        }
        if (previous != null) {
            previous.invoke(Boolean.FALSE);
        }
    }

    /**
     * The pending callback is taken and cleared under the lock, so each callback is invoked at
     * most once. When none is pending, the call does nothing.
     */
    public void completeWith(Boolean result) {
        Function1<Object, Object> pending;
        synchronized (this.primary) {
            pending = (Function1<Object, Object>) this.secondary;
            if (pending == null) {
                return;
            }
            this.secondary = null;
        }
        pending.invoke(result);
    }

    /**
     * Only allowed while the registry's h flag is set. Otherwise the message is reported through
     * q7.a_2.o.
     */
    public void runOnNextRecreation() {
        if (((s2.b_2) this.primary).h) {
            r2.a_2 recreator = (r2.a_2) this.secondary;
            // The r2.a_2 is created lazily on first use and reused afterwards.
            this.secondary = recreator == null ? new r2.a_2(this) : recreator;
            try {
                // Probes for a no-argument constructor by reflection. Its absence becomes an
                // IllegalArgumentException carrying the NoSuchMethodException as cause.
                androidx.lifecycle.h_2.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + androidx.lifecycle.h_2.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            r2.a_2 current = (r2.a_2) this.secondary;
            if (current != null) {
                String name = androidx.lifecycle.h_2.class.getName();
                current.a.add(name);
            }
            return;
        }
        q7.a_2.o("Can not perform this action after onSaveInstanceState");
    }

    /**
     * The map is created on first use. Because it is keyed by annotation type, a second annotation
     * of the same type replaces the first.
     */
    public final void putAnnotation(Annotation annotation) {
        if (this.secondary == null) {
            this.secondary = new HashMap<>();
        }
        ((HashMap) this.secondary).put(annotation.annotationType(), annotation);
    }

    /**
     * Runs on completion whatever the task's outcome, and removes primary from secondary's b
     * collection.
     */
    @Override
    public void onComplete(u5.j_2 task) {
        ((t6.a_2) this.secondary).b.remove((u5.k_2) this.primary);
    }

    @Override
    public void t(Throwable th) {
        switch (this.kind) {
            case 0:
                {
                    // Primary is the output configuration. A CancellationException for target 2 is
                    // logged through a() without the throwable. Every other failure is logged
                    // through l() with the target text and the throwable.
                    int target = ((OutputConfig) this.primary).targets;
                    if (target == 2 && th instanceof CancellationException) {
                        l5.a0_2.a("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        l5.a0_2.l("SurfaceProcessorNode",
                                "Downstream node failed to provide Surface. Target: ".concat(ud.a(target)), th);
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4 retries with doubling delay. Primary is re-added to the list from
                    // E(), and the retry is scheduled n0 seconds ahead.
                    v2_2 service = (v2_2) this.secondary;
                    service.g();
                    o1_2 scope = service.X;
                    service.m0 = false;
                    service.E().add((d4_2) this.primary);
                    int maxDelay = (Integer) d0_2.v0.a(null);
                    // With a limit of 8, for example, delays run 1, 2, 4 and 8 seconds and n0
                    // becomes 16. The next failure then resets n0 to 1 and logs without
                    // scheduling.
                    if (service.n0 > maxDelay) {
                        service.n0 = 1;
                        t0_2 log = scope.j0;
                        o1_2.l(log);
                        log.m0.c(t0_2.o(scope.q().m()), t0_2.o(th.toString()),
                                "registerTriggerAsync failed. May try later. App ID, throwable");
                    } else {
                        t0_2 log = scope.j0;
                        o1_2.l(log);
                        log.m0.d("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                t0_2.o(scope.q().m()), t0_2.o(String.valueOf(service.n0)), t0_2.o(th.toString()));
                        if (service.o0 == null) {
                            // The scheduler is created once and reused for later retries.
                            service.o0 = new h2_2(service, scope, 1);
                        }
                        service.o0.b(service.n0 * 1000L);
                        service.n0 *= 2;
                    }
                    return;
                }
            default:
                {
                    int target = ((OutputConfig) this.primary).targets;
                    if (target == 2 && th instanceof CancellationException) {
                        l5.a0_2.a("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        l5.a0_2.l("DualSurfaceProcessorNode",
                                "Downstream node failed to provide Surface. Target: ".concat(ud.a(target)), th);
                    }
                    return;
                }
        }
    }

    /**
     * Blocks on the executor until the settings JSON is loaded. A null result skips all caching
     * and updates.
     */
    @Override
    public u5.j_2 then(Object obj) {
        try {
            f4.s_2 controller = (f4.s_2) this.secondary;
            JSONObject settingsJson = (JSONObject) ((n7.c) this.primary).c.X.submit(new r_2(1, this)).get();
            FileWriter fileWriter = null;
            if (settingsJson != null) {
                u7.b_2 settings = ((p4_2) controller.c_2).m(settingsJson);
                p4_2 cacheFile = (p4_2) controller.e;
                long expiresAt = settings.c;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // expires_at is added to the same JSON object, so the later "Loaded settings"
                    // log also shows it.
                    settingsJson.put("expires_at", expiresAt);
                    fileWriter = new FileWriter((File) cacheFile.X);
                    fileWriter.write(settingsJson.toString());
                    fileWriter.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    m7.g_2.b(fileWriter, "Failed to close settings writer.");
                }
                f4.s_2.j(settingsJson, "Loaded settings: ");
                String instanceId = ((u7.e_2) controller.b).f;
                SharedPreferences.Editor editorEdit = ((Context) controller.a)
                        .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
                editorEdit.putString("existing_instance_identifier", instanceId);
                editorEdit.apply();
                ((AtomicReference) controller.h).set(settings);
                ((u5.k_2) ((AtomicReference) controller.i).get()).d(settings);
            }
            return ve.e(null);
        } catch (Throwable thrown) {
            // Checked exceptions from the blocking get and the file write leave this method
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 21 captures the resources together with the package name of a known string resource.
     * getStringByName then searches that package.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 21;
        x4.z_2.g(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public MultiTypeHolder(String str, b5.e_2 e_2Var, r5.b0_2 b0Var) {
        this.kind = 16;
        this.secondary = str;
        this.primary = e_2Var;
    }

    public MultiTypeHolder(z3_2 z3Var) {
        this.kind = 5;
        this.secondary = z3Var;
    }

    /**
     * Kind 14 starts with a false AtomicBoolean beside the c object.
     */
    public MultiTypeHolder(a4.c cVar) {
        this.kind = 14;
        this.primary = cVar;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 2 pairs the registry with a nested kind-1 holder over the same registry. Every other
     * kind stores the registry alone.
     */
    public MultiTypeHolder(s2.b_2 registry, int kindArg) {
        this.kind = kindArg;
        switch (kindArg) {
            case 2:
                this.primary = registry;
                this.secondary = new MultiTypeHolder(registry, 1);
                return;
            default:
                this.primary = registry;
                return;
        }
    }

    /**
     * Kind 17. The a0_2 in secondary is the last-resort trimmer used by c().
     */
    public MultiTypeHolder(v7.a_2[] strategies) {
        this.kind = 17;
        this.primary = strategies;
        this.secondary = new a0_2(12);
    }

    /**
     * Kind 25 holds the b_2 with a kind-23 holder, meaning a lock plus an insertion-ordered map.
     */
    public MultiTypeHolder(a3.b_2 b_2Var) {
        this.kind = 25;
        this.primary = b_2Var;
        this.secondary = new MultiTypeHolder(23);
    }

    /**
     * The argument order is secondary before primary, the reverse of the field order.
     */
    public MultiTypeHolder(int kindArg, Object secondaryArg, Object primaryArg) {
        this.kind = kindArg;
        this.secondary = secondaryArg;
        this.primary = primaryArg;
    }

    /**
     * Kind 10. Both maps are copied, so later changes to the source do not show up here.
     */
    public MultiTypeHolder(c0_2 source) {
        this.kind = 10;
        this.primary = new HashMap<>(source.a);
        this.secondary = new HashMap<>(source.b);
    }

    /**
     * Kind 26, the layout b() expects.
     */
    public MultiTypeHolder(x6.a_2 shortInputFunction, x6.b_2 longInputFunction) {
        this.kind = 26;
        this.primary = shortInputFunction;
        this.secondary = longInputFunction;
    }

    /**
     * Kind 9. Primary holds a SharedPreferences editor, not the preferences themselves. A null
     * prefsName selects the default preferences of the application context.
     */
    public MultiTypeHolder(Context context, String keysetName, String prefsName) {
        this.kind = 9;
        if (keysetName == null) {
            aa.o_2.l("keysetName cannot be null");
            throw new NullPointerException();
        }
        this.secondary = keysetName;
        Context applicationContext = context.getApplicationContext();
        if (prefsName == null) {
            this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            this.primary = applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        }
    }

    public MultiTypeHolder(u.j_2 j_2Var, n_2 n_2Var) {
        this.kind = 18;
        this.primary = j_2Var;
        this.secondary = n_2Var;
    }

    /**
     * Kind 13, the layout openCamera expects.
     */
    public MultiTypeHolder(ma.a_2 managerProvider, x.l_2 threads) {
        this.kind = 13;
        this.primary = managerProvider;
        this.secondary = threads;
    }

    /**
     * Kind 24. Secondary stays null until putAnnotation adds the first annotation.
     */
    public MultiTypeHolder(String name) {
        this.kind = 24;
        this.secondary = null;
        this.primary = name;
    }

    /**
     * Kind 7 keeps the job in primary.
     */
    public MultiTypeHolder(n1_2 job) {
        this.kind = 7;
        this.primary = job;
        this.secondary = rb.d_2.X;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so a checked exception passes through. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns.
        throw (T) thrown;
    }
}
