package com.veldavik.mobile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.veldavik.mobile.activity.LoginActivity;
import com.veldavik.mobile.utils.AppData;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Process server;
    private LoginActivity login;

    @Before
    public void start() throws Exception {
        serve("4111111111111111");
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(Robolectric.setupActivity(ParkMontrealApp.class)).getNextStartedActivity()).setup().get();
        assertEquals("Our privacy policy changed.", ok());
        assertTrue(AppData.getBoolean("PRIVACY_ACCEPTED_WHEN_UPDATE"));
    }

    @After
    public void stop() throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    private void serve(String card) throws Exception {
        server = new ProcessBuilder("python3", "stubs/parking_server.py", "8765", card).start();
        Thread.sleep(1000);
    }

    private String message() throws InterruptedException {
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private String ok() throws InterruptedException {
        String message = message();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return message;
    }

    private String signIn(String pin) throws InterruptedException {
        ((EditText) login.findViewById(R.id.pinTextBox)).setText(pin);
        login.onSignInButtonClick(null);
        return message();
    }

    @Test
    public void logsInAndNextTimeAutomatically() throws Exception {
        assertEquals("Enter your PIN.", signIn(""));
        login.findViewById(R.id.autoLoginToggleSetting).performClick();
        signIn("1234");
        assertTrue(login.isFinishing());
        AppData.remove("USER_IS_LOGGED_IN");
        Robolectric.setupActivity(ParkMontrealApp.class);
        message();
        assertTrue(AppData.getBoolean("USER_IS_LOGGED_IN"));
    }

    @Test
    public void locksAfterThreeWrongPins() throws Exception {
        assertEquals("Try again.", signIn("0000"));
        assertEquals("1 tries left.", signIn("0000"));
        assertEquals("Reset your PIN.", signIn("0000"));
    }

    @Test
    public void resetsPinWithCardOrBypass() throws Exception {
        login.beginPinResetProcess(null);
        ok();
        assertEquals("1111", shadowOf(login).getNextStartedActivity().getStringExtra("confirmCardTail"));
        stop();
        serve("");
        login.beginPinResetProcess(null);
        ok();
        assertTrue(shadowOf(login).getNextStartedActivity().hasExtra("pinResetBypassId"));
    }

    @Test
    public void backClosesLoginScreen() {
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
