package minetweaker;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for MineTweaker's MineTweakerAPI: keeps the classes that scripts can call, applies
 * actions and, on a reload, undoes them newest first.
 */
public class MineTweakerAPI {
    public static final List<Class<?>> classes = new ArrayList<>();
    private static final Deque<IUndoableAction> applied = new ArrayDeque<>();

    public static void registerClass(Class<?> type) {
        classes.add(type);
    }

    public static void apply(IUndoableAction action) {
        action.apply();
        applied.push(action);
    }

    public static void reload() {
        while (!applied.isEmpty()) {
            IUndoableAction action = applied.pop();
            if (action.canUndo()) action.undo();
        }
    }
}
