/*
 * Stand-in for the Mono for Android runtime (a host these machines lack): binds each peer's
 * native methods to the native half in monodroid.c and runs the managed handler each one names.
 */
package mono.android;

import android.os.Bundle;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
	/** Peer class to native method name to the managed handler's name and parameter types. */
	private static final Map<Class<?>, Map<String, Handler>> handlers = new ConcurrentHashMap<>();

	static {
		System.loadLibrary("monodroid");
	}

	private Runtime() {
	}

	private record Handler(String name, Class<?>[] parameterTypes) {
	}

	/**
	 * Binds every "name:signature:handler getter" entry of methods. The handler is the managed
	 * method the getter names, less "Get" and the "_..._Handler" tail, first letter lower-cased.
	 */
	public static void register(String managedType, Class<?> peerClass, String methods) {
		// This stub splits the list and binds each entry itself, keeping the handler names for
		// dispatch; in Mono for Android, register is itself a native method that hands the whole
		// list to the managed runtime.
		Map<String, Handler> bound = new HashMap<>();
		for (String entry : methods.split("\n")) {
			String[] fields = entry.split(":");
			String getter = fields[2].substring("Get".length(), fields[2].indexOf('_'));
			MethodType type = MethodType.fromMethodDescriptorString(fields[1], peerClass.getClassLoader());
			bound.put(fields[0], new Handler(Character.toLowerCase(getter.charAt(0)) + getter.substring(1), type.parameterArray()));
			bind(peerClass, fields[0], fields[1]);
		}
		handlers.put(peerClass, bound);
	}

	/** Called by the native half: runs the managed handler of the peer's native method. */
	static Object dispatch(Object peer, String nativeName, Object a, Object b, Object c) throws Throwable {
		Handler handler = handlers.get(peer.getClass()).get(nativeName);
		Object managed = TypeManager.managedOf(peer);
		Method method = managed.getClass().getMethod(handler.name(), handler.parameterTypes());
		Object[] args = {a, b, c};
		try {
			return method.invoke(managed, Arrays.copyOf(args, handler.parameterTypes().length));
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Runs the peer's base onCreate non-virtually, as a managed base.OnCreate does. */
	public static void baseOnCreate(Object peer, Bundle savedInstanceState) {
		Class<?> peerClass = peer.getClass();
		try {
			MethodHandles.privateLookupIn(peerClass, MethodHandles.lookup())
					.findSpecial(peerClass.getSuperclass(), "onCreate", MethodType.methodType(void.class, Bundle.class), peerClass)
					.invoke(peer, savedInstanceState);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new IllegalStateException(e);
		}
	}

	private static native void bind(Class<?> peerClass, String name, String signature);
}
