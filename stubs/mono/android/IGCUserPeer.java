/*
 * Stand-in for the Mono for Android runtime (a host these machines lack): the interface of every
 * Java peer, through which the runtime keeps the peer's managed counterpart reachable.
 */
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object o);

	void monodroidClearReferences();
}
