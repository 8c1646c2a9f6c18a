/*
 * Callback receiving a measured soft keyboard height and the current orientation.
 */
package widget.keyboard;

public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int orientation);
}
