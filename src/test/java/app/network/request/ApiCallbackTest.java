/*
 * Feeds raw response bodies to BaseModelCallback.onSuccess, with a null call and response, and
 * records which of its two outcomes runs. Fields start at null and -1 so each test can tell which
 * path was taken; JUnit builds a new instance per test, so they start fresh every time.
 */
package app.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.annotation.NonNull;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    private BaseModel<UserInfoModel> decoded;
    private int errorCode = -1;
    private String errorMsg;

    private final BaseModelCallback<UserInfoModel> callback = new BaseModelCallback<UserInfoModel>() {
        @Override
        public void onDataSuccess(@NonNull BaseModel<UserInfoModel> data) {
            decoded = data;
        }

        @Override
        public void onErrorWithData(int code, String message, BaseModel<UserInfoModel> data) {
            errorCode = code;
            errorMsg = message;
        }
    };

    @Test
    public void codeZeroDecodesTheData() {
        // Code 0 takes the data path. diff_next_level lands in diffNextLevel, and errorCode stays
        // -1.
        callback.onSuccess(null, null,
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"score\":{\"level\":3,\"diff_next_level\":40}}}");
        assertEquals(3, decoded.data.score.level);
        assertEquals(40, decoded.data.score.diffNextLevel);
        assertEquals(-1, errorCode);
    }

    @Test
    public void errorCodeGoesToOnErrorWithData() {
        // A non-zero code with no data goes to onErrorWithData with its code and msg, and nothing
        // is decoded.
        callback.onSuccess(null, null, "{\"code\":40001,\"msg\":\"bad sign\"}");
        assertNull(decoded);
        assertEquals(40001, errorCode);
        assertEquals("bad sign", errorMsg);
    }

    @Test
    public void undecodableBodyIs880006() {
        // A body that is not JSON also ends in onErrorWithData, with 880006.
        callback.onSuccess(null, null, "<html>busy</html>");
        assertNull(decoded);
        assertEquals(880006, errorCode);
    }
}
