package start;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.zalvarex.gogoalai.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The program's start under Robolectric: CommonApplication, then SplashActivity, following the
 * app's own flow. Run it with
 *
 *   mvn -B -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Settings (-D...):
 *   start.launch   first | later | both (default both: a first launch, then the app is started again)
 *   start.privacy  agree (default) | decline (the second dialog shows; a user would leave there)
 *                  | decline-agree (decline, then agree in the second dialog)
 *   start.user     login:password the user signs in with when the flow asks for a sign-in
 *                  (default 13800000000:123456, a user of the replacement server)
 *   start.login    password (default) | sms: how the user logs in on the login screen of a first launch
 *   start.server   true (default): start the replacement server of stubs/server and point the app at it
 *   start.screens  directory for the PNGs (default target/screens; its PNGs are cleared when a run starts)
 *   start.steps    steps the user takes after the AI home (of the later launch when both), separated
 *                  by ';', acting as a finger on the screen: tap:TEXT, tap:@id/NAME, type:@id/NAME=TEXT,
 *                  type:HINT=TEXT (the field with that hint), ask:TEXT (sent from the AI
 *                  input panel), back, wait:MS, route:/group/Name?key=value&... (an ARouter route with
 *                  string extras, as a link would open it), push:key=value&... (a push notice the user
 *                  opens: ThirdPushActivity with these extras), scroll:up|down (a swipe on the list or
 *                  page), hold:TEXT=MS (a finger held on the text, a view's or a Compose one's, for MS,
 *                  2000 when left out), allow | deny (the answer to the system's permission dialog);
 *                  e.g. -Dstart.steps="tap:行情;back"
 * It prints the texts of the visible views at each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    private StartFlow flow;
    private String server;

    @Test
    public void start() throws Exception {
        String launch = System.getProperty("start.launch", "both");
        String privacy = System.getProperty("start.privacy", "agree");
        String user = System.getProperty("start.user", "13800000000:123456");
        File screens = new File(System.getProperty("start.screens", "target/screens"));
        StubServer stub = null;
        if (!"false".equals(System.getProperty("start.server"))) {
            stub = StubServer.start(0);
            server = "http://127.0.0.1:" + stub.port() + "/";
            System.setProperty(AppConfig.SERVER_PROPERTY, server);
        }
        File[] old = screens.listFiles((dir, name) -> name.endsWith(".png"));
        for (File f : old != null ? old : new File[0]) {
            f.delete();
        }
        flow = new StartFlow(System.out, screens);
        flow.say("Application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + (RuntimeEnvironment.getApplication() instanceof CommonApplication ? "" : " (not CommonApplication!)")
                + (server != null ? "; server " + server : "; no server"));
        try {
            if (!launch.equals("later")) {
                firstLaunch(privacy, user);
            }
            if (!launch.equals("first")) {
                if (launch.equals("later")) {
                    flow.say("(a returning user: the privacy policy was agreed to and the guide seen before)");
                    StartFlow.storeReturningUser(AppUtils.getAppVersionCode());
                } else {
                    flow.say("");
                    flow.say("The user leaves the app and starts it again.");
                    flow.closeAll();
                }
                laterLaunch(user);
            }
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (!step.trim().isEmpty() && flow.top() != null) {
                    flow.say("");
                    flow.say("Step " + step.trim());
                    try {
                        flow.step(step.trim());
                    } catch (RuntimeException | LinkageError e) {
                        flow.say("  the app fails: " + e);
                        e.printStackTrace(System.out);
                        break;
                    }
                }
            }
        } finally {
            try {
                flow.closeAll();
            } catch (RuntimeException e) {
                flow.say("  (the app fails as it closes: " + e + ")");
            }
            if (stub != null) {
                System.clearProperty(AppConfig.SERVER_PROPERTY);
                stub.stop();
            }
        }
    }

    private void firstLaunch(String privacy, String user) throws Exception {
        flow.say("");
        flow.say("First launch (fresh install)");
        if (flow.launch(StartFlow.SPLASH, null) == null) {
            return;
        }
        flow.settle(500, () -> !flow.dialogs().isEmpty());
        flow.show("splash with the privacy dialog");
        if (privacy.startsWith("decline")) {
            flow.tap(R.id.confirm_text, "decline");
            flow.settle(500, () -> !flow.dialogs().isEmpty());
            flow.show("the second privacy dialog");
            if (!privacy.equals("decline-agree")) {
                flow.say("  (the user declines: the app would leave here)");
                return;
            }
        }
        flow.tap(R.id.cancel_text, "agree");
        flow.settle(3000, flow::activityRequested);
        Activity guide = flow.follow();
        if (guide == null) {
            flow.show("after agreeing");
            return;
        }
        flow.settle(300);
        ViewPager pager = guide.findViewById(R.id.pager);
        int pages = pager != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 1;
        for (int i = 0; i < pages; i++) {
            if (i > 0) {
                flow.say("  * swipe to page " + (i + 1));
                pager.setCurrentItem(i, false);
                flow.settle(300);
            }
            flow.show("guide page " + (i + 1) + " of " + pages);
        }
        flow.tap(R.id.skip_button, "the guide's button");
        flow.settle(3000, flow::activityRequested);
        flow.follow();
        flow.settle(500);
        flow.show("after the guide");
        if (isSignedIn() || !logIn(user)) {
            return;
        }
        flow.settle(5000, flow::activityRequested);
        if (flow.follow() == null) {
            flow.show("after the login");
            return;
        }
        flow.settle(3000);
        flow.follow();
        flow.show("AI home");
    }

    /**
     * The login the app asks for after the guide, on its login screen (password or SMS code, as
     * start.login says); true when the app then goes on by itself.
     */
    private boolean logIn(String user) throws Exception {
        String[] lp = user.split(":", 2);
        Activity top = flow.top();
        if (server == null || top == null || !top.getClass().getName().equals(StartFlow.LOGIN)) {
            signIn(user);
            return false;
        }
        if ("sms".equals(System.getProperty("start.login"))) {
            flow.say("  * the user logs in as " + lp[0] + " with an SMS code");
            flow.smsLoginOnScreen(lp[0]);
        } else {
            flow.say("  * the user logs in as " + lp[0] + " with the password");
            flow.loginOnScreen(lp[0], lp.length > 1 ? lp[1] : "");
        }
        flow.show("login");
        return true;
    }

    private void laterLaunch(String user) throws Exception {
        flow.say("");
        flow.say("Later launch");
        if (!isSignedIn()) {
            signIn(user);
        }
        if (flow.launch(StartFlow.SPLASH, null) == null) {
            return;
        }
        flow.show("splash");
        flow.settle(3000, flow::activityRequested);
        Activity advert = flow.follow();
        if (advert == null) {
            flow.show("after the splash");
            return;
        }
        flow.settle(1000);
        flow.show("advert");
        for (int s = 0; s < 4 && !flow.activityRequested(); s++) {
            flow.advance(Duration.ofSeconds(1));
            flow.settle(200, flow::activityRequested);
            View countdown = advert.findViewById(R.id.countdownText);
            flow.say("  (" + (s + 1) + " s) " + (countdown instanceof android.widget.TextView
                    ? ((android.widget.TextView) countdown).getText() : ""));
        }
        flow.settle(5000, flow::activityRequested);
        Activity home = flow.follow();
        if (home == null) {
            flow.show("after the advert");
            return;
        }
        flow.settle(3000);
        flow.follow();
        flow.show("AI home");
    }

    private boolean isSignedIn() {
        try {
            return (Boolean) Class.forName("com.dormelio.common.common.UserUtils").getMethod("isLogin").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }

    /** The sign-in the flow asks for, done as the login screen would when that screen is not in the build. */
    private void signIn(String user) throws Exception {
        if (server == null || isSignedIn()) {
            return;
        }
        if (!StartFlow.inBuild("com.dormelio.common.common.UserUtils")) {
            flow.say("  (UserUtils is not in the build: no sign-in)");
            return;
        }
        String[] lp = user.split(":", 2);
        flow.say("  * the user signs in as " + lp[0] + " (through the server's login, stored by UserUtils.saveUserInfo)");
        String name = flow.signIn(server, lp[0], lp.length > 1 ? lp[1] : "");
        flow.settle(1000);
        flow.say("  signed in: " + name);
    }
}
