package app.tasks;

/**
 * The cascading popup that shows a menu's submenus; while closeImmediately is set, a closing
 * menu skips its exit animation.
 */
public final class SubmenuPopup {
    public boolean closeImmediately;
}
