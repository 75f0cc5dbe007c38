/*
 * Robolectric end-to-end login tests. Each test starts a local Python server process and launches
 * the app, which should route to the login screen and show a privacy-policy update dialog. The
 * helpers type a PIN, tap sign in and read the latest dialog once the background request has had
 * time to finish.
 */
package com.veldavik.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.veldavik.mobile.activity.LoginActivity;
import com.veldavik.mobile.utils.AppData;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Process server;
    private LoginActivity login;

    @Before
    public void start() throws Exception {
        // The server listens on port 8765; the reset test expects the last four digits of this
        // card number argument.
        server = new ProcessBuilder("python3", "stubs/parking_server.py", "8765", "4111111111111111").start();
        // Launching ParkMontrealApp yields the intent it starts next, and LoginActivity is built
        // from that intent.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(Robolectric.setupActivity(ParkMontrealApp.class)).getNextStartedActivity()).setup().get();
        assertEquals("Policy updated.", alert(true));
        assertTrue(AppData.getBoolean("PRIVACY_ACCEPTED_WHEN_UPDATE"));
    }

    @After
    public void stop() throws Exception { server.destroyForcibly().waitFor(); }

    private String alert(boolean ok) throws Exception {
        // Requests run on their own thread, so the test waits for the reply before draining the
        // main looper to show any dialogs it posted.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (ok) {
            // The looper is drained again so the click's effects, such as saving the acceptance
            // flag, finish before the message is read.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(dialog).getMessage().toString();
    }

    private String signIn(String pin) throws Exception {
        ((EditText) login.findViewById(R.id.pinTextBox)).setText(pin);
        login.onSignInButtonClick(null);
        return alert(false);
    }

    @Test
    public void logsInAndNextTimeAutomatically() throws Exception {
        assertEquals("Enter a PIN.", signIn(""));
        // Turns automatic login on before the successful sign-in.
        login.findViewById(R.id.autoLoginToggleSetting).performClick();
        signIn("1234");
        assertTrue(login.isFinishing());
        AppData.remove("USER_IS_LOGGED_IN");
        // Relaunching the app with the logged-in flag cleared should log in again from the stored
        // PIN.
        Robolectric.setupActivity(ParkMontrealApp.class);
        // Waits for the auto-login request; the returned dialog message is ignored.
        alert(false);
        assertTrue(AppData.getBoolean("USER_IS_LOGGED_IN"));
    }

    @Test
    public void locksAfterThreeWrongPins() throws Exception {
        assertEquals("Try again.", signIn("0000"));
        assertEquals("1 tries left.", signIn("0000"));
        assertEquals("Reset your PIN.", signIn("0000"));
    }

    @Test
    public void resetsPinWithCard() throws Exception {
        login.beginPinResetProcess(null);
        alert(true);
        // The expected value is the last four digits of the card number given to the server.
        assertEquals("1111", shadowOf(login).getNextStartedActivity().getStringExtra("confirmCardTail"));
    }

    @Test
    public void backClosesLoginScreen() {
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
