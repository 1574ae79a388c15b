package holders;

/**
 * Holds the object that a callback acts on (for the system-dialog watcher: the MutualService).
 */
public final class AddColorItemBinding {
    public final Object owner;
    public final int kind;

    public AddColorItemBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
