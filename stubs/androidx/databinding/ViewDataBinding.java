// Stand-in for the AndroidX data-binding runtime's ViewDataBinding, as the generated mapper calls it.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View boundView;
    public long dirtyFlags;

    protected ViewDataBinding(Object bindingComponent, View root) {
        this.boundView = root;
    }

    public View getRoot() {
        return boundView;
    }

    /**
     * Marks every binding dirty and runs them at once: these bindings hold no expressions, so no
     * flag stays dirty.
     */
    public void invalidateAll() {
        dirtyFlags = 0;
    }

    /** Maps a layout's views into count slots: the root at 0, each view whose id viewsWithIds maps at its slot. */
    public static Object[] mapBindings(View root, int count, Object includes, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        views[0] = root;
        if (viewsWithIds != null) {
            mapChildren(root, views, viewsWithIds);
        }
        return views;
    }

    private static void mapChildren(View view, Object[] views, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId(), 0);
            if (slot > 0 && slot < views.length && views[slot] == null) {
                views[slot] = child;
            }
            mapChildren(child, views, viewsWithIds);
        }
    }
}
