package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.zalvarex.gogoalai.R;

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
 * policy, a first launch opens the guide; a later launch opens the advert and, once its countdown
 * ends, the AI home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private StubServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // SPUtils keeps its SharedPreferences across the tests of one run: each test starts as a fresh install
        SPUtils.getInstance().clear();
        server = StubServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty(AppConfig.SERVER_PROPERTY, base);
    }

    @After
    public void stopServer() {
        // the app keeps its loading dialog in a static field; a later test must not meet this one's
        DialogUtils.dismissLoading();
        System.clearProperty(AppConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void firstLaunchOpensTheGuideAfterAgreeing() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CommonApplication);
        StartFlow flow = new StartFlow(null, null);

        flow.launch(StartFlow.SPLASH, null);
        assertTrue("the privacy dialog shows", flow.settle(2000, () -> !flow.dialogs().isEmpty()));
        assertTrue(flow.tap(R.id.cancel_text, "agree"));
        flow.settle(3000, flow::activityRequested);

        assertEquals(StartFlow.GUIDE, flow.requestedActivity());
        Activity guide = flow.follow();
        assertNotNull(guide);
        assertNotNull(guide.findViewById(R.id.pager));
    }

    @Test
    public void laterLaunchOpensTheAiHomeAfterTheAdvert() throws Exception {
        StartFlow flow = new StartFlow(null, null);
        StartFlow.storeReturningUser(AppUtils.getAppVersionCode());
        flow.signIn(base, "13800000000", "123456");

        flow.launch(StartFlow.SPLASH, null);
        flow.settle(3000, flow::activityRequested);
        assertEquals(StartFlow.ADVERT, flow.requestedActivity());
        assertNotNull(flow.follow());

        for (int s = 0; s < 4 && !flow.activityRequested(); s++) {
            flow.advance(Duration.ofSeconds(1));
            flow.settle(200, flow::activityRequested);
        }
        flow.settle(5000, flow::activityRequested);
        assertEquals(StartFlow.HOME, flow.requestedActivity());
        Activity home = flow.follow();
        assertNotNull(home);
        assertNotNull(home.findViewById(com.dormelio.modele_home_ai.R.id.chat_recycler));
    }
}
