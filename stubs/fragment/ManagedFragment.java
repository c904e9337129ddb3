// Stand-in for a fragment library's fragment: the manager it is added to.
package fragment;

public class ManagedFragment {
    private final FragmentOwner owner;

    public ManagedFragment(FragmentOwner owner) {
        this.owner = owner;
    }

    public FragmentOwner getOwner() {
        return owner;
    }
}
