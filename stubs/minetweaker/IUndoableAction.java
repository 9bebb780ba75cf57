package minetweaker;

/**
 * Stand-in for MineTweaker's IUndoableAction: a script's change, undone on a reload.
 */
public interface IUndoableAction {
    void apply();

    boolean canUndo();

    void undo();

    String describe();

    String describeUndo();

    Object getOverrideKey();
}
