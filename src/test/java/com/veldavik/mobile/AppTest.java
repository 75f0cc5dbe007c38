package com.veldavik.mobile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.veldavik.mobile.activity.CardUpdateActivity;
import com.veldavik.mobile.activity.CreatePinActivity;
import com.veldavik.mobile.activity.LoginActivity;
import com.veldavik.mobile.utils.AppData;
import com.veldavik.mobile.utils.PDialog;
import com.veldavik.server.ParkingServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ParkingServer parker = new ParkingServer();
    private HttpServer server;
    private LoginActivity login;

    @Before
    public void start() throws Exception {
        server = parker.start(8765);
        login = launch();
        assertEquals(login.getString(R.string.ln_privacy_alert_message), alert(DialogInterface.BUTTON_POSITIVE));
    }

    @After
    public void stop() { server.stop(0); }

    private LoginActivity launch() {
        Intent next = shadowOf(Robolectric.setupActivity(ParkMontrealApp.class)).getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private String alert(int button) throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof PDialog && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }

    private String signIn(String pin) throws InterruptedException {
        ((EditText) login.findViewById(R.id.pinTextBox)).setText(pin);
        login.onSignInButtonClick(null);
        return alert(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void logsInAndAutomaticallyNextTime() throws Exception {
        assertEquals(login.getString(R.string.lw_empty_pin), signIn(""));
        assertEquals(login.getString(R.string.lw_invalid_pin_length), signIn("12345"));
        login.findViewById(R.id.autoLoginToggleSetting).performClick();
        ((EditText) login.findViewById(R.id.pinTextBox)).setText("1234");
        login.onSignInButtonClick(null);
        await(login::isFinishing);
        assertTrue(AppData.getBoolean("USER_IS_LOGGED_IN"));
        assertEquals("1234", AppData.getString("PIN"));
        assertEquals(null, launch());
    }

    @Test
    public void locksAfterThreeWrongPins() throws Exception {
        assertEquals(login.getString(R.string.lw_error_message), signIn("0000"));
        assertEquals(login.getString(R.string.lw_warning_message, 1), signIn("0000"));
        assertEquals(login.getString(R.string.lw_locked_message), signIn("0000"));
        await(() -> parker.locked);
        assertEquals(login.getString(R.string.lw_locked_message), signIn("1234"));
    }

    @Test
    public void resetsPinWithCardOrBypass() throws Exception {
        login.beginPinResetProcess(null);
        alert(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1111", shadowOf(login).getNextStartedActivity().getStringExtra("confirmCardTail"));
        parker.card = null;
        login.beginPinResetProcess(null);
        alert(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(CreatePinActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("pinResetBypassId"));
    }

    @Test
    public void privacyAcceptedAndBackCloses() {
        assertTrue(AppData.getBoolean("PRIVACY_ACCEPTED_WHEN_UPDATE"));
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
