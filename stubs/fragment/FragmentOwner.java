// Stand-in for a fragment library's fragment manager: its host, the fragment it belongs to (null
// at the top) and its lifecycle callback dispatcher.
package fragment;

import script.interpreter.ScriptRegistry;

public class FragmentOwner {
    public final FragmentHost host;
    public final ManagedFragment parentFragment;
    public final ScriptRegistry lifecycleDispatcher = new ScriptRegistry(this);

    public FragmentOwner(FragmentHost host, ManagedFragment parentFragment) {
        this.host = host;
        this.parentFragment = parentFragment;
    }
}
