// Stand-in for the support library's android.support.v4.app.Fragment (com.android.support, not
// served; AndroidX is), which arouter-api 1.5.2 tests a routed fragment against before it sets the
// fragment's arguments. The app's fragments are AndroidX ones, so the test is false and the
// arguments stay unset, where Jetifier would have pointed it at androidx.fragment.app.Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
