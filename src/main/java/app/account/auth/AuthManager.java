/*
 * Keeps the app's signed-in Firebase user in a shared singleton and runs sign-in, sign-out and
 * post-login setup. The Facebook, Google and task-based sign-in paths end by storing the returned
 * FirebaseUser in currentUser and reporting through AuthCallback. loadCurrentUser must run first,
 * because it sets firebaseAuth for the credential sign-in methods. Once a user is known,
 * loadAvatar picks a drawable and refreshes the ID token, which leads to a user-info request, a
 * SocketManager connection and an award report. applyUserInfo copies server score and bandwidth
 * into UserConfig, and signOut resets that state before returning to LoginActivity.
 */
package app.account.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.beltalix.master.data.UserInfoModel;
import com.beltalix.master.ui.activity.LoginActivity;

import app.master.core.event.BandwidthEvent;
import app.main.common.event.UserInfoEvent;
import app.config.DefaultConfig;
import app.config.UserConfig;
import app.network.request.CommonUtils;
import e.m.a.h.socket.SocketManager;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers reach the shared state through the static instance. The fields are public and are
 * written directly by the sign-in completion handlers.
 */
public class AuthManager {
    /**
     * Null until loadCurrentUser finds a signed-in user or a sign-in succeeds, and signOut sets it
     * back to null.
     */
    public FirebaseUser currentUser;
    /**
     * Set only by loadCurrentUser; signInWithFacebook, signInWithCredential and
     * handleGoogleSignInResult dereference it, so they need loadCurrentUser to have run first.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Created when the class loads; refreshIdToken and loadAvatar read and write their state
     * through this instance rather than through this.
     */
    public static AuthManager instance = new AuthManager();
    /**
     * Filled by loadAvatar from a drawable resource name, and stays null until a user has been
     * loaded.
     */
    public Drawable avatarDrawable;

    public void loadCurrentUser() {
        firebaseAuth = FirebaseAuth.getInstance();
        // getCurrentUser returns null when nobody is signed in, and then no avatar or token work
        // starts.
        currentUser = firebaseAuth.getCurrentUser();
        if (currentUser != null) {
            loadAvatar();
        }
    }

    /**
     * True only when the UserConfig level is exactly 1; any other level, including 0 or 2, reads
     * as not VIP.
     */
    public static boolean isVip() {
        int level = UserConfig.getLevel();
        return level == 1;
    }

    /**
     * Reads only the cached field, so a user signed in to FirebaseAuth but not yet loaded by
     * loadCurrentUser reads as logged out.
     */
    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * This is the only completion handler that sets key "j" to 1; signOut puts it back to 0. A
     * failure with no exception is still reported, with a fixed message.
     */
    public void onCustomLoginComplete(AuthCallback callback, Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // A successful task can still carry a null user, which is reported as "user null"
            // without changing currentUser or key j.
            FirebaseUser user = task.getResult().getUser();
            if (null != user) {
                currentUser = user;
                UserConfig.Holder.instance.putInt("j", 1);
                callback.onSuccess();
            } else {
                callback.onFailure("user null");
            }
        } else {
            if (task.getException() != null) {
                callback.onFailure(task.getException().getMessage());
            } else {
                callback.onFailure("Authentication failed");
            }
        }
    }

    /**
     * Forces a new ID token from Firebase, since true skips the cached one. On success the token
     * is stored first, then user info is requested, the socket connects and award event 1 is
     * reported. On failure the same three calls run only if a token from an earlier session is
     * still saved. Needs instance.currentUser to be non-null.
     */
    public void refreshIdToken() {
        instance.currentUser.getIdToken(true).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                UserConfig.setToken(task.getResult().getToken());
                CommonUtils.requestUserInfo();
                SocketManager.connect();
                CommonUtils.reportAwardEvent(1);
            } else {
                // With no saved token (null or empty), nothing further happens after a failed
                // refresh, so no socket connection is made.
                String savedIdToken = getSavedIdToken();
                if (!TextUtils.isEmpty(savedIdToken)) {
                    CommonUtils.requestUserInfo();
                    SocketManager.connect();
                    CommonUtils.reportAwardEvent(1);
                }
            }
        });
    }

    /**
     * Reads key a of UserConfig, returning null when that key was never written.
     */
    public String getSavedIdToken() {
        return UserConfig.Holder.instance.getString("a", null);
    }

    /**
     * Sets the Firebase display name to key a of DefaultConfig, or null if that key is unset. The
     * completion listener is empty, so callers get no success or failure signal. Needs currentUser
     * to be non-null.
     */
    public void updateDisplayName() {
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(DefaultConfig.Holder.instance.getString("a", null))
                .build();

        currentUser.updateProfile(profileUpdates)
                .addOnCompleteListener(task -> {
                });
    }

    /**
     * Null input does nothing, not even post an event. When a score is present its fields go to
     * keys d, e and c. A UserInfoEvent is posted whether or not a score was present, and it is
     * posted before bandwidth is handled.
     */
    public static void applyUserInfo(UserInfoModel userInfo) {
        if (userInfo == null) {
            return;
        }
        UserInfoModel.Score score = userInfo.score;

        if (score != null) {
            int level = score.level;
            UserConfig.Holder.instance.putInt("d", level);

            int diffNextLevel = score.diffNextLevel;
            UserConfig.Holder.instance.putInt("e", diffNextLevel);

            int total = score.total;
            UserConfig.Holder.instance.putInt("c", total);
        }
        EventBus.getDefault().post(new UserInfoEvent());
        UserInfoModel.Bandwidth bandwidth = userInfo.bandwidth;
        if (bandwidth != null) {
            // Clamping makes total at least 0 and keeps surplus and used each between 0 and total;
            // a negative total becomes 0, which forces surplus and used to 0 as well.
            float total = Math.max(bandwidth.total, 0.0F);
            float surplus = Math.min(Math.max(bandwidth.surplus, 0.0F), total);
            float used = Math.min(Math.max(bandwidth.used, 0.0F), total);

            // keep surplus + used within the total
            if (surplus + used > total) {
                // Example: total 10, surplus 12, used 4 clamps to surplus 10 and used 4; their sum
                // 14 exceeds 10, so surplus becomes 6.
                surplus = total - used;
            }

            UserConfig.Holder.instance.putFloat("f", total);
            UserConfig.setBalance(surplus);
            UserConfig.setRate(used);

            // The flag is true when the quota is used up; with a total of 0 it is always true,
            // because used is clamped to 0.
            EventBus.getDefault().post(new BandwidthEvent(used >= total));
        }
    }

    /**
     * Requires AppState.appContext to be set and currentUser to be non-null.
     */
    public void loadAvatar() {
        Context context = AppState.appContext;
        String avatarName;
        if (instance.currentUser.getPhotoUrl() != null
                && instance.currentUser.getPhotoUrl().toString().contains("default_avatar")) {
            avatarName = instance.currentUser.getPhotoUrl().toString().split("\\.")[1];
        } else {
            // nextInt(9) returns 0 to 8, so the suffix runs from 1 to 9.
            int i = new Random().nextInt(9) + 1;
            avatarName = "default_avatar_" + i;
            Uri photoUri = Uri.parse("http://www." + avatarName);
            UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                    .setPhotoUri(photoUri)
                    .build();
            // The drawable below is resolved at once from avatarName, without waiting for this
            // profile update to finish.
            instance.currentUser.updateProfile(profileUpdates)
                    .addOnCompleteListener(task -> {
                        String photoPath = " ------ " + photoUri.getPath();
                    });
        }
        // getIdentifier returns 0 when no drawable has this name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(avatarName, "drawable", context.getPackageName());
        instance.avatarDrawable = context.getResources().getDrawable(resourceId);

        // This is the same token refresh as refreshIdToken, so loadCurrentUser with a signed-in
        // user also starts the user-info request and the socket connection.
        instance.currentUser.getIdToken(true).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                UserConfig.setToken(task.getResult().getToken());
                CommonUtils.requestUserInfo();
                SocketManager.connect();
                CommonUtils.reportAwardEvent(1);
            } else {
                String savedIdToken = getSavedIdToken();
                if (!TextUtils.isEmpty(savedIdToken)) {
                    CommonUtils.requestUserInfo();
                    SocketManager.connect();
                    CommonUtils.reportAwardEvent(1);
                }
            }
        });
    }

    /**
     * Steps run in order: Firebase sign-out and clearing currentUser, the service intent, clearing
     * the token, setting key j to 0, disconnecting the socket, and setting the watched count and
     * key y to 0. Last, LoginActivity is started and the given activity is finished.
     */
    public void signOut(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        currentUser = null;
        CommonUtils.sendServiceIntent();
        UserConfig.setToken(null);
        UserConfig.Holder.instance.putInt("j", 0);
        SocketManager.disconnect();
        DefaultConfig.setWatchedCount(0);
        DefaultConfig.Holder.instance.putLong("y", 0L);
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    //region facebook
    public void signInWithFacebook(Activity activity, AccessToken token, AuthCallback authCallback) {
        // Needs firebaseAuth from loadCurrentUser. The listener is tied to the activity, so it is
        // removed if the activity stops before the task completes. Unlike onCustomLoginComplete,
        // this path does not set key j.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = task.getResult().getUser();
                        if (null != user) {
                            currentUser = user;
                            authCallback.onSuccess();
                        } else {
                            authCallback.onFailure("user null");
                        }
                    } else {
                        if (task.getException() != null) {
                            authCallback.onFailure(task.getException().getMessage());
                        } else {
                            authCallback.onFailure("Authentication failed");
                        }
                    }
                });
    }

    /**
     * Maps the task outcome the same way onCustomLoginComplete does, but leaves key j unchanged.
     */
    public void onSignInComplete(AuthCallback authCallback, Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = task.getResult().getUser();
            if (null != user) {
                currentUser = user;
                authCallback.onSuccess();
            } else {
                authCallback.onFailure("user null");
            }
        } else {
            if (task.getException() != null) {
                authCallback.onFailure(task.getException().getMessage());
            } else {
                authCallback.onFailure("Authentication failed");
            }
        }
    }

    /**
     * Identical to onSignInComplete.
     */
    public void onSignUpComplete(AuthCallback authCallback, Task<AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser user = task.getResult().getUser();
            if (null != user) {
                currentUser = user;
                authCallback.onSuccess();
            } else {
                authCallback.onFailure("user null");
            }
        } else {
            if (task.getException() != null) {
                authCallback.onFailure(task.getException().getMessage());
            } else {
                authCallback.onFailure("Authentication failed");
            }
        }
    }
    //endregion

    //region google
    public static final int RC_GOOGLE_SIGN_IN = 1002;

    /**
     * Opens the Google account picker and asks for an ID token for the web client ID plus the
     * email. The result comes back to the activity's onActivityResult with request code
     * RC_GOOGLE_SIGN_IN, and its data Intent is what handleGoogleSignInResult expects.
     */
    public void startGoogleSignIn(@NonNull Activity activity) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail();
        GoogleSignInOptions gso = gsoBuilder.build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
    }

    /**
     * handleGoogleSignInResult uses this when no Firebase user is signed in; the result is mapped
     * the same way as in onSignInComplete.
     */
    public final void signInWithCredential(AuthCredential credential, Activity activity, AuthCallback authCallback) {
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = task.getResult().getUser();
                        if (null != user) {
                            currentUser = user;
                            authCallback.onSuccess();
                        } else {
                            authCallback.onFailure("user null");
                        }
                    } else {
                        if (task.getException() != null) {
                            authCallback.onFailure(task.getException().getMessage());
                        } else {
                            authCallback.onFailure("Authentication failed");
                        }
                    }
                });
    }

    /**
     * getResult(ApiException.class) throws when the picker fails, and the catch below handles it.
     * With no Firebase user, the Google credential signs in directly. With a user already signed
     * in, the credential is linked to that account instead.
     */
    public void handleGoogleSignInResult(Intent data, Activity activity, AuthCallback authCallback) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

            if (firebaseAuth.getCurrentUser() == null) {
                signInWithCredential(credential, activity, authCallback);
            } else {
                firebaseAuth.getCurrentUser().linkWithCredential(credential).addOnCompleteListener(activity, linkTask -> {
                    if (linkTask.isSuccessful()) {
                        FirebaseUser user = linkTask.getResult().getUser();
                        if (null != user) {
                            currentUser = user;
                            authCallback.onSuccess();
                        } else {
                            authCallback.onFailure("user null");
                        }
                    } else {
                        // Only an exact FirebaseAuthUserCollisionException matches, since classes
                        // are compared with equals and subclasses do not match. In that case the
                        // code signs in with the Google credential, replacing the current user;
                        // any other link failure is reported.
                        if (linkTask.getException() != null && FirebaseAuthUserCollisionException.class
                                .equals(linkTask.getException().getClass())) {
                            firebaseAuth.signInWithCredential(credential)
                                    .addOnCompleteListener(activity, signInTask -> {
                                        if (signInTask.isSuccessful()) {
                                            FirebaseUser user = signInTask.getResult().getUser();
                                            if (null != user) {
                                                currentUser = user;
                                                authCallback.onSuccess();
                                            } else {
                                                authCallback.onFailure("user null");
                                            }
                                        } else {
                                            if (signInTask.getException() != null) {
                                                authCallback.onFailure(signInTask.getException().getMessage());
                                            } else {
                                                authCallback.onFailure("Authentication failed");
                                            }
                                        }
                                    });
                        } else {
                            if (linkTask.getException() != null) {
                                authCallback.onFailure(linkTask.getException().getMessage());
                            } else {
                                authCallback.onFailure("Authentication failed");
                            }
                        }
                    }
                });
            }
        } catch (ApiException e) {
            // Picker failures reach the callback here, carrying the ApiException message.
            authCallback.onFailure(e.getMessage());
        }
    }
    //endregion google

    //region reset password
    public static void deliverResetResult(ResetCallback callback, Task<Void> task) {
        if (task.isSuccessful()) {
            callback.onSuccess();
        } else {
            if (task.getException() != null) {
                String error = task.getException().getMessage();
                callback.onError(error);
            } else {
                callback.onError("Send failed");
            }
        }
    }

    /**
     * On each sign-in attempt, every completion path in this class calls exactly one of these two
     * methods, once.
     */
    public interface AuthCallback {
        void onSuccess();

        void onFailure(String msg);
    }


    /**
     * The outcome of a password reset mail, from deliverResetResult.
     */
    public interface ResetCallback {
        void onSuccess();

        void onError(String msg);
    }
}
