/*
 * Callback whose single method receives the floating view that was clicked.
 */
package app.floating;

import com.dormelio.common.floatview.FloatingMagnetView;

public abstract class MagnetViewListener {
    public abstract void onMagnetClick(FloatingMagnetView magnetView);
}
