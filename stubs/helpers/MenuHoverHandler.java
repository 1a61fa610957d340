// Stand-in for the cascading menu popup's item hover listener: it holds the popup it serves.
package helpers;

import app.tasks.SubmenuPopup;

public final class MenuHoverHandler {
    public final SubmenuPopup popup;

    public MenuHoverHandler(SubmenuPopup popup) {
        this.popup = popup;
    }
}
