/*
 * Holds a popup list, a menu model and an integer mode. The dispatch task's kind 0 branch uses
 * only the menu model, to close it.
 */
package app.tasks;

import widget.PopupList;

public final class TaskSpec {
    public final PopupList settings;
    public final MenuModel handler;
    public final int mode;

    public TaskSpec(PopupList settings, MenuModel handler, int mode) {
        this.settings = settings;
        this.handler = handler;
        this.mode = mode;
    }
}
