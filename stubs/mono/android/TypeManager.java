/*
 * Stand-in for the Mono for Android runtime (a host these machines lack): builds each peer's
 * managed counterpart. Managed type "PAG.Mobile.Droid.X, PAG.Mobile.Droid, ..." is the Java class
 * pag.mobile.droid.managed.X.
 */
package mono.android;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
	/** Peer to managed object. The peer itself holds the managed object through monodroidAddReference. */
	private static final Map<Object, WeakReference<Object>> instances = Collections.synchronizedMap(new WeakHashMap<>());

	private TypeManager() {
	}

	/**
	 * Builds the managed type with its public constructor that takes the peer first, then the
	 * activation arguments, and keeps it for that peer.
	 */
	public static void Activate(String typeName, String signature, Object peer, Object[] args) {
		// This stub maps the name to a class under pag.mobile.droid.managed and builds it by
		// reflection; in Mono for Android, Activate passes its arguments to the managed runtime
		// through a native call.
		String managedName = typeName.substring(0, typeName.indexOf(','));
		String className = "pag.mobile.droid.managed." + managedName.substring(managedName.lastIndexOf('.') + 1);
		Object[] all = new Object[args.length + 1];
		all[0] = peer;
		System.arraycopy(args, 0, all, 1, args.length);
		try {
			for (Constructor<?> constructor : Class.forName(className, true, peer.getClass().getClassLoader()).getConstructors()) {
				if (accepts(constructor.getParameterTypes(), all)) {
					Object managed = constructor.newInstance(all);
					((IGCUserPeer) peer).monodroidAddReference(managed);
					instances.put(peer, new WeakReference<>(managed));
					return;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot activate " + managedName, e);
		}
		throw new IllegalStateException("no constructor of " + managedName + " takes " + signature);
	}

	private static boolean accepts(Class<?>[] types, Object[] values) {
		if (types.length != values.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if (values[i] != null && !types[i].isInstance(values[i])) {
				return false;
			}
		}
		return true;
	}

	static Object managedOf(Object peer) {
		return instances.get(peer).get();
	}
}
