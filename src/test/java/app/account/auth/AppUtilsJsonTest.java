/*
 * Checks that the AppUtils JSON helpers decode a generic reply wrapper through a runtime type,
 * apply the integer adapter to a bad number, parse a typed list, and skip fields that lack
 * @Expose.
 */
package app.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.UserInfoModel;
import com.belvetec.ang.bean.config.core.LogBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsJsonTest {

    @Test
    public void parsesExposedFieldsOfAReply() {
        // getParameterized builds BaseModel<UserInfoModel> at runtime, so data decodes into
        // UserInfoModel rather than a generic map.
        BaseModel<UserInfoModel> reply = AppUtils.parseJsonType(
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"bandwidth\":{\"total\":10.5,\"used\":2},"
                        + "\"score\":{\"total\":7,\"level\":\"x\"}}}",
                TypeToken.getParameterized(BaseModel.class, UserInfoModel.class).getType());

        assertEquals("ok", reply.msg);
        // A zero delta works because 10.5 is exact in float.
        assertEquals(10.5f, reply.data.bandwidth.total, 0f);
        assertEquals(7, reply.data.score.total);
        // IntegerAdapter reads a bad number as -1
        assertEquals(-1, reply.data.score.level);
        // With Integer as the element class the result equals asList(1, 2); a generic parse would
        // give doubles.
        assertEquals(Arrays.asList(1, 2), AppUtils.parseList("[1,2]", Integer.class));
        // fields without @Expose are skipped
        assertNull(AppUtils.parseJson("{\"loglevel\":\"warning\"}", LogBean.class).mLoglevel);
    }
}
