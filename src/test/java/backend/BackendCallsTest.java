/*
 * Tests sign-in, user info, awards, token renewal and the socket's node answer against
 * BackendServer, and provides await, settle and signIn as helpers for other test classes. Calls
 * finish on OkHttp threads and their effects are posted to the main looper, so the helpers poll
 * while idling that looper. Auth state, UserConfig and static fields persist across tests, so
 * signIn signs the previous user out first.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.beltalix.master.ServerApp;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import app.account.auth.AuthManager;
import app.config.UserConfig;
import app.network.request.ApiRequest;
import app.network.request.CommonUtils;
import e.m.a.h.socket.SocketManager;

/** The app's backend calls and node requests against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class BackendCallsTest {

    /**
     * Up to 200 rounds of 50 ms, about 10 s, idling the main looper each round; the final check
     * fails the test if the condition never held.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until no backend call is queued or running: the callbacks run on OkHttp's threads. */
    public static void settle() throws InterruptedException {
        Dispatcher calls = ApiRequest.getClient().dispatcher();
        // Zero queued plus zero running means no backend call is still pending.
        await(() -> calls.queuedCallsCount() + calls.runningCallsCount() == 0);
    }

    /** A new user signs up, after the former test's user signed out (the stores outlive a test, as on one device). */
    public static BackendServer.User signIn(String email) throws InterruptedException {
        signOut();
        return signIn(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1"));
    }

    private static void signOut() {
        // An activity that is built but not set up is enough for the sign-out.
        AuthManager.instance.signOut(Robolectric.buildActivity(Activity.class).get());
        // The login screen's start is consumed so it is not mistaken for a later test's next
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the login screen
    }

    private static BackendServer.User signIn(Task<AuthResult> task) throws InterruptedException {
        // Order: load the current user, complete the sign-up with the task, idle so its completion
        // runs, then refresh the token.
        AuthManager.instance.loadCurrentUser();
        AuthManager.instance.onSignUpComplete(new AuthManager.AuthCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String msg) {
            }
        }, task);
        shadowOf(Looper.getMainLooper()).idle();
        AuthManager.instance.refreshIdToken();
        // A former test's token may still be stored: wait for this user's (its uid).
        await(() -> FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance()
                .getCurrentUser().getUid().equals(AuthManager.instance.getSavedIdToken()));
        // The sign-in's user_info and award replies may come back in any order: read the user anew.
        settle();
        CommonUtils.requestUserInfo();
        settle();
        // users is keyed by the saved token, which the await made equal to this user's uid.
        return ServerApp.server.users.get(AuthManager.instance.getSavedIdToken());
    }

    @Test
    public void userInfoFillsTheUserCenterValues() throws Exception {
        BackendServer.User user = signIn("info@example.com");
        // Raising the score on the server and fetching again must move the local rank to 1.
        user.score = 60;
        CommonUtils.requestUserInfo();
        await(() -> UserConfig.getRank() == 1);
        settle(); // the traffic is written after the score
        assertEquals(user.total, UserConfig.Holder.instance.getFloat("f", 0), 0.01);
        // The local balance is the server's total minus used.
        assertEquals(user.total - user.used, UserConfig.getBalance(), 0.01);
    }

    @Test
    public void theSignInAwardIsSentOnceADayUntilASignOut() throws Exception {
        BackendServer.User user = signIn("daily@example.com");
        // Sign-up sent the award exactly once.
        assertEquals(BackendServer.LOGIN_AWARD_SCORE, user.score);
        // Were the app to send it again today, the server would grant it again.
        user.loginAwarded = false;
        // A second start on the same day must not send it, so the score is unchanged.
        AuthManager.instance.loadCurrentUser(); // a second start
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        assertEquals(BackendServer.LOGIN_AWARD_SCORE, user.score);

        signOut();
        // After signing out and in again, the award is sent once more: twice the award score.
        signIn(FirebaseAuth.getInstance().signInWithEmailAndPassword("daily@example.com", "secret1"));
        assertEquals(2 * BackendServer.LOGIN_AWARD_SCORE, user.score);
    }

    @Test
    public void rewardAwardsAddTrafficAndScoreUpToTheDailyLimit() throws Exception {
        BackendServer.User user = signIn("ads@example.com");
        // Waits for the sign-in award to reach "c" so each ad award's target value is exact.
        await(() -> UserConfig.Holder.instance.getInt("c", 0) == BackendServer.LOGIN_AWARD_SCORE);
        for (int i = 1; i <= BackendServer.AD_AWARDS_PER_DAY; i++) {
            // Example: after the i-th ad award, the score is the login award plus i ad awards.
            int score = BackendServer.LOGIN_AWARD_SCORE + i * BackendServer.AD_AWARD_SCORE;
            CommonUtils.reportAwardEvent(2);
            await(() -> UserConfig.Holder.instance.getInt("c", 0) == score);
        }
        float total = user.total;
        // One award past the daily limit must change neither the server's total nor the local "f".
        CommonUtils.reportAwardEvent(2);
        settle();
        assertEquals(total, user.total, 0.01);
        assertEquals(total, UserConfig.Holder.instance.getFloat("f", 0), 0.01);
    }

    @Test
    public void changeServerNodeHandsOutTheLocalNode() throws Exception {
        SocketManager.connected = false; // static: a former test's socket may have set it
        signIn("node@example.com");
        await(SocketManager.socket::connected);
        SocketManager.socket.emit("changeServerNode", "us", "kcp");
        // Waits for the answer whose port equals the server's node port, not an earlier one.
        await(() -> SocketManager.serviceModel != null && SocketManager.serviceModel.port == ServerApp.server.nodePort());
        assertEquals("127.0.0.1", SocketManager.serviceModel.ip);
    }

    @Test
    public void aRefusedTokenIsRenewedAndTheUserInfoFetchedAgain() throws Exception {
        BackendServer.User user = signIn("renew@example.com");
        assertEquals(0, UserConfig.getRank());
        user.score = 60;
        // A cleared token makes the request be refused. The app must renew the token, fetch again
        // (rank 1) and save this user's id once more.
        UserConfig.setToken(null);
        CommonUtils.requestUserInfo();
        await(() -> UserConfig.getRank() == 1);
        assertEquals(user.id, AuthManager.instance.getSavedIdToken());
    }
}
