/*
 * Runs the channel's jobs end to end under Robolectric, with UnionVivoApplicaiton as the
 * application, the vendor's outside SDK and a local BackendServer. Each test calls the entrance
 * from ChannelInterface and waits on the Game recorder, which collects every result code and the
 * last JSON and flags a logout. Helpers chain in order: init, then signIn on the H5 login page,
 * then reply with the game's login info. Setup installs the vendor client package and clears the
 * outside SDK's repeat guard. Teardown restores replaced routes, the pay result, the account
 * monitor, and the outside SDK's init state and config time.
 */
package com.evdelix.wager.dralania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import backend.BackendServer;

import com.evdelix.example.GameActivity;
import com.evdelix.union.dl_base.channelapi.ChannelInterface;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.seldalor.float_window.ui.FloatView;
import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.sdkplugin.account.UnionAccountMonitor;

import example.H5Page;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The channel's jobs, as the game calls them through ChannelInterface's entrance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.evdelix.vivo_sdk_evdelix.UnionVivoApplicaiton.class)
public class ChannelJobsTest {
    /**
     * Plays the game's part: one object serves as both the dispatcher callback and the account
     * listener handed to the SDK.
     */
    static class Game implements IDispatcherCb, IAccountActionListener {
        /**
         * Holds every code received, in order. step clears it, so a wait sees only codes from its
         * own call.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * JSON from the most recent onFinished, read by tests after a step.
         */
        JSONObject last;
        boolean loggedOut;

        @Override
        public void onFinished(int code, JSONObject json) {
            codes.add(code);
            last = json;
        }

        @Override
        public void onAccountLogout() {
            loggedOut = true;
        }
    }

    private final Game game = new Game();
    /**
     * Original routes of the paths a test overrode, keyed by path, so restore can put them back.
     */
    private final Map<String, BackendServer.Route> replaced = new HashMap<>();
    private org.robolectric.android.controller.ActivityController<GameActivity> controller;
    private Activity activity;
    private com.evdelix.union.dl_base.interfaces.UnkindSerious sdk;

    /**
     * Polls up to 600 times, each moving the main looper 10 ms and sleeping 20 ms. That allows at
     * most about 6 s of looper time and 12 s of wall time, and the test fails if done is still
     * false afterwards.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, BackendServer.Route> routes() throws Exception {
        // ROUTES is a private static map, so it is read through reflection in order to save and
        // restore entries.
        Field f = BackendServer.class.getDeclaredField("ROUTES");
        f.setAccessible(true);
        return (Map<String, BackendServer.Route>) f.get(null);
    }

    /** Answers a path with the given body for this test only. */
    private void answer(String path, String json) throws Exception {
        // putIfAbsent keeps the first original if a path is answered twice. A path with no route
        // stores null, and restore puts that null back.
        replaced.putIfAbsent(path, routes().get(path));
        // Every request to the path gets this body, whatever its parameters.
        BackendServer.route(path, (request, params) -> new okhttp3.mockwebserver.MockResponse().setBody(json));
    }

    @Before
    public void start() throws Exception {
        BackendServer.start();
        // Logging is switched on because several tests assert on log lines through ShadowLog.
        com.seldalor.union.b_common.utils.LogUtil.enableLog();
        // Drops log lines from earlier tests, so logged() matches only this test's output.
        ShadowLog.clear();
        // the floating ball's animations would otherwise move the clock on by themselves
        ShadowChoreographer.setPaused(true);
        // Runs before the activity is built, so the guard starts empty for every call this test
        // makes.
        clearRepeatGuard();
        // the phone has the vendor's client app, which the outside SDK's pay check asks
        PackageInfo clientApp = new PackageInfo();
        clientApp.packageName = "com.vivo.sdkplugin";
        clientApp.versionName = "6.0";
        // Adds the package to Robolectric's package manager. payCheckSendsThePlayerToTheClientApp
        // later deletes it to reach the other branch.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(clientApp);
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // Fetched for the activity built above. Every job in the tests goes through this object.
        sdk = ChannelInterface.getEntrance(activity);
    }

    /** The outside SDK drops a call repeated within 1 s of its clock, which starts again each test. */
    private static void clearRepeatGuard() throws Exception {
        // A private static map in the outside SDK, reached by class name and reflection.
        Field calls = Class.forName("com.vivo.unionsdk.utils.DoubleCallInterceptor").getDeclaredField("LAST_CALLS");
        calls.setAccessible(true);
        ((Map<?, ?>) calls.get(null)).clear();
    }

    @After
    public void restore() throws Exception {
        // Puts back every route this test replaced, including null entries for paths that had
        // none.
        routes().putAll(replaced);
        // Restores 1, the value unpaidPayAnswersEleven relies on without setting it, as its
        // "result = 1" log check shows.
        setPayResult(1);
        // Stops the account monitor so none is left running into the next test.
        UnionAccountMonitor.getInstance().stopMonitor();
        // the outside SDK starts once per process; each test's application starts it afresh
        Field init = Class.forName("com.vivo.unionsdk.adapter.SdkInitManager").getDeclaredField("appContext");
        init.setAccessible(true);
        // appContext lives on the SdkInitManager instance, not in a static, so that instance is
        // passed as the receiver.
        init.set(com.vivo.unionsdk.adapter.SdkInitManager.getInstance(), null);
        // and fetches its config afresh (the config's fetch time outlives the test's preferences)
        com.vivo.unionsdk.SdkConfig.getInstance(activity).saveLastConfigUpdateTime(0);
    }

    /** The account service's route for the signed-in account (/account/freeze, /account/realname). */
    private void account(String route) throws Exception {
        // The openid comes from the outside SDK's record of the signed-in account, so a login must
        // come before this call.
        String openId = LoginEvents.getInstance().getAccountInfo(activity.getPackageName()).getOpenId();
        // Route and openid are joined with "&", so the route must already carry a query string, as
        // both callers' routes do.
        assertEquals(200, BackendServer.operate(route + "&openid=" + openId, null));
    }

    private static void setPayResult(int code) throws Exception {
        // PayManager.payResult is a private static int, so setInt is called with a null receiver.
        Field f = Class.forName("com.vivo.unionsdk.pay.PayManager").getDeclaredField("payResult");
        f.setAccessible(true);
        f.setInt(null, code);
    }

    /**
     * Clears codes first so an earlier call's codes cannot satisfy the wait, then runs the call
     * and waits for the expected code.
     */
    private void step(Runnable call, int code) throws InterruptedException {
        game.codes.clear();
        call.run();
        await(() -> game.codes.contains(code));
    }

    private void init() throws InterruptedException {
        // Init passes false as its second argument, and a successful init answers code 0.
        step(() -> sdk.surlyCougar(activity, false, game), 0);
    }

    /** Login, the player signing in on the outside SDK's H5 login page. */
    private void signIn(int code) throws InterruptedException {
        step(() -> {
            // game fills both listener arguments of the login call.
            sdk.surlyCougar(activity, game, game);
            // H5Page.opened returns the login page this call opened, and signing in there finishes
            // the login.
            H5Page.opened().signIn("player1");
        }, code);
    }

    private void login() throws InterruptedException {
        init();
        signIn(0);
    }

    private void loginAndReply() throws InterruptedException {
        login();
        reply();
    }

    private void reply() throws InterruptedException {
        // The game's login answer carries uid 10001 and token tk10001.
        // loginReplyGivesTheChannelItsUser checks that this uid reached the channel.
        sdk.surlyCougar("{\"loginInfo\":{\"uid\":\"10001\",\"token\":\"tk10001\"}}");
        // Waits until the flag microprocessorMild on the channel singleton becomes true.
        await(() -> com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().microprocessorMild);
    }

    private void pay() {
        // "cp" plus nanoTime gives each order a new first id, so repeated pays in one test are
        // separate orders. Every other field is fixed.
        sdk.surlyCougar(activity, "cp" + System.nanoTime(), "r1", "Hero", "12", "s1", "Server 1",
                "60 Gems", "gem60", "gems", 1, 600, "http://127.0.0.1:18090/game/pay/notify", "", game);
    }

    private static boolean logged(String text) {
        // Matches by substring, unlike DebugTapTest's exact match, so a line with surrounding text
        // still counts.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void initAnswersZero() throws Exception {
        // init itself waits for code 0 and fails if it never comes, so no further assert is
        // needed.
        init();
    }

    @Test
    public void oaidIsZeroOnADeviceWithoutOne() throws Exception {
        init();
        step(() -> sdk.paragonChimp(activity, game), 0);
        // On this device the OAID field comes back as the string "0".
        assertEquals("0", game.last.optString("OAID"));
    }

    @Test
    public void loginAnswersTheVerifiedUser() throws Exception {
        login();
        JSONObject user = game.last;
        // Only checks that uid and session_id are non-empty and that channel and guest are
        // present, not their values.
        assertFalse(user.optString("uid").isEmpty());
        assertFalse(user.optString("session_id").isEmpty());
        assertTrue(user.has("channel") && user.has("guest"));
    }

    @Test
    public void loginRefusedByTheBackendAnswersFour() throws Exception {
        init();
        // The route answers ret 0 with a failure message for this test, and signIn then waits for
        // code 4 instead of 0.
        answer("/v1/user/authLogin", "{\"ret\":0,\"msg\":\"token verification failed\"}");
        signIn(4);
    }

    @Test
    public void loginReplyGivesTheChannelItsUser() throws Exception {
        loginAndReply();
        // 10001 is the uid sent in reply().
        assertEquals("10001", com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar.getUnion_user_id());
        // the account has no real-name record, so it gets a minor's play time
        await(() -> com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar() == 3600);
        // the shipped manifest turns the floating ball on: the channel gives it its local image
        assertEquals(FloatView.FloatState.LOCAL_IMAGE, com.seldalor.float_window.manager.FloatWindowManager.getInstance().getState());
    }

    @Test
    public void adultsRealNameRecordLetsThePlayerPlayFreely() throws Exception {
        login();
        // Gives the account a real-name record of age 30 before the reply, so the record already
        // exists when the channel handles the login.
        account("/account/realname?realName=true&age=30");
        reply();
        // The value here is -1, whereas the account without a record gets 3600.
        await(() -> com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar() == -1);
    }

    @Test
    public void frozenAccountIsSentToTheFreezePageWhilePlaying() throws Exception {
        init();
        // the account is watched when the outside SDK's config, which asks for it, has come before the login
        await(() -> "true".equals(com.vivo.unionsdk.config.CommonConfigManager.getInstance().getConfig("frozenFlag", null)));
        // signIn comes only after the await, so the config is already in place when the login
        // happens.
        signIn(0);
        // the game comes back in front once the login page is gone
        controller.pause().resume();
        // Freezes the account on the server only after login, so the watch has to notice the
        // change later.
        account("/account/freeze?frozen=true");
        // 121 rounds of 1 s looper time, each with 10 ms of real sleep, move the clock just over
        // two minutes for the account watch to run.
        for (int i = 0; i < 121; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The freeze page is an activity started with a URI whose j_type query parameter is
        // "1005".
        assertEquals("1005", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("j_type"));
    }

    @Test
    public void unpaidPayAnswersEleven() throws Exception {
        loginAndReply();
        // No pay result is set, so the restored value of 1 stands and the pay answers 11.
        step(this::pay, 11);
        // the client app answered the pay check with the order (50203) and its result (50202)
        assertTrue(logged("createVivoPayInfo retCode = 0") && logged("doExec: origin = 1; result = 1"));
    }

    @Test
    public void payCheckSendsThePlayerToTheClientApp() throws Exception {
        loginAndReply();
        game.codes.clear();
        // With a pay result of -500 the pay check sends the player away instead of answering the
        // game.
        setPayResult(-500);
        pay();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // With the client app installed, the started URI carries type "2".
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("type"));
        // Once the client app is deleted, the next pay starts an activity with type "1" instead.
        shadowOf(activity.getPackageManager()).deletePackage("com.vivo.sdkplugin");
        // Cleared so the second pay, within 1 s of the first on the outside SDK's clock, is not
        // dropped.
        clearRepeatGuard();
        pay();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("type"));
        // Neither pay answers the game; both only start activities.
        assertTrue(game.codes.isEmpty());
    }

    @Test
    public void paidOrderIsReportedCompleteAfterTheLookup() throws Exception {
        loginAndReply();
        // A pay result of 0 is the case where the order ends up paid.
        setPayResult(0);
        step(() -> {
            pay();
            H5Page page = H5Page.opened();
            // The page reports result 0 with a fresh trade id and is then closed.
            page.call("onPayResult", 0, "T-" + System.nanoTime(), "paid");
            page.close();
        }, 0);
        // the paid order stays missed until the next login looks it up and reports it complete
        clearRepeatGuard();
        signIn(0);
        // Waits for the lookup's log line, in the channel's own wording.
        await(() -> logged("核销vivo订单列表"));
    }

    @Test
    public void refusedPaySignatureStillAnswersTheGame() throws Exception {
        loginAndReply();
        // The signing route refuses the order, yet the pay must still answer the game, here with
        // code 11.
        answer("/v1/pay/sign", "{\"ret\":0,\"msg\":\"sign refused\"}");
        step(this::pay, 11);
    }

    @Test
    public void activationRetriesEndWhenTheBackendKeepsFailing() throws Exception {
        init();
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        // Saved by hand because this test installs a counting route instead of using answer().
        replaced.putIfAbsent("/v1/user/activate", routes().get("/v1/user/activate"));
        BackendServer.route("/v1/user/activate", (request, params) -> {
            calls.incrementAndGet();
            // The body is not JSON, so each activation answer is unusable.
            return new okhttp3.mockwebserver.MockResponse().setBody("not json");
        });
        List<String> failures = new ArrayList<>();
        // Starts activation directly with a null first argument and a callback that records
        // failure messages.
        com.evdelix.channel_base.compass.RobberShaded.perspirationStrikeout(null, new com.evdelix.channel_base.hoax.EntomologistDocumentary() {
            @Override
            public void surlyCougar(Object result) {
            }

            @Override
            public void surlyCougar(int code, String msg) {
                failures.add(msg);
            }
        });
        // Waits for the fourth call to the route.
        await(() -> calls.get() == 4);
        // Then lets 50 rounds of 100 ms, 5 s of looper time, pass to show that no fifth call
        // comes.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(4, calls.get());
        // The callback fails exactly once over all four calls, not once per call.
        assertEquals(1, failures.size());
    }

    @Test
    public void logoutAnswersTwentyTwo() throws Exception {
        loginAndReply();
        // This is the same call that throws before init, as the last test shows.
        step(() -> sdk.surlyCougar(activity, game), 22);
    }

    @Test
    public void switchAccountLogsInAgain() throws Exception {
        loginAndReply();
        // Needed because the switch follows the login within the outside SDK's 1 s repeat window.
        clearRepeatGuard();
        step(() -> {
            sdk.microprocessorMild(activity, game);
            // A second player signs in, and the step waits for code 0.
            H5Page.opened().signIn("player2");
        }, 0);
    }

    @Test
    public void exitWithNoActivityAnswersTwentyFive() throws Exception {
        init();
        game.codes.clear();
        // A new UnkindSerious is called with a null activity, outside the entrance, and must still
        // answer code 25.
        new UnkindSerious().perspirationStrikeout(null, game);
        await(() -> game.codes.contains(25));
    }

    @Test
    public void roleActionsOtherThanFourReachTheOutsideSdk() throws Exception {
        loginAndReply();
        HashMap<String, Object> role = new HashMap<>();
        role.put("roleID", "r7");
        role.put("roleName", "Hero");
        // Action 4 is sent first and must not reach the outside SDK, while action 2 must, so
        // exactly one "reportRoleInfo r7" line appears.
        role.put("action", 4);
        sdk.surlyCougar(activity, role);
        role.put("action", 2);
        sdk.surlyCougar(activity, role);
        await(() -> logged("reportRoleInfo r7"));
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.contains("reportRoleInfo r7")).count());
    }

    @Test
    public void forcedLogoutReachesTheGame() throws Exception {
        // Set before login so the anti-check answer, with online_time 0 and user_anti_type 0, is
        // in place when the login leads to it.
        answer("/v1/userCenter/userAntiCheck", "{\"ret\":1,\"msg\":\"ok\",\"content\":{\"online_time\":0,\"user_anti_type\":0}}");
        loginAndReply();
        await(() -> game.loggedOut);
    }

    @Test
    public void callsBeforeInitThrowAndPayBeforeLoginOnlyLogs() throws Exception {
        // Before init, the logout call throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> sdk.surlyCougar(activity, game));
        // Clears the channel singleton's surlyCougar field, so the pay below finds no logged-in
        // user.
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar = null;
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(activity,
                new com.evdelix.channel_base.priverio.EntomologistDocumentary(), new RobberShaded(null, game));
        // The pay is turned away with only a log line and no result code.
        await(() -> logged("please second login first"));
        assertTrue(game.codes.isEmpty());
    }
}
