/*
 * Runs the app's start screens end to end under Robolectric, with a local StubServer whose address
 * is handed to the app. Each test builds a StartFlow, launches the splash screen, and then
 * alternates between three steps: settle, whose boolean the tests read as whether a condition came
 * true within the given milliseconds; tap on a view id; and follow, which opens the activity that
 * was just requested. Setup and teardown wipe the stored user and settings, and point
 * AppConfig.SERVER_PROPERTY at the server only for the test's duration.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;
import com.zalvarex.gogoalai.R;

import app.util.UserPrefs;
import config.AppConfig;
import dialog.DialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * SplashActivity, started through the real Application: after the user agrees to the privacy
 * policy, a first launch opens the guide, then the login, and after the login the AI home; a later
 * launch opens the advert and, once its countdown ends, the AI home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private StubServer server;
    private String base;
    /**
     * Stays null until a test builds it, so teardown skips closeAll when a test fails earlier, for
     * example at the CommonApplication check.
     */
    private StartFlow flow;

    @Before
    public void startServer() throws Exception {
        // Cleared before as well as after, so each test starts from a first launch even if earlier
        // code in this process stored a user.
        signedOutAndNothingStored();
        server = StubServer.start(0);
        // The URL uses the port the server reports, not the 0 passed to start.
        base = "http://127.0.0.1:" + server.port() + "/";
        // Set before any test launches the splash screen, and cleared in teardown so it does not
        // reach the next test.
        System.setProperty(AppConfig.SERVER_PROPERTY, base);
    }

    @After
    public void stopServer() {
        // the app keeps its dialogs in static fields: dismissed here, while their windows still
        // belong to this test's looper
        DialogUtils.dismissAll();
        if (flow != null) {
            flow.closeAll();
        }
        signedOutAndNothingStored();
        System.clearProperty(AppConfig.SERVER_PROPERTY);
        // Stopped last, after the app's dialogs and screens are closed.
        server.stop();
    }

    /**
     * The app keeps its stored user (UserPrefs) and its settings (SPUtils) in static fields that
     * outlive a test: a fresh install is signed out, with nothing stored.
     */
    private static void signedOutAndNothingStored() {
        UserPrefs.resetOnLogout();
        SPUtils.getInstance().clear();
        // Runs anything the reset posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchGoesFromTheGuideThroughTheLoginToTheAiHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CommonApplication);
        flow = new StartFlow(null, null);

        flow.launch(StartFlow.SPLASH, null);
        assertTrue("the privacy dialog shows", flow.settle(2000, () -> !flow.dialogs().isEmpty()));
        // On this dialog, cancel_text is the view tapped to agree and confirm_text the one tapped
        // to decline.
        assertTrue(flow.tap(R.id.cancel_text, "agree"));
        // This settle's result is not asserted; the assertEquals below does the check and shows
        // the actual target when it fails.
        flow.settle(3000, flow::activityRequested);
        assertEquals(StartFlow.GUIDE, flow.requestedActivity());
        Activity guide = flow.follow();

        ViewPager pager = guide.findViewById(R.id.pager);
        // Jumps to the last page without smooth scrolling, since the button is checked for there;
        // with 3 pages this is item 2.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        assertTrue("the last guide page has the button", flow.tap(R.id.skip_button, "the guide's button"));
        flow.settle(3000, flow::activityRequested);
        assertEquals(StartFlow.LOGIN, flow.requestedActivity());
        flow.follow();

        // The UserUtils check below confirms the app stored the phone typed here.
        flow.loginOnScreen("13800000000", "123456");
        flow.settle(5000, flow::activityRequested);
        assertEquals(StartFlow.HOME, flow.requestedActivity());
        Activity home = flow.follow();
        assertNotNull(home.findViewById(com.dormelio.modele_home_ai.R.id.chat_recycler));
        assertEquals("13800000000", UserUtils.getPhone());
    }

    @Test
    public void agreeingOnceIsNotAskedAgain() {
        flow = new StartFlow(null, null);
        flow.launch(StartFlow.SPLASH, null);
        flow.settle(2000, () -> !flow.dialogs().isEmpty());
        assertTrue(flow.tap(R.id.cancel_text, "agree"));
        // Passes only if no dialog appears during the whole 3000 ms after agreeing.
        assertFalse("the privacy dialog shows again", flow.settle(3000, () -> !flow.dialogs().isEmpty()));
    }

    @Test
    public void laterLaunchOpensTheAiHomeAfterTheAdvert() throws Exception {
        flow = new StartFlow(null, null);
        // Marks the running build as opened before, so this launch takes the advert path instead
        // of the first-launch one.
        StartFlow.storeReturningUser(AppUtils.getAppVersionCode());
        flow.signIn(base, "13800000000", "123456");

        flow.launch(StartFlow.SPLASH, null);
        flow.settle(3000, flow::activityRequested);
        assertEquals(StartFlow.ADVERT, flow.requestedActivity());
        assertNotNull(flow.follow());

        // Advances the clock one second at a time, at most 4 times, and stops once a screen is
        // requested; a request after 3 seconds ends the loop on its third pass.
        for (int s = 0; s < 4 && !flow.activityRequested(); s++) {
            flow.advance(Duration.ofSeconds(1));
            flow.settle(200, flow::activityRequested);
        }
        // A final wait covers a request that comes after the fourth second.
        flow.settle(5000, flow::activityRequested);
        assertEquals(StartFlow.HOME, flow.requestedActivity());
        Activity home = flow.follow();
        assertNotNull(home);
        assertNotNull(home.findViewById(com.dormelio.modele_home_ai.R.id.chat_recycler));
    }

    @Test
    public void declinedPrivacyAsksAgainAndAgreeingThereOpensTheGuide() {
        flow = new StartFlow(null, null);
        flow.launch(StartFlow.SPLASH, null);
        flow.settle(2000, () -> !flow.dialogs().isEmpty());
        // Kept so the next check can tell a new dialog from this one.
        Dialog privacy = flow.dialogs().get(0);

        assertTrue(flow.tap(R.id.confirm_text, "decline"));
        assertTrue("a second dialog shows", flow.settle(2000, () -> !flow.dialogs().isEmpty() && !privacy.isShowing()));
        // While the user has declined, no screen is requested.
        assertEquals(null, flow.requestedActivity());
        assertTrue(flow.tap(R.id.cancel_text, "agree"));
        flow.settle(3000, flow::activityRequested);
        assertEquals(StartFlow.GUIDE, flow.requestedActivity());
        assertFalse("the privacy dialog shows again", flow.settle(3000, () -> !flow.dialogs().isEmpty()));
    }
}
