// Stand-in for the support library's android.support.v4.app.ActivityCompat (com.android.support, not
// served; AndroidX is), which arouter-api 1.5.2 calls to start activities. Jetifier would point those
// calls at androidx.core.app.ActivityCompat; here they resolve to it through the superclass.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
