// Stand-in for the menu popup window that shows one level of a cascading menu.
package widget;

public class PopupList {
}
