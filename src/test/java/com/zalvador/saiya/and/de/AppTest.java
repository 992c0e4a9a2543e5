/*
 * Robolectric tests that run MainActivity against an in-process game server on port 30027 and
 * drive the real login dialog, purchase helper and Adjust wrapper. Before each test, start builds
 * a fresh server and activity and takes the dialog that onCreate shows; after each test, stop
 * shuts the server and resets the payment form to unpaid. Tests fill the dialog through submit,
 * then use await to pump the main looper until worker-thread results have been posted back. They
 * then check the dialog, the logs for the Game, Adjust and YYTAG tags, saved preferences or
 * toasts.
 */
package com.zalvador.saiya.and.de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adjust.AdjustUtils;
import com.calrivik.dao.PayData;
import com.calrivik.module.GXSollaPayPurchase;
import com.calrivik.module.login.LoginDialog;
import com.calrivik.util.Text.TextUtil;
import com.xsolla.android.sdk.XsollaPaymentActivity;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private GameServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private LoginDialog dialog;

    @Before
    public void start() throws Exception {
        // Each test gets empty accounts and orders; the port must be free, so stop in @After
        // matters, or the next bind fails.
        server = new GameServer(30027);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The latest dialog is the LoginDialog shown by openLogin during setup.
        dialog = (LoginDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void stop() {
        server.stop();
        // The payment form's paid flag is static, so a paid test would otherwise leak into later
        // ones.
        XsollaPaymentActivity.answerPaidForTest(false);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsLoginScreen() throws Exception {
        assertTrue(dialog.isShowing());
        // Pausing adds the last Adjust entry; the expected log is start with token and sandbox,
        // resume from setup, then pause.
        controller.pause();
        assertEquals("start appToken YOUR_ADJUST_APP_TOKEN environment sandbox\nsession resumed\nsession paused", logs("Adjust"));
        // NATIVE graphics mode makes the draw real, so the PNG in target shows the actual screen,
        // and print lists its visible texts and hints.
        View root = dialog.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/login-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void registerSavesAccountThenLogsIn() throws Exception {
        submit(R.id.register, "alice", "secret1");
        await(() -> logs("Game").contains("\"loginResult\":\"Success\""));
        String logs = logs("Game");
        // Registration must log registerSuccess with alice's account data, then on a later line a
        // Success login, so register is followed by login.
        assertTrue(logs.matches("(?s).*registerSuccess.*\"account\":\"alice\".*\n.*\"loginResult\":\"Success\".*"));
        // Expects the last account saved under key Acount in lastUseData and the password saved
        // under the account name in UseListAccount.
        assertEquals("alice", prefs("lastUseData").getString("Acount", null));
        assertEquals("secret1", prefs("UseListAccount").getString("alice", null));
        assertFalse(dialog.isShowing());

        // The second activity still talks to this test's server, so registering alice again must
        // show the server's duplicate message.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        submit(R.id.register, "alice", "other");
        await(() -> errorText().equals("account already exists"));
    }

    @Test
    public void loginWithOwnAccount() throws Exception {
        submit(R.id.register, "bob", "secret2");
        await(() -> logs("Game").contains("Success"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        // Drops bob's registration logs so the Error and Success checks below see only these
        // attempts.
        ShadowLog.clear();
        // An empty account is sent as account= and decoded to "", which has no stored password, so
        // "wrong".equals(null) fails the same way as a bad password.
        for (String account : new String[] {"bob", ""}) {
            submit(R.id.login, account, "wrong");
            await(() -> errorText().equals("wrong account or password"));
            // After each failure, the last Game log entry is exactly the Error JSON.
            assertTrue(logs("Game").endsWith("{\"loginResult\":\"Error\"}"));
        }
        submit(R.id.login, "bob", "secret2");
        await(() -> !dialog.isShowing());
        assertTrue(logs("Game").matches("(?s).*\n.*\"loginResult\":\"Success\".*\"account\":\"bob\".*"));
    }

    @Test
    public void unreachableServerIsALoginError() throws Exception {
        // With the server stopped the connection is refused, so the catch in OfficialOperation
        // yields the connection message, and the dialog stays open.
        server.stop();
        submit(R.id.login, "alice", "secret1");
        await(() -> logs("Game").contains("Error"));
        assertTrue(errorText().startsWith("无法连接到服务器"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void facebookSignIn() throws Exception {
        signIn(R.id.facebook, "Facebook", "1");
    }

    @Test
    public void googleSignIn() throws Exception {
        signIn(R.id.google, "GooglePlus", "0");
    }

    @Test
    public void buyShowsCanceledPayment() throws Exception {
        // Unpaid by default: the form answers cancelled with an XError, which the expected toasts
        // show.
        buyAndPay();
        assertTrue(ShadowToast.showedToast("购买已取消"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("XError"));
    }

    @Test
    public void buyShowsCompletedPayment() throws Exception {
        // Set before buying so the payment form answers RESULT_OK.
        XsollaPaymentActivity.answerPaidForTest(true);
        buyAndPay();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyWithStoppedServerIsLogged() throws Exception {
        server.stop();
        // An empty PayData still reaches the network step; the failure is logged under YYTAG, and
        // no payment form starts.
        GXSollaPayPurchase.instance().buy(new PayData());
        await(() -> logs("YYTAG").contains("无法连接到服务器"));
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult());
    }

    @Test
    public void missingTextKeyGivesEmptyText() {
        // Missing keys give "" from all three lookups, including the overload with an extra int.
        assertEquals("", TextUtil.getKey("NO_SUCH_KEY"));
        assertEquals("", TextUtil.getInstance().getString("NO_SUCH_KEY"));
        assertEquals("", TextUtil.getInstance().getString("NO_SUCH_KEY", 1));
    }

    @Test
    public void adjustTracksPurchaseRegisterAndCourse() {
        ShadowLog.clear();
        AdjustUtils.getInstance().purchaseEvent("4.99", "EUR", "uuid-1", "gift-7");
        AdjustUtils.getInstance().registeredEvent();
        AdjustUtils.getInstance().CompleteCourse();
        // The revenue string "4.99" is logged as the double 4.99, and an event without parameters
        // logs an empty map {}.
        assertEquals("track event s0dnmm revenue 4.99 EUR callback {uuid=uuid-1, payGiftID=gift-7}\n"
                + "track event 6w2tvj callback {}\ntrack event mum8jf callback {}", logs("Adjust"));
    }

    /**
     * Social buttons do not need the fields, so they stay empty. Success is the dialog closing,
     * isFb saved in count ("1" for Facebook, "0" for Google), and a Game log naming the platform
     * with a token.
     */
    private void signIn(int button, String platform, String isFb) throws Exception {
        submit(button, "", "");
        await(() -> !dialog.isShowing());
        assertEquals(isFb, prefs("count").getString("isFb", null));
        assertTrue(logs("Game").matches("(?s).*\"loginResult\":\"Success\".*\"platform\":\"" + platform + "\".*\"token\".*"));
    }

    /**
     * The values include '+', '&' and spaces, so an order that decodes back exactly proves the
     * query was URL-encoded; unencoded, the '+' would arrive as a space.
     */
    private void buyAndPay() throws Exception {
        PayData pay = new PayData();
        pay.merchant_id = "m1";
        pay.user_id = "10000";
        pay.email = "alice+shop@example.org";
        pay.useName = "alice";
        pay.project_id = "p1";
        pay.currency = "EUR";
        pay.description = "100 gems & 5 coins";
        pay.price = "4.99";
        pay.parameter1 = "gift-7";
        GXSollaPayPurchase.instance().buy(pay);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9875, started.requestCode);
        Intent form = started.intent;
        // The form's token is the key under which the server stored the decoded order, which links
        // the started form to the request.
        Map<String, String> order = server.orders.get(form.getStringExtra("token"));
        assertEquals("m1 10000 alice+shop@example.org alice p1 EUR 100 gems & 5 coins 4.99 gift-7", String.join(" ", order.get("merchant_id"),
                order.get("user_id"), order.get("email"), order.get("name"), order.get("project_id"), order.get("currency"),
                order.get("description"), order.get("amount"), order.get("parameter1")));
        assertTrue(order.get("external_id").matches("\\d{16}"));
        // Creating the form runs its onCreate, which registers the result and finishes;
        // receiveResult then passes that result to MainActivity.onActivityResult as the system
        // would.
        XsollaPaymentActivity payment = Robolectric.buildActivity(XsollaPaymentActivity.class, form).create().get();
        shadowOf(activity).receiveResult(form, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    private void submit(int button, String account, String password) {
        ((TextView) dialog.findViewById(R.id.account)).setText(account);
        ((TextView) dialog.findViewById(R.id.password)).setText(password);
        // Clicks after typing into the real fields, so onClick reads them as it would for a user.
        dialog.findViewById(button).performClick();
    }

    private String errorText() {
        return ((TextView) dialog.findViewById(R.id.error)).getText().toString();
    }

    private android.content.SharedPreferences prefs(String file) {
        return activity.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static String logs(String tag) {
        // Joins the tag's messages in order, one per line; a tag with no logs gives "".
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times, 25 ms apart (about 10 s), idling the main looper each time
        // because worker threads post their results there; the final assert fails if the condition
        // never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // 打印登录界面显示的内容
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so blank input fields still show their labels.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
